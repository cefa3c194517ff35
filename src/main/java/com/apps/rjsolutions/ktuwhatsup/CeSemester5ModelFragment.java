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
 * Civil S5 module
 */
public class CeSemester5ModelFragment extends Fragment {

    private PaperListAdapter adapter;

    /**
     * Builds the civil S5 model question list from the stored file names.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Hard-coded default file list, used when no list is stored
        final ArrayList<String> fileNames = new ArrayList<>();


        // No defaults are listed, so the placeholder is always added here and the default JSON is
        // a one-element array.
        if (fileNames.isEmpty()) {
            fileNames.add("No data found !!!");
        }

        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // With no stored "CES5mod" value, the single row passes "No data found !!!" to PaperItem
        // like a file name. A stored "[]" shows the placeholder row.
        String json = prefs.getString("CES5mod", new Gson().toJson(fileNames));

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
            PaperItem mPaperItem = new PaperItem(readList.get(i), "KTU WhatsUp/CE/S5/Model questions/", getActivity());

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
