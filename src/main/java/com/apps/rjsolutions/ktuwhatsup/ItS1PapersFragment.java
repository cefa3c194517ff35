/*
 * Shows the previous-question-paper list for "KTU WhatsUp/IT/S1/Previous year questions/".
 * onCreateView takes the PDF names from a JSON string array stored under "ITS1pre", or from the
 * built-in list below when that key is unset. It wraps each name in a PaperItem carrying that
 * folder path and the activity, then binds the items to the layout's ListView through a
 * PaperListAdapter. The adapter field links onCreateView to onResume, which redraws the rows, so
 * the view must be created before onResume uses the field.
 */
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

public class ItS1PapersFragment extends Fragment {

    /**
     * Created in onCreateView and used by onResume; it is null before the first view is created.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // The 43 names below matter only when "ITS1pre" holds nothing. They are never merged with
        // a stored list.
        ArrayList<String> strings = new ArrayList<>();

        strings.add("Basics of  Electronics Engg-Special Supply-Sept-2016.pdf");
        strings.add("Basics of Electrical Engg-Reg-Jan-2017(1).pdf");
        strings.add("Basics of Electrical Engg-Supply-July 2016.pdf");
        strings.add("Basics of Electrical Engg-Supply-Sept-2016.pdf");
        strings.add("Basics Of Electrical Engineering -Supply - Jan 2017.pdf");
        strings.add("Basics of Electronics Engg-Reg-jan-2016.pdf");
        strings.add("Basics of Electronics Engg-Supply-July 2016.pdf");
        strings.add("Basics of Electronics Engg-Supply-July2017.pdf");
        strings.add("Basics of Electronics Engineering-Reg-Jan 2017.pdf");
        // This name and the next differ in spelling, so both are kept as separate rows.
        strings.add("Calclus-Reg-Dec-2016.pdf");
        strings.add("Calculus-Reg-Dec-2016.pdf");
        strings.add("Calculus-Reg-Jan 2017.pdf");
        strings.add("Calculus-Reg-Jan-2016.pdf");
        strings.add("Calculus-Retest 15 Scheme-2017.pdf");
        strings.add("Calculus-Special Supply-Aug-2016.pdf");
        strings.add("Calculus-Supply-June 2017.pdf");
        strings.add("Calculus-Supply-June-2016.pdf");
        strings.add("Chemistry- Supply  - July 2017.pdf");
        strings.add("Chemistry-Reg-Jan 16.pdf");
        strings.add("Chemistry-Reg-Jan-2017.pdf");
        strings.add("Chemistry-Special Supply_August16.pdf");
        strings.add("Chemistry-Supply-June16.pdf");
        strings.add("Chemistry-Supply-May 2017.pdf");
        strings.add("Engineering Graphics-Special Supply-Sept-2016.pdf");
        strings.add("Engineering Graphics-Supply-July 2016.pdf");
        strings.add("Engineering Mechanics-Reg-Jan 2016.pdf");
        strings.add("Engineering Mechanics-Reg-Jan 2017.pdf");
        strings.add("Engineering Mechanics-Supply- July 2017.pdf");
        strings.add("Engineering Mechanics-Supply-Aug 2016.pdf");
        strings.add("Engineering Mechanics-Supply-July 2016..pdf");
        strings.add("Engineering Mechanics-Supply-May-2017.pdf");
        strings.add("Engineering Physics-Supply-July2017.pdf");
        strings.add("ICP -Special Supply-August16.pdf");
        strings.add("ICP- Supply- July 2017.pdf");
        strings.add("ICP-Reg-Jan 2016.pdf");
        strings.add("ICPS-Reg-Jan-2017.pdf");
        strings.add("ICP-Supply-June 2016.pdf");
        strings.add("Physics-Special Supply-Aug-2015.pdf");
        strings.add("Sustainable Engineering-Reg-Jan-2017.pdf");
        strings.add("Sustainable Engineering-Special Supply-August16ly_15.pdf");
        strings.add("Sustainable Engineering-Supply-Jan 2016.pdf");
        strings.add("Sustainable Engineering-supply-JULY 2017.pdf");
        strings.add("Sustinable Engineering -Reg-Jan-2016.pdf");

        if (strings.isEmpty()) {
            strings.add("No data found !!!");
        }

        // Every paper fragment reads the same MODE_PRIVATE file "KTUWhatsUpKey" with a different
        // key. For example, with "ITS1pre" unset, the default JSON of the 43 names is parsed back
        // and 43 rows show. A stored ["x.pdf","x.pdf"] gives two identical rows, because nothing
        // removes duplicates.
        SharedPreferences preferences = getContext().getSharedPreferences("KTUWhatsUpKey", 0);
        // Gson parses a JSON string array into String[], and Arrays.asList wraps that array as a
        // fixed-size list.
        List<String> stringList = Arrays.asList(new Gson().fromJson(preferences.getString("ITS1pre", new Gson().toJson(strings)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (stringList.isEmpty()) {
            stringList = Arrays.asList("No data found !!!");
        }
        final ArrayList<PaperItem> papers = new ArrayList<>();

        // Items are built in list order, so row order follows the stored array exactly.
        for (int i = 0; i < stringList.size(); i++) {
            // Every item gets the same folder prefix; only the name varies from row to row.
            papers.add(new PaperItem(stringList.get(i), "KTU WhatsUp/IT/S1/Previous year questions/", this.getActivity()));
        }

        // getActivity() supplies the adapter's context, and the ListView with id list comes from
        // the word_list layout inflated above.
        adapter = new PaperListAdapter(getActivity(), papers);
        ListView wordListView = (ListView) rootView.findViewById(R.id.list);
        wordListView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // adapter comes from onCreateView; this assumes onCreateView has run on this instance.
        super.onResume();
        // Redraws from the papers list captured in onCreateView; the preference is not reread, so
        // a newly stored list shows only after the view is rebuilt.
        adapter.notifyDataSetChanged();
    }
}
