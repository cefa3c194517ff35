/*
 * Lists question-paper PDFs for "KTU WhatsUp/IT/S4/Previous year questions/". Names come from a
 * JSON array stored under "ITS4pre", or from the built-in list when that key is unset. They become
 * PaperItem rows in a PaperListAdapter bound to the layout's ListView, and onResume redraws
 * through the adapter field set in onCreateView.
 */
package com.apps.rjsolutions.ktuwhatsup;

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

public class ItS4PapersFragment extends Fragment {

    /**
     * Null until onCreateView assigns it, and read in onResume.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // These 14 names are used only as the JSON default when "ITS4pre" is unset.
        ArrayList<String> strings = new ArrayList<>();

        strings.add("Algorithm Analysis and Design - Supply - June 2017.pdf");
        strings.add("Algortithm Analysis and Design-Supply-July-2017.pdf");
        strings.add("Business Economics-Reg-may 2017.pdf");
        strings.add("Business Economics-Supply-July 2017.pdf");
        strings.add("Computer Organisation-Reg MAY 2017.pdf");
        strings.add("Computer Organisation-Supply-July 2017.pdf");
        strings.add("Life Skills-Reg-may 2017.pdf");
        strings.add("Life Skills-Supply-July 17.pdf");
        strings.add("Object Oriented Techniques - Reg- June 2017.pdf");
        strings.add("Object Oriented Techniques-Supply-July 2017.pdf");
        strings.add("Principles of Database Design-Reg-June 2017.pdf");
        strings.add("Principles of Database Design-Supply-July 2017.pdf");
        strings.add("Probability Distribution- Reg-May 2017 .pdf");
        strings.add("Probability Distributions-Supply-July 2017.pdf");

        if (strings.isEmpty()) {
            strings.add("No data found !!!");
        }

        // Mode 0 is MODE_PRIVATE. For example, with no stored value 14 rows show, while a stored
        // "[]" yields an empty array and falls through to the placeholder branch.
        SharedPreferences preferences = getContext().getSharedPreferences("KTUWhatsUpKey", 0);
        // Arrays.asList gives a fixed-size list over the parsed String[].
        List<String> stringList = Arrays.asList(new Gson().fromJson(preferences.getString("ITS4pre", new Gson().toJson(strings)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (stringList.isEmpty()) {
            stringList = Arrays.asList("No data found !!!");
        }
        final ArrayList<PaperItem> papers = new ArrayList<>();

        // One PaperItem per name in stored order, all sharing the S4 folder path.
        for (int i = 0; i < stringList.size(); i++) {
            papers.add(new PaperItem(stringList.get(i), "KTU WhatsUp/IT/S4/Previous year questions/", this.getActivity()));
        }

        adapter = new PaperListAdapter(getActivity(), papers);
        ListView wordListView = (ListView) rootView.findViewById(R.id.list);
        wordListView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes rows from the list built at view creation; stored changes show only after
        // onCreateView runs again.
        adapter.notifyDataSetChanged();
    }
}
