/*
 * Shows the first-semester Information Technology screen as three swipeable tabs, opening on the
 * middle tab, and wires up a shared options menu. onCreate builds a fragment list and a
 * TabPagerAdapter, attaches the adapter to the pager, and only then calls setupWithViewPager so
 * the tabs mirror the adapter. onCreateOptionsMenu inflates the menu, onPrepareOptionsMenu hides
 * the unused items, and onOptionsItemSelected handles clicks. Its folder item opens this branch
 * and semester's storage folder when some app can view it.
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

public class ItS1SelectQuestionType extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_question_type);
        getSupportActionBar().setTitle("Information Technology");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Tab order follows list order: syllabus at 0, papers at 1, the third tab at 2.
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new ItS1SyllabusFragment());
        fragmentList.add(new ItS1PapersFragment());
        fragmentList.add(new ItS1ThirdTabFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabPagerAdapter);
        // Selecting index 1 starts the user on the papers tab, the middle of the three.
        viewPager.setCurrentItem(1);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Both getChildAt calls are cast to LinearLayout, which throws ClassCastException if the
        // TabLayout's views differ. The first inner child alone gets a weight of 0.6, applied by
        // setLayoutParams.
        LinearLayout vg = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout vgTabs = (LinearLayout) vg.getChildAt(0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vgTabs.getLayoutParams();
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
        // All listed items return true as consumed; feedback, rate and about take no action and
        // are hidden in onPrepareOptionsMenu.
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
                // Appends the IT/S1 folder to the external storage root; for example,
                // /storage/emulated/0 becomes /storage/emulated/0/KTU WhatsUp/IT/S1/.
                Uri selectedUri = Uri.parse(Environment.getExternalStorageDirectory()+"/KTU WhatsUp/IT/S1/");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(selectedUri, "resource/folder");

                // A null result means no installed activity handles this view intent. Checking
                // first means startActivity is only called when a handler exists; otherwise a
                // short toast asks for a file manager.
                if (intent.resolveActivityInfo(getPackageManager(), 0) != null)
                {
                    startActivity(intent);
                }
                else
                    Toast.makeText(ItS1SelectQuestionType.this, "Please install a File Manager like ES File Explorer", Toast.LENGTH_SHORT).show();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Called before the menu appears. findItem returns null for any id missing from
        // R.menu.menu, which would make setVisible throw. The folder item keeps the visibility set
        // in the resource.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        return true;
    }
}
