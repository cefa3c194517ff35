/*
 * Shows the model question papers for one course and semester as a ListView. The file names come
 * from a JSON string array under "CSS4mod" in the private "KTUWhatsUpKey" preferences, with a
 * bundled list used when nothing is stored. onCreateView builds the rows and onResume asks the
 * adapter to redraw them.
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

public class CsSemester4QuestionsFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container ,
                              Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.word_list, container, false);


        ArrayList<String> nodatastr ;
        nodatastr = new ArrayList<>();

        // These bundled names are the fallback used whenever "CSS4mod" has no stored value.
        nodatastr.add("Business Economics-Model.pdf");
        nodatastr.add("Computer Organisation-Model.pdf");
        nodatastr.add("Lifeskills-Model.pdf");
        nodatastr.add("Object oriented programming and design-Model.pdf");
        nodatastr.add("Operating systems-Model.pdf");
        nodatastr.add("Principle of database design-Model.pdf");

        // Guards the fallback so that it always has at least one row to show.
        if (nodatastr.isEmpty()){
            nodatastr.add("No data found !!!");
        }


        SharedPreferences settings = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);


        // Saved list of file names, defaulting to the bundled ones
        List<String> listModel;
        // With nothing stored, getString returns the six names above as a JSON array and Gson
        // parses them back, so the screen shows six rows. A stored array replaces them completely
        // rather than adding to them.
        listModel = Arrays.asList(new Gson().fromJson( settings.getString("CSS4mod",  new Gson().toJson(nodatastr) ), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (listModel.isEmpty()) {
            listModel = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> papers = new ArrayList<>();

        for (int i=0;i<listModel.size();i++){
            // The placeholder, when it is used, becomes a PaperItem like any real file name and
            // gets the same folder string.
            papers.add(new PaperItem(listModel.get(i), "KTU WhatsUp/CS/S4/Model questions/", getActivity()));
        }



        adapter = new PaperListAdapter(getActivity(), papers);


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
        // onCreateView has already set the adapter by this point. Notifying it redraws every row
        // when the fragment comes back into view.
        adapter.notifyDataSetChanged();

    }
}
