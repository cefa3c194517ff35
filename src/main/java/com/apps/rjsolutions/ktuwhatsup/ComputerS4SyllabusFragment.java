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
 * CS S4 syllabus list from key "CSS4syl". With that key unset, the nine names below give nine
 * rows.
 */
public class ComputerS4SyllabusFragment extends Fragment {
    private PaperListAdapter adapter;

    public ComputerS4SyllabusFragment() {

    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Get the view from word_list.xml
        View view = inflater.inflate(R.layout.word_list, container, false);

        ArrayList <String> list = new ArrayList<String>();

        list.add("Business Economics.pdf");
        list.add("Computer Organisation and Architecture.pdf");
        list.add("Digital systems Lab.pdf");
        list.add("FOSS Lab.pdf");
        list.add("Life Skills.pdf");
        list.add("Object oriented design and programming.pdf");
        list.add("Operating systems.pdf");
        list.add("Principles of database design.pdf");
        // Passed unchanged, including the double space.
        list.add("Probability distributions  transforms.pdf");

        // The placeholder applies only to the built-in list; an empty stored array gets it
        // after the parse.
        if(list.isEmpty()) {
            list.add("No data found !!!");
        }
        SharedPreferences sharedPref = getContext().getSharedPreferences("KTUWhatsUpKey",
                Context.MODE_PRIVATE);

        //GSON conversion
        Gson gson = new Gson();
        String json = sharedPref.getString("CSS4syl", gson.toJson(list));
        String[] myList = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (myList.length == 0) {
            myList = new String[]{"No data found !!!"};
        }
        // Arrays.asList wraps myList as a fixed-size list, so rows cannot be appended to wordList.
        List<String> wordList = Arrays.asList(myList);

        String serverURL = "KTU WhatsUp/CS/S4/Syllabus/";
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
        // adapter is assigned in onCreateView(); this call depends on onCreateView() having run.
        adapter.notifyDataSetChanged();
    }
}
