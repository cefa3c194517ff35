/*
 * Lists the IT semester 5 syllabus files. onCreateView reads the JSON array under "ITS5syl" from
 * the "KTUWhatsUpKey" preferences, or uses the 12 names below when that key has never been stored.
 * It gives each name a PaperItem with the folder string "KTU WhatsUp/IT/S5/Syllabus/" and binds
 * the items to the ListView through a PaperListAdapter, which onResume refreshes via the field.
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

public class ItS5SyllabusFragment extends Fragment {
    /**
     * Set by onCreateView and read by onResume; it is null until the first view exists.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false so that the fragment manager, not this method, adds the view to
        // container.
        View rootView = inflater.inflate(R.layout.word_list, container, false);
        // Used only as the fallback when "ITS5syl" is absent. A stored array of any length,
        // including an empty one, takes their place.
        ArrayList<String> listValues = new ArrayList<>();
        //Initialise listValues for first run.
        listValues.add("Computer-Architecture-Parallel-Processing.pdf");
        listValues.add("ComputerGraphics-Multimedia.pdf");
        listValues.add("Computer-Networks.pdf");
        listValues.add("Database-Lab.pdf");
        listValues.add("Design Project.pdf");
        listValues.add("Graph-Theory.pdf");
        listValues.add("Microcontroller Lab.pdf");
        listValues.add("Microprocessors and Microcontrollers.pdf");
        listValues.add("Operating-systems.pdf");
        listValues.add("Software-Architecture-and-Design-Patterns.pdf");
        listValues.add("Theory-of-Computation.pdf");
        listValues.add("Unix-Shell-Programming.pdf");


        if(listValues.isEmpty()) {
            listValues.add("No data found !!!");
        }
        SharedPreferences sh = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // With nothing stored, the 12 defaults are turned into JSON and parsed straight back,
        // giving 12 rows in this order. A stored "[]" gives an empty list, which the next check
        // handles. Malformed text makes Gson throw JsonSyntaxException.
        List<String> savedValues = Arrays.asList(gson.fromJson(sh.getString("ITS5syl", gson.toJson(listValues)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (savedValues.isEmpty()) {
            savedValues = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> paperItems = new ArrayList<>();
        // Each stored entry becomes one row, in stored order. Duplicates repeat and an empty
        // stored array gives the placeholder row.
        for (int i = 0; i < savedValues.size(); i++) {
            paperItems.add(new PaperItem(savedValues.get(i), "KTU WhatsUp/IT/S5/Syllabus/", getActivity()));
        }

        // Wraps the completed list, so every row is present on the ListView's first draw.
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
