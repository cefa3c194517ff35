/*
 * Builds the list of ME S3 question-paper files. Built-in PDF names act as the default for the
 * "MES3pre" key in the "KTUWhatsUpKey" preferences, and a stored JSON string array replaces them.
 * Each resulting name becomes a PaperItem under "KTU WhatsUp/ME/S3/Previous year questions/",
 * shown in R.id.list through a PaperListAdapter that onResume reuses.
 */
package com.apps.rjsolutions.ktuwhatsup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeS3PapersFragment extends Fragment {

    /**
     * Assigned in onCreateView; onResume calls it, so it is null before the view exists.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rooView = inflater.inflate(R.layout.word_list, container, false);

        // Display order follows insertion order. For example, "Thermodynamics -Reg- Jan 2017.pdf"
        // gets the path "KTU WhatsUp/ME/S3/Previous year questions/Thermodynamics -Reg- Jan
        // 2017.pdf", spaces included.
        List<String> paperItemWords = new ArrayList<>();
        paperItemWords.add("BuisnessEconomics- reg-Jan2017.pdf");
        paperItemWords.add("Business Economics-reg-dec-2017.pdf");
        paperItemWords.add("Life skills-Reg-dec-2017.pdf");
        paperItemWords.add("LifeSkills-reg-Jan2017.pdf");
        paperItemWords.add("LINEAR ALGEBRA -REG-DEC 2016.pdf");
        paperItemWords.add("LINEAR ALGEBRA -REG-MARCH 2017.pdf");
        paperItemWords.add("Linear Algebra -supply -July 2017.pdf");
        paperItemWords.add("Mechanics Of Fluids  - Reg- Jan 2017.pdf");
        paperItemWords.add("Mechanics of Fluids-Supply-july-2017.pdf");
        paperItemWords.add("Mechanics Of Solids -Reg - June 2017.pdf");
        paperItemWords.add("Mechanics of Solids-Supply-July-2017.pdf");
        paperItemWords.add("Metallurgy and material science-Supply-July 2017.pdf");
        paperItemWords.add("Metallurgy And Materials Engineering - Reg - Jan 2017.pdf");
        paperItemWords.add("Thermodynamics -Reg- Jan 2017.pdf");
        paperItemWords.add("Thermodynamics- Supply-July 2017.pdf");


        if (paperItemWords.isEmpty()){
            paperItemWords.add("No data found !!!");
        }

        SharedPreferences keyStore = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // The default is only used when MES3pre is absent; a stored array, however short, replaces
        // all fifteen built-in names.
        String json = keyStore.getString("MES3pre", new Gson().toJson(paperItemWords));
        // Gson throws on text that is not a JSON string array. Arrays.asList yields a fixed-size
        // list, which is why the empty case below reassigns instead of adding.
        paperItemWords = Arrays.asList(new Gson().fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (paperItemWords.isEmpty()) {
            paperItemWords = Arrays.asList("No data found !!!");
        }

        // create a list of papers
        final ArrayList<PaperItem> paperItems = new ArrayList<>();

        // Add data to the list of papers
        for (int i = 0; i < paperItemWords.size(); i++) paperItems.add(new PaperItem(paperItemWords.get(i), "KTU WhatsUp/ME/S3/Previous year questions/" , getActivity()));

        //Initialize the array adapter object PaperListAdapter with arraylist paperItems
        adapter = new PaperListAdapter(getActivity(), paperItems);

        // Locate the listview in word_list.xml
        ListView listView = (ListView) rooView.findViewById(R.id.list);

        //Set list vview adapter pprt with the PaperListAdapter
        listView.setAdapter(adapter);

        return rooView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Redraws from the PaperItems loaded in onCreateView without reading MES3pre again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Depends on adapter having been assigned in onCreateView().
        adapter.notifyDataSetChanged();
    }
}
