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
 * Mechanical S5 module
 */
public class MeSemester5SyllabusFragment extends Fragment {

    private PaperListAdapter adapter;

    /**
     * Builds the mechanical S5 syllabus list from the stored file names, or from the defaults
     * below when none are stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Hard-coded default file list, used when no list is stored
        final ArrayList<String> fileNames = new ArrayList<>();
        // Rows follow this order as written. Nothing below sorts the names or changes their case.
        fileNames.add("Advanced fluid mechnics.pdf");
        fileNames.add("Advanced metal casting.pdf");
        fileNames.add("Composite materials and mechanics.pdf");
        fileNames.add("COMPUTER PROGRAMMING AND NUMERICAL METHODS.pdf");
        fileNames.add("MACHINE TOOLS AND DIGITAL MANUFACTURING.pdf");
        fileNames.add("MANUFACTURING TECHNOLOGY LABORATORY _ I.pdf");
        fileNames.add("Mechanics of machinery.pdf");
        fileNames.add("Non-destructive testing.pdf");
        fileNames.add("Nuclear engineering.pdf");
        fileNames.add("Principles of management.pdf");
        fileNames.add("Tribology.pdf");


        if (fileNames.isEmpty()) {
            fileNames.add("No data found !!!");
        }

        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // A stored "MES5syl" value replaces all eleven defaults and must be a JSON array of
        // strings. A stored "[]" gives the placeholder row.
        String json = prefs.getString("MES5syl", new Gson().toJson(fileNames));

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
            PaperItem mPaperItem = new PaperItem(readList.get(i), "KTU WhatsUp/ME/S5/Syllabus/", getActivity());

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
