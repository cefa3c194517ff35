/*
 * Builds a list screen of PDF file names for the folder path "KTU WhatsUp/CE/S6/Syllabus/".
 * Thirteen built-in names are turned into JSON as the default, and the "CES6syl" entry of the
 * private "KTUWhatsUpKey" preferences overrides them whenever it exists. Each name becomes a
 * PaperItem with the shared folder path and the activity. These items are handed to a
 * PaperListAdapter on the layout's ListView. onResume only asks that adapter to redraw.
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

public class CivilS6SyllabusFragment extends Fragment {
    /**
     * Holds the adapter built in onCreateView so that onResume can notify it.
     */
    private PaperListAdapter adapter;
    public CivilS6SyllabusFragment() {

    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Get the view from word_list.xml
        View view = inflater.inflate(R.layout.word_list, container, false);

        ArrayList <String> list = new ArrayList<String>();

        list.add("Advanced Foundation Engineering.pdf");
        list.add("Air quality management.pdf");
        list.add("Computer aided civil engineering lab.pdf");
        list.add("Computer programming and computational techniques.pdf");
        list.add("Design of concrete structures - II.pdf");
        list.add("Design of hydraulic structures.pdf");
        list.add("Engineering hydrology.pdf");
        list.add("Ground improvement techniques.pdf");
        list.add("Prestressed concrete.pdf");
        list.add("Principles-of-management.pdf");
        list.add("Traffic engineering and management.pdf");
        list.add("Transportation Engineering lab.pdf");
        list.add("Transportation engineering.pdf");

        if(list.isEmpty()) {
            list.add("No data found !!!");
        }
        SharedPreferences sharedPref = getContext().getSharedPreferences("KTUWhatsUpKey",
                Context.MODE_PRIVATE);

        //GSON conversion
        Gson gson = new Gson();
        String json = sharedPref.getString("CES6syl", gson.toJson(list));
        // The stored text must be a JSON array of strings. For example, ["A.pdf","B.pdf"] gives
        // two names. Text Gson cannot parse as that array makes fromJson throw out of
        // onCreateView.
        String[] myList = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (myList.length == 0) {
            myList = new String[]{"No data found !!!"};
        }
        // Arrays.asList wraps myList as a fixed-size view; it is only read by index below.
        List<String> wordList = Arrays.asList(myList);

        String serverURL = "KTU WhatsUp/CE/S6/Syllabus/";
        final ArrayList<PaperItem> paperItems = new ArrayList<PaperItem>();
        for (int cc = 0; cc < wordList.size(); cc++) {
            paperItems.add(new PaperItem(wordList.get(cc), serverURL, getActivity()));
        }

        // The adapter gets the same ArrayList, so changes to paperItems are what
        // notifyDataSetChanged would reflect.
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
        // Redraws from paperItems only; the preference is read again only when onCreateView() runs.
        adapter.notifyDataSetChanged();
    }
}
