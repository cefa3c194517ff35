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
public class CeS5PreviousFragment extends Fragment {
    /**
     * Assigned only in onCreateView; onResume() depends on it.
     */
    private PaperListAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file and get a reference to its rootView
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        //Default file list of subject
        List<String> words = new ArrayList<>();
        // Default names in display order; these 8 are shown only while nothing is stored under the
        // key.
        words.add("Advanced concrete technology-Reg-dec-2017.pdf");
        words.add("Design of Concrete-structures I-Reg-dec-2017.pdf");
        words.add("Envionment and Pollution-Reg-dec-2017.pdf");
        words.add("Geomatics-Reg-dec-2017.pdf");
        words.add("Geotechnical Engineering II-Reg-dec-2017.pdf");
        words.add("Geotechniocal Investigation-Reg-dec-2017.pdf");
        words.add("Structural Analysis II-Reg-dec-2017.pdf");
        words.add("Water Resources Engineering-Reg-dec-2017.pdf");

        if(words.isEmpty()){
            words.add("No data found !!!");
        }
        //calling in shared preference
        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson=new Gson();
        // A stored list replaces the defaults whole.
        String json = prefs.getString("CES5pre", gson.toJson(words));  //get the correct files of particular subject, falling back to the default list
        // Fixed-size list over the parsed array.
        List<String> files = Arrays.asList(gson.fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (files.isEmpty()) {
            files = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> words1 = new ArrayList<PaperItem>();
        int i;
        for(i=0;i<files.size();i++){        //for all files
            // One item per name under the same folder ending in a slash; 8 defaults give 8 rows.
            words1.add(new PaperItem(files.get(i),"KTU WhatsUp/CE/S5/Previous year questions/",getActivity()));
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
        // Runs after the superclass call; adapter comes from onCreateView.
        adapter.notifyDataSetChanged();
    }
}
