/*
 * Builds a list screen of PDF file names for the folder path "KTU WhatsUp/CE/S3/Syllabus/".
 * onCreateView starts from nine built-in names and turns them into JSON to serve as the fallback.
 * It then reads the "CES3syl" entry of the private "KTUWhatsUpKey" preferences, so any stored
 * array replaces the built-in names. Each resulting name becomes a PaperItem that shares the
 * folder path and the activity. A PaperListAdapter shows these items in the layout's ListView and
 * is kept in a field for onResume.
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

public class CivilS3SyllabusFragment extends Fragment {
    private PaperListAdapter adapter;
    /**
     * Public and empty because Android recreates fragments through a no-argument constructor, so
     * nothing can be passed in here.
     */
    public CivilS3SyllabusFragment() {

    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Get the view from word_list.xml
        View view = inflater.inflate(R.layout.word_list, container, false);

        ArrayList <String> list = new ArrayList<String>();

        list.add("Business Economics.pdf");
        list.add("Civil Engg Drafting Lab.pdf");
        list.add("Engineering Geology.pdf");
        list.add("Fluid Mechanics I.pdf");
        list.add("Life Skills.pdf");
        list.add("Linear Algebra and complex analysis.pdf");
        list.add("Mechanics of Solids.pdf");
        list.add("Surveying Lab.pdf");
        list.add("Surveying.pdf");

        if(list.isEmpty()) {
            list.add("No data found !!!");
        }
        SharedPreferences sharedPref = getContext().getSharedPreferences("KTUWhatsUpKey",
                Context.MODE_PRIVATE);

        //GSON conversion
        Gson gson = new Gson();
        // With no stored key, fromJson returns the nine built-in names in the same order. A stored
        // value such as ["A.pdf"] yields a single row instead.
        String json = sharedPref.getString("CES3syl", gson.toJson(list));
        String[] myList = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (myList.length == 0) {
            myList = new String[]{"No data found !!!"};
        }
        List<String> wordList = Arrays.asList(myList);

        String serverURL = "KTU WhatsUp/CE/S3/Syllabus/";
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
        // Depends on onCreateView() having run, since adapter is assigned there.
        adapter.notifyDataSetChanged();
    }
}
