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

public class EcS3PreviousPapersFragment extends Fragment {

    private PaperListAdapter adapter;
    public EcS3PreviousPapersFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        ArrayList<String> words = new ArrayList<>();

        // Each string is passed unchanged to PaperItem, and this order is the row order when no
        // stored list exists.
        words.add("BuisnessEconomics- reg-Jan2017.pdf");
        words.add("Business Economics-reg-dec-2017.pdf");
        words.add("Electronic Circuits-Reg-Dec-2017.pdf");
        words.add("Electronic Circuits-Reg-Jan-2017.pdf");
        words.add("Electronics-circuits-Supply-July-2017.pdf");
        words.add("Life skills-Reg-dec-2017.pdf");
        words.add("Life Skills-reg-Jan2017.pdf");
        words.add("Linear Algebra- Dec 2016-Reg.pdf");
        words.add("Linear algebra-reg-dec-2017.pdf");
        words.add("Linear algebra-supply-july 2017.pdf");
        words.add("Logic Circuit Design-Reg-dec-2017.pdf");
        words.add("Logic Circuit Design-Reg-Jan-2017.pdf");
        words.add("Logic Circuit Design-Supply-July-2017.pdf");
        words.add("Network Theory-Reg-dec-2017.pdf");
        words.add("Network Theory-Reg-Jan-2017.pdf");
        words.add("Network Theory-Supply-July-2017.pdf");
        words.add("Solid State Devices-Reg-Dec-2017.pdf");
        words.add("Solid State Devices-Reg-Jan-2017.pdf");
        words.add("Solid State Devices-Supply-July-2017.pdf");


        if(words.isEmpty()){
            words.add("No data found !!!");
        }


        //Reading the saved list from preferences, defaulting to the built-in one
        SharedPreferences sharedpreferences;
        sharedpreferences = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The default matters only while the key is missing. A stored list of any length, even a
        // single name, is shown in place of these 19.
        String arraylist_to_string =  sharedpreferences.getString("ECS3pre", new Gson().toJson(words));
        // Gson reads the text as a JSON string array, and element order is kept.
        String[] items = gson.fromJson(arraylist_to_string, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (items.length == 0) {
            items = new String[]{"No data found !!!"};
        }
        List<String> items_list = Arrays.asList(items);

        ArrayList<PaperItem> item_list = new ArrayList<>();
        for(int x = 0;x < items_list.size(); x++) {
            // A stored "[]" leads to the placeholder row.
            item_list.add(new PaperItem(items_list.get(x), "KTU WhatsUp/EC/S3/Previous year questions/", getActivity()));
        }


        PaperListAdapter adapter = new PaperListAdapter(getActivity(), item_list);

        ListView listView = (ListView) rootView.findViewById(R.id.list);
        // The ListView lives in the word_list layout inflated above, so the lookup runs on
        // rootView rather than on the activity.
        listView.setAdapter(adapter);
        // Kept for the refresh in onResume().
        this.adapter=adapter;

        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onResume(){
        super.onResume();
        // onResume follows onCreateView in the fragment lifecycle, so adapter is set here. The
        // call only rebinds views; it does not reread the preferences.
        adapter.notifyDataSetChanged();
    }


}
