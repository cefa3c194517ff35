/*
 * Builds the paper list for "KTU WhatsUp/EE/S4/Previous year questions/" from built-in PDF names,
 * or from a JSON array stored under "EES4pre" when one exists. Each name becomes a PaperItem, the
 * items go to a PaperListAdapter on the layout's ListView, and onResume asks that adapter to
 * redraw.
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

public class EeS4PapersFragment extends Fragment {

    /**
     * Null until onCreateView assigns it; onResume dereferences it.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // These 14 names are the fallback content, serialized to JSON and used only when "EES4pre"
        // holds nothing.
        ArrayList<String> strings = new ArrayList<>();

        strings.add("Business Economics-Reg-may 2017.pdf");
        strings.add("Business Economics-Supply-July 2017.pdf");
        strings.add("Digital Electronics-Reg-June-2017.pdf");
        strings.add("Digital Electronics-Supply-July 2017.pdf");
        strings.add("Life Skills-Reg-may 2017.pdf");
        strings.add("Life Skills-Supply-July 17.pdf");
        strings.add("Material Science-Reg-June-2017.pdf");
        strings.add("Material Science-Supply-July 2017.pdf");
        strings.add("Measurements And Instrumentation- Reg - June 2017.pdf");
        strings.add("Measurements and Instrumentation-Supply-July 2017.pdf");
        strings.add("Probability Distributions Transforms-Reg-May-20171.pdf");
        strings.add("Probability Distributions Transforms-Supply-July 2017.pdf");
        strings.add("Synchronous and Induction Machines-Reg-May-2017.pdf");
        strings.add("Synchronous and Induction Machines-Supply-July2017.pdf");

        if (strings.isEmpty()) {
            strings.add("No data found !!!");
        }

        // Mode 0 is MODE_PRIVATE. For example, with no stored value Gson parses back the 14
        // built-in names and 14 rows show. A stored "[]" parses to an empty array, which then
        // takes the placeholder branch below.
        SharedPreferences preferences = getContext().getSharedPreferences("KTUWhatsUpKey", 0);
        // The list from Arrays.asList is fixed-size, backed by the parsed array.
        List<String> stringList = Arrays.asList(new Gson().fromJson(preferences.getString("EES4pre", new Gson().toJson(strings)), String[].class));
        // A stored empty list shows the placeholder row as well.
        if (stringList.isEmpty()) {
            stringList = Arrays.asList("No data found !!!");
        }
        final ArrayList<PaperItem> papers = new ArrayList<>();

        // One PaperItem per stored name, in order, all pointing at the S4 folder path.
        for (int i = 0; i < stringList.size(); i++) {
            papers.add(new PaperItem(stringList.get(i), "KTU WhatsUp/EE/S4/Previous year questions/", this.getActivity()));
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
        // Redraws from the list built at view creation and does not reread preferences.
        adapter.notifyDataSetChanged();
    }
}
