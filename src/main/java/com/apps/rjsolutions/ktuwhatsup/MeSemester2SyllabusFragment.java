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
 * Mechanical S2 module
 */
public class MeSemester2SyllabusFragment extends Fragment {

    private PaperListAdapter adapter;

    /**
     * Builds the mechanical S2 syllabus list from the stored file names, or from the defaults
     * below when none are stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Hard-coded default file list, used when no list is stored

        final ArrayList<String> fileNames = new ArrayList<>();
        // MeSemester1SyllabusFragment lists the same defaults and reads the same key, so keep the
        // two lists in step.
        fileNames.add("Basics of Civil Engineering.pdf");
        fileNames.add("Basics of Electrical Engineering.pdf");
        fileNames.add("Basics of Electronics Engineering.pdf");
        fileNames.add("Basics of Mechanical Engineering.pdf");
        fileNames.add("Calculus.pdf");
        fileNames.add("Chemical Engineering Workshop.pdf");
        fileNames.add("Civil Engineering Workshop.pdf");
        fileNames.add("Computer Programming Lab.pdf");
        fileNames.add("Computer Programming.pdf");
        fileNames.add("Computer Science Workshop.pdf");
        fileNames.add("Design and Engineering.pdf");
        fileNames.add("Differential Equations.pdf");
        fileNames.add("Electrical Engineering Workshop.pdf");
        fileNames.add("Electronics Engineering Workshop.pdf");
        fileNames.add("Engineering Chemistry Lab.pdf");
        fileNames.add("Engineering Chemistry.pdf");
        fileNames.add("Engineering Graphics.pdf");
        fileNames.add("Engineering Mechanics.pdf");
        fileNames.add("Engineering Physics Lab.pdf");
        fileNames.add("Engineering Physics.pdf");
        fileNames.add("Introduction to Chemical Engineering.pdf");
        fileNames.add("Introduction to Civil Engineering.pdf");
        fileNames.add("Introduction to Computing and Problem Solving.pdf");
        fileNames.add("Introduction to Electrical Engineering.pdf");
        fileNames.add("Introduction to Electronics Engineering.pdf");
        fileNames.add("Introduction to Mechanical Engineering Sciences.pdf");
        fileNames.add("Introduction to Sustainable Engineering.pdf");
        fileNames.add("Mechanical Engineering Workshop.pdf");


        if (fileNames.isEmpty()) {
            fileNames.add("No data found !!!");
        }

        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // "S1S2syl" is also read by MeSemester1SyllabusFragment, so one stored list feeds both
        // semesters. Only the folder passed to PaperItem differs. A stored value must be a JSON
        // array of strings and replaces all 28 defaults. A stored "[]" gives the placeholder row.
        String json = prefs.getString("S1S2syl", new Gson().toJson(fileNames));

        //Syllabus file list
        List<String> readList = Arrays.asList(new Gson().fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (readList.isEmpty()) {
            readList = Arrays.asList("No data found !!!");
        }

        // Create a list of PaperItems
        final ArrayList<PaperItem> paperList = new ArrayList<>();


        // Populate the items in the list
        for (int i = 0; i < readList.size(); i++) {
            // Names are used unchanged and in stored order, so duplicates give duplicate rows.
            PaperItem mPaperItem = new PaperItem(readList.get(i), "KTU WhatsUp/ME/S2/Syllabus/", getActivity());

            // Adds the items into the list
            paperList.add(mPaperItem);
        }

        adapter = new PaperListAdapter(getActivity(), paperList);
        final ListView listView = (ListView) rootView.findViewById(R.id.list);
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
        // This redraws from paperList only. The stored list is read again only when onCreateView() runs
        // again.
        adapter.notifyDataSetChanged();
    }

}
