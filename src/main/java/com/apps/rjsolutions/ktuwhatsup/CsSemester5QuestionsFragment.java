/*
 * Builds a list screen of model question papers for one course and semester. Names are read as a
 * JSON array from the "CSS5mod" key of the private "KTUWhatsUpKey" preferences, wrapped in
 * PaperItems and shown through a PaperListAdapter. On resume the adapter is told to redraw.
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

public class CsSemester5QuestionsFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container ,
                              Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.word_list, container, false);

        ArrayList<String> nodatastr ;
        nodatastr = new ArrayList<>();

        // With only the placeholder as the default, an unset key yields a single "No data found
        // !!!" row.
        nodatastr.add("No data found !!!");



        SharedPreferences settings = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);


        // Saved list of file names, defaulting to the bundled ones
        List<String> listModel;
        // Serialising the fallback to JSON lets both cases share one Gson parse. An unset key
        // gives ["No data found !!!"], which becomes a one-element list.
        listModel = Arrays.asList(new Gson().fromJson( settings.getString("CSS5mod",  new Gson().toJson(nodatastr) ), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (listModel.isEmpty()) {
            listModel = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> papers = new ArrayList<>();

        for (int i=0;i<listModel.size();i++){
            // Each entry is combined with this semester's folder string and the host activity.
            papers.add(new PaperItem(listModel.get(i), "KTU WhatsUp/CS/S5/Model questions/", getActivity()));
        }

        adapter = new PaperListAdapter(getActivity(), papers);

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
        // This relies on onCreateView having created the adapter first. The call refreshes the
        // rows whenever the fragment resumes.
        adapter.notifyDataSetChanged();

    }

}
