/*
 * Shows the fourth-semester Information Technology screen as three swipeable tabs, opening on the
 * middle tab, and wires up a shared options menu. onCreate collects a syllabus fragment, a papers
 * fragment and ItSem4ModelsFragment into a TabPagerAdapter and sets it on the pager. Only then
 * does it call setupWithViewPager, so the tabs come from that adapter. The menu is inflated once,
 * trimmed before display and dispatched on click. Its folder item opens this semester's storage
 * directory if an app can view it.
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

public class ItS4SelectQuestionType extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_question_type);
        getSupportActionBar().setTitle("Information Technology");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Fragments are added in tab order: syllabus, papers, then ItSem4ModelsFragment.
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new ItS4SyllabusFragment());
        fragmentList.add(new ItS4PapersFragment());
        fragmentList.add(new ItSem4ModelsFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabPagerAdapter);
        // Index 1 selects the papers tab as the first page shown.
        viewPager.setCurrentItem(1);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Both getChildAt results are cast to LinearLayout and throw ClassCastException if they
        // are other view types. The first inner child is set to weight 0.6, applied by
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
        // Each named case returns true to consume the click; feedback, rate and about do nothing
        // here and are hidden in onPrepareOptionsMenu.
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
                // The external storage root is joined with KTU WhatsUp/IT/S4/; for example,
                // /storage/emulated/0 gives /storage/emulated/0/KTU WhatsUp/IT/S4/.
                Uri selectedUri = Uri.parse(Environment.getExternalStorageDirectory()+"/KTU WhatsUp/IT/S4/");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(selectedUri, "resource/folder");

                // When no installed activity resolves this intent, the result is null and the
                // toast asking for a file manager is shown instead of calling startActivity.
                if (intent.resolveActivityInfo(getPackageManager(), 0) != null)
                {
                    startActivity(intent);
                }
                else
                    Toast.makeText(ItS4SelectQuestionType.this, "Please install a File Manager like ES File Explorer", Toast.LENGTH_SHORT).show();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs before each display of the menu. findItem returns null for an id missing from
        // R.menu.menu, making setVisible throw. The folder item keeps its resource visibility.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        return true;
    }
}
