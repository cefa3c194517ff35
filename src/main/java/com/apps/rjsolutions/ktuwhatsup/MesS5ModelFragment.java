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

/*
 * A {@link Fragment} that lists the question paper files of one subject.
 */
public class MesS5ModelFragment extends Fragment {
    /**
     * Assigned only in onCreateView, so onResume() relies on the view having been created first.
     */
    private PaperListAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file and get a reference to its rootView
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // No file names are built in for this subject, so the fallback below is always the one
        // placeholder entry.
        List<String> words=new ArrayList<>();
        if(words.isEmpty()){
            words.add("No data found !!!");
        }
        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson=new Gson();
        // The fallback is used only when the key is absent; a stored list replaces it whole and is
        // never merged with it.
        String json = prefs.getString("MES5mod", gson.toJson(words));  //get correct namesof files under subject
        // Fixed-size list over the parsed array, one row per name.
        List<String> files = Arrays.asList(gson.fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (files.isEmpty()) {
            files = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> words1 = new ArrayList<PaperItem>();
        for(int i=0;i<files.size();i++){        //for all files
            words1.add(new PaperItem(files.get(i),"KTU WhatsUp/ME/S5/Model questions/",getActivity()));//sending filename & path
        }
        adapter = new PaperListAdapter(getActivity(), words1);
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
        adapter.notifyDataSetChanged();
    }
}
