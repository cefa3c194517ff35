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
public class CeS3PreviousFragment extends Fragment {

    /**
     * Assigned only in onCreateView; onResume() calls it, so the view must be created first.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file and get a reference to its rootView
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        //Default file list of subject
        List<String> words = new ArrayList<>();
        // Default names in display order; these 19 are shown only while nothing is stored under
        // the key.
        words.add("BuisnessEconomics- reg-Jan2017.pdf");
        words.add("Business Economics-reg-dec-2017.pdf");
        words.add("Engineering gelogy-reg-dec-2017.pdf");
        words.add("Engineering geology - supply - july 2017.pdf");
        words.add("Engineering geology-reg-jan 2017.pdf");
        words.add("Fluid mechanics-Reg-dec2017.pdf");
        words.add("Fluid mechanics-Reg-jan-2017.pdf");
        words.add("Fluid mechanics-supply-july-2017.pdf");
        words.add("Life skills-Reg-dec-2017.pdf");
        words.add("LifeSkills-reg-Jan2017.pdf");
        words.add("LINEAR ALGEBRA- DEC 2016-Reg.pdf");
        words.add("Linear algebra-reg-dec-2017.pdf");
        words.add("Linear algebra-supply-july 2017.pdf");
        words.add("Mechanics of Solids-reg-dec-2017.pdf");
        words.add("Mechanics of Solids-reg-jan-2017.pdf");
        words.add("Mechanics of solids-supply-july-2017.pdf");
        words.add("Surveying-reg-dec-2017.pdf");
        words.add("Surveying-Reg-jan-2017.pdf");
        words.add("Surveying-supply-july-2017.pdf");

        if(words.isEmpty()){             //if list is empty
            words.add("No data found !!!");   //supply placeholder entry
        }
        //calling in shared preference
        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson=new Gson();
        String json = prefs.getString("CES3pre", gson.toJson(words));  //get the correct files of particular subject, falling back to the default list
        // Fixed-size view of the parsed array; a stored list fully replaces the defaults above.
        List<String> files = Arrays.asList(gson.fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (files.isEmpty()) {
            files = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> words1 = new ArrayList<PaperItem>();
        int i;
        for(i=0;i<files.size();i++){        //for all files
            // Every name shares this folder string, which ends with a slash; 19 defaults give 19
            // rows.
            words1.add(new PaperItem(files.get(i),"KTU WhatsUp/CE/S3/Previous year questions/",getActivity()));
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
        // Refreshes after the superclass call; adapter must already exist.
        adapter.notifyDataSetChanged();
    }
}
