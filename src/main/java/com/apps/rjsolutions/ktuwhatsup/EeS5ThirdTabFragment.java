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
 * Shows EE semester 5 model questions. It has no built-in names, so content comes only from the
 * "EES5mod" preference.
 */
public class EeS5ThirdTabFragment extends Fragment {

    private PaperListAdapter adapter;
    public EeS5ThirdTabFragment() {
        // Required empty public constructor
    }
    
 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        ArrayList<String> words = new ArrayList<>();

        // Always true, because nothing is added above. The default is therefore ["No data found
        // !!!"], which becomes a single row.
        if(words.isEmpty()){
            words.add("No data found !!!");
        }

        //Reading the saved list from preferences, defaulting to the built-in one
        SharedPreferences sharedpreferences;
        sharedpreferences = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Once "EES5mod" holds names, the placeholder is no longer used.
        String arraylist_to_string =  sharedpreferences.getString("EES5mod", new Gson().toJson(words));
        String[] items = gson.fromJson(arraylist_to_string, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (items.length == 0) {
            items = new String[]{"No data found !!!"};
        }
        List<String> items_list = Arrays.asList(items);

        ArrayList<PaperItem> item_list = new ArrayList<>();
        for(int x = 0;x < items_list.size(); x++) {
            // The placeholder text is handed to PaperItem like any file name, together with the
            // same folder string.
            item_list.add(new PaperItem(items_list.get(x), "KTU WhatsUp/EE/S5/Model questions/", getActivity()));
        }


        PaperListAdapter adapter = new PaperListAdapter(getActivity(), item_list);

        ListView listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);
        // Kept so onResume() can refresh the list.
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
        adapter.notifyDataSetChanged();
    }


}
