/*
 * Builds the Mechanical Engineering semester 2 screen: a ViewPager of syllabus, papers and
 * model-question fragments with tabs bound to it, opened on the papers page. The pager gets its
 * adapter before setupWithViewPager, so the tab strip can be built from the pages. The shared
 * R.menu.menu is pruned to home and share in onPrepareOptionsMenu. onOptionsItemSelected handles
 * those two plus a show-folder item that opens ME/S2 under external storage, and consumes the
 * remaining known items with no action.
 */
package com.apps.rjsolutions.ktuwhatsup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MeS2SelectQuestionType extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_question_type);

        // getSupportActionBar() returns null without a theme action bar, so the activity theme
        // must provide one.
        getSupportActionBar().setTitle("Mechanical Engineering");

        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MeSemester2SyllabusFragment());
        fragmentList.add(new MeS2PapersFragment());
        // Page indices follow insertion order, so MeS2PapersFragment is page 1, the one selected
        // by setCurrentItem below.
        fragmentList.add(new MeSem2ModelsFragment());


        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(1);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(pager);

        // Shrink the width of the first tab
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        // Assumes TabLayout's first child is a LinearLayout strip of tab views and takes its child
        // 0 as the first tab; a different internal structure makes these casts fail with
        // ClassCastException.
        LinearLayout tab = (LinearLayout) tabStrip.getChildAt(0);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
        // Only the first tab's weight changes; against, say, two siblings at weight 1 it would
        // take 0.6 of 2.6, roughly 23% of the strip width.
        layoutParams.weight = 0.6f;
        tab.setLayoutParams(layoutParams);



    }


    // default overflow/popup menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Known ids break to the final return true, which consumes the event; unknown ids return
        // whatever the superclass decides.
        switch (id)
        {
            case R.id.home_button:
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                break;

            case R.id.show_folder_menu_button:
                Uri selectedUri = Uri.parse(Environment.getExternalStorageDirectory() + "/KTU WhatsUp/ME/S2/");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(selectedUri, "resource/folder");
                // Checking for a handler first avoids ActivityNotFoundException from startActivity
                // when no app accepts the resource/folder type; the toast covers that case.
                if (intent.resolveActivityInfo(getPackageManager(), 0) != null)
                {
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(MeS2SelectQuestionType.this, "Please install a File Manager like ES File Explorer", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_button:
                ShareHelper.shareApp(this);
                break;

            // These three ids are consumed without any action and are hidden by
            // onPrepareOptionsMenu.
            case R.id.rate_app_button:
                //do nothing
                break;

            case R.id.send_feedback_button:
                //do nothing
                break;

            case R.id.about_us_button:
                // do nothing
                break;
            default:
                // for other cases use default method
                return super.onOptionsItemSelected(item);
        }

        return true;

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // findItem returns null for any id missing from R.menu.menu, which would make setVisible
        // throw; show_folder_menu_button is left with its visibility from the resource.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);

        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);


        return true;
    }

}
