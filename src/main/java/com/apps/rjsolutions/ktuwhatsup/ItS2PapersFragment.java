/*
 * Builds the question-paper list for "KTU WhatsUp/IT/S2/Previous year questions/". The PDF names
 * come from a JSON array stored under "ITS2pre", or from the built-in list when that key is unset.
 * Each name becomes a PaperItem for that folder, the items feed a PaperListAdapter attached to the
 * layout's ListView, and onResume asks the adapter to redraw. The adapter field is the only state
 * carried between those two callbacks.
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

public class ItS2PapersFragment extends Fragment {

    /**
     * Null until onCreateView runs; onResume dereferences it without a check.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // The 36 built-in names become the JSON default and are used only when "ITS2pre" is unset.
        ArrayList<String> strings = new ArrayList<>();

        strings.add("Basics Of Electrical Engg  -Supply- Jan 2017.pdf");
        strings.add("Basics of Electrical Engg-June 2017.pdf");
        strings.add("Basics of Electrical Engg-Reg-May16.pdf");
        strings.add("Basics of Electrical Engg-Sept-2016.pdf");
        strings.add("Basics of Electrical Engg-Supply-July 2016.pdf");
        strings.add("Basics of Electronics  Engg-Supply-Sept-2016.pdf");
        strings.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        strings.add("Basics of Electronics Engg-Supply-July2017.pdf");
        strings.add("Chemistry- Supply - July 2017.pdf");
        strings.add("Chemistry-Reg- May 17.pdf");
        strings.add("Chemistry-Reg-May16.pdf");
        strings.add("Chemistry-Supply-June16.pdf");
        strings.add("Computer  Programming-Reg-May 2017.pdf");
        strings.add("Computer Programming - Supply - July 2017.pdf");
        strings.add("Design and Engineering - Supply -July 2017.pdf");
        strings.add("Design and Engineering-Reg-May 2016.pdf");
        strings.add("Design and Engineering-Special Supply -Sept 2016.pdf");
        strings.add("Design and Engineering-Supply-July 16.pdf");
        strings.add("Design engineering-Reg-May 2017.pdf");
        strings.add("Differential Equation -Supply - July 2017.pdf");
        strings.add("Differential Equation-Reg-May 2017.pdf");
        strings.add("Differential Equations-Reg-May 16.pdf");
        strings.add("Differential Equations-Special Supply-August16.pdf");
        strings.add("Differential Equations-Supply-June16.pdf");
        strings.add("Engineering  Mechanics-Reg-May16.pdf");
        strings.add("Engineering Graphics -Reg-may 2017.pdf");
        strings.add("Engineering Graphics-Special Supply-Sept 2016.pdf");
        strings.add("Engineering Graphics-Supply-July 2016.pdf");
        strings.add("Engineering Graphics-Supply-Sept-2016.pdf");
        strings.add("Engineering Mechanics-Reg-May 2017.pdf");
        strings.add("Engineering Mechanics-Supply- July 2017.pdf");
        strings.add("Engineering Mechanics-Supply-July 2016.pdf");
        strings.add("Physics-Reg-May 2016.pdf");
        strings.add("Physics-Reg-May 2017.pdf");
        strings.add("Physics-Supply-July 16.pdf");
        strings.add("Physics-Supply-July2017.pdf");

        if (strings.isEmpty()) {
            strings.add("No data found !!!");
        }

        // Mode 0 is MODE_PRIVATE on the file shared with the other paper fragments. For example,
        // with nothing stored, Gson parses the 36 names back and 36 rows show. A stored
        // ["a.pdf","b.pdf"] shows just those two rows, in that order.
        SharedPreferences preferences = getContext().getSharedPreferences("KTUWhatsUpKey", 0);
        // The parsed String[] is wrapped by Arrays.asList, so the resulting list cannot grow or
        // shrink.
        List<String> stringList = Arrays.asList(new Gson().fromJson(preferences.getString("ITS2pre", new Gson().toJson(strings)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (stringList.isEmpty()) {
            stringList = Arrays.asList("No data found !!!");
        }
        final ArrayList<PaperItem> papers = new ArrayList<>();

        // Produces one item per name, duplicates included, in stored order.
        for (int i = 0; i < stringList.size(); i++) {
            // Rows differ only by name; every item gets the same S2 folder prefix.
            papers.add(new PaperItem(stringList.get(i), "KTU WhatsUp/IT/S2/Previous year questions/", this.getActivity()));
        }

        // The adapter holds this papers list, which is not rebuilt anywhere else in this class.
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
        // Redraws the same papers list built in onCreateView; nothing here rereads "ITS2pre", so
        // stored changes show only after the view is recreated.
        adapter.notifyDataSetChanged();
    }
}
