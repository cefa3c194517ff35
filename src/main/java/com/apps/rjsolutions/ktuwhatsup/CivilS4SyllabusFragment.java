/*
 * Builds a list screen of PDF file names for the folder path "KTU WhatsUp/CE/S4/Syllabus/". Ten
 * built-in names are turned into JSON and used only as the fallback for the "CES4syl" entry in the
 * private "KTUWhatsUpKey" preferences. Whichever array results, stored or built-in, is turned into
 * PaperItems that share one folder path and the activity. A PaperListAdapter shows these items in
 * the layout's ListView and is kept in a field for onResume.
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

public class CivilS4SyllabusFragment extends Fragment {
    private PaperListAdapter adapter;
    /**
     * Android recreates fragments through this no-argument constructor, so it must stay public and
     * take no arguments.
     */
    public CivilS4SyllabusFragment() {

    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Get the view from word_list.xml
        View view = inflater.inflate(R.layout.word_list, container, false);

        ArrayList <String> list = new ArrayList<String>();

        list.add("Advanced concrete technology.pdf");
        list.add("Business Economics.pdf");
        list.add("Construction Technology.pdf");
        list.add("Fluid Mechanics Lab.pdf");
        list.add("Fluid Mechanics-II.pdf");
        list.add("GeotechnicalEngineering-I.pdf");
        list.add("Life Skills.pdf");
        list.add("Material Testing Lab I.pdf");
        list.add("Probability distributions  transforms and numerical methods.pdf");
        list.add("Structural Analysis.pdf");

        // Only the built-in list gets this placeholder; a stored empty array gets it after the parse.
        if(list.isEmpty()) {
            list.add("No data found !!!");
        }
        SharedPreferences sharedPref = getContext().getSharedPreferences("KTUWhatsUpKey",
                Context.MODE_PRIVATE);

        //GSON conversion
        Gson gson = new Gson();
        // A present key wins even when it holds fewer names. For example, a stored
        // ["X.pdf","Y.pdf"] gives two rows, not ten.
        String json = sharedPref.getString("CES4syl", gson.toJson(list));
        String[] myList = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (myList.length == 0) {
            myList = new String[]{"No data found !!!"};
        }
        List<String> wordList = Arrays.asList(myList);

        // Every row gets this same folder path; only the file name differs from one PaperItem to
        // the next.
        String serverURL = "KTU WhatsUp/CE/S4/Syllabus/";
        final ArrayList<PaperItem> paperItems = new ArrayList<PaperItem>();
        for (int cc = 0; cc < wordList.size(); cc++) {
            paperItems.add(new PaperItem(wordList.get(cc), serverURL, getActivity()));
        }

        // Rows appear in array order, so a stored list controls both which rows show and their
        // sequence.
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
        adapter.notifyDataSetChanged();
    }
}
