/*
 * Builds a list screen of PDF file names for the folder path "KTU WhatsUp/CE/S5/Syllabus/".
 * Thirteen built-in names become the JSON fallback for the "CES5syl" entry of the private
 * "KTUWhatsUpKey" preferences, and a stored array replaces them completely. The names then become
 * PaperItems that share the folder path and the activity. A PaperListAdapter binds those items to
 * the layout's ListView, and the adapter field links onCreateView to onResume.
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

public class CivilS5SyllabusFragment extends Fragment {
    public CivilS5SyllabusFragment() {

    }
    /**
     * Set by onCreateView and read by onResume, so onResume relies on the view having been created
     * first.
     */
    private PaperListAdapter adapter;

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Get the view from word_list.xml
        View view = inflater.inflate(R.layout.word_list, container, false);

        ArrayList <String> list = new ArrayList<String>();

        list.add("Advanced mechanics of materials.pdf");
        list.add("Design of concrete structures - I .pdf");
        list.add("Disaster management.pdf");
        list.add("Environment and pollution.pdf");
        list.add("Functional Design of Buildings.pdf");
        list.add("Geomatics.pdf");
        list.add("Geotechnical engineering II.pdf");
        list.add("Geotechnical engineering lab.pdf");
        list.add("Geotechnical investigation.pdf");
        list.add("Material testing lab - II.pdf");
        list.add("Structural analysis - II.pdf");
        list.add("Water Conveyance Systems.pdf");
        list.add("Water resources engineering.pdf");

        if(list.isEmpty()) {
            list.add("No data found !!!");
        }
        SharedPreferences sharedPref = getContext().getSharedPreferences("KTUWhatsUpKey",
                Context.MODE_PRIVATE);

        //GSON conversion
        Gson gson = new Gson();
        // If nothing is stored, this gives the thirteen names below as JSON, so fromJson returns
        // thirteen rows. A stored [] instead ends as one placeholder row.
        String json = sharedPref.getString("CES5syl", gson.toJson(list));
        String[] myList = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (myList.length == 0) {
            myList = new String[]{"No data found !!!"};
        }
        List<String> wordList = Arrays.asList(myList);

        // The placeholder row also gets a PaperItem with this folder path, because the loop below
        // does not skip it.
        String serverURL = "KTU WhatsUp/CE/S5/Syllabus/";
        final ArrayList<PaperItem> paperItems = new ArrayList<PaperItem>();
        for (int cc = 0; cc < wordList.size(); cc++) {
            paperItems.add(new PaperItem(wordList.get(cc), serverURL, getActivity()));
        }

        adapter = new PaperListAdapter(getActivity(), paperItems);

        // Bind the adapter to the listview
        ((ListView) view.findViewById(R.id.list))
                .setAdapter(adapter);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Refreshes the list
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}
