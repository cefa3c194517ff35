/*
 * Builds the Information Technology semester 6 screen: a ViewPager of three fragments with a tab
 * strip, plus the shared action-bar menu. onCreate must set the content view before it looks up
 * viewpager and sliding_tabs. The tabs are bound only after the pager has its adapter, so
 * setupWithViewPager can read the pages. The menu is inflated from R.menu.menu, pruned in
 * onPrepareOptionsMenu and dispatched in onOptionsItemSelected, where the show-folder item opens
 * the IT/S6 download folder in another app.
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
 * Sixth-semester Information Technology screen. Its third page is ItSem6ModelsFragment.
 */
public class ItS6SelectQuestionType extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_question_type);
        // getSupportActionBar() returns null when the activity theme has no action bar, so this
        // line needs a theme that provides one.
        getSupportActionBar().setTitle("Information Technology");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new ItSemester6SyllabusFragment());
        fragmentList.add(new ItS6PapersFragment());
        // List order sets page order: index 0 is the syllabus, 1 the papers and 2 the model
        // questions.
        fragmentList.add(new ItSem6ModelsFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabPagerAdapter);
        // Index 1 is ItS6PapersFragment, so the screen opens on the middle page rather than the
        // syllabus.
        viewPager.setCurrentItem(1);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // This reaches into TabLayout's own views: its first child must be the LinearLayout strip
        // that holds one view per tab, and that strip's first child is the first tab; any other
        // structure makes these casts throw ClassCastException.
        LinearLayout vg = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout vgTabs = (LinearLayout) vg.getChildAt(0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vgTabs.getLayoutParams();
        // Weight 0.6 is weighed against the other tabs' weights; if each of the other two had
        // weight 1, the first tab would get 0.6 of 2.6, about 23% of the strip.
        layoutParams.weight = 0.6f;
        vgTabs.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        // Returning true marks the item as consumed; feedback, rate and about-us are consumed with
        // no action and are also hidden in onPrepareOptionsMenu.
        switch (item.getItemId()) {
            case R.id.home_button:
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                b = true;
                break;
            case R.id.share_button:
                ShareHelper.shareApp(this);
                b=true;
                break;
            case R.id.send_feedback_button:
            case R.id.rate_app_button:
            case R.id.about_us_button:
                b = true;
                break;
            case R.id.show_folder_menu_button:
                // The fixed IT/S6 folder under the external storage root.
                Uri selectedUri = Uri.parse(Environment.getExternalStorageDirectory()+"/KTU WhatsUp/IT/S6/");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(selectedUri, "resource/folder");

                // Without this check, startActivity would throw ActivityNotFoundException when no
                // installed app handles the resource/folder type.
                if (intent.resolveActivityInfo(getPackageManager(), 0) != null)
                {
                    startActivity(intent);
                }
                else
                    Toast.makeText(ItS6SelectQuestionType.this, "Please install a File Manager like ES File Explorer", Toast.LENGTH_SHORT).show();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every id looked up here must exist in R.menu.menu, because findItem returns null for an
        // absent id and setVisible would then throw. show_folder_menu_button is not touched, so it
        // keeps the visibility set in the menu resource.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        return true;
    }
}
