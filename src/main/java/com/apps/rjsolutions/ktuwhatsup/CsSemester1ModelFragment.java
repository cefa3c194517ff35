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
 * CS S1 module
 */

public class CsSemester1ModelFragment extends Fragment {

    private PaperListAdapter adapter;

    /**
     * Builds the CS S1 model question list from the stored file names, or from the defaults below
     * when none are stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Hard-coded default file list, used when no list is stored
        final ArrayList<String> fileNames = new ArrayList<>();
        fileNames.add("Calculus-Model.pdf");
        fileNames.add("Engineering Graphics-Model.pdf");
        fileNames.add("Engineering Mechanics-Model.pdf");
        fileNames.add("Physics-Model.pdf");
        fileNames.add("Sustainable-Model.pdf");

        if (fileNames.isEmpty()) {
            fileNames.add("No data found !!!");
        }

        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // A stored "CSS1mod" value replaces all five defaults and must be a JSON array of strings.
        // With nothing stored, the five defaults become five rows. A stored "[]" gives the placeholder row.
        String json = prefs.getString("CSS1mod", new Gson().toJson(fileNames));

        //Model question file list
        List<String> readList = Arrays.asList(new Gson().fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (readList.isEmpty()) {
            readList = Arrays.asList("No data found !!!");
        }

        // Create a list of PaperItems
        final ArrayList<PaperItem> paperList = new ArrayList<>();


        // Populate the items in the list
        for (int i = 0; i < readList.size(); i++) {
            // Names are used unchanged and in stored order.
            PaperItem mPaperItem = new PaperItem(readList.get(i), "KTU WhatsUp/CS/S1/Model questions/", getActivity());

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
