/*
 * Lists second-semester IT syllabus files. It reads the same "S1S2syl" JSON array from the
 * "KTUWhatsUpKey" preferences as ItS1SyllabusFragment, so both screens show identical names. Here
 * each name becomes a PaperItem with the folder string "KTU WhatsUp/IT/S2/Syllabus/". The 28
 * built-in names are used only while that key is unset. A PaperListAdapter shows the items in the
 * ListView and is refreshed on resume through the field.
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

public class ItS2SyllabusFragment extends Fragment {

    /**
     * Assigned in onCreateView; onResume calls into it, so it must have been set by then.
     */
    private PaperListAdapter adapter;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * remain parameterless.
     */
    public ItS2SyllabusFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching (false) because the fragment manager inserts the returned
        // view into container itself.
        View rootView = inflater.inflate(R.layout.word_list, container, false);
        // These match the semester 1 defaults because both screens fall back under the same key.
        // Once "S1S2syl" is stored, these names are ignored on both screens.
        ArrayList<String> listValues = new ArrayList<>();
        //Initialise listValues for first run.
        listValues.add("Basics of Civil Engineering.pdf");
        listValues.add("Basics of Electrical Engineering.pdf");
        listValues.add("Basics of Electronics Engineering.pdf");
        listValues.add("Basics of Mechanical Engineering.pdf");
        listValues.add("Calculus.pdf");
        listValues.add("Chemical Engineering Workshop.pdf");
        listValues.add("Civil Engineering Workshop.pdf");
        listValues.add("Computer Programming Lab.pdf");
        listValues.add("Computer Programming.pdf");
        listValues.add("Computer Science Workshop.pdf");
        listValues.add("Design and Engineering.pdf");
        listValues.add("Differential Equations.pdf");
        listValues.add("Electrical Engineering Workshop.pdf");
        listValues.add("Electronics Engineering Workshop.pdf");
        listValues.add("Engineering Chemistry Lab.pdf");
        listValues.add("Engineering Chemistry.pdf");
        listValues.add("Engineering Graphics.pdf");
        listValues.add("Engineering Mechanics.pdf");
        listValues.add("Engineering Physics Lab.pdf");
        listValues.add("Engineering Physics.pdf");
        listValues.add("Introduction to Chemical Engineering.pdf");
        listValues.add("Introduction to Civil Engineering.pdf");
        listValues.add("Introduction to Computing and Problem Solving.pdf");
        listValues.add("Introduction to Electrical Engineering.pdf");
        listValues.add("Introduction to Electronics Engineering.pdf");
        listValues.add("Introduction to Mechanical Engineering Sciences.pdf");
        listValues.add("Introduction to Sustainable Engineering.pdf");
        listValues.add("Mechanical Engineering Workshop.pdf");

        if(listValues.isEmpty()) {
            listValues.add("No data found !!!");
        }
        SharedPreferences sh = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // On first run, getString returns the JSON of the 28 names, which Gson parses back into
        // the same 28 names in the same order. A stored ["Calculus.pdf", "Calculus.pdf"] gives two
        // identical rows. Text that is not a JSON string array makes Gson throw
        // JsonSyntaxException.
        List<String> savedValues = Arrays.asList(gson.fromJson(sh.getString("S1S2syl", gson.toJson(listValues)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (savedValues.isEmpty()) {
            savedValues = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> paperItems = new ArrayList<>();
        // Each stored entry becomes one row, in stored order. Duplicates repeat and an empty
        // stored array gives the placeholder row.
        for (int i = 0; i < savedValues.size(); i++) {
            paperItems.add(new PaperItem(savedValues.get(i), "KTU WhatsUp/IT/S2/Syllabus/", getActivity()));
        }

        // Built from the completed list, so all rows are present when the ListView first draws.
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
