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
 * {@link MeSem1ModelsFragment} shows the list of model question papers.
 */
public class MeSem1ModelsFragment extends Fragment {

    /**
     * Assigned only when the view is created. onResume() dereferences it, so the view must be created
     * before onResume() runs.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout XML file
        final View wordListView = inflater.inflate(R.layout.word_list, container, false);


        // Create the default list of papers
        final ArrayList<String> paperList = new ArrayList<>();
        paperList.add("Calculus-Model.pdf");
        paperList.add("Engineering Graphics-Model.pdf");
        paperList.add("Engineering Mechanics-Model.pdf");
        paperList.add("IMES-Model.pdf");
        paperList.add("Physics-Model.pdf");
        paperList.add("Sustainable-Model.pdf");

        // Never fires with the six names above. It only matters if the defaults are emptied, and
        // then a single placeholder row is shown.
        if(paperList.isEmpty())
            paperList.add("No data found !!!");


        //Retrieving stored value from Shared Preferences

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KTUWhatsUpKey",0);
        // A JSON array stored under "MES1mod" replaces the built-in list. With no key the six
        // names above are used, starting with "Calculus-Model.pdf".
        String storedArrayList = sharedPreferences.getString("MES1mod", new Gson().toJson(paperList));

        // The stored text must be a JSON array of strings, or the parse throws. A stored "[]"
        // gives the placeholder row, as the check after the parse adds it.
        List<String> storedList = Arrays.asList(new Gson().fromJson(storedArrayList, String[].class));
        // A stored empty list shows the placeholder row as well.
        if (storedList.isEmpty()) {
            storedList = Arrays.asList("No data found !!!");
        }

        final ArrayList<PaperItem> items = new ArrayList<>();


        for (int i = 0; i < storedList.size(); i++) {
            // Every row shares the ME S1 model-questions path, and the stored order is kept.
            items.add(new PaperItem(storedList.get(i), "KTU WhatsUp/ME/S1/Model questions/", getActivity()));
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
        // Redraws the existing rows on each onResume() call without rereading preferences.
        adapter.notifyDataSetChanged();
    }

}
