/*
 * Lists question-paper PDFs for "KTU WhatsUp/EE/S5/Previous year questions/". Names come from a
 * JSON array stored under "EES5pre", or from the built-in list when that key is unset. They are
 * turned into PaperItem rows and shown through a PaperListAdapter, and onResume refreshes the
 * adapter created in onCreateView.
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

public class EeS5PapersFragment extends Fragment {

    /**
     * Shared between onCreateView, which creates it, and onResume, which refreshes it.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Seven built-in names that serve only as the JSON default for "EES5pre".
        ArrayList<String> strings = new ArrayList<>();

        strings.add("Electrical Drives Control-Reg-Dec2017.pdf");
        strings.add("Linear Control Systems-Reg-Dec-2017.pdf");
        strings.add("Microprocessor and Embedded Systems-Reg-Dec-2017.pdf");
        strings.add("NRSE-Reg-Dec-2017.pdf");
        strings.add("Power Electronics-Reg-Dec-2017.pdf");
        strings.add("Power Generation-Reg-dec-2017.pdf");
        strings.add("Signal and Systems-Reg-dec-2017.pdf");

        if (strings.isEmpty()) {
            strings.add("No data found !!!");
        }

        // Mode 0 is MODE_PRIVATE. An unset key yields these seven names as seven rows, while any
        // stored array fully replaces them.
        SharedPreferences preferences = getContext().getSharedPreferences("KTUWhatsUpKey", 0);
        List<String> stringList = Arrays.asList(new Gson().fromJson(preferences.getString("EES5pre", new Gson().toJson(strings)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (stringList.isEmpty()) {
            stringList = Arrays.asList("No data found !!!");
        }
        final ArrayList<PaperItem> papers = new ArrayList<>();

        // Keeps stored order, and every item shares the S5 folder path.
        for (int i = 0; i < stringList.size(); i++) {
            papers.add(new PaperItem(stringList.get(i), "KTU WhatsUp/EE/S5/Previous year questions/", this.getActivity()));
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
        // adapter is set in onCreateView; calling this earlier would dereference null.
        super.onResume();
        // The rows come from the list built in onCreateView, so preference changes made since then
        // do not show here.
        adapter.notifyDataSetChanged();
    }
}
