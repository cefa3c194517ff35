/*
 * Builds the list of ME S1 question-paper files. onCreateView starts from a built-in set of PDF
 * names, lets a JSON string array stored under "MES1pre" in the "KTUWhatsUpKey" preferences
 * replace it, and wraps each name in a PaperItem whose path is "KTU WhatsUp/ME/S1/Previous year
 * questions/" plus the name. The items go to a PaperListAdapter bound to the ListView R.id.list.
 * onResume later asks that same adapter to redraw, so onCreateView must run before it.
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

public class MeS1PapersFragment extends Fragment {

    /**
     * Set in onCreateView and reused by onResume; it owns the PaperItem list built there.
     */
    private PaperListAdapter adapter;

    /**
     * Rebuilds the names on every view creation, so a newly stored preference value only shows
     * once the view is created again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rooView = inflater.inflate(R.layout.word_list, container, false);

        // Built-in names, shown in this order when nothing is stored. Each string goes into a path
        // verbatim, e.g. "Calculus-Reg-Jan-2016.pdf" gives "KTU WhatsUp/ME/S1/Previous year
        // questions/Calculus-Reg-Jan-2016.pdf", so any edit to spelling or spacing changes the
        // path too.
        List<String> paperItemWords = new ArrayList<>();
        paperItemWords.add("Basics of  Electronics Engg-Special Supply-Sept-2016.pdf");
        paperItemWords.add("Basics Of Civil Engg -Supply- July 2017.pdf");
        paperItemWords.add("Basics of Civil Engg-Reg-Jan-2017.pdf");
        paperItemWords.add("Basics of Civil Engg-Special Supply-Sept16.pdf");
        paperItemWords.add("Basics of Civil Engg-Supply-July16.pdf");
        paperItemWords.add("Basics of Civil Engineering-Reg-Jan 16.pdf");
        paperItemWords.add("Basics of Civil Engineering-Reg-June 2017.pdf");
        paperItemWords.add("Basics of Electrical Engg-Reg-Jan-2017(1).pdf");
        paperItemWords.add("Basics of Electrical Engg-Supply-July 2016.pdf");
        paperItemWords.add("Basics of Electrical Engg-Supply-Sept-2016.pdf");
        paperItemWords.add("Basics Of Electrical Engineering -Supply - Jan 2017.pdf");
        paperItemWords.add("Basics of Electronics Engg-Reg-jan-2016.pdf");
        paperItemWords.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        paperItemWords.add("Basics of Electronics Engg-Supply-July2017.pdf");
        paperItemWords.add("Basics of Electronics Engineering-Reg-Jan 2017.pdf");
        paperItemWords.add("Calclus-Reg-Dec-2016.pdf");
        paperItemWords.add("Calculus-Reg-Dec-2016.pdf");
        paperItemWords.add("Calculus-Reg-Jan 2017.pdf");
        paperItemWords.add("Calculus-Reg-Jan-2016.pdf");
        paperItemWords.add("Calculus-Retest 15 Scheme-2017.pdf");
        paperItemWords.add("Calculus-Special Supply-Aug-2016.pdf");
        paperItemWords.add("Calculus-Supply-June 2017.pdf");
        paperItemWords.add("Calculus-Supply-June-2016.pdf");
        paperItemWords.add("Chemistry- Supply  - July 2017.pdf");
        paperItemWords.add("Chemistry-Reg-Jan 16.pdf");
        paperItemWords.add("Chemistry-Reg-Jan-2017.pdf");
        paperItemWords.add("Chemistry-Special Supply_August16.pdf");
        paperItemWords.add("Chemistry-Supply-June16.pdf");
        paperItemWords.add("Chemistry-Supply-May 2017.pdf");
        paperItemWords.add("Engineering Graphics-Special Supply-Sept-2016.pdf");
        paperItemWords.add("Engineering Graphics-Supply-July 2016.pdf");
        paperItemWords.add("Engineering Mechanics-Reg-Jan 2016.pdf");
        paperItemWords.add("Engineering Mechanics-Reg-Jan 2017.pdf");
        paperItemWords.add("Engineering Mechanics-Supply- July 2017.pdf");
        paperItemWords.add("Engineering Mechanics-Supply-Aug 2016.pdf");
        paperItemWords.add("Engineering Mechanics-Supply-July 2016..pdf");
        paperItemWords.add("Engineering Mechanics-Supply-May-2017.pdf");
        paperItemWords.add("Engineering Physics-Supply-July2017.pdf");
        paperItemWords.add("IMES- Supply-June 2016.pdf");
        paperItemWords.add("IMES-Reg-Jan 2017.pdf");
        paperItemWords.add("IMES-Reg-Jan-2016.pdf");
        paperItemWords.add("IMES-Special Supply-August16.pdf");
        paperItemWords.add("IMES-Supply-July 2017.pdf");
        paperItemWords.add("Physics-Special Supply-Aug-2015.pdf");
        paperItemWords.add("Sustainable Engineering-Reg-Jan-2017.pdf");
        paperItemWords.add("Sustainable Engineering-Special Supply-August16ly_15.pdf");
        paperItemWords.add("Sustainable Engineering-Supply-Jan 2016.pdf");
        paperItemWords.add("Sustainable Engineering-supply-JULY 2017.pdf");
        paperItemWords.add("Sustinable Engineering -Reg-Jan-2016.pdf");

        if (paperItemWords.isEmpty()){
            paperItemWords.add("No data found !!!");
        }

        // The paper fragments here share one private preferences file and differ only by key.
        SharedPreferences keyStore = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // When MES1pre is absent, the built-in list is serialized as the default, so both cases go
        // through the same parse. A stored array, however short, replaces all built-in names
        // instead of adding to them.
        String json = keyStore.getString("MES1pre", new Gson().toJson(paperItemWords));
        // Text that is not a JSON string array makes Gson throw out of onCreateView. Arrays.asList
        // gives a fixed-size view of the array, so later code must not add to it.
        paperItemWords = Arrays.asList(new Gson().fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (paperItemWords.isEmpty()) {
            // Reassigning rather than adding is required because the parsed list is fixed-size;
            // the result is a single placeholder row.
            paperItemWords = Arrays.asList("No data found !!!");
        }

        // create a list of papers
        final ArrayList<PaperItem> paperItems = new ArrayList<>();

        // Add data to the list of papers
        for (int i = 0; i < paperItemWords.size(); i++) paperItems.add(new PaperItem(paperItemWords.get(i), "KTU WhatsUp/ME/S1/Previous year questions/" , getActivity()));

        //Initialize the array adapter object PaperListAdapter with arraylist paperItems
        adapter = new PaperListAdapter(getActivity(), paperItems);

        // Locate the listview in word_list.xml
        ListView listView = (ListView) rooView.findViewById(R.id.list);

        //Set list vview adapter pprt with the PaperListAdapter
        listView.setAdapter(adapter);

        return rooView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Rows are only redrawn from the existing PaperItem list. Preferences are not read again, so
     * the shown names stay as loaded in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        // adapter is only assigned in onCreateView(), so this relies on onCreateView() having run first.
        adapter.notifyDataSetChanged();
    }
}
