/*
 * Builds the same kind of file-name list as the other subject fragments, but for its own
 * preference key and folder. A hard-coded default list is serialised with Gson and returned by
 * getString only when the key is absent. The stored or default array is parsed, wrapped row by row
 * in PaperItem objects and shown through a PaperListAdapter. onResume refreshes that adapter, so
 * onCreateView must have run first.
 */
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
 * A {@link Fragment} that lists the question paper files of one subject.
 */
public class CeS2PreviousFragment extends Fragment {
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
        // These 41 names are only the fallback; once a value is saved under the key, it is shown
        // instead and edits here have no effect on that device.
        words.add("Basics Of Electrical Engg  -Supply- Jan 2017.pdf");
        words.add("Basics of Electrical Engg-June 2017.pdf");
        words.add("Basics of Electrical Engg-Reg-May16.pdf");
        words.add("Basics of Electrical Engg-Sept-2016.pdf");
        words.add("Basics of Electrical Engg-Supply-July 2016.pdf");
        words.add("Basics of Electronics  Engg-Supply-Sept-2016.pdf");
        words.add("Basics of Electronics Engg-Reg-May 16.pdf");
        words.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        words.add("Basics of Electronics Engg-Supply-July2017.pdf");
        words.add("Basics of Mechanical Engg-Reg-June-2017.pdf");
        words.add("Basics of Mechanical Engg-Reg-May16.pdf");
        words.add("Basics of Mechanical Engg-Supply-  July 2017.pdf");
        words.add("Basics of Mechanical Engg-Supply-July 2016.pdf");
        words.add("Basics-of-Mechanical Engg-Supply-Sept 2016.pdf");
        words.add("Chemistry-Reg- May 17.pdf");
        words.add("Chemistry-Reg-May16.pdf");
        words.add("Chemistry-Supply-June16.pdf");
        words.add("Design and Engineering - Supply -July 2017.pdf");
        words.add("Design and Engineering-Reg-May 2016.pdf");
        words.add("Design and Engineering-Special Supply -Sept 2016.pdf");
        words.add("Design and Engineering-Supply-July 16.pdf");
        words.add("Design engineering-Reg-May 2017.pdf");
        words.add("Differential Equation -Supply - July 2017.pdf");
        words.add("Differential Equation-Reg-May 2017.pdf");
        words.add("Differential Equations-Reg-May 16.pdf");
        words.add("Differential Equations-Special Supply-August161(1).pdf");
        words.add("Differential Equations-Supply-June16.pdf");
        words.add("Engineering  Mechanics-Reg-May16.pdf");
        words.add("Engineering Chemistry- Supply - July 2017.pdf");
        words.add("Engineering Graphics  - Supply - July 17.pdf");
        words.add("Engineering Graphics -Reg-may 2017.pdf");
        words.add("Engineering Graphics-Special Supply-Sept 2016.pdf");
        words.add("Engineering Graphics-Supply-July 2016.pdf");
        words.add("Engineering Graphics-Supply-Sept-2016.pdf");
        words.add("Engineering Mechanics-Reg-May 2017.pdf");
        words.add("Engineering Mechanics-Supply- July 2017.pdf");
        words.add("Engineering Mechanics-Supply-July 2016.pdf");
        words.add("Engineering Physics-Supply-July2017.pdf");
        words.add("Physics-Reg-May 2016.pdf");
        words.add("Physics-Reg-May 2017.pdf");
        words.add("Physics-Supply-July 16.pdf");

        // Never true with the defaults above; it guards the case where all of them are removed,
        // leaving just the placeholder row.
        if(words.isEmpty()){
            words.add("No data found !!!");
        }
        // Reads the same shared preferences file as the other subject fragments, each with its own
        // key.
        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson=new Gson();
        // The value must be a JSON array of strings; anything Gson cannot parse as String[] makes
        // fromJson throw.
        String json = prefs.getString("CES2pre", gson.toJson(words));  //get correct namesof files under subject
        // Fixed-size list backed by the parsed array, in the stored order.
        List<String> cs3all = Arrays.asList(gson.fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (cs3all.isEmpty()) {
            // Replaced rather than appended to, because the list from Arrays.asList cannot grow.
            cs3all = Arrays.asList("No data found !!!");
        }
        ArrayList<PaperItem> words1 = new ArrayList<PaperItem>();
        int i;
        // Builds one row per name, e.g. a stored array of three names gives three rows.
        for(i=0;i<cs3all.size();i++){        //for all files
            // Each item gets the name, the fixed folder string and the host activity.
            words1.add(new PaperItem(cs3all.get(i),"KTU WhatsUp/CE/S2/Previous year questions/",getActivity()));
        }
        // Stored in the field for onResume; nothing else in this class changes the list
        // afterwards.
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
        // Only redraws the rows from the adapter's current items; the preference value is not read
        // again here.
        adapter.notifyDataSetChanged();
    }
}
