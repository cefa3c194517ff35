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

public class EcS4PreviousPapersFragment extends Fragment {

    private PaperListAdapter adapter;
    public EcS4PreviousPapersFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // These default names count only until something is stored under "ECS4pre".
        ArrayList<String> words = new ArrayList<>();

        words.add("Analog Communication Engineering-Supply-July 17.pdf");
        words.add("Analog Communication-Reg-June 17.pdf");


        words.add("Analog Integrated Circuits-Reg-june-2017.pdf");
        words.add("Analog Integrated Circuits-Supply-July 2017.pdf");
        words.add("Business Economics-Reg-may 2017.pdf");
        words.add("Business Economics-Supply-July 2017.pdf");
        words.add("Computer Organisation-Reg-June-2017.pdf");
        words.add("Computer Organisation-Supply-July 2017.pdf");
        words.add("Life Skills-Reg-may 2017.pdf");
        words.add("Life Skills-Supply-July 17.pdf");
        words.add("Probability distribution transforms-Reg-may-2017.pdf");
        words.add("Probability Random Process-Supply-July 17.pdf");
        words.add("Signals and Systems-Supply-July 2017.pdf");
        words.add("Signals Systems-Reg-May-2017.pdf");

        if(words.isEmpty()){
            words.add("No data found !!!");
        }


        //Reading the saved list from preferences, defaulting to the built-in one
        SharedPreferences sharedpreferences;
        // MODE_PRIVATE keeps the file to this app. The other paper fragments read the same file
        // name, each with its own key.
        sharedpreferences = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Serializing the default list lets one fromJson call handle both cases. With no key, the
        // 14 names round-trip through JSON and come back as a 14-element array.
        String arraylist_to_string =  sharedpreferences.getString("ECS4pre", new Gson().toJson(words));
        String[] items = gson.fromJson(arraylist_to_string, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (items.length == 0) {
            items = new String[]{"No data found !!!"};
        }
        // A fixed-size list backed by items; the loop below only reads it.
        List<String> items_list = Arrays.asList(items);

        ArrayList<PaperItem> item_list = new ArrayList<>();
        for(int x = 0;x < items_list.size(); x++) {
            // Every row gets the same EC/S4 folder string. An empty stored array gives the placeholder row.
            item_list.add(new PaperItem(items_list.get(x), "KTU WhatsUp/EC/S4/Previous year questions/", getActivity()));
        }


        PaperListAdapter adapter = new PaperListAdapter(getActivity(), item_list);

        ListView listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);
        // Stored so onResume() can ask this adapter to redraw.
        this.adapter=adapter;

        return rootView;
    }


    /**
     * Adds nothing to the base behaviour. This fragment writes nothing back to the preferences.
     */
    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onResume(){
        super.onResume();
        // Redraws rows from the adapter's existing items. adapter was set in onCreateView, which
        // the lifecycle runs before onResume.
        adapter.notifyDataSetChanged();
    }


}
