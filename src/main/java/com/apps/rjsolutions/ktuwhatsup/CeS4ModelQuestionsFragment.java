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
 * Shows the CE S4 model question files as a list, one row per file name.
 */
public class CeS4ModelQuestionsFragment extends Fragment {
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.word_list, container, false);
        ArrayList<String> listValues = new ArrayList<>();
        //Initialise listValues for first run.
        listValues.add("BusinessEconomics-Model.pdf");
        listValues.add("Lifeskills-Model.pdf");


        if(listValues.isEmpty()) {
            listValues.add("No data found !!!");
        }
        // The key CES4mod holds the list once saved. Until then getString returns the two built-in
        // names, so first run shows two rows.
        SharedPreferences sh = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        List<String> savedValues = Arrays.asList(gson.fromJson(sh.getString("CES4mod", gson.toJson(listValues)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (savedValues.isEmpty()) {
            savedValues = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> paperItems = new ArrayList<>();
        // Each stored entry becomes one row, in stored order. An empty stored array gives the placeholder row.
        for (int i = 0; i < savedValues.size(); i++) {
            paperItems.add(new PaperItem(savedValues.get(i), "KTU WhatsUp/CE/S4/Model questions/", getActivity()));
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
