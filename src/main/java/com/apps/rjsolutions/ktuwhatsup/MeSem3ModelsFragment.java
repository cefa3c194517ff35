package com.apps.rjsolutions.ktuwhatsup;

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
 * {@link MeSem3ModelsFragment} shows the list of model question papers.
 */
public class MeSem3ModelsFragment extends Fragment {

    /**
     * Assigned only when the view is created. onResume() uses it, so the view must exist before onResume() runs.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file
        final View wordListView = inflater.inflate(R.layout.word_list, container, false);


        // Create the default list of papers
        final ArrayList<String> paperList = new ArrayList<>();
        paperList.add("Business Economics-Model.pdf");
        paperList.add("Life Skills-Model.pdf");

        // Does not fire with the two names above. It only adds a placeholder row if the defaults
        // are emptied.
        if(paperList.isEmpty())
            paperList.add("No data found !!!");


        //Retrieving stored value from Shared Preferences

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KTUWhatsUpKey",0);
        // A JSON array stored under "MES3mod" overrides the defaults. With no key the list is
        // ["Business Economics-Model.pdf", "Life Skills-Model.pdf"].
        String storedArrayList = sharedPreferences.getString("MES3mod", new Gson().toJson(paperList));

        // The stored value must be a JSON array of strings, or the parse throws. "[]" gives the
        // placeholder row.
        List<String> storedList = Arrays.asList(new Gson().fromJson(storedArrayList, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (storedList.isEmpty()) {
            storedList = Arrays.asList("No data found !!!");
        }

        final ArrayList<PaperItem> items = new ArrayList<>();


        for (int i = 0; i < storedList.size(); i++) {
            // All rows share the ME S3 model-questions path, in stored order.
            items.add(new PaperItem(storedList.get(i), "KTU WhatsUp/ME/S3/Model questions/", getActivity()));
        }

        // Create an {@link PaperListAdapter}, whose data source is a list of {@link PaperItem}s.
        adapter = new PaperListAdapter(getActivity(), items);

        // Find the {@link ListView} object in the inflated layout.
        ListView listView = (ListView) wordListView.findViewById(R.id.list);

        // Make the {@link ListView} use the {@link PaperListAdapter} we created above, so that the
        // {@link ListView} will display list items for each paper in the list of papers.
        listView.setAdapter(adapter);

        return wordListView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {

        super.onResume();
        // Redraws the current rows without rereading preferences.
        adapter.notifyDataSetChanged();
    }

}
