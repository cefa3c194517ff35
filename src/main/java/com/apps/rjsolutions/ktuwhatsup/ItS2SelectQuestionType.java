/*
 * Shows the second-semester Information Technology screen as three swipeable tabs, opening on the
 * middle tab, and wires up a shared options menu. onCreate fills a fragment list, wraps it in a
 * TabPagerAdapter and sets it on the pager. It then calls setupWithViewPager, whose tabs are taken
 * from that adapter. The menu is inflated in onCreateOptionsMenu, pruned in onPrepareOptionsMenu
 * and dispatched in onOptionsItemSelected. There the folder item targets this branch and
 * semester's directory under external storage.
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

public class ItS2SelectQuestionType extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_question_type);
        getSupportActionBar().setTitle("Information Technology");

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The position of each fragment in this list is its tab position: syllabus first, papers
        // second, the third tab last.
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new ItS2SyllabusFragment());
        fragmentList.add(new ItS2PapersFragment());
        fragmentList.add(new ItS2ThirdTabFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabPagerAdapter);
        // Index 1 makes the papers fragment, the middle tab, the one shown first.
        viewPager.setCurrentItem(1);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Casting the TabLayout's first child and its first child to LinearLayout throws
        // ClassCastException if the views are arranged otherwise. That one inner view's weight
        // becomes 0.6 once setLayoutParams is called.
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
        // Returning true tells the framework the click was handled. Feedback, rate and about are
        // swallowed here and hidden from the menu anyway.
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
                // The folder is the external storage root plus KTU WhatsUp/IT/S2/; for example,
                // /storage/emulated/0 gives /storage/emulated/0/KTU WhatsUp/IT/S2/.
                Uri selectedUri = Uri.parse(Environment.getExternalStorageDirectory()+"/KTU WhatsUp/IT/S2/");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(selectedUri, "resource/folder");

                // resolveActivityInfo is null when nothing can open the intent, so startActivity
                // only runs when a matching activity exists; otherwise a short toast asks for a
                // file manager.
                if (intent.resolveActivityInfo(getPackageManager(), 0) != null)
                {
                    startActivity(intent);
                }
                else
                    Toast.makeText(ItS2SelectQuestionType.this, "Please install a File Manager like ES File Explorer", Toast.LENGTH_SHORT).show();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs before display. findItem yields null for ids absent from R.menu.menu, and the
        // chained setVisible would then throw. The folder item is left as the resource declares
        // it.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        return true;
    }
}
