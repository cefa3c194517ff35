/*
 * Shows a list of syllabus file names as PaperItem rows through a PaperListAdapter in a ListView.
 * onCreateView serializes eight built-in names with Gson as a fallback, reads preferences key
 * ECS4syl, parses the JSON into an array and pairs each name with the folder path KTU
 * WhatsUp/EC/S4/Syllabus/. onResume needs the adapter that onCreateView sets.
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

public class EcS4SyllabusFragment extends Fragment {

    /**
     * Set in onCreateView and used by onResume.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        ArrayList<String> paperNames = new ArrayList<String>();
        paperNames.add("Analog integrated circuits lab.pdf");
        paperNames.add("AnalogIntegratedCircuits.pdf");
        paperNames.add("Business Economics.pdf");
        paperNames.add("Computer Organisation.pdf");
        paperNames.add("Life Skills.pdf");
        paperNames.add("Logic circuit design lab.pdf");
        paperNames.add("Probability distributions  transforms and numerical methods(1).pdf");
        paperNames.add("Signals and Systems.pdf");

        if (paperNames.isEmpty()){
            paperNames.add("No data found !!!");
        }

        SharedPreferences sharedPrefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();

        // A list stored in preferences replaces the built-in names
        String json = sharedPrefs.getString("ECS4syl", gson.toJson(paperNames));
        // Without a stored value this yields the eight names above in the same order; a value that
        // is not a JSON string array makes Gson throw JsonSyntaxException.
        String[] array = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (array.length == 0) {
            array = new String[]{"No data found !!!"};
        }
        List<String> temp = Arrays.asList(array);

        ArrayList<PaperItem> paperItems = new ArrayList<>();

        for (int i = 0; i < temp.size(); i++){
            String paperName = temp.get(i);
            // Constant for this fragment; stored names get this path too.
            String folderName = "KTU WhatsUp/EC/S4/Syllabus/";

            PaperItem obj = new PaperItem(paperName,folderName, getActivity());

            paperItems.add(obj);
        }

        // Kept in the field so onResume can refresh the list later.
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
        // Relies on adapter, which only onCreateView assigns.
        adapter.notifyDataSetChanged();
    }
}
