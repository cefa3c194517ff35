package com.apps.rjsolutions.ktuwhatsup;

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
 * {@link ItSem5ModelsFragment} shows the list of model question papers.
 */
public class ItSem5ModelsFragment extends Fragment {

    /**
     * Assigned only when the view is created. onResume() uses it, so the view must exist before onResume() runs.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file
        final View wordListView = inflater.inflate(R.layout.word_list, container, false);


        // Create the default list of papers
        final ArrayList<String> paperList = new ArrayList<>();


        // The default list is empty, so this always fires. With no stored key, the screen shows
        // the single row "No data found !!!".
        if(paperList.isEmpty())
            paperList.add("No data found !!!");


        //Retrieving stored value from Shared Preferences

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KTUWhatsUpKey",0);
        // A JSON array stored under "ITS5mod" replaces that placeholder default entirely.
        String storedArrayList = sharedPreferences.getString("ITS5mod", new Gson().toJson(paperList));

        // The stored value must be a JSON array of strings, or the parse throws. A stored "[]"
        // shows the placeholder row.
        List<String> storedList = Arrays.asList(new Gson().fromJson(storedArrayList, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (storedList.isEmpty()) {
            storedList = Arrays.asList("No data found !!!");
        }

        final ArrayList<PaperItem> items = new ArrayList<>();


        for (int i = 0; i < storedList.size(); i++) {
            // The placeholder also becomes a PaperItem with the IT S5 path, like any paper name.
            items.add(new PaperItem(storedList.get(i), "KTU WhatsUp/IT/S5/Model questions/", getActivity()));
        }

        // Create an {@link PaperListAdapter}, whose data source is a list of {@link PaperItem}s.
        adapter = new PaperListAdapter(getActivity(), items);

        // Find the {@link ListView} object in the inflated layout.
        ListView listView = (ListView) wordListView.findViewById(R.id.list);

        // Make the {@link ListView} use the {@link PaperListAdapter} we created above, so that the
        // {@link ListView} will display list items for each paper in the list of papers.
        listView.setAdapter(adapter);

        return wordListView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {

        super.onResume();
        // Redraws the current rows. The list is not reloaded here.
        adapter.notifyDataSetChanged();
    }

}
