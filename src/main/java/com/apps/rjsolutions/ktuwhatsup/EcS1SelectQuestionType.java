/*
 * Builds the Electronics&Communication semester 1 screen: three swipeable tabs plus an action-bar
 * menu. onCreate binds a TabPagerAdapter to the ViewPager and then links the TabLayout to that
 * pager; the adapter holds the syllabus, papers and questions fragments in that order. The menu is
 * inflated in onCreateOptionsMenu, trimmed in onPrepareOptionsMenu and dispatched in
 * onOptionsItemSelected.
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

/**
 * Electronics&Communication semester 1 screen: syllabus, previous-paper and model-paper tabs, plus
 * the shared options menu.
 */
public class EcS1SelectQuestionType extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_question_type);

        getSupportActionBar().setTitle("Electronics&Communication");


        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        List<Fragment> fragList = new ArrayList<Fragment>();
        fragList.add(new EcS1SyllabusFragment());
        fragList.add(new EcSem1PapersFragment());
        fragList.add(new EcSemester1QuestionsFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),fragList);
        viewPager.setAdapter(adapter);
        // Index 1 is the middle entry of fragList, so the screen opens on EcSem1PapersFragment
        // instead of the syllabus.
        viewPager.setCurrentItem(1);



        // Give the TabLayout the ViewPager
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Must follow setupWithViewPager, which creates the tabs from the adapter. The casts
        // assume the TabLayout's first child is a LinearLayout strip whose first child is the
        // first tab, and they throw ClassCastException otherwise.
        LinearLayout ln = (LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ln.getLayoutParams();
        // Weight 0.6 narrows the first tab relative to any sibling tabs with larger weights.
        params.weight = 0.6f;
        ln.setLayoutParams(params);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean handled = false;
        switch(item.getItemId()){
            case R.id.home_button:{
                // Starts MainActivity with no intent flags; this activity is not finished here.
                Intent home_intent = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(home_intent);
                handled = true;
                break;
            }
            case R.id.share_button: {
                ShareHelper.shareApp(this);
                handled = true;
                break;
            }
            case R.id.show_folder_menu_button:{
                // Each semester screen opens its own folder under external storage, here ".../KTU
                // WhatsUp/EC/S1/".
                String dest = Environment.getExternalStorageDirectory() + "/KTU WhatsUp/EC/S1/";
                Uri selectedUri = Uri.parse(dest);
                Intent yourIntent = new Intent(Intent.ACTION_VIEW);
                yourIntent.setDataAndType(selectedUri,"resource/folder");
                // resolveActivityInfo returns null when no app handles the resource/folder type.
                // Checking first avoids the ActivityNotFoundException that startActivity would
                // throw, and the toast is shown instead.
                if(yourIntent.resolveActivityInfo(getPackageManager(),0) != null) {
                    startActivity(yourIntent);
                }
                else
                    Toast.makeText(this,"Please install a File Manager like ES File Explorer",Toast.LENGTH_SHORT).show();
                handled = true;
                break;
            }
            // These ids are consumed with no action; onPrepareOptionsMenu hides all three items on
            // this screen.
            case R.id.about_us_button:
            case R.id.send_feedback_button:
            case R.id.rate_app_button:{
                handled = true;
                break;
            }
            default:{
                handled = super.onOptionsItemSelected(item);
                break;
            }
        }
        return handled;
    }

    /**
     * findItem returns null for an id absent from R.menu.menu, so all five ids must exist there or
     * setVisible throws. The folder item is left alone and keeps the visibility set in the menu
     * resource.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);

        return true;
    }
}
