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

public class EcS5PreviousPapersFragment extends Fragment {

    private PaperListAdapter adapter;
    public EcS5PreviousPapersFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // These eight built-in names are shown only while "ECS5pre" is unset. Nothing here removes
        // repeats, so each string gets its own row.
        ArrayList<String> words = new ArrayList<>();

        words.add("Applied-Electromagnetic-Theory-ec303-dec-2017.pdf");
        words.add("Biomedical Engineering-Reg-dec-2017.pdf");
        words.add("Digital Signal Processing- Reg-Dec-2017.pdf");
        words.add("Microprocessor-Microcontrollers-Reg-dec-2017.pdf");
        words.add("Power-Electonics-Instrumentation-Reg-dec-2017.pdf");
        words.add("Principles of Management-Reg-dec-2017.pdf");
        words.add("Soft Computing-Reg-dec-2017.pdf");
        words.add("Applied Electromagnetic Theory-Reg-Dec-2017.pdf");
        

        if(words.isEmpty()){
            words.add("No data found !!!");
        }

        //Reading the saved list from preferences, defaulting to the built-in one
        SharedPreferences sharedpreferences;
        sharedpreferences = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A stored value replaces these defaults whole: a stored ["x.pdf"] gives one row instead
        // of eight.
        String arraylist_to_string =  sharedpreferences.getString("ECS5pre", new Gson().toJson(words));
        // The text is read as a JSON array of strings, and element order is kept.
        String[] items = gson.fromJson(arraylist_to_string, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (items.length == 0) {
            items = new String[]{"No data found !!!"};
        }
        List<String> items_list = Arrays.asList(items);

        ArrayList<PaperItem> item_list = new ArrayList<>();
        for(int x = 0;x < items_list.size(); x++) {
            // Rows keep the order of the parsed array and share one folder string. A stored "[]"
            // yields the placeholder row.
            item_list.add(new PaperItem(items_list.get(x), "KTU WhatsUp/EC/S5/Previous year questions/", getActivity()));
        }


        PaperListAdapter adapter = new PaperListAdapter(getActivity(), item_list);

        // Looked up on the just-inflated rootView, because the fragment's own view is not set
        // until onCreateView returns it.
        ListView listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);
        // Held for onResume(), which redraws the rows.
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
        // Only rebinds views. The names were fixed when onCreateView ran and are not reread from
        // preferences here.
        adapter.notifyDataSetChanged();
    }


}
