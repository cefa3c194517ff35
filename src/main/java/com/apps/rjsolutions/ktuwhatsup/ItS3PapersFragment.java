/*
 * Shows PDF names for "KTU WhatsUp/IT/S3/Previous year questions/". They come from a JSON array
 * stored under "ITS3pre", or from the built-in list when the key is unset. Each name becomes a
 * PaperItem in a PaperListAdapter on the layout's ListView, and onResume refreshes the adapter
 * kept from onCreateView.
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

public class ItS3PapersFragment extends Fragment {

    /**
     * Holds the adapter between onCreateView and onResume.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Fourteen fallback names, serialized as the default value for "ITS3pre".
        ArrayList<String> strings = new ArrayList<>();

        strings.add("BuisnessEconomics- reg-Jan2017.pdf");
        strings.add("Business Economics-reg-dec-2017.pdf");
        strings.add("Data Communication-Reg-Jan 2017.pdf");
        strings.add("Data Structure - Supply -July 2017.pdf");
        strings.add("DATA_STRUCTURES-Reg- JAN 2017.pdf");
        strings.add("Digital System Design - Reg - Jan 2017.pdf");
        strings.add("Digital System Design - Supply - July 2017.pdf");
        strings.add("Discrete Computational Structures - Supply-July 2017.pdf");
        strings.add("DISCRETE COMPUTATIONAL STRUCTURES-Reg-Jan2017.pdf");
        strings.add("Life skills-Reg-dec-2017.pdf");
        strings.add("LifeSkills-reg-Jan2017.pdf");
        strings.add("LINEAR ALGEBRA- DEC 2016-Reg.pdf");
        strings.add("Linear algebra-reg-dec-2017.pdf");
        strings.add("Linear algebra-supply-july 2017.pdf");

        if (strings.isEmpty()) {
            strings.add("No data found !!!");
        }

        // Mode 0 is MODE_PRIVATE. With nothing stored, the 14 built-in names come back from Gson
        // as 14 rows; any stored array replaces them outright.
        SharedPreferences preferences = getContext().getSharedPreferences("KTUWhatsUpKey", 0);
        // The Arrays.asList view is fixed-size and backed by the parsed array.
        List<String> stringList = Arrays.asList(new Gson().fromJson(preferences.getString("ITS3pre", new Gson().toJson(strings)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (stringList.isEmpty()) {
            stringList = Arrays.asList("No data found !!!");
        }
        final ArrayList<PaperItem> papers = new ArrayList<>();

        // Stored order is preserved, and each item gets the S3 folder path.
        for (int i = 0; i < stringList.size(); i++) {
            papers.add(new PaperItem(stringList.get(i), "KTU WhatsUp/IT/S3/Previous year questions/", this.getActivity()));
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
        // adapter is null until onCreateView runs.
        super.onResume();
        // Reuses the list from onCreateView; preferences are not read again here.
        adapter.notifyDataSetChanged();
    }
}
