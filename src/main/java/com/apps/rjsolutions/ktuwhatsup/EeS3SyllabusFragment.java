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
 * Shows the EE S3 syllabus files as a list, one row per file name.
 */
public class EeS3SyllabusFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.word_list, container, false);
        ArrayList<String> listValues = new ArrayList<>();
        //Initialise listValues for first run.
        listValues.add("Analog electronic circuits.pdf");
        listValues.add("Business Economics.pdf");
        listValues.add("Circuits n Networks.pdf");
        listValues.add("Computer Progrmming.pdf");
        listValues.add("DC Machines n transformers.pdf");
        listValues.add("Electronics Circuits lab.pdf");
        listValues.add("Life Skills.pdf");
        listValues.add("Linear Algebra and complex analysis.pdf");
        listValues.add("Programming lab.pdf");

        if(listValues.isEmpty()) {
            listValues.add("No data found !!!");
        }
        // Once a value is stored under EES3syl, the built-in nine names are ignored. getString
        // falls back to them only while that key is absent, so edits to the list above reach only
        // devices with nothing saved.
        SharedPreferences sh = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        List<String> savedValues = Arrays.asList(gson.fromJson(sh.getString("EES3syl", gson.toJson(listValues)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (savedValues.isEmpty()) {
            savedValues = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> paperItems = new ArrayList<>();
        // Each stored entry becomes one row, in stored order. Duplicates give duplicate rows and
        // an empty stored array gives the placeholder.
        for (int i = 0; i < savedValues.size(); i++) {
            paperItems.add(new PaperItem(savedValues.get(i), "KTU WhatsUp/EE/S3/Syllabus/", getActivity()));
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
