package com.apps.rjsolutions.ktuwhatsup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the fifth-semester CS papers, using preference key "CSS5pre" and folder S5.
 */
public class CsSem5PapersFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Built-in list of question paper file names

        ArrayList<String> CSS5Previous_year = new ArrayList<String>();

        CSS5Previous_year.add("Data Communication-Reg-Dec-2017.pdf");
        CSS5Previous_year.add("Graph theory and Combinations-Reg-Dec-2017.pdf");
        CSS5Previous_year.add("Microprocessors and Microcontrollers-Reg-Dec-2017.pdf");
        CSS5Previous_year.add("System Software-Reg-dec-2017.pdf");
        CSS5Previous_year.add("Theory of Computation-Reg-Dec-2017.pdf");

        // This is false with the five built-in names; it only matters if all of them are removed.
        if (CSS5Previous_year.isEmpty()) {
            CSS5Previous_year.add("No data found !!!");
        }

        // A list saved in the preferences replaces the built-in one
        String CSS5pre = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE).getString("CSS5pre",
                new Gson().toJson(CSS5Previous_year));
        // By default the five names round-trip unchanged. A saved JSON string array replaces them.
        // A saved "[]" gets the placeholder after the parse.
        CSS5Previous_year = new ArrayList<>(Arrays.asList(new Gson().fromJson(CSS5pre, String[].class)));
        // A stored empty list shows the placeholder row as well.
        if (CSS5Previous_year.isEmpty()) {
            CSS5Previous_year.add("No data found !!!");
        }

        // Create the list of paper items
        final ArrayList<PaperItem> papers = new ArrayList<PaperItem>();

        for (int i = 0; i < CSS5Previous_year.size(); i++) {
            papers.add(new PaperItem(CSS5Previous_year.get(i), "KTU WhatsUp/CS/S5/Previous year questions/",getActivity()));
        }

        // Adapter showing one row per paper in the ListView
        adapter =
                new PaperListAdapter(getActivity(), papers);

        ListView listView = (ListView) rootView.findViewById(R.id.list);

        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter exists only after onCreateView() has run.
        adapter.notifyDataSetChanged();
    }
}
