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

public class EeS2PreviousPapersFragment extends Fragment {

    /**
     * Null until onCreateView assigns it. onResume relies on the lifecycle running onCreateView
     * first.
     */
    private PaperListAdapter adapter;
    public EeS2PreviousPapersFragment() {
        // Required empty public constructor
    }
    
 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the returned view to
        // container.
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // These default names are consulted only while "EES2pre" is unset. They pass through the
        // same JSON parse as a stored list.
        ArrayList<String> words = new ArrayList<>();

        words.add("Basics of Civil Engg-Reg-May16.pdf");
        words.add("Basics Of Civil Engg-Supply - July 2017.pdf");
        words.add("Basics of Civil Engg-Supply-july16.pdf");
        words.add("Basics of Electronics  Engg-Supply-Sept-2016.pdf");
        words.add("Basics of Electronics Engg-Reg-May 16.pdf");
        words.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        words.add("Basics of Electronics Engg-Supply-July2017.pdf");
        words.add("Chemistry- Supply - July 2017.pdf");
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
        words.add("Differential Equations-Special Supply-August16.pdf");
        words.add("Differential Equations-Supply-June16.pdf");
        words.add("Engineering  Mechanics-Reg-May16.pdf");
        words.add("Engineering Graphics - Supply-July 2017.pdf");
        words.add("Engineering Graphics -Reg-may 2017.pdf");
        words.add("Engineering Graphics-Special Supply-Sept 2016.pdf");
        words.add("Engineering Graphics-Supply-July 2016.pdf");
        words.add("Engineering Graphics-Supply-Sept-2016.pdf");
        words.add("Engineering Mechanics-Reg-May 2017.pdf");
        words.add("Engineering Mechanics-Supply- July 2017.pdf");
        words.add("Engineering Mechanics-Supply-July 2016.pdf");
        words.add("Physics-Reg-May 2016.pdf");
        words.add("Physics-Reg-May 2017.pdf");
        words.add("Physics-Supply-July 16.pdf");
        words.add("Physics-Supply-July2017.pdf");


        if(words.isEmpty()){
            words.add("No data found !!!");
        }


        //Reading the saved list from preferences, defaulting to the built-in one
        SharedPreferences sharedpreferences;
        // This is the same private file the other paper fragments use; only the key below differs.
        sharedpreferences = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // With no stored value, the 34 names serialized here come back, giving 34 rows. A stored
        // ["p.pdf","q.pdf"] gives two rows, and the built-in names are not shown.
        String arraylist_to_string =  sharedpreferences.getString("EES2pre", new Gson().toJson(words));
        // The stored text is read as a JSON array of strings, and element order becomes row order.
        String[] items = gson.fromJson(arraylist_to_string, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (items.length == 0) {
            items = new String[]{"No data found !!!"};
        }
        List<String> items_list = Arrays.asList(items);

        ArrayList<PaperItem> item_list = new ArrayList<>();
        for(int x = 0;x < items_list.size(); x++) {
            // Every row shares the EE/S2 folder string. A stored "[]" gives the
            // placeholder row, from the check after the parse.
            item_list.add(new PaperItem(items_list.get(x), "KTU WhatsUp/EE/S2/Previous year questions/", getActivity()));
        }


        PaperListAdapter adapter = new PaperListAdapter(getActivity(), item_list);

        // Looked up on rootView, since the fragment's own view is set only after this method
        // returns.
        ListView listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);
        // Kept so onResume() can refresh the same adapter.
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
        // Redraws the rows each time the fragment comes back to the foreground, using the items
        // built in onCreateView.
        adapter.notifyDataSetChanged();
    }


}
