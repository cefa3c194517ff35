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
 * Shows CE S3 model papers. Rows come from preference key "CES3mod" when it holds a value,
 * otherwise from the three built-in names below.
 */
public class CivilS3ModelFragment extends Fragment {
    private PaperListAdapter adapter;
    public CivilS3ModelFragment() {

    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Get the view from word_list.xml
        View view = inflater.inflate(R.layout.word_list, container, false);

        ArrayList <String> list = new ArrayList<String>();

        list.add("Business Economics-Model.pdf");
        list.add("Life Skills-Model.pdf");
        list.add("Mechanics of Solids-Model.pdf");

        if(list.isEmpty()) {
            list.add("No data found !!!");
        }
        SharedPreferences sharedPref = getContext().getSharedPreferences("KTUWhatsUpKey",
                Context.MODE_PRIVATE);

        //GSON conversion
        Gson gson = new Gson();
        // Whatever is stored under "CES3mod" replaces the default completely. An empty stored
        // array gives the placeholder row.
        String json = sharedPref.getString("CES3mod", gson.toJson(list));
        String[] myList = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (myList.length == 0) {
            myList = new String[]{"No data found !!!"};
        }
        List<String> wordList = Arrays.asList(myList);

        String serverURL = "KTU WhatsUp/CE/S3/Model questions/";
        final ArrayList<PaperItem> paperItems = new ArrayList<PaperItem>();
        for (int cc = 0; cc < wordList.size(); cc++) {
            paperItems.add(new PaperItem(wordList.get(cc), serverURL, getActivity()));
        }

        adapter = new PaperListAdapter(getActivity(), paperItems);

        // Bind the adapter to the listview
        ((ListView) view.findViewById(R.id.list))
                .setAdapter(adapter);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Refreshes the list
    @Override
    public void onResume() {
        super.onResume();
        // adapter is assigned in onCreateView(), so this call depends on onCreateView() having run first.
        adapter.notifyDataSetChanged();
    }
}
