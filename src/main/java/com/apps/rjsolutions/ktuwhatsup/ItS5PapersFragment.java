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
 * Shows one row per paper name read from the "ITS5pre" preference; with nothing stored it shows a
 * single placeholder row.
 */
public class ItS5PapersFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rooView = inflater.inflate(R.layout.word_list, container, false);

        List<String> paperItemWords = new ArrayList<>();

        // The list is always empty at this point, so the stored default is exactly ["No data found
        // !!!"].
        if (paperItemWords.isEmpty()){
            paperItemWords.add("No data found !!!");
        }

        SharedPreferences keyStore = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        String json = keyStore.getString("ITS5pre", new Gson().toJson(paperItemWords));
        // A stored value fully replaces the default; a stored "[]" gives the placeholder row. Arrays.asList is
        // fixed-size, so add() on the result throws.
        paperItemWords = Arrays.asList(new Gson().fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (paperItemWords.isEmpty()) {
            paperItemWords = Arrays.asList("No data found !!!");
        }

        // create a list of papers
        final ArrayList<PaperItem> paperItems = new ArrayList<>();

        // Add data to the list of papers
        for (int i = 0; i < paperItemWords.size(); i++) paperItems.add(new PaperItem(paperItemWords.get(i), "KTU WhatsUp/IT/S5/Previous year questions/" , getActivity()));

        //Initialize the array adapter object PaperListAdapter with arraylist paperItems
        adapter = new PaperListAdapter(getActivity(), paperItems);

        // Locate the listview in word_list.xml
        ListView listView = (ListView) rooView.findViewById(R.id.list);

        //Set list vview adapter pprt with the PaperListAdapter
        listView.setAdapter(adapter);

        return rooView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}
