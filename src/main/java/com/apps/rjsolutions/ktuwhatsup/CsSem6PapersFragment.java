package com.apps.rjsolutions.ktuwhatsup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the sixth-semester CS papers, using preference key "CSS6pre" and folder S6.
 */
public class CsSem6PapersFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Built-in list of question paper file names (none yet)

        ArrayList<String> CSS6Previous_year = new ArrayList<String>();

        // The built-in list is empty, so this always fires. The default stored JSON is then ["No
        // data found !!!"].
        if (CSS6Previous_year.isEmpty()) {
            CSS6Previous_year.add("No data found !!!");
        }

        // A list saved in the preferences replaces the built-in one
        String CSS6pre = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE).getString("CSS6pre",
                new Gson().toJson(CSS6Previous_year));
        // Without a saved value, the result is one row holding the placeholder text, passed to
        // PaperItem as if it were a file name. A saved array replaces it.
        CSS6Previous_year = new ArrayList<>(Arrays.asList(new Gson().fromJson(CSS6pre, String[].class)));
        // A stored empty list shows the placeholder row as well.
        if (CSS6Previous_year.isEmpty()) {
            CSS6Previous_year.add("No data found !!!");
        }

        // Create the list of paper items
        final ArrayList<PaperItem> papers = new ArrayList<PaperItem>();

        for (int i = 0; i < CSS6Previous_year.size(); i++) {
            papers.add(new PaperItem(CSS6Previous_year.get(i), "KTU WhatsUp/CS/S6/Previous year questions/",getActivity()));
        }

        // Adapter showing one row per paper in the ListView
        adapter =
                new PaperListAdapter(getActivity(), papers);

        ListView listView = (ListView) rootView.findViewById(R.id.list);

        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // This relies on adapter being set in onCreateView().
        adapter.notifyDataSetChanged();
    }
}
