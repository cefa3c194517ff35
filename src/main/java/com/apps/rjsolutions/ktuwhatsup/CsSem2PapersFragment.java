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
 * Lists the second-semester CS papers, using preference key "CSS2pre" and folder S2.
 */
public class CsSem2PapersFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the container only
        // supplies layout parameters.
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Built-in list of question paper file names

        ArrayList<String> CSS2Previous_year = new ArrayList<String>();

        CSS2Previous_year.add("Basics of Civil Engg-Reg-May16.pdf");
        CSS2Previous_year.add("Basics Of Civil Engg-Supply - July 2017.pdf");
        CSS2Previous_year.add("Basics of Civil Engg-Supply-july16.pdf");
        CSS2Previous_year.add("Basics of Electronics  Engg-Supply-Sept-2016.pdf");
        CSS2Previous_year.add("Basics of Electronics Engg-Reg-May 16.pdf");
        CSS2Previous_year.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        CSS2Previous_year.add("Basics of Electronics Engg-Supply-July2017.pdf");
        CSS2Previous_year.add("Chemistry- Supply - July 2017.pdf");
        CSS2Previous_year.add("Chemistry-Reg- May 17.pdf");
        CSS2Previous_year.add("Chemistry-Reg-May16.pdf");
        CSS2Previous_year.add("Chemistry-Supply-June16.pdf");
        CSS2Previous_year.add("Computer  Programming-Reg-May 2017.pdf");
        CSS2Previous_year.add("Computer Programming - Supply - July 2017.pdf");
        CSS2Previous_year.add("Design and Engineering - Supply -July 2017.pdf");
        CSS2Previous_year.add("Design and Engineering-Reg-May 2016.pdf");
        CSS2Previous_year.add("Design and Engineering-Special Supply -Sept 2016.pdf");
        CSS2Previous_year.add("Design and Engineering-Supply-July 16.pdf");
        CSS2Previous_year.add("Design engineering-Reg-May 2017.pdf");
        CSS2Previous_year.add("Differential Equation -Supply - July 2017.pdf");
        CSS2Previous_year.add("Differential Equation-Reg-May 2017.pdf");
        CSS2Previous_year.add("Differential Equations-Reg-May 16.pdf");
        CSS2Previous_year.add("Differential Equations-Special Supply-August16.pdf");
        CSS2Previous_year.add("Differential Equations-Supply-June16.pdf");
        CSS2Previous_year.add("Engineering  Mechanics-Reg-May16.pdf");
        CSS2Previous_year.add("Engineering Graphics  - Supply - July 17.pdf");
        CSS2Previous_year.add("Engineering Graphics -Reg-may 2017.pdf");
        CSS2Previous_year.add("Engineering Graphics-Special Supply-Sept 2016.pdf");
        CSS2Previous_year.add("Engineering Graphics-Supply-July 2016.pdf");
        CSS2Previous_year.add("Engineering Graphics-Supply-Sept-2016.pdf");
        CSS2Previous_year.add("Engineering Mechanics-Reg-May 2017.pdf");
        CSS2Previous_year.add("Engineering Mechanics-Supply- July 2017.pdf");
        CSS2Previous_year.add("Engineering Mechanics-Supply-July 2016.pdf");
        CSS2Previous_year.add("Physics-Reg-May 2016.pdf");
        CSS2Previous_year.add("Physics-Reg-May 2017.pdf");
        CSS2Previous_year.add("Physics-Supply-July 16.pdf");
        CSS2Previous_year.add("Physics-Supply-July2017.pdf");

        // The built-in list has 36 names, so this is false unless they are all removed. In that
        // case the placeholder becomes the single row.
        if (CSS2Previous_year.isEmpty()) {
            CSS2Previous_year.add("No data found !!!");
        }

        // A list saved in the preferences replaces the built-in one
        String CSS2pre = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE).getString("CSS2pre",
                new Gson().toJson(CSS2Previous_year));
        // Without a saved value, Gson serializes the 36 built-in names and parses them straight
        // back in order. A saved value must be a JSON array of strings and fully replaces them. A
        // saved empty array gets the placeholder after the parse. The copy
        // into ArrayList gives a resizable list.
        CSS2Previous_year = new ArrayList<>(Arrays.asList(new Gson().fromJson(CSS2pre, String[].class)));
        // A stored empty list shows the placeholder row as well.
        if (CSS2Previous_year.isEmpty()) {
            CSS2Previous_year.add("No data found !!!");
        }


        // Create the list of paper items
        final ArrayList<PaperItem> papers = new ArrayList<PaperItem>();

        for (int i = 0; i < CSS2Previous_year.size(); i++) {
            // All 36 rows share this folder string, which ends in a slash.
            papers.add(new PaperItem(CSS2Previous_year.get(i), "KTU WhatsUp/CS/S2/Previous year questions/",getActivity()));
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
        // This relies on adapter having been set by onCreateView().
        adapter.notifyDataSetChanged();
    }
}
