/*
 * Shows the EE semester 4 syllabus files as a list. onCreateView reads a JSON string array stored
 * under "EES4syl" in the "KTUWhatsUpKey" preferences, or uses the built-in names below when that
 * key is absent. It wraps each name in a PaperItem with the folder string "KTU
 * WhatsUp/EE/S4/Syllabus/" and binds the items to the layout's ListView through a
 * PaperListAdapter, which onResume later refreshes.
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

public class EeS4SyllabusFragment extends Fragment {

    /**
     * Assigned in onCreateView and read in onResume, so it is null until the view has been
     * created.
     */
    private PaperListAdapter adapter;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * stay public and parameterless.
     */
    public EeS4SyllabusFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself; attaching here as well would add it twice.
        View rootView = inflater.inflate(R.layout.word_list, container, false);
        ArrayList<String> listValues = new ArrayList<>();
        //Initialise listValues for first run.
        listValues.add("Business Economics.pdf");
        listValues.add("Circuits n measurements lab.pdf");
        listValues.add("Digital electrncs n logic design.pdf");
        listValues.add("Electrical Machines lab I.pdf");
        listValues.add("Life Skills.pdf");
        listValues.add("Material Science.pdf");
        listValues.add("Measurements n Instrumentation.pdf");
        listValues.add("Synchronus n induction machines.pdf");

        if(listValues.isEmpty()) {
            listValues.add("No data found !!!");
        }
        SharedPreferences sh = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // With nothing stored, getString returns the JSON of the 8 defaults, which parses back
        // into the same 8 names and so 8 rows. Stored text that is not a JSON string array makes
        // Gson throw JsonSyntaxException before any row is built.
        List<String> savedValues = Arrays.asList(gson.fromJson(sh.getString("EES4syl", gson.toJson(listValues)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (savedValues.isEmpty()) {
            savedValues = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> paperItems = new ArrayList<>();
        // One row per name, in stored order, and every row gets the same folder string.
        for (int i = 0; i < savedValues.size(); i++) {
            paperItems.add(new PaperItem(savedValues.get(i), "KTU WhatsUp/EE/S4/Syllabus/", getActivity()));
        }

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
