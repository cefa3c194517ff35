/*
 * Shows a list of syllabus file names as PaperItem rows through a PaperListAdapter in a ListView.
 * onCreateView serializes ten built-in names with Gson as the fallback, reads preferences key
 * ECS3syl, parses the result and pairs each name with the folder path KTU WhatsUp/EC/S3/Syllabus/.
 * onResume relies on the adapter created in onCreateView.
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

public class EcS3SyllabusFragment extends Fragment {

    /**
     * Set in onCreateView and read by onResume.
     */
    private PaperListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        ArrayList<String> paperNames = new ArrayList<String>();
        paperNames.add("AnalogCommunicationEngineering.pdf");
        paperNames.add("Business Economics.pdf");
        paperNames.add("Electronic circuits.pdf");
        paperNames.add("Electronic Design Automation Lab.pdf");
        paperNames.add("Electronic devices   circuits lab.pdf");
        paperNames.add("Life Skills.pdf");
        paperNames.add("Linear Algebra and complex analysis.pdf");
        paperNames.add("Logic circuit desin.pdf");
        paperNames.add("Netwok theory.pdf");
        paperNames.add("Solid state devices.pdf");

        if (paperNames.isEmpty()){
            paperNames.add("No data found !!!");
        }

        SharedPreferences sharedPrefs = getContext().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);
        Gson gson = new Gson();

        // A list stored in preferences replaces the built-in names
        String json = sharedPrefs.getString("ECS3syl", gson.toJson(paperNames));
        // With no stored value, the ten names round-trip through JSON unchanged; a stored value
        // must be a JSON array of strings, or Gson throws JsonSyntaxException.
        String[] array = gson.fromJson(json, String[].class);
        // A stored empty list shows the placeholder row as well.
        if (array.length == 0) {
            array = new String[]{"No data found !!!"};
        }
        // Fixed-size view over array; the loop only reads it.
        List<String> temp = Arrays.asList(array);

        ArrayList<PaperItem> paperItems = new ArrayList<>();

        for (int i = 0; i < temp.size(); i++){
            String paperName = temp.get(i);
            // Every row gets this same folder path; only the name changes.
            String folderName = "KTU WhatsUp/EC/S3/Syllabus/";

            PaperItem obj = new PaperItem(paperName,folderName, getActivity());

            paperItems.add(obj);
        }

        adapter = new PaperListAdapter(getActivity(), paperItems);
        ListView listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);

        // The returned view is attached to container by the fragment manager, since inflate was
        // called with false.
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on adapter, which only onCreateView assigns.
        adapter.notifyDataSetChanged();
    }
}
