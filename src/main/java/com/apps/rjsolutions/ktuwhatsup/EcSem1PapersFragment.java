/*
 * Shows the semester 1 EC question paper names as a list: a built-in set of names is replaced by
 * any JSON string array stored under "ECS1pre" in the "KTUWhatsUpKey" preferences. onCreateView
 * inflates the word_list layout, settles on the final names, wraps each in a PaperItem with the
 * folder string "KTU WhatsUp/EC/S1/Previous year questions/" and the hosting activity, and binds
 * those items to a PaperListAdapter held in a field. onResume reuses that same adapter object to
 * redraw its rows.
 */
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

public class EcSem1PapersFragment extends Fragment {

    /**
     * Shared by onCreateView, which creates a new adapter each time the view is built, and
     * onResume, which notifies it.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is still passed so the layout parameters of the root resolve against
        // it.
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Built-in list of question paper file names

        ArrayList<String> ECS1Previous_year = new ArrayList<String>();

        // The order of these adds is the order of the rows, since the JSON round trip below keeps
        // order. Each name reaches PaperItem unchanged, so any edit to spelling or spacing changes
        // the string it receives.
        ECS1Previous_year.add("Basics Of Civil Engg -Supply- July 2017.pdf");
        ECS1Previous_year.add("Basics of Civil Engg-Reg-Jan-2017.pdf");
        ECS1Previous_year.add("Basics of Civil Engg-Special Supply-Sept16.pdf");
        ECS1Previous_year.add("Basics of Civil Engg-Supply-July16.pdf");
        ECS1Previous_year.add("Basics of Civil Engineering-Reg-Jan 16.pdf");
        ECS1Previous_year.add("Basics of Electrical Engg-Reg-Jan-2017(1).pdf");
        ECS1Previous_year.add("Basics of Electrical Engg-Supply-July 2016.pdf");
        ECS1Previous_year.add("Basics of Electrical Engg-Supply-Sept-2016.pdf");
        ECS1Previous_year.add("Basics Of Electrical Engineering -Supply - Jan 2017.pdf");
        ECS1Previous_year.add("Basics of Mechanical Engg-Special Supply-Sept 2016.pdf");
        ECS1Previous_year.add("Basics of Mechanical Engg-Supply-July 2016.pdf");
        ECS1Previous_year.add("Basics of Mechanical Engg-Supply-July2017.pdf");
        ECS1Previous_year.add("Basicsof Mechanical Engg-Reg-Jan 2017.pdf");
        ECS1Previous_year.add("Calclus-Reg-Dec-2016.pdf");
        ECS1Previous_year.add("Calculus- Supply-June 2017.pdf");
        ECS1Previous_year.add("Calculus-Reg-Dec 2016.pdf");
        ECS1Previous_year.add("Calculus-Reg-Jan 2016.pdf");
        ECS1Previous_year.add("Calculus-Reg-Jan 2017.pdf");
        ECS1Previous_year.add("Calculus-Retest 15 Scheme-2017.pdf");
        ECS1Previous_year.add("Calculus-Special Supply-Aug 2016.pdf");
        ECS1Previous_year.add("Calculus-supply-june-2016.pdf");
        ECS1Previous_year.add("Chemistry - Supply- July 2017.pdf");
        ECS1Previous_year.add("Chemistry-Reg-Jan 2016.pdf");
        ECS1Previous_year.add("Chemistry-Reg-Jan-2017.pdf");
        ECS1Previous_year.add("Chemistry-Special Supply-August16.pdf");
        ECS1Previous_year.add("Chemistry-Supply-June 2016.pdf");
        ECS1Previous_year.add("Engineering Graphics - Supply-July 2017.pdf");
        ECS1Previous_year.add("Engineering Graphics-Reg-Jan 2016.pdf");
        ECS1Previous_year.add("Engineering Graphics-Reg-Jan 2017.pdf");
        ECS1Previous_year.add("Engineering Graphics-Special Supply-Sept 2016.pdf");
        ECS1Previous_year.add("engineering Graphics-Supply-July 2016.pdf");
        ECS1Previous_year.add("Engineering Graphics--Supply-Sept 2016.pdf");
        ECS1Previous_year.add("Engineering Mechanics (BE10-Supple Exam- July 2017.pdf");
        ECS1Previous_year.add("Engineering Mechanics-Reg-Jan 2016.pdf");
        ECS1Previous_year.add("Engineering Mechanics-Reg-Jan-2017.pdf");
        ECS1Previous_year.add("Engineering Mechanics-Special Supply-Aug 2016.pdf");
        ECS1Previous_year.add("Engineering Mechanics-Supply-July 2016.pdf");
        ECS1Previous_year.add("Introduction to Electronics Engg- Supply-June-2016.pdf");
        ECS1Previous_year.add("Introduction to Electronics Engg-Reg-Jan-2016.pdf");
        ECS1Previous_year.add("Introduction to Electronics Engg-Sept-2016.pdf");
        ECS1Previous_year.add("Introduction To Electronics Engg-Supply - July .pdf");
        ECS1Previous_year.add("Physics -Supply-July2017.pdf");
        ECS1Previous_year.add("Physics-Reg-Jan 2016.pdf");
        ECS1Previous_year.add("Physics-Reg-Jan-2017.pdf");
        ECS1Previous_year.add("Physics-Special Supply-Aug2015.pdf");
        ECS1Previous_year.add("Physics-Supply-July 2016.pdf");
        ECS1Previous_year.add("Sustainable Engineering -Reg-Jan 2016.pdf");
        ECS1Previous_year.add("Sustainable Engineering-Reg-jan-2017.pdf");
        ECS1Previous_year.add("Sustainable Engineering-Special Supply-August 2016.pdf");
        ECS1Previous_year.add("Sustainable Engineering-Supply-Jan 2016.pdf");
        ECS1Previous_year.add("Sustainable Engineering-Supply-JULY 2017.pdf");


        // With 51 names added above this branch cannot run; if the list were emptied, the default
        // written by toJson would become ["No data found !!!"] and that single row would show.
        if (ECS1Previous_year.isEmpty()) {
            ECS1Previous_year.add("No data found !!!");
        }
        // A list saved in the preferences replaces the built-in one
        String ECS1pre = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE).getString("ECS1pre",
                new Gson().toJson(ECS1Previous_year));
        // With no saved value, Gson writes the 51 names to a JSON array and parses them straight
        // back: 51 in, 51 out, same order. A saved value replaces the built-in list wholesale and
        // must be a JSON array of strings. A saved "[]" gets the placeholder after the parse
        // as well. The ArrayList copy turns the fixed-size Arrays.asList view into a
        // resizable list.
        ECS1Previous_year = new ArrayList<>(Arrays.asList(new Gson().fromJson(ECS1pre, String[].class)));
        // A stored empty list shows the placeholder row as well.
        if (ECS1Previous_year.isEmpty()) {
            ECS1Previous_year.add("No data found !!!");
        }

        // Create the list of paper items
        final ArrayList<PaperItem> papers = new ArrayList<PaperItem>();

        // Every entry, including the placeholder text when present, becomes a PaperItem, so the
        // placeholder row gets the same folder string as real papers.
        for (int i = 0; i < ECS1Previous_year.size(); i++) {
            // getActivity() is non-null here because a fragment is attached before onCreateView
            // runs.
            papers.add(new PaperItem(ECS1Previous_year.get(i),"KTU WhatsUp/EC/S1/Previous year questions/",getActivity()));
        }

        // Adapter showing one row per paper in the ListView
        adapter =
                new PaperListAdapter(getActivity(), papers);

        // The word_list layout must hold a ListView with id list; a view of another type fails the
        // cast, and a missing id gives null and fails at setAdapter.
        ListView listView = (ListView) rootView.findViewById(R.id.list);

        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * The preferences are read only in onCreateView, so the notify below redraws the same items; a
     * newly stored list appears only once the view is created again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // adapter is assigned only in onCreateView(), so this call expects onCreateView() to have run first.
        adapter.notifyDataSetChanged();
    }
}
