/*
 * Builds a plain-text share message with fixed promotional text and hands it to the system
 * chooser. The message ends with either a store listing link made from the app's package name or
 * the first string of a JSON array stored under "PLAYSTOREID" in the "KTUWhatsUpKey" preferences.
 * The stored value is used whenever that key is present; otherwise the default one-element array
 * ["NO"] selects the package-name link.
 */
package com.apps.rjsolutions.ktuwhatsup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareHelper {

    /**
     * Static, so it holds the context from the most recent call, and each call replaces it.
     */
    private static Context appContext;

    public static void shareApp(Context context) {

        appContext = context;
        ArrayList<String> tempList = new ArrayList<>();
        // The list is always empty at this point, so "NO" is always added, and the default
        // serialises to ["NO"].
        if (tempList.isEmpty()) {
            tempList.add("NO");
        }

        SharedPreferences sharedPreferences = appContext.getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE);

        String arraylist = new Gson().toJson(tempList);
        // A stored value replaces the default whole.
        arraylist = sharedPreferences.getString("PLAYSTOREID", arraylist);

        Gson gson = new Gson();
        // Runs before the try block, so a stored value that is not a JSON string array throws out
        // of shareApp.
        String[] urls = gson.fromJson(arraylist, String[].class);
        List<String> playstoreList = Arrays.asList(urls);
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "KTU WhatsUp");
            // Both branches build the same text and differ only in the last line: "NO" gives the
            // store URL with getPackageName(), and any other value is appended verbatim. An empty
            // stored array makes get(0) throw inside the try, so nothing is shared.
            share.putExtra(Intent.EXTRA_TEXT, playstoreList.get(0).equals("NO") ?
                      "\n \uD83C\uDF93\uD83C\uDF93 *KTU WhatsUp* \uD83C\uDF93\uD83C\uDF93 \n\n" +
                    "\u0d15\u0d47\u0d30\u0d33 \u0d38\u0d3e\u0d19\u0d4d\u0d15\u0d47\u0d24\u0d3f\u0d15 \u0d38\u0d30\u0d4d\u200d\u0d35\u0d15\u0d32\u0d3e\u0d36\u0d3e\u0d32 \u0d35\u0d3f\u0d26\u0d4d\u0d2f\u0d3e\u0d7c\u0d24\u0d4d\u0d25\u0d3f\u0d15\u0d7e\u0d15\u0d4d\u0d15\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d2a\u0d4d\u0d30\u0d26\u0d2e\u0d3e\u0d2f \u0d12\u0d30\u0d41 \u0d15\u0d3f\u0d1f\u0d3f\u0d32\u0d7b \u0d06\u0d2a\u0d4d\uD83D\uDE18\uD83D\uDE18\n\n" +
                    "Well organised:\n\n" +
                    "   **PREVIOUS YEAR QUESTIONS*\n" +
                    "   **MODEL QUESTION PAPERS*\n" +
                    "   **SYLLABUS*\n\n" +
                    "*IDEAL* for *#LAST_DAY* EXAM PREPARATIONS\n\n" +
                    " \uD83D\uDCE5 Google Playstore\u0d7d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d4d FREE \u0d06\u0d2f\u0d3f download \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d41 \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d15\u0d4d\u0d15\u0d3e\u0d35\u0d41\u0d28\u0d4d\u0d28\u0d24\u0d3e\u0d23\u0d4d \n " +

                    "https://play.google.com/store/apps/details?id=" + appContext.getPackageName() + " \n\n" :

                     "\n \uD83C\uDF93\uD83C\uDF93 *KTU WhatsUp* \uD83C\uDF93\uD83C\uDF93 \n\n" +
                    "\u0d15\u0d47\u0d30\u0d33 \u0d38\u0d3e\u0d19\u0d4d\u0d15\u0d47\u0d24\u0d3f\u0d15 \u0d38\u0d30\u0d4d\u200d\u0d35\u0d15\u0d32\u0d3e\u0d36\u0d3e\u0d32 \u0d35\u0d3f\u0d26\u0d4d\u0d2f\u0d3e\u0d7c\u0d24\u0d4d\u0d25\u0d3f\u0d15\u0d7e\u0d15\u0d4d\u0d15\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d2a\u0d4d\u0d30\u0d26\u0d2e\u0d3e\u0d2f \u0d12\u0d30\u0d41 \u0d15\u0d3f\u0d1f\u0d3f\u0d32\u0d7b \u0d06\u0d2a\u0d4d\uD83D\uDE18\uD83D\uDE18\n\n" +
                    "Well organised:\n\n" +
                    "   **PREVIOUS YEAR QUESTIONS*\n" +
                    "   **MODEL QUESTION PAPERS*\n" +
                    "   **SYLLABUS*\n\n" +
                    "*IDEAL* for *#LAST_DAY* EXAM PREPARATIONS\n\n" +
                    " \uD83D\uDCE5 Google Playstore\u0d7d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d4d FREE \u0d06\u0d2f\u0d3f download \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d41 \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d15\u0d4d\u0d15\u0d3e\u0d35\u0d41\u0d28\u0d4d\u0d28\u0d24\u0d3e\u0d23\u0d4d \n " +

                             playstoreList.get(0)+ " \n\n");

            // Any exception from building or starting the chooser is caught and ignored, so the
            // user then sees no share sheet.
            appContext.startActivity(Intent.createChooser(share, "choose one"));
        } catch (Exception e) {

        }
        // Logs whether or not the share started.
        Log.v("shareBUTTON", "ClikkilOooOoO");
    }
}
