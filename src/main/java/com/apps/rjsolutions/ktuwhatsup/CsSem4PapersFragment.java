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
 * Lists the fourth-semester CS papers, using preference key "CSS4pre" and folder S4.
 */
public class CsSem4PapersFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Built-in list of question paper file names

        ArrayList<String> CSS4Previous_year = new ArrayList<String>();

        CSS4Previous_year.add("Business Economics-Reg-may 2017.pdf");
        CSS4Previous_year.add("Business Economics-Supply-July 2017.pdf");
        CSS4Previous_year.add("Computer organisation and architecture-Reg-May-2017.pdf");
        CSS4Previous_year.add("Computer Organisation and Architecture-Supply-July 2017.pdf");
        CSS4Previous_year.add("Life Skills-Reg-may 2017.pdf");
        CSS4Previous_year.add("Life Skills-Supply-July 17.pdf");
        CSS4Previous_year.add("Object oriented and programming-Reg-June-2017.pdf");
        CSS4Previous_year.add("Object Oriented Programming and Design-Supply-July 2017.pdf");
        CSS4Previous_year.add("Operating Systems-Reg-june-2017.pdf");
        CSS4Previous_year.add("Operating Systems-Supply-July 2017.pdf");
        CSS4Previous_year.add("PRINCIPLES OF DATABASE DESIGN - Reg-June 2017 QP.pdf");
        CSS4Previous_year.add("Principles of Database Design-Supply-July 2017.pdf");
        CSS4Previous_year.add("Probability distributions-Reg-May20171.pdf");
        CSS4Previous_year.add("Probability Distributions-Supply-July 17.pdf");

        // This is false with the 14 built-in names. If they were removed, the placeholder would be
        // the only row.
        if (CSS4Previous_year.isEmpty()) {
            CSS4Previous_year.add("No data found !!!");
        }

        // A list saved in the preferences replaces the built-in one
        String CSS4pre = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE).getString("CSS4pre",
                new Gson().toJson(CSS4Previous_year));
        // By default this round-trips the 14 names through JSON unchanged. A saved JSON string
        // array replaces them entirely. A saved "[]" gets the
        // placeholder after the parse.
        CSS4Previous_year = new ArrayList<>(Arrays.asList(new Gson().fromJson(CSS4pre, String[].class)));
        // A stored empty list shows the placeholder row as well.
        if (CSS4Previous_year.isEmpty()) {
            CSS4Previous_year.add("No data found !!!");
        }

        // Create the list of paper items
        final ArrayList<PaperItem> papers = new ArrayList<PaperItem>();

        for (int i = 0; i < CSS4Previous_year.size(); i++) {
            // Every row shares this folder string, which ends in a slash.
            papers.add(new PaperItem(CSS4Previous_year.get(i), "KTU WhatsUp/CS/S4/Previous year questions/",getActivity()));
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
        // This depends on adapter having been assigned in onCreateView().
        adapter.notifyDataSetChanged();
    }
}
