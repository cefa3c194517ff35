/*
 * Shows the model question papers for one course and semester as a list. The names come from
 * "EES1mod" in the private "KTUWhatsUpKey" preferences, with five bundled names used when the key
 * is unset. Each name becomes a PaperItem inside a PaperListAdapter, and onResume asks the adapter
 * to redraw.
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

public class EeSemester1QuestionsFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container ,
                              Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.word_list, container, false);

        ArrayList<String> nodatastr ;
        nodatastr = new ArrayList<>();



            // These five bundled names are the fallback used when "EES1mod" has no stored value.
            nodatastr.add("Calculus-Model.pdf");
            nodatastr.add("Engineering Graphics-Model.pdf");
            nodatastr.add("Engineering Mechanics-Model.pdf");
            nodatastr.add("Physics-Model.pdf");
            nodatastr.add("Sustainable-Model.pdf");

        // Guarantees that the fallback has at least one row.
        if (nodatastr.isEmpty()){
            nodatastr.add("No data found !!!");
        }



        SharedPreferences settings = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);


        // Saved list of file names, defaulting to the bundled ones
        List<String> listModel;
        // With nothing stored, getString returns the five names as a JSON array, and Gson restores
        // them as five rows. A stored array replaces them completely.
        listModel = Arrays.asList(new Gson().fromJson( settings.getString("EES1mod",  new Gson().toJson(nodatastr) ), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (listModel.isEmpty()) {
            listModel = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> papers = new ArrayList<>();

        for (int i=0;i<listModel.size();i++){
            // Each name is paired with this semester's folder string and the host activity.
            papers.add(new PaperItem(listModel.get(i), "KTU WhatsUp/EE/S1/Model questions/", getActivity()));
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
        // This runs after onCreateView has created the adapter. The call makes the list redraw its
        // rows on every resume.
        adapter.notifyDataSetChanged();

    }
}
