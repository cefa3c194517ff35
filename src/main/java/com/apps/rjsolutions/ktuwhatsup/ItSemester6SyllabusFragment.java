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
 * IT S6 syllabus module
 */
public class ItSemester6SyllabusFragment extends Fragment {

    private PaperListAdapter adapter;

    /**
     * Builds the IT S6 syllabus list from the stored file names, or from the defaults below when
     * none are stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Hard-coded default file list, used when no list is stored
        final ArrayList<String> fileNames = new ArrayList<>();
        fileNames.add("Advanced Database Management Systems.pdf");
        fileNames.add("Compiler Design.pdf");
        fileNames.add("Computer Networks Lab.pdf");
        fileNames.add("Data Warehousing and Mining.pdf");
        fileNames.add("Distributed Systems.pdf");
        fileNames.add("Information Retrieval.pdf");
        fileNames.add("Information Theory.pdf");
        fileNames.add("Internet Technology Lab.pdf");
        fileNames.add("Internet technology.pdf");
        fileNames.add("Software Project Management.pdf");


        if (fileNames.isEmpty()) {
            fileNames.add("No data found !!!");
        }

        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // A stored "ITS6syl" value replaces the defaults entirely and must be a JSON array of
        // strings. With nothing stored, the ten defaults become ten rows. A stored "[]" gives the
        // placeholder row.
        String json = prefs.getString("ITS6syl", new Gson().toJson(fileNames));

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
            // Every row gets the same folder. Names are passed unchanged and in stored order.
            PaperItem mPaperItem = new PaperItem(readList.get(i), "KTU WhatsUp/IT/S6/Syllabus/", getActivity());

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
