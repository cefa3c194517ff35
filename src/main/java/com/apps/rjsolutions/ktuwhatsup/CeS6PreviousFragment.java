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
public class CeS6PreviousFragment extends Fragment {
    /**
     * Assigned only in onCreateView; onResume() depends on it being set.
     */
    private PaperListAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file and get a reference to its rootView
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        //Default file list of subject
        List<String> words = new ArrayList<>();
        // No default names are listed, so this always adds the placeholder as the one entry.
        if(words.isEmpty()){
            words.add("No data found !!!");
        }
        //calling in shared preference
        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson=new Gson();
        // Without a stored value this yields ["No data found !!!"], which gives a single
        // placeholder row.
        String json = prefs.getString("CES6pre", gson.toJson(words));  //get correct namesof files under subject
        List<String> cs3all = Arrays.asList(gson.fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (cs3all.isEmpty()) {
            cs3all = Arrays.asList("No data found !!!");
        }
        ArrayList<PaperItem> words1 = new ArrayList<PaperItem>();
        int i;
        for(i=0;i<cs3all.size();i++){        //for all files
            words1.add(new PaperItem(cs3all.get(i),"KTU WhatsUp/CE/S6/Previous year questions/",getActivity()));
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
        // Needs the adapter set in onCreateView, after the superclass call.
        adapter.notifyDataSetChanged();
    }
}
