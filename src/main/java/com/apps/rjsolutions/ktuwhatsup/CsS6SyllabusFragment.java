/*
 * Builds a list screen of syllabus file names, showing each one as a PaperItem through a
 * PaperListAdapter in a ListView. onCreateView does all the work in one pass. It serializes a
 * built-in list of twelve names with Gson as the fallback, reads the preferences key CSS6syl,
 * parses the result into an array and pairs each entry with one fixed folder path. onResume only
 * asks the adapter to redraw, so it depends on onCreateView having run first.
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

/**
 * Keeps no state besides the adapter; the name list is rebuilt from preferences on every
 * onCreateView call.
 */
public class CsS6SyllabusFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        ArrayList<String> paperNames = new ArrayList<>();
        paperNames.add("Compiler Design.pdf");
        paperNames.add("Computer networks.pdf");
        paperNames.add("Computer vision.pdf");
        paperNames.add("Design and analysis and algorithms.pdf");
        paperNames.add("High performance computing.pdf");
        paperNames.add("Microprocessor Lab.pdf");
        paperNames.add("Mobile computing.pdf");
        paperNames.add("Natural image processing.pdf");
        paperNames.add("Network programming lab.pdf");
        paperNames.add("Principles of management.pdf");
        paperNames.add("Software engineering and project management.pdf");
        paperNames.add("Web technologies.pdf");

        if (paperNames.isEmpty()){
            paperNames.add("No data found !!!");
        }

        // KTUWhatsUpKey is an app-private preferences file, and a value under CSS6syl must be a
        // JSON array of strings, because Gson throws JsonSyntaxException on anything else.
        SharedPreferences sharedPrefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();

        // A list stored in preferences replaces the built-in names
        String json = sharedPrefs.getString("CSS6syl", gson.toJson(paperNames));
        // With nothing stored, the fallback round-trips: the twelve names above come back as a
        // twelve-element array in the same order.
        String[] array = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (array.length == 0) {
            array = new String[]{"No data found !!!"};
        }
        List<String> temp = Arrays.asList(array);

        ArrayList<PaperItem> paperItems = new ArrayList<>();

        for (int i = 0; i < temp.size(); i++){
            String paperName = temp.get(i);
            // Every row gets this same folder path; only the name differs.
            String folderName = "KTU WhatsUp/CS/S6/Syllabus/";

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
