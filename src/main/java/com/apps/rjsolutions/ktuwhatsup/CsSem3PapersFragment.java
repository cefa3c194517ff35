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
 * Lists the third-semester CS papers, using preference key "CSS3pre" and folder S3.
 */
public class CsSem3PapersFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Built-in list of question paper file names

        ArrayList<String> CSS3Previous_year = new ArrayList<String>();

        CSS3Previous_year.add("BuisnessEconomics- reg-Jan2017.pdf");
        CSS3Previous_year.add("Business Economics-reg-dec-2017.pdf");
        CSS3Previous_year.add("Data Structures-Reg-Dec-2017.pdf");
        CSS3Previous_year.add("Data Structures-Supply-July-2017.pdf");
        CSS3Previous_year.add("Discrete Computational Structures-Reg-Dec-2017.pdf");
        CSS3Previous_year.add("Discrete Computational Structures-Reg-Jan-20171.pdf");
        CSS3Previous_year.add("Discrete Computational Structures-Supply-July-2017.pdf");
        CSS3Previous_year.add("Electronic devices and circuits-Reg-Dec-2017.pdf");
        CSS3Previous_year.add("Electronic devices and circuits-Reg-Jan-2017.pdf");
        CSS3Previous_year.add("Electronic devices and Circuits-Supply-July-2017.pdf");
        CSS3Previous_year.add("Life skills-Reg-dec-2017.pdf");
        CSS3Previous_year.add("LifeSkills-reg-Jan2017.pdf");
        CSS3Previous_year.add("LINEAR ALGEBRA- DEC 2016-Reg.pdf");
        CSS3Previous_year.add("Linear algebra-reg-dec-2017.pdf");
        CSS3Previous_year.add("Linear algebra-supply-july 2017.pdf");
        CSS3Previous_year.add("Soft Computing-Reg-Dec-2017.pdf");
        CSS3Previous_year.add("Switching theory and Logic  design-Reg-Dec-2017.pdf");
        CSS3Previous_year.add("Switching theory and Logic design-Reg-Jan-2017.pdf");
        CSS3Previous_year.add("Switching theory and Logic design-Supply-July-2017.pdf");

        // This holds only if all 19 built-in names are removed. The placeholder is then shown as a
        // row.
        if (CSS3Previous_year.isEmpty()) {
            CSS3Previous_year.add("No data found !!!");
        }

        // A list saved in the preferences replaces the built-in one
        String CSS3pre = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE).getString("CSS3pre",
                new Gson().toJson(CSS3Previous_year));
        // A saved value replaces the 19 built-in names and must be a JSON array of strings. A
        // saved "[]" gets the placeholder after the parse. The ArrayList copy is
        // resizable, unlike Arrays.asList.
        CSS3Previous_year = new ArrayList<>(Arrays.asList(new Gson().fromJson(CSS3pre, String[].class)));
        // A stored empty list shows the placeholder row as well.
        if (CSS3Previous_year.isEmpty()) {
            CSS3Previous_year.add("No data found !!!");
        }

        // Create the list of paper items
        final ArrayList<PaperItem> papers = new ArrayList<PaperItem>();

        for (int i = 0; i < CSS3Previous_year.size(); i++) {
            // Every row shares this folder string, which ends in a slash.
            papers.add(new PaperItem(CSS3Previous_year.get(i), "KTU WhatsUp/CS/S3/Previous year questions/",getActivity()));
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
        // adapter is set only in onCreateView(), which must run before this.
        adapter.notifyDataSetChanged();
    }
}
