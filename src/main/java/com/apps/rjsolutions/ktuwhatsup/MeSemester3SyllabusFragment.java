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
 * Mechanical S3 module
 */
public class MeSemester3SyllabusFragment extends Fragment {

    private PaperListAdapter adapter;

    /**
     * Builds the mechanical S3 syllabus list from the stored file names, or from the defaults
     * below when none are stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container only supplies layout parameters, and the view is returned unattached.
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Hard-coded default file list, used when no list is stored
        final ArrayList<String> fileNames = new ArrayList<>();
        fileNames.add("Business Economics.pdf");
        fileNames.add("Computer Aided Machine Drawing.pdf");
        fileNames.add("Life Skills.pdf");
        fileNames.add("Linear Algebra and complex analysis.pdf");
        fileNames.add("Materials Testing Laboratory.pdf");
        fileNames.add("Mechanics of Fluids.pdf");
        fileNames.add("Mechanics of Solids.pdf");
        fileNames.add("Metallurgy and Materials Engineering.pdf");
        fileNames.add("Thermodynamics.pdf");


        if (fileNames.isEmpty()) {
            fileNames.add("No data found !!!");
        }

        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // A stored "MES3syl" value replaces all nine defaults and must be a JSON array of strings.
        // A stored "[]" gives the placeholder row.
        String json = prefs.getString("MES3syl", new Gson().toJson(fileNames));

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
            PaperItem mPaperItem = new PaperItem(readList.get(i), "KTU WhatsUp/ME/S3/Syllabus/", getActivity());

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
