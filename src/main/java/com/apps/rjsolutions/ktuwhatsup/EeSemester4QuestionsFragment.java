/*
 * Shows model question papers for one course and semester as a list. onCreateView reads names from
 * "EES4mod" in the private "KTUWhatsUpKey" preferences, using two bundled names when the key is
 * unset, and wraps each name in a PaperItem for a PaperListAdapter. onResume triggers a redraw.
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

public class EeSemester4QuestionsFragment extends Fragment {

    private PaperListAdapter adapter;

    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container ,
                              Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.word_list, container, false);


        ArrayList<String> nodatastr ;
        nodatastr = new ArrayList<>();

            // These bundled names are the fallback used when "EES4mod" holds nothing.
            nodatastr.add("BusinessEconomics-Model.pdf");
            nodatastr.add("Lifeskills-Model.pdf");

        // Keeps the fallback at one row or more.
        if (nodatastr.isEmpty()){
            nodatastr.add("No data found !!!");
        }


        SharedPreferences settings = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);


        // Saved list of file names, defaulting to the bundled ones
        List<String> listModel;
        // With no stored value, getString returns these two names as a JSON array and Gson turns
        // them back into two rows. A stored array is shown instead of them, not alongside.
        listModel = Arrays.asList(new Gson().fromJson( settings.getString("EES4mod",  new Gson().toJson(nodatastr) ), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (listModel.isEmpty()) {
            listModel = Arrays.asList("No data found !!!");
        }

        ArrayList<PaperItem> papers = new ArrayList<>();

        for (int i=0;i<listModel.size();i++){
            // Each entry receives this semester's folder string and the activity.
            papers.add(new PaperItem(listModel.get(i), "KTU WhatsUp/EE/S4/Model questions/", getActivity()));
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
        // This relies on onCreateView having set the adapter. It redraws the list rows on every
        // resume.
        adapter.notifyDataSetChanged();

    }
}
