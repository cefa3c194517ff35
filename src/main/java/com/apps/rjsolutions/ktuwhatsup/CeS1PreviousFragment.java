/*
 * Shows a list of question paper file names in a ListView, one row per name. onCreateView builds a
 * built-in default list, turns it into JSON with Gson and uses that only as the fallback when the
 * app's shared preferences hold nothing under this fragment's key. Any array stored under the key
 * replaces the defaults entirely. Each name is wrapped in a PaperItem with a fixed folder string
 * and handed to a PaperListAdapter, which onResume later asks to refresh.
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

/*
 * A {@link Fragment} that lists the question paper files of one subject.
 */
public class CeS1PreviousFragment extends Fragment {

    /**
     * Assigned only in onCreateView; onResume() calls notifyDataSetChanged on it, so that must run first.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file and get a reference to its rootView
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        //Default file list of subject
        List<String> words = new ArrayList<>();
        // With no stored value, these 51 names become 51 rows in this order. Editing them changes
        // only devices whose preferences do not yet hold the key; where the key exists, the stored
        // array is shown instead.
        words.add("Basics of Electrical Engg-Special Supply-Sept 2016.pdf");
        words.add("Basics of Electrical Engg-Supply-July 2016.pdf");
        words.add("Basics Of Electrical Engineering -Supply - Jan 2017.pdf");
        words.add("Basics of Electronics Engg-Reg-jan 2016.pdf");
        words.add("Basics of Electronics Engg-Special Supply-Sept 16.pdf");
        words.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        words.add("Basics of Electronics Engg-Supply-July2017.pdf");
        words.add("Basics of Electronics Engineering-Reg-Jan 2017.pdf");
        words.add("Basics of Mechanical Engg-Special Supply-Sept 2016.pdf");
        words.add("Basics of Mechanical Engg-Supply-July 2016.pdf");
        words.add("Basics of Mechanical Engg-Supply-July2017.pdf");
        words.add("Basicsof Mechanical Engg-Reg-Jan 2017.pdf");
        words.add("Calclus-Reg-Dec-2016.pdf");
        words.add("Calculus- Supply-June 2017.pdf");
        words.add("Calculus-Reg-Dec 2016.pdf");
        words.add("Calculus-Reg-Jan 2016.pdf");
        words.add("Calculus-Reg-Jan 2017.pdf");
        words.add("Calculus-Retest 15 Scheme-2017.pdf");
        words.add("Calculus-Special Supply-Aug 2016.pdf");
        words.add("Calculus-supply-june-2016.pdf");
        words.add("Chemistry - Supply- July 2017.pdf");
        words.add("Chemistry-Reg-Jan 2016.pdf");
        words.add("Chemistry-Reg-Jan-2017.pdf");
        words.add("Chemistry-Special Supply-August16.pdf");
        words.add("Chemistry-Supply-June 2016.pdf");
        words.add("Engineering Graphics - Supply-July 2017.pdf");
        words.add("Engineering Graphics-Reg-Jan 2016.pdf");
        words.add("Engineering Graphics-Reg-Jan 2017.pdf");
        words.add("Engineering Graphics-Special Supply-Sept 2016.pdf");
        words.add("Engineering Graphics-Supply-July 2016.pdf");
        words.add("Engineering Graphics--Supply-Sept 2016.pdf");
        words.add("Engineering Mechanics-Reg-Jan 2016.pdf");
        words.add("Engineering Mechanics-Reg-Jan-2017.pdf");
        words.add("Engineering Mechanics-Special Supply-Aug 2016.pdf");
        words.add("Engineering Mechanics-Supply- July 2017.pdf");
        words.add("Engineering Mechanics-Supply-July 2016.pdf");
        words.add("Introduction to Civil Engg- Supply- June 2017.pdf");
        words.add("Introduction to Civil Engg-Reg-Jan 2016.pdf");
        words.add("Introduction to Civil Engg-Reg-Jan 2017.pdf");
        words.add("Introduction to Civil Engg-Supply-June 2016.pdf");
        words.add("Introduction to Civil Eng-Special Supply-August 2016.pdf");
        words.add("Physics -Supply-July2017.pdf");
        words.add("Physics-Reg-Jan 2016.pdf");
        words.add("Physics-Reg-Jan-2017.pdf");
        words.add("Physics-Special Supply-Aug2015.pdf");
        words.add("Physics-Supply-July 2016.pdf");
        words.add("Sustainable Engineering -Reg-Jan 2016.pdf");
        words.add("Sustainable Engineering-Reg-jan-2017.pdf");
        words.add("Sustainable Engineering-Special Supply-August 2016.pdf");
        words.add("Sustainable Engineering-Supply-Jan 2016.pdf");
        words.add("Sustainable Engineering-Supply-JULY 2017.pdf");
        // The list above always has entries, so this branch runs only if every default is removed;
        // the fallback JSON would then hold just the placeholder name.
        if(words.isEmpty()){
            words.add("No data found !!!");
        }
        // The preferences file name and the key below must match the ones the list is saved under;
        // otherwise getString returns the default JSON and the built-in names are shown.
        SharedPreferences prefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson=new Gson();
        // The stored string has to be a JSON array of strings, e.g. ["a.pdf","b.pdf"] gives two
        // rows; text Gson cannot read as String[] makes fromJson throw.
        String json = prefs.getString("CES1pre", gson.toJson(words));  //get the correct files of particular subject, falling back to the default list
        // Rows keep the order of the stored array.
        List<String> files = Arrays.asList(gson.fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (files.isEmpty()) {
            // Arrays.asList returns a fixed-size list, so the placeholder replaces the list
            // instead of being added to it.
            files = Arrays.asList("No data found !!!");
        }
        //addition to array for showing in list
        ArrayList<PaperItem> words1 = new ArrayList<PaperItem>();
        // One PaperItem per name; the placeholder is treated like any other name and gets the same
        // folder string.
        for(int i=0;i<files.size();i++){        //for all files
            // Every row shares this folder; only the file name differs between items.
            words1.add(new PaperItem(files.get(i),"KTU WhatsUp/CE/S1/Previous year questions/",getActivity()));//sending filename & path
        }
        // Kept in the field so onResume can reach it; it wraps words1, not the default list.
        adapter = new PaperListAdapter(getActivity(),words1);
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
        // Makes the ListView redraw its rows from the adapter's current items each time the
        // fragment resumes. Preferences are not read again here, so a list stored while paused
        // shows only after onCreateView runs again.
        adapter.notifyDataSetChanged();
    }
}
