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
public class MesS6ModelFragment extends Fragment {

    /**
     * Set only in onCreateView; onResume() reads it, so it assumes the view already exists.
     */
    private PaperListAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file and get a reference to its rootView
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Starts empty, so the check below always makes the placeholder the sole default entry.
        List<String> words=new ArrayList<>();
        if(words.isEmpty()){
            words.add("No data found !!!");
        }
        //calling in shared preference
        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson=new Gson();
        // The default serialises to ["No data found !!!"]; a value stored under this key wins
        // outright.
        String json = prefs.getString("MES6mod", gson.toJson(words));  //get correct namesof files under subject
        // A one-element array here yields a single placeholder row.
        List<String> files = Arrays.asList(gson.fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (files.isEmpty()) {
            files = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> words1 = new ArrayList<PaperItem>();
        int i;
        for(i=0;i<files.size();i++){        //for all files
            words1.add(new PaperItem(files.get(i),"KTU WhatsUp/ME/S6/Model questions/",getActivity()));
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
