/*
 * Builds a list screen of PDF file names for the folder path "KTU WhatsUp/CS/S5/Syllabus/". Twelve
 * built-in names are turned into JSON as the default for the "CSS5syl" entry of the private
 * "KTUWhatsUpKey" preferences, and a stored array replaces them entirely. Each name becomes a
 * PaperItem with the shared folder path and the activity. The items are bound to the layout's
 * ListView through a PaperListAdapter, which onResume later tells to redraw.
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

public class ComputerS5SyllabusFragment extends Fragment {
    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay
     * parameterless.
     */
    public ComputerS5SyllabusFragment() {

    }
    /**
     * Assigned in onCreateView() and read by onResume(), so onCreateView() must run first.
     */
    private PaperListAdapter adapter;

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Get the view from word_list.xml
        View view = inflater.inflate(R.layout.word_list, container, false);

        ArrayList <String> list = new ArrayList<String>();

        list.add("Application Software Development Lab.pdf");
        list.add("Data communication.pdf");
        list.add("Digital system design and testable design.pdf");
        list.add("Graph theory and combinatorics.pdf");
        list.add("Logic for computer science.pdf");
        list.add("Microprocessors and microcontrollers.pdf");
        list.add("Optimisation techniques.pdf");
        list.add("Signals and systems.pdf");
        list.add("Soft computing.pdf");
        list.add("System software lab.pdf");
        list.add("System software.pdf");
        list.add("Theory of Computation.pdf");

        if(list.isEmpty()) {
            list.add("No data found !!!");
        }
        SharedPreferences sharedPref = getContext().getSharedPreferences("KTUWhatsUpKey",
                Context.MODE_PRIVATE);

        //GSON conversion
        Gson gson = new Gson();
        // Without a stored key, this returns the twelve names above as JSON. With one, only the
        // stored names are shown; for example, ["A.pdf"] gives one row.
        String json = sharedPref.getString("CSS5syl", gson.toJson(list));
        String[] myList = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (myList.length == 0) {
            myList = new String[]{"No data found !!!"};
        }
        List<String> wordList = Arrays.asList(myList);

        String serverURL = "KTU WhatsUp/CS/S5/Syllabus/";
        // Built fresh on every onCreateView, so each new view reflects the preference value at
        // that moment.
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
        // Redraws from the existing paperItems; a changed "CSS5syl" value shows only after
        // onCreateView runs again.
        adapter.notifyDataSetChanged();
    }
}
