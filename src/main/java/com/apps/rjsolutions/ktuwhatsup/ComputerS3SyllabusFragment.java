/*
 * Builds a list screen of PDF file names for the folder path "KTU WhatsUp/CS/S3/Syllabus/". Nine
 * built-in names are turned into JSON as the fallback for the "CSS3syl" entry of the private
 * "KTUWhatsUpKey" preferences, and a stored array overrides them. The names then become PaperItems
 * sharing the folder path and the activity. A PaperListAdapter shows these items in the layout's
 * ListView and is kept in a field so onResume can redraw it.
 */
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

public class ComputerS3SyllabusFragment extends Fragment {
    /**
     * Written by onCreateView and read by onResume.
     */
    private PaperListAdapter adapter;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one takes
     * nothing.
     */
    public ComputerS3SyllabusFragment() {

    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Get the view from word_list.xml
        View view = inflater.inflate(R.layout.word_list, container, false);

        ArrayList<String> list = new ArrayList<String>();
        list.add("Business Economics.pdf");
        list.add("Data structures Lab.pdf");
        list.add("Data structures.pdf");
        list.add("Discrete computational structures.pdf");
        list.add("Electronic Devices   Circuits.pdf");
        list.add("Electronics circuits lab.pdf");
        list.add("Life Skills.pdf");
        list.add("Linear Algebra and complex analysis.pdf");
        list.add("Switching theory and logic design.pdf");

        if (list.isEmpty()) {
            list.add("No data found !!!");
        }
        SharedPreferences sharedPref = getContext().getSharedPreferences("KTUWhatsUpKey",
                Context.MODE_PRIVATE);

        //GSON conversion
        Gson gson = new Gson();
        // An absent key yields the JSON of the nine names above. A present key, even one holding
        // [], is used instead.
        String json = sharedPref.getString("CSS3syl", gson.toJson(list));
        String[] myList = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (myList.length == 0) {
            myList = new String[]{"No data found !!!"};
        }
        // A fixed-size list backed by myList; the loop below only reads from it by index.
        List<String> wordList = Arrays.asList(myList);

        String serverURL = "KTU WhatsUp/CS/S3/Syllabus/";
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
        // Needs adapter, which only onCreateView() assigns.
        adapter.notifyDataSetChanged();
    }
}
