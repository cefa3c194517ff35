/*
 * Shows the previous-question-paper list for the folder "KTU WhatsUp/EE/S3/Previous year
 * questions/". onCreateView starts from a built-in list of PDF file names and lets a JSON string
 * array saved under the preference key "EES3pre" replace that list. It then wraps each name in a
 * PaperItem and hands the items to a PaperListAdapter shown in a ListView. The adapter field is
 * the only state kept between callbacks, and onResume uses it to refresh the rows, so onCreateView
 * must have run first.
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

public class EeS3PapersFragment extends Fragment {

    /**
     * Assigned in onCreateView and read in onResume; it stays null until the first view is
     * created.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // These names are used only when nothing is stored under "EES3pre", because they become
        // the JSON default for the preference read below.
        ArrayList<String> strings = new ArrayList<>();

        strings.add("Analog and Electronic Circuits-Supply-July-2017.pdf");
        strings.add("Analog Electronic Circuits-Reg-Dec-2017.pdf");
        strings.add("Analog Electronic Circuits-Reg-Jan-2017.pdf");
        strings.add("BuisnessEconomics- reg-Jan2017.pdf");
        strings.add("Business Economics-reg-dec-2017.pdf");
        strings.add("Circuits and Networks-Reg-Dec-2017.pdf");
        strings.add("Circuits and Networks-Reg-Jan-2017.pdf");
        strings.add("Circuits and Networks-Supply-July-2017.pdf");
        strings.add("Computer Programming-Reg-Dec-2017.pdf");
        strings.add("Computer Programming-Reg-Jan-2017.pdf");
        strings.add("Computer Programming-Supply-July-2017.pdf");
        strings.add("DC machines and transformers-Reg-dec-2017.pdf");
        strings.add("DC machines and transformers-Reg-Jan-2017.pdf");
        strings.add("DC machines and transformers-Supply-July-2017.pdf");
        strings.add("Life skills-Reg-dec-2017.pdf");
        strings.add("LifeSkills-reg-Jan2017.pdf");
        strings.add("LINEAR ALGEBRA- DEC 2016-Reg.pdf");
        strings.add("Linear algebra-reg-dec-2017.pdf");
        strings.add("Linear algebra-supply-july 2017.pdf");

        if (strings.isEmpty()) {
            strings.add("No data found !!!");
        }

        // Mode 0 is Context.MODE_PRIVATE, and "KTUWhatsUpKey" is the same preferences file the
        // other paper fragments read, each under its own key. With no stored value, getString
        // returns the JSON of the 19 names above, so those 19 rows show. A stored array such as
        // ["a.pdf"] replaces them entirely and gives one row.
        SharedPreferences preferences = getContext().getSharedPreferences("KTUWhatsUpKey", 0);
        // Arrays.asList wraps the parsed array in a fixed-size list, so stringList rejects add and
        // remove calls.
        List<String> stringList = Arrays.asList(new Gson().fromJson(preferences.getString("EES3pre", new Gson().toJson(strings)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (stringList.isEmpty()) {
            stringList = Arrays.asList("No data found !!!");
        }
        final ArrayList<PaperItem> papers = new ArrayList<>();

        // Builds one PaperItem per name, in stored order, with no de-duplication, and every item
        // gets the same folder path.
        for (int i = 0; i < stringList.size(); i++) {
            papers.add(new PaperItem(stringList.get(i), "KTU WhatsUp/EE/S3/Previous year questions/", this.getActivity()));
        }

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
        super.onResume();
        // Only redraws the papers list built in onCreateView; the preference is not reread here,
        // so a newly stored list appears only after the view is recreated.
        adapter.notifyDataSetChanged();
    }
}
