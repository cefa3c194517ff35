/*
 * Builds the list of ME S2 question-paper files in the same way as the other paper fragments here.
 * Built-in PDF names are the default, a JSON string array under "MES2pre" in the "KTUWhatsUpKey"
 * preferences overrides them, and each name becomes a PaperItem under "KTU WhatsUp/ME/S2/Previous
 * year questions/". A PaperListAdapter shows the items in R.id.list, and onResume reuses that
 * adapter, so it depends on onCreateView having run.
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

public class MeS2PapersFragment extends Fragment {

    /**
     * Only onCreateView assigns this; it backs the ListView for the life of the view.
     */
    private PaperListAdapter adapter;

    /**
     * The name list is built anew on each call, so a rebuilt view picks up whatever MES2pre holds
     * at that time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rooView = inflater.inflate(R.layout.word_list, container, false);

        // Default names, listed in display order. A name is appended to the directory unchanged,
        // e.g. "Physics-Reg-May 2016.pdf" yields "KTU WhatsUp/ME/S2/Previous year
        // questions/Physics-Reg-May 2016.pdf", so double spaces inside names are kept in the path.
        List<String> paperItemWords = new ArrayList<>();
        paperItemWords.add("Basics of Civil Engg-Reg-May16.pdf");
        paperItemWords.add("Basics Of Civil Engg-Supply - July 2017.pdf");
        paperItemWords.add("Basics of Civil Engg-Supply-july16.pdf");
        paperItemWords.add("Basics Of Electrical Engg  -Supply- Jan 2017.pdf");
        paperItemWords.add("Basics of Electrical Engg-June 2017.pdf");
        paperItemWords.add("Basics of Electrical Engg-Reg-May16.pdf");
        paperItemWords.add("Basics of Electrical Engg-Sept-2016.pdf");
        paperItemWords.add("Basics of Electrical Engg-Supply-July 2016.pdf");
        paperItemWords.add("Basics of Electronics  Engg-Supply-Sept-2016.pdf");
        paperItemWords.add("Basics of Electronics Engg-Reg-May 16.pdf");
        paperItemWords.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        paperItemWords.add("Basics of Electronics Engg-Supply-July2017.pdf");
        paperItemWords.add("Chemistry-Reg- May 17.pdf");
        paperItemWords.add("Chemistry-Reg-May16.pdf");
        paperItemWords.add("Chemistry-Supply-June16.pdf");
        paperItemWords.add("Design and Engineering - Supply -July 2017.pdf");
        paperItemWords.add("Design and Engineering-Reg-May 2016.pdf");
        paperItemWords.add("Design and Engineering-Special Supply -Sept 2016.pdf");
        paperItemWords.add("Design and Engineering-Supply-July 16.pdf");
        paperItemWords.add("Design engineering-Reg-May 2017.pdf");
        paperItemWords.add("Differential Equation -Supply - July 2017.pdf");
        paperItemWords.add("Differential Equation-Reg-May 2017.pdf");
        paperItemWords.add("Differential Equations-Reg-May 16.pdf");
        paperItemWords.add("Differential Equations-Special Supply-August161(1).pdf");
        paperItemWords.add("Differential Equations-Supply-June16.pdf");
        paperItemWords.add("Engineering  Mechanics-Reg-May16.pdf");
        paperItemWords.add("Engineering Chemistry- Supply - July 2017.pdf");
        paperItemWords.add("Engineering Graphics  - Supply - July 17.pdf");
        paperItemWords.add("Engineering Graphics -Reg-may 2017.pdf");
        paperItemWords.add("Engineering Graphics-Special Supply-Sept 2016.pdf");
        paperItemWords.add("Engineering Graphics-Supply-July 2016.pdf");
        paperItemWords.add("Engineering Graphics-Supply-Sept-2016.pdf");
        paperItemWords.add("Engineering Mechanics-Reg-May 2017.pdf");
        paperItemWords.add("Engineering Mechanics-Supply- July 2017.pdf");
        paperItemWords.add("Engineering Mechanics-Supply-July 2016.pdf");
        paperItemWords.add("Engineering Physics-Supply-July2017.pdf");
        paperItemWords.add("Physics-Reg-May 2016.pdf");
        paperItemWords.add("Physics-Reg-May 2017.pdf");
        paperItemWords.add("Physics-Supply-July 16.pdf");

        if (paperItemWords.isEmpty()){
            paperItemWords.add("No data found !!!");
        }

        // MODE_PRIVATE limits the file to this app; the key below selects the S2 list.
        SharedPreferences keyStore = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        // getString returns the serialized default only when MES2pre is missing. Any stored value,
        // even one with fewer names, fully replaces the built-in list, and Gson throws if the
        // stored text is not a JSON string array.
        String json = keyStore.getString("MES2pre", new Gson().toJson(paperItemWords));
        // The list becomes fixed-size here, and a stored "[]" gets the
        // placeholder after it.
        paperItemWords = Arrays.asList(new Gson().fromJson(json, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (paperItemWords.isEmpty()) {
            // A single-element list, giving one placeholder row whose path is the directory
            // followed by this text.
            paperItemWords = Arrays.asList("No data found !!!");
        }

        // create a list of papers
        final ArrayList<PaperItem> paperItems = new ArrayList<>();

        // Add data to the list of papers
        for (int i = 0; i < paperItemWords.size(); i++) paperItems.add(new PaperItem(paperItemWords.get(i), "KTU WhatsUp/ME/S2/Previous year questions/" , getActivity()));

        //Initialize the array adapter object PaperListAdapter with arraylist paperItems
        adapter = new PaperListAdapter(getActivity(), paperItems);

        // Locate the listview in word_list.xml
        ListView listView = (ListView) rooView.findViewById(R.id.list);

        //Set list vview adapter pprt with the PaperListAdapter
        listView.setAdapter(adapter);

        return rooView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only tells the ListView to redraw from the PaperItems already held. MES2pre is not reread,
     * so names stored after onCreateView do not appear until the view is rebuilt.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Relies on the adapter created in onCreateView().
        adapter.notifyDataSetChanged();
    }
}
