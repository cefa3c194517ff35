/*
 * Shows the paper list for "KTU WhatsUp/EE/S6/Previous year questions/", taking names only from a
 * JSON array stored under "EES6pre". Each name becomes a PaperItem in a PaperListAdapter, and
 * onResume refreshes that adapter.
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

public class EeS6PapersFragment extends Fragment {

    /**
     * Assigned in onCreateView; onResume relies on it being set.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // No built-in names are added here, so the list is empty when the check below runs.
        ArrayList<String> strings = new ArrayList<>();

        // This branch always runs, which makes the JSON default ["No data found !!!"]. With no
        // stored value, the screen therefore shows that single placeholder row.
        if (strings.isEmpty()) {
            strings.add("No data found !!!");
        }

        // Mode 0 is MODE_PRIVATE. Any array stored under "EES6pre" replaces the placeholder
        // entirely.
        SharedPreferences preferences = getContext().getSharedPreferences("KTUWhatsUpKey", 0);
        List<String> stringList = Arrays.asList(new Gson().fromJson(preferences.getString("EES6pre", new Gson().toJson(strings)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (stringList.isEmpty()) {
            stringList = Arrays.asList("No data found !!!");
        }
        final ArrayList<PaperItem> papers = new ArrayList<>();

        // Each name gets its own PaperItem with the S6 folder path, the placeholder text included
        // when nothing is stored.
        for (int i = 0; i < stringList.size(); i++) {
            papers.add(new PaperItem(stringList.get(i), "KTU WhatsUp/EE/S6/Previous year questions/", this.getActivity()));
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
        // Redraws from the list built in onCreateView without rereading preferences.
        adapter.notifyDataSetChanged();
    }
}
