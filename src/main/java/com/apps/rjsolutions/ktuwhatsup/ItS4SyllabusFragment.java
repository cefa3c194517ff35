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

/**
 * Shows the IT S4 syllabus files as a list, one row per file name.
 */
public class ItS4SyllabusFragment extends Fragment {

    private PaperListAdapter adapter;

    public ItS4SyllabusFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.word_list, container, false);
        ArrayList<String> listValues = new ArrayList<>();
        //Initialise listValues for first run.
        listValues.add("Algorithm analysis and design.pdf");
        listValues.add("Algorithm design lab.pdf");
        listValues.add("Business Economics.pdf");
        listValues.add("Computer Organisation and Architecture.pdf");
        listValues.add("Life Skills.pdf");
        listValues.add("MA202-Probability-distributions-transforms-and-numerical-methods.pdf");
        listValues.add("Object Oriented Programming Lab.pdf");
        listValues.add("Object Oriented Techniques.pdf");
        listValues.add("Principles of data base design.pdf");

        if(listValues.isEmpty()) {
            listValues.add("No data found !!!");
        }
        // Once a value is stored under ITS4syl, the built-in nine names are ignored. getString
        // falls back to them only while that key is absent, so edits to the list above reach only
        // devices with nothing saved.
        SharedPreferences sh = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        List<String> savedValues = Arrays.asList(gson.fromJson(sh.getString("ITS4syl", gson.toJson(listValues)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (savedValues.isEmpty()) {
            savedValues = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> paperItems = new ArrayList<>();
        // Each stored entry becomes one row, in stored order. Duplicates give duplicate rows and
        // an empty stored array gives the placeholder.
        for (int i = 0; i < savedValues.size(); i++) {
            // All rows share the IT S4 syllabus folder string.
            paperItems.add(new PaperItem(savedValues.get(i), "KTU WhatsUp/IT/S4/Syllabus/", getActivity()));
        }

        adapter = new PaperListAdapter(getActivity(), paperItems);

        final ListView listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Needs adapter to have been set by onCreateView(); it redraws the rows from it.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

}
