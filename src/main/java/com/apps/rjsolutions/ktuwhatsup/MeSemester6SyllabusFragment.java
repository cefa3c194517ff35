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
 * Mechanical S6 module
 */
public class MeSemester6SyllabusFragment extends Fragment {

    private PaperListAdapter adapter;

    /**
     * Builds the mechanical S6 syllabus list from the stored file names, or from the defaults
     * below when none are stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Hard-coded default file list, used when no list is stored
        final ArrayList<String> fileNames = new ArrayList<>();
        fileNames.add("Advanced manufacturing technology.pdf");
        fileNames.add("Advanced Metal Joining Technique.pdf");
        fileNames.add("Computer aided design and analysis lab.pdf");
        fileNames.add("Computer aided design and analysis.pdf");
        fileNames.add("Control system engineering.pdf");
        fileNames.add("Dynamics of machinery.pdf");
        fileNames.add("Heat and mass transfer.pdf");
        fileNames.add("Maintenance Engineering.pdf");
        fileNames.add("Manufacturing Technology Laboratory - II.pdf");
        fileNames.add("Marketing Management.pdf");
        fileNames.add("Metrology and instrumentation.pdf");
        fileNames.add("Operations Research.pdf");
        fileNames.add("Theory of vibrations.pdf");
        fileNames.add("Turbomachinery.pdf");


        if (fileNames.isEmpty()) {
            fileNames.add("No data found !!!");
        }

        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // A stored "MES6syl" value replaces all fourteen defaults and must be a JSON array of
        // strings. A stored "[]" gives the placeholder row.
        String json = prefs.getString("MES6syl", new Gson().toJson(fileNames));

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
            PaperItem mPaperItem = new PaperItem(readList.get(i), "KTU WhatsUp/ME/S6/Syllabus/", getActivity());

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
