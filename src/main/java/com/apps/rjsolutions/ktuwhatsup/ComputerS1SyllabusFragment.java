/*
 * Builds a list screen of PDF file names for the folder path "KTU WhatsUp/CS/S1/Syllabus/".
 * Twenty-eight built-in names become the JSON fallback for the "S1S2syl" entry of the private
 * "KTUWhatsUpKey" preferences. ComputerS2SyllabusFragment reads that same key, so one stored array
 * drives both screens, though each screen resolves the names against its own folder. The resulting
 * names become PaperItems that share the folder path and the activity. A PaperListAdapter shows
 * them in the layout's ListView.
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

public class ComputerS1SyllabusFragment extends Fragment {
    private PaperListAdapter adapter;
    /**
     * Android recreates fragments through this public no-argument constructor, so it takes nothing
     * and does nothing.
     */
    public ComputerS1SyllabusFragment() {

    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Get the view from word_list.xml
        View view = inflater.inflate(R.layout.word_list, container, false);

        ArrayList <String> list = new ArrayList<String>();

        list.add("Basics of Civil Engineering.pdf");
        list.add("Basics of Electrical Engineering.pdf");
        list.add("Basics of Electronics Engineering.pdf");
        list.add("Basics of Mechanical Engineering.pdf");
        list.add("Calculus.pdf");
        list.add("Chemical Engineering Workshop.pdf");
        list.add("Civil Engineering Workshop.pdf");
        list.add("Computer Programming Lab.pdf");
        list.add("Computer Programming.pdf");
        list.add("Computer Science Workshop.pdf");
        list.add("Design and Engineering.pdf");
        list.add("Differential Equations.pdf");
        list.add("Electrical Engineering Workshop.pdf");
        list.add("Electronics Engineering Workshop.pdf");
        list.add("Engineering Chemistry Lab.pdf");
        list.add("Engineering Chemistry.pdf");
        list.add("Engineering Graphics.pdf");
        list.add("Engineering Mechanics.pdf");
        list.add("Engineering Physics Lab.pdf");
        list.add("Engineering Physics.pdf");
        list.add("Introduction to Chemical Engineering.pdf");
        list.add("Introduction to Civil Engineering.pdf");
        list.add("Introduction to Computing and Problem Solving.pdf");
        list.add("Introduction to Electrical Engineering.pdf");
        list.add("Introduction to Electronics Engineering.pdf");
        list.add("Introduction to Mechanical Engineering Sciences.pdf");
        list.add("Introduction to Sustainable Engineering.pdf");
        list.add("Mechanical Engineering Workshop.pdf");

        if(list.isEmpty()) {
            list.add("No data found !!!");
        }
        SharedPreferences sharedPref = getContext().getSharedPreferences("KTUWhatsUpKey",
                Context.MODE_PRIVATE);

        //GSON conversion
        Gson gson = new Gson();
        // Shared with ComputerS2SyllabusFragment. Writing this key changes both screens, and a
        // stored ["A.pdf"] leaves each of them with one row.
        String json = sharedPref.getString("S1S2syl", gson.toJson(list));
        String[] myList = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (myList.length == 0) {
            myList = new String[]{"No data found !!!"};
        }
        List<String> wordList = Arrays.asList(myList);

        // The S1 folder path paired with the shared names. This is what tells this screen's rows
        // apart from the S2 screen's rows for the same file names.
        String serverURL = "KTU WhatsUp/CS/S1/Syllabus/";
        final ArrayList<PaperItem> paperItems = new ArrayList<PaperItem>();
        for (int cc = 0; cc < wordList.size(); cc++) {
            // Builds one PaperItem per name in array order. The default gives 28 rows, and a
            // stored [] gives one row for the placeholder.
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
