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
public class CeS4PreviousFragment extends Fragment {
    /**
     * Assigned only in onCreateView; onResume() relies on it being set there.
     */
    private PaperListAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file and get a reference to its rootView
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        //Default file list of subject
        List<String> words = new ArrayList<>();
        // Default names in display order, not sorted; these 14 become rows only when the key is
        // absent.
        words.add("Business Economics-Reg-may 2017.pdf");
        words.add("Business Economics-Supply-July 2017.pdf");
        words.add("Construction Technology-Reg-June 2017.pdf");
        words.add("Construction Technology-Supply-July 2017.pdf");
        words.add("Fluid Mechanics II-Reg-June 2017.pdf");
        words.add("Fluid Mechanics II-Supply-July 2017.pdf");
        words.add("Geotechnical Engineering-Reg- June 17.pdf");
        words.add("Geotechnical Engineering-Supply-July2017.pdf");
        words.add("Life Skills-Reg-may 2017.pdf");
        words.add("Life Skills-Supply-July 17.pdf");
        words.add("Probability distributions-Reg-May20171.pdf");
        words.add("Probability Distributions-Supply-July 17.pdf");
        words.add("Structural Analysis-Reg-may 2017.pdf");
        words.add("Structural Analysis-Supply-July 2017.pdf");

        if(words.isEmpty()){
            words.add("No data found !!!");
        }
        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson=new Gson();
        // A stored value under this key replaces the whole default list, never merges with it.
        String json = prefs.getString("CES4pre", gson.toJson(words));  //get correct namesof files under subject
        List<String> cs3all = Arrays.asList(gson.fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (cs3all.isEmpty()) {
            cs3all = Arrays.asList("No data found !!!");
        }
        ArrayList<PaperItem> words1 = new ArrayList<PaperItem>();
        int i;
        for(i=0;i<cs3all.size();i++){        //for all files
            // Same folder for every name, ending with a slash; 14 defaults give 14 items.
            words1.add(new PaperItem(cs3all.get(i),"KTU WhatsUp/CE/S4/Previous year questions/",getActivity()));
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
        // Needs onCreateView to have run, since adapter is only assigned there.
        adapter.notifyDataSetChanged();
    }
}
