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
 * Lists the first-semester CS question papers. The names come from the built-in list below, unless
 * the preferences hold a saved list under "CSS1pre".
 */
public class CsSem1PapersFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the container only
        // supplies layout parameters.
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Built-in list of question paper file names

        ArrayList<String> CSS1Previous_year = new ArrayList<String>();

        CSS1Previous_year.add("Basics of  Electronics Engg-Special Supply-Sept-2016.pdf");
        CSS1Previous_year.add("Basics Of Civil Engg -Supply- July 2017.pdf");
        CSS1Previous_year.add("Basics of Civil Engg-Reg-Jan-2017.pdf");
        CSS1Previous_year.add("Basics of Civil Engg-Special Supply-Sept16.pdf");
        CSS1Previous_year.add("Basics of Civil Engg-Supply-July16.pdf");
        CSS1Previous_year.add("Basics of Civil Engineering-Reg-Jan 16.pdf");
        CSS1Previous_year.add("Basics of Civil Engineering-Reg-June 2017.pdf");
        CSS1Previous_year.add("Basics of Electronics Engg-Reg-jan-2016.pdf");
        CSS1Previous_year.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        CSS1Previous_year.add("Basics of Electronics Engg-Supply-July2017.pdf");
        CSS1Previous_year.add("Basics of Electronics Engineering-Reg-Jan 2017.pdf");
        CSS1Previous_year.add("Calclus-Reg-Dec-2016.pdf");
        CSS1Previous_year.add("Calculus-Reg-Dec-2016.pdf");
        CSS1Previous_year.add("Calculus-Reg-Jan 2017.pdf");
        CSS1Previous_year.add("Calculus-Reg-Jan-2016.pdf");
        CSS1Previous_year.add("Calculus-Retest 15 Scheme-2017.pdf");
        CSS1Previous_year.add("Calculus-Special Supply-Aug-2016.pdf");
        CSS1Previous_year.add("Calculus-Supply-June 2017.pdf");
        CSS1Previous_year.add("Calculus-Supply-June-2016.pdf");
        CSS1Previous_year.add("Chemistry- Supply  - July 2017.pdf");
        CSS1Previous_year.add("Chemistry-Reg-Jan 16.pdf");
        CSS1Previous_year.add("Chemistry-Reg-Jan-2017.pdf");
        CSS1Previous_year.add("Chemistry-Special Supply_August16.pdf");
        CSS1Previous_year.add("Chemistry-Supply-June16.pdf");
        CSS1Previous_year.add("Chemistry-Supply-May 2017.pdf");
        CSS1Previous_year.add("Engineering Graphics-Special Supply-Sept-2016.pdf");
        CSS1Previous_year.add("Engineering Graphics-Supply-July 2016.pdf");
        CSS1Previous_year.add("Engineering Mechanics-Reg-Jan 2016.pdf");
        CSS1Previous_year.add("Engineering Mechanics-Reg-Jan 2017.pdf");
        CSS1Previous_year.add("Engineering Mechanics-Supply- July 2017.pdf");
        CSS1Previous_year.add("Engineering Mechanics-Supply-Aug 2016.pdf");
        CSS1Previous_year.add("Engineering Mechanics-Supply-July 2016..pdf");
        CSS1Previous_year.add("Engineering Mechanics-Supply-May-2017.pdf");
        CSS1Previous_year.add("Engineering Physics-Supply-July2017.pdf");
        CSS1Previous_year.add("Introduction to Computing- Special Supply-August16.pdf");
        CSS1Previous_year.add("Introduction to Computing- Supply - July 2017.pdf");
        CSS1Previous_year.add("Introduction to Computing-Reg-Jan 2017.pdf");
        CSS1Previous_year.add("Introduction to computing-Reg-Jan16.pdf");
        CSS1Previous_year.add("Introduction to Computin-Supply-June16.pdf");
        CSS1Previous_year.add("Physics-Special Supply-Aug-2015.pdf");
        CSS1Previous_year.add("Sustainable Engineering-Reg-Jan-2017.pdf");
        CSS1Previous_year.add("Sustainable Engineering-Special Supply-August16ly_15.pdf");
        CSS1Previous_year.add("Sustainable Engineering-Supply-Jan 2016.pdf");
        CSS1Previous_year.add("Sustainable Engineering-supply-JULY 2017.pdf");
        CSS1Previous_year.add("Sustinable Engineering -Reg-Jan-2016.pdf");

        // This never fires here because the list is filled above. If every entry were removed, the
        // placeholder would become the only row and would be handed to PaperItem like a file name.
        if (CSS1Previous_year.isEmpty()) {
            CSS1Previous_year.add("No data found !!!");
        }

        // A list saved in the preferences replaces the built-in one
        String CSS1pre = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE).getString("CSS1pre",
                new Gson().toJson(CSS1Previous_year));
        // With no saved value this is a round trip of the built-in list: 45 names in, 45 out, in
        // the same order. A saved value replaces the list wholesale and must be a JSON array of
        // strings. A saved "[]" gets the placeholder after the parse. The
        // ArrayList copy makes the fixed-size Arrays.asList view resizable.
        CSS1Previous_year = new ArrayList<>(Arrays.asList(new Gson().fromJson(CSS1pre, String[].class)));
        // A stored empty list shows the placeholder row as well.
        if (CSS1Previous_year.isEmpty()) {
            CSS1Previous_year.add("No data found !!!");
        }

        // Create the list of paper items
        final ArrayList<PaperItem> papers = new ArrayList<PaperItem>();

        for (int i = 0; i < CSS1Previous_year.size(); i++) {
            // Every row on this screen gets the same folder string, which ends in a slash.
            papers.add(new PaperItem(CSS1Previous_year.get(i), "KTU WhatsUp/CS/S1/Previous year questions/",getActivity()));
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
        // adapter is assigned only in onCreateView(), so this call expects onCreateView() to have run first.
        adapter.notifyDataSetChanged();
    }
}
