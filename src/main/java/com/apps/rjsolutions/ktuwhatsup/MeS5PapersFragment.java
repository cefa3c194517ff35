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
 * Shows the papers under "KTU WhatsUp/ME/S5/Previous year questions/", falling back to the six
 * names below when "MES5pre" is unset.
 */
public class MeS5PapersFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rooView = inflater.inflate(R.layout.word_list, container, false);

        List<String> paperItemWords = new ArrayList<>();
        // Paths are directory plus name, e.g. "KTU WhatsUp/ME/S5/Previous year
        // questions/Tribology-Reg-Dec-2017.pdf".
        paperItemWords.add("Computer Programming-Reg-Dec-2017.pdf");
        paperItemWords.add("Machines Tools-Reg-Dec-2017.pdf");
        paperItemWords.add("Mechanics of Machinery-Reg-Dec-2017.pdf");
        paperItemWords.add("Nuclear Engineering-Reg-Dec-2017.pdf");
        paperItemWords.add("Principles of Management-Reg-Dec-2017.pdf");
        paperItemWords.add("Tribology-Reg-Dec-2017.pdf");

        if (paperItemWords.isEmpty()){
            paperItemWords.add("No data found !!!");
        }

        SharedPreferences keyStore = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // Stored JSON always takes precedence over this default, including a stored "[]", which
        // shows the placeholder row.
        String json = keyStore.getString("MES5pre", new Gson().toJson(paperItemWords));
        // Arrays.asList returns a fixed-size view, so paperItemWords cannot grow after this.
        paperItemWords = Arrays.asList(new Gson().fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (paperItemWords.isEmpty()) {
            paperItemWords = Arrays.asList("No data found !!!");
        }

        // create a list of papers
        final ArrayList<PaperItem> paperItems = new ArrayList<>();

        // Add data to the list of papers
        for (int i = 0; i < paperItemWords.size(); i++) paperItems.add(new PaperItem(paperItemWords.get(i), "KTU WhatsUp/ME/S5/Previous year questions/" , getActivity()));

        //Initialize the array adapter object PaperListAdapter with arraylist paperItems
        adapter = new PaperListAdapter(getActivity(), paperItems);

        // Locate the listview in word_list.xml
        ListView listView = (ListView) rooView.findViewById(R.id.list);

        //Set list vview adapter pprt with the PaperListAdapter
        listView.setAdapter(adapter);

        return rooView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter comes from onCreateView(), which must run first.
        adapter.notifyDataSetChanged();
    }
}
