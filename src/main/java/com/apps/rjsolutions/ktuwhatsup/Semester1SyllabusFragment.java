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

/**
 * Lists the first-semester syllabus files, downloaded under KTU WhatsUp/CE/S1/Syllabus/.
 */
public class Semester1SyllabusFragment extends Fragment {

    private PaperListAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.word_list, container, false);


        // Default file names, used only when nothing is stored under S1S2syl.
        ArrayList<String> tempList = new ArrayList<>();
            tempList.add("Basics of Civil Engineering.pdf");
            tempList.add("Basics of Electrical Engineering.pdf");
            tempList.add("Basics of Electronics Engineering.pdf");
            tempList.add("Basics of Mechanical Engineering.pdf");
            tempList.add("Calculus.pdf");
            tempList.add("Chemical Engineering Workshop.pdf");
            tempList.add("Civil Engineering Workshop.pdf");
            tempList.add("Computer Programming Lab.pdf");
            tempList.add("Computer Programming.pdf");
            tempList.add("Computer Science Workshop.pdf");
            tempList.add("Design and Engineering.pdf");
            tempList.add("Differential Equations.pdf");
            tempList.add("Electrical Engineering Workshop.pdf");
            tempList.add("Electronics Engineering Workshop.pdf");
            tempList.add("Engineering Chemistry Lab.pdf");
            tempList.add("Engineering Chemistry.pdf");
            tempList.add("Engineering Graphics.pdf");
            tempList.add("Engineering Mechanics.pdf");
            tempList.add("Engineering Physics Lab.pdf");
            tempList.add("Engineering Physics.pdf");
            tempList.add("Introduction to Chemical Engineering.pdf");
            tempList.add("Introduction to Civil Engineering.pdf");
            tempList.add("Introduction to Computing and Problem Solving.pdf");
            tempList.add("Introduction to Electrical Engineering.pdf");
            tempList.add("Introduction to Electronics Engineering.pdf");
            tempList.add("Introduction to Mechanical Engineering Sciences.pdf");
            tempList.add("Introduction to Sustainable Engineering.pdf");
            tempList.add("Mechanical Engineering Workshop.pdf");

        // The list above is never empty, so the sentinel is not added here. A stored empty array
        // gets the "No data found !!!" row after the parse.
        if(tempList.isEmpty()){
            tempList.add("No data found !!!");
        }

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);

        // The stored list overrides the default one when present
        String arraylist = new Gson().toJson(tempList);
        // S1S2syl is shared with the second-semester fragment, so both show the same names and
        // differ only in download folder. The stored value must be a JSON array of strings.
        arraylist = sharedPreferences.getString("S1S2syl", arraylist);

        Gson gson = new Gson();
        String[] urls = gson.fromJson(arraylist, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (urls.length == 0) {
            urls = new String[]{"No data found !!!"};
        }
        List<String> urlsList = Arrays.asList(urls);

        // Create an {@link ArrayList} of questionpapers.
        final ArrayList<PaperItem> paperItems = new ArrayList<>();

        // getActivity() is passed to every PaperItem, and the adapter casts that context to Activity for
        // dialogs and permission requests.
        for (int i = 0; i < urlsList.size(); i++) {
            // Create a new {@link PaperItem} object
            paperItems.add(new PaperItem(urlsList.get(i), "KTU WhatsUp/CE/S1/Syllabus/", getActivity()));
        }

        // Create a {@link PaperListAdapter} whose data source is the list of {@link PaperItem}s.
        adapter = new PaperListAdapter(getActivity(), paperItems);

        // Find the {@link ListView} with the view ID called list, which is declared in the
        // word_list.xml file.
        ListView listView = (ListView) rootView.findViewById(R.id.list);

        // Make the {@link ListView} use the {@link PaperListAdapter} created above.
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
        // Rebinding every row makes getView check each file again, so a file downloaded or deleted
        // since the last draw shows the right button. adapter is set in onCreateView(), so this relies on onCreateView()
        // having run first.
        adapter.notifyDataSetChanged();
    }

}
