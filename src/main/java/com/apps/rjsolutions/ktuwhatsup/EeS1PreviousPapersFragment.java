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

public class EeS1PreviousPapersFragment extends Fragment {

    /**
     * Assigned at the end of onCreateView and read in onResume. The lifecycle orders those calls,
     * so it is set before use.
     */
    private PaperListAdapter adapter;
    public EeS1PreviousPapersFragment() {
        // Required empty public constructor
    }
    
 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.word_list, container, false);


        // These are the built-in default names. Each string goes to PaperItem unchanged, and this
        // order is the row order when nothing is stored.
        ArrayList<String> words = new ArrayList<>();
        words.add("Basics Of Civil Engg -Supply- July 2017.pdf");
        words.add("Basics of Civil Engg-Reg-Jan-2017.pdf");
        words.add("Basics of Civil Engg-Special Supply-Sept16.pdf");
        words.add("Basics of Civil Engg-Supply-July16.pdf");
        words.add("Basics of Civil Engineering-Reg-Jan 16.pdf");
        words.add("Basics of Civil Engineering-Reg-June 2017.pdf");
        words.add("Basics of Electronics Engg-Reg-jan-2016.pdf");
        words.add("Basics of Electronics Engg-Special Supply-Sept-16.pdf");
        words.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        words.add("Basics of Electronics Engg-Supply-July2017.pdf");
        words.add("Basics of Electronics Engineering-Reg-Jan 2017.pdf");
        words.add("Calclus-Reg-Dec-2016.pdf");
        words.add("Calculus-Reg-Dec-2016.pdf");
        words.add("Calculus-Reg-Jan 2017.pdf");
        words.add("Calculus-Reg-Jan-2016.pdf");
        words.add("Calculus-Retest 15 Scheme-2017.pdf");
        words.add("Calculus-Special Supply-Aug-2016.pdf");
        words.add("Calculus-Supply-June 2017.pdf");
        words.add("Calculus-Supply-June-2016.pdf");
        words.add("Chemistry- Supply  - July 2017.pdf");
        words.add("Chemistry-Reg-Jan 16.pdf");
        words.add("Chemistry-Reg-Jan-2017.pdf");
        words.add("Chemistry-Special Supply_August16.pdf");
        words.add("Chemistry-Supply-June16.pdf");
        words.add("Chemistry-Supply-May 2017.pdf");
        words.add("Engineering Graphics-Special Supply-Sept-2016.pdf");
        words.add("Engineering Graphics-Supply-July 2016.pdf");
        words.add("Engineering Mechanics-Reg-Jan 2016.pdf");
        words.add("Engineering Mechanics-Reg-Jan 2017.pdf");
        words.add("Engineering Mechanics-Supply- July 2017.pdf");
        words.add("Engineering Mechanics-Supply-Aug 2016.pdf");
        words.add("Engineering Mechanics-Supply-July 2016..pdf");
        words.add("Engineering Mechanics-Supply-May-2017.pdf");
        words.add("Engineering Physics-Supply-July2017.pdf");
        words.add("Introduction To Electrical Engg -Supply -July 2017.pdf");
        words.add("Introduction to Electrical Engg-Reg-Jan-2016.pdf");
        words.add("Introduction to Electrical Engg-Reg-June-2016.pdf");
        words.add("Introduction to Electrical Engg-Supply-Sept-2016.pdf");
        words.add("Introduction to Electrical Engineering-Reg-Jan-2017.pdf");
        words.add("Physics-Special Supply-Aug-2015.pdf");
        words.add("Sustainable Engineering-Reg-Jan-2017.pdf");
        words.add("Sustainable Engineering-Special Supply-August16ly_15.pdf");
        words.add("Sustainable Engineering-Supply-Jan 2016.pdf");
        words.add("Sustainable Engineering-supply-JULY 2017.pdf");
        words.add("Sustinable Engineering -Reg-Jan-2016.pdf");


        if(words.isEmpty()){
            words.add("No data found !!!");
        }


        //Reading the saved list from preferences, defaulting to the built-in one
        SharedPreferences sharedpreferences;
        // One shared private preferences file holds the lists for all these fragments, each under
        // its own key.
        sharedpreferences = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The default JSON is used only when the key is missing. With no stored value, the 45
        // names round-trip through Gson and give 45 rows; with a stored ["a.pdf"], only one row
        // appears.
        String arraylist_to_string =  sharedpreferences.getString("EES1pre", new Gson().toJson(words));
        // The text is parsed as a JSON array of strings into a plain array, keeping element order.
        String[] items = gson.fromJson(arraylist_to_string, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (items.length == 0) {
            items = new String[]{"No data found !!!"};
        }
        // A fixed-size list view over items, read by index in the loop below.
        List<String> items_list = Arrays.asList(items);

        ArrayList<PaperItem> item_list = new ArrayList<>();
        for(int x = 0;x < items_list.size(); x++) {
            // Every row gets the EE/S1 folder string. An empty stored array gives the
            // placeholder row.
            item_list.add(new PaperItem(items_list.get(x), "KTU WhatsUp/EE/S1/Previous year questions/", getActivity()));
        }


        PaperListAdapter adapter = new PaperListAdapter(getActivity(), item_list);

        ListView listView = (ListView) rootView.findViewById(R.id.list);
        // From here the ListView asks the adapter for row views as it scrolls.
        listView.setAdapter(adapter);
        // Kept so onResume() can redraw this adapter.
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
        // Rebinds visible rows from the adapter's current items. It does not rebuild item_list or
        // reread the preferences.
        adapter.notifyDataSetChanged();
    }


}
