/*
 * Lists the EE semester 6 syllabus files. onCreateView takes the names from the JSON array under
 * "EES6syl" in the "KTUWhatsUpKey" preferences, using the 13 built-in names only when that key is
 * missing. It turns each name into a PaperItem for the folder string "KTU WhatsUp/EE/S6/Syllabus/"
 * and shows them through a PaperListAdapter. The adapter is kept in a field because onResume has
 * to reach it after the view exists.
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

public class EeS6SyllabusFragment extends Fragment {

    /**
     * Written once per view creation in onCreateView; onResume depends on it being non-null.
     */
    private PaperListAdapter adapter;

    /**
     * Fragments are re-instantiated by the framework through a public no-argument constructor, so
     * it must not take parameters.
     */
    public EeS6SyllabusFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.word_list, container, false);
        // These defaults only matter while nothing is stored under "EES6syl". Any stored array,
        // even a shorter one, replaces all of them.
        ArrayList<String> listValues = new ArrayList<>();
        //Initialise listValues for first run.
        listValues.add("Advanced Control Theory.pdf");
        listValues.add("Biomedical Instrumentation.pdf");
        listValues.add("Data Structures and Algorithms.pdf");
        listValues.add("Designproject,Comprehensiveexam,Seminarprojectpdf.pdf");
        listValues.add("Electric Drives.pdf");
        listValues.add("Electromagnetics.pdf");
        listValues.add("Illumination engineering.pdf");
        listValues.add("Power Electronics and Drives Lab.pdf");
        listValues.add("Power system analysis.pdf");
        listValues.add("Principles of management.pdf");
        listValues.add("Soft Computing.pdf");
        listValues.add("Switched Mode Power Converters.pdf");
        listValues.add("Systems and Control Laboratory.pdf");

        if(listValues.isEmpty()) {
            listValues.add("No data found !!!");
        }
        SharedPreferences sh = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A stored "[]" parses to an empty list, which the next check handles. Stored text that is
        // not a JSON string array makes Gson throw JsonSyntaxException. On first run, the 13
        // defaults round-trip through JSON and give 13 rows.
        List<String> savedValues = Arrays.asList(gson.fromJson(sh.getString("EES6syl", gson.toJson(listValues)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (savedValues.isEmpty()) {
            savedValues = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> paperItems = new ArrayList<>();
        // Each stored entry becomes one row, in stored order. Duplicates repeat and an empty
        // stored array gives the placeholder row.
        for (int i = 0; i < savedValues.size(); i++) {
            paperItems.add(new PaperItem(savedValues.get(i), "KTU WhatsUp/EE/S6/Syllabus/", getActivity()));
        }

        // Built only after paperItems is complete, so the list shows every row from its first
        // draw.
        adapter = new PaperListAdapter(getActivity(), paperItems);

        final ListView listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Needs adapter to have been set by onCreateView(); it redraws the rows from it.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}
