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

public class EcS2PreviousPapersFragment extends Fragment {

    /**
     * Assigned at the end of onCreateView and read by onResume. The fragment lifecycle runs
     * onCreateView first, so it is set by the time onResume reads it.
     */
    private PaperListAdapter adapter;
    public EcS2PreviousPapersFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // These built-in names are used only when the preference key is absent. They are
        // serialized to JSON below, so the stored case and the default case go through the same
        // parse.
        ArrayList<String> words = new ArrayList<>();

        words.add("Basics of Civil Engg-Reg-May16.pdf");
        words.add("Basics Of Civil Engg-Supply - July 2017.pdf");
        words.add("Basics of Civil Engg-Supply-july16.pdf");
        words.add("Basics Of Electrical Engg  -Supply- Jan 2017.pdf");
        words.add("Basics of Electrical Engg-June 2017.pdf");
        words.add("Basics of Electrical Engg-Reg-May16.pdf");
        words.add("Basics of Electrical Engg-Sept-2016.pdf");
        words.add("Basics of Electrical Engg-Supply-July 2016.pdf");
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
        

        if(words.isEmpty()){
            words.add("No data found !!!");
        }


        //Reading the saved list from preferences, defaulting to the built-in one
        SharedPreferences sharedpreferences;
        // Every branch and semester list in these fragments shares this one preferences file and
        // differs only by key.
        sharedpreferences = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // getString returns the stored text whenever the key exists, so the stored list replaces
        // the built-in one rather than being merged with it: a stored ["a.pdf","b.pdf"] gives two
        // rows, not 40.
        String arraylist_to_string =  sharedpreferences.getString("ECS2pre", new Gson().toJson(words));
        // The text is read as a JSON array of strings into a plain String[] in the same order.
        String[] items = gson.fromJson(arraylist_to_string, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (items.length == 0) {
            items = new String[]{"No data found !!!"};
        }
        // Arrays.asList wraps the array as a fixed-size list view, which is only read here.
        List<String> items_list = Arrays.asList(items);

        ArrayList<PaperItem> item_list = new ArrayList<>();
        for(int x = 0;x < items_list.size(); x++) {
            // Every item gets the same folder string. A stored "[]" gives the
            // placeholder row, from the check after the parse.
            item_list.add(new PaperItem(items_list.get(x), "KTU WhatsUp/EC/S2/Previous year questions/", getActivity()));
        }


        PaperListAdapter adapter = new PaperListAdapter(getActivity(), item_list);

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
        // Rebinds the rows from the adapter's current items. It does not read the preferences
        // again.
        adapter.notifyDataSetChanged();
    }


}
