/*
 * Shows a list of syllabus file names as PaperItem rows through a PaperListAdapter in a ListView.
 * onCreateView serializes eleven built-in names with Gson as the fallback, reads preferences key
 * ECS5syl, parses the result into an array and pairs every name with the folder path KTU
 * WhatsUp/EC/S5/Syllabus/. onResume relies on the adapter built in onCreateView.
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

public class EcS5SyllabusFragment extends Fragment {

    /**
     * Assigned in onCreateView, read in onResume.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        ArrayList<String> paperNames = new ArrayList<String>();
        paperNames.add("Applied Electromagnetic Theory.pdf");
        paperNames.add("Design Project.pdf");
        paperNames.add("Digital Signal Processing Lab.pdf");
        paperNames.add("Digital Signal Processing.pdf");
        paperNames.add("Digital System Design.pdf");
        paperNames.add("Microprocessors and Microcontrollers.pdf");
        paperNames.add("Optimization Techniques.pdf");
        paperNames.add("Power Electronics   Instrumentation Lab.pdf");
        paperNames.add("Power Electronics Instrumentation .pdf");
        paperNames.add("Principles of management.pdf");
        paperNames.add("Soft Computing .pdf");

        // Guarantees the serialized fallback holds at least one string.
        if (paperNames.isEmpty()){
            paperNames.add("No data found !!!");
        }

        SharedPreferences sharedPrefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();

        // A list stored in preferences replaces the built-in names
        String json = sharedPrefs.getString("ECS5syl", gson.toJson(paperNames));
        // With nothing stored, the eleven names round-trip unchanged; a stored value must be a
        // JSON array of strings, or Gson throws JsonSyntaxException.
        String[] array = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (array.length == 0) {
            array = new String[]{"No data found !!!"};
        }
        List<String> temp = Arrays.asList(array);

        ArrayList<PaperItem> paperItems = new ArrayList<>();

        for (int i = 0; i < temp.size(); i++){
            String paperName = temp.get(i);
            // Same path for every row; only the name varies.
            String folderName = "KTU WhatsUp/EC/S5/Syllabus/";

            // getActivity() is non-null here because onCreateView runs while the fragment is
            // attached.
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
        // Relies on adapter, which only onCreateView assigns.
        adapter.notifyDataSetChanged();
    }
}
