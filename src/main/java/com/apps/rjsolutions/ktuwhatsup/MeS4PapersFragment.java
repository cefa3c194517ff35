/*
 * Builds the list of ME S4 question-paper files. Fourteen built-in PDF names serve as the default
 * for "MES4pre" in the "KTUWhatsUpKey" preferences, and a stored JSON string array replaces them.
 * Each name becomes a PaperItem under "KTU WhatsUp/ME/S4/Previous year questions/", displayed by a
 * PaperListAdapter in R.id.list. onResume reuses that adapter, so onCreateView must have run
 * first.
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

public class MeS4PapersFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rooView = inflater.inflate(R.layout.word_list, container, false);

        // Rows keep this order; "Fluid Machinery-Reg-June-2017.pdf", for instance, gets the path
        // "KTU WhatsUp/ME/S4/Previous year questions/Fluid Machinery-Reg-June-2017.pdf".
        List<String> paperItemWords = new ArrayList<>();
        paperItemWords.add("Advanced Mechanics of Solids-Reg-May-2017.pdf");
        paperItemWords.add("Advanced Mechanics of Solids-Supply-July 2017.pdf");
        paperItemWords.add("Business Economics-Reg-may 2017.pdf");
        paperItemWords.add("Business Economics-Supply-July 2017.pdf");
        paperItemWords.add("Fluid Machinery-Reg-June-2017.pdf");
        paperItemWords.add("Fluid Machinery-Supply-July 2017.pdf");
        paperItemWords.add("Life Skills-Reg-may 2017.pdf");
        paperItemWords.add("Life Skills-Supply-July 17.pdf");
        paperItemWords.add("Manufacturing Technology - Reg - June 2017.pdf");
        paperItemWords.add("Manufacturing Technology-Supply-July 2017.pdf");
        paperItemWords.add("Probability Distributions Transforms-Reg-May-20171.pdf");
        paperItemWords.add("Probability Distributions Transforms-Supply-July 2017.pdf");
        paperItemWords.add("Thermal Engineering-Reg-June-2017.pdf");
        paperItemWords.add("Thermal Engineering-Supply-July 2017.pdf");

        if (paperItemWords.isEmpty()){
            paperItemWords.add("No data found !!!");
        }

        // One private preferences file is shared by the paper fragments here; MES4pre picks the S4
        // list.
        SharedPreferences keyStore = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // The serialized default applies only when MES4pre is missing. Otherwise the stored array
        // alone decides the rows, and Gson throws if it is not a JSON string array.
        String json = keyStore.getString("MES4pre", new Gson().toJson(paperItemWords));
        // A stored "[]" gives the placeholder row.
        paperItemWords = Arrays.asList(new Gson().fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (paperItemWords.isEmpty()) {
            // Reassigned because the list from Arrays.asList is fixed-size and cannot take an add.
            paperItemWords = Arrays.asList("No data found !!!");
        }

        // create a list of papers
        final ArrayList<PaperItem> paperItems = new ArrayList<>();

        // Add data to the list of papers
        for (int i = 0; i < paperItemWords.size(); i++) paperItems.add(new PaperItem(paperItemWords.get(i), "KTU WhatsUp/ME/S4/Previous year questions/" , getActivity()));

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
     * The adapter's rows are redrawn from the PaperItems made in onCreateView; MES4pre is not read
     * again here.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}
