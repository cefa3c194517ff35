/*
 * Builds a list screen of syllabus file names, showing each as a PaperItem through a
 * PaperListAdapter in a ListView. onCreateView does the whole job at once. It serializes a
 * built-in list of twenty-eight names with Gson as the fallback, reads preferences key S1S2syl,
 * parses the result into an array and pairs each entry with the folder path KTU
 * WhatsUp/EC/S1/Syllabus/. The EC S2, EE S1 and EE S2 fragments read the same key, so one stored
 * list feeds all four screens, each under its own folder path. onResume needs the adapter that
 * onCreateView creates.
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

public class EcS1SyllabusFragment extends Fragment {

    /**
     * Set in onCreateView and read by onResume.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        ArrayList<String> paperNames = new ArrayList<>();
        paperNames.add("Basics of Civil Engineering.pdf");
        paperNames.add("Basics of Electrical Engineering.pdf");
        paperNames.add("Basics of Electronics Engineering.pdf");
        paperNames.add("Basics of Mechanical Engineering.pdf");
        paperNames.add("Calculus.pdf");
        paperNames.add("Chemical Engineering Workshop.pdf");
        paperNames.add("Civil Engineering Workshop.pdf");
        paperNames.add("Computer Programming Lab.pdf");
        paperNames.add("Computer Programming.pdf");
        paperNames.add("Computer Science Workshop.pdf");
        paperNames.add("Design and Engineering.pdf");
        paperNames.add("Differential Equations.pdf");
        paperNames.add("Electrical Engineering Workshop.pdf");
        paperNames.add("Electronics Engineering Workshop.pdf");
        paperNames.add("Engineering Chemistry Lab.pdf");
        paperNames.add("Engineering Chemistry.pdf");
        paperNames.add("Engineering Graphics.pdf");
        paperNames.add("Engineering Mechanics.pdf");
        paperNames.add("Engineering Physics Lab.pdf");
        paperNames.add("Engineering Physics.pdf");
        paperNames.add("Introduction to Chemical Engineering.pdf");
        paperNames.add("Introduction to Civil Engineering.pdf");
        paperNames.add("Introduction to Computing and Problem Solving.pdf");
        paperNames.add("Introduction to Electrical Engineering.pdf");
        paperNames.add("Introduction to Electronics Engineering.pdf");
        paperNames.add("Introduction to Mechanical Engineering Sciences.pdf");
        paperNames.add("Introduction to Sustainable Engineering.pdf");
        paperNames.add("Mechanical Engineering Workshop.pdf");

        // Keeps the Gson fallback from ever being an empty JSON array.
        if (paperNames.isEmpty()){
            paperNames.add("No data found !!!");
        }

        SharedPreferences sharedPrefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();

        // A list stored in preferences replaces the built-in names
        String json = sharedPrefs.getString("S1S2syl", gson.toJson(paperNames));
        // Parsing the fallback gives back the twenty-eight names in order; a stored value that is
        // not a JSON string array makes Gson throw JsonSyntaxException.
        String[] array = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (array.length == 0) {
            array = new String[]{"No data found !!!"};
        }
        List<String> temp = Arrays.asList(array);

        ArrayList<PaperItem> paperItems = new ArrayList<>();

        for (int i = 0; i < temp.size(); i++){
            String paperName = temp.get(i);
            // The path depends only on this fragment and not on the entry, so names read from the
            // shared key are still paired with an EC S1 path.
            String folderName = "KTU WhatsUp/EC/S1/Syllabus/";

            // getActivity() is non-null while the fragment is attached, which holds during
            // onCreateView.
            PaperItem obj = new PaperItem(paperName,folderName, getActivity());

            paperItems.add(obj);
        }

        adapter = new PaperListAdapter(getActivity(), paperItems);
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
        // Redraws the rows each time onResume runs. Relies on adapter, which only onCreateView assigns.
        adapter.notifyDataSetChanged();
    }
}
