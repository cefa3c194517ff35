/*
 * Shows the third-semester Information Technology screen as three swipeable tabs, opening on the
 * middle tab, and wires up a shared options menu. onCreate puts a syllabus fragment, a papers
 * fragment and ItSem3ModelsFragment into a TabPagerAdapter. It sets that adapter on the pager
 * before setupWithViewPager, so the tabs follow the adapter. onCreateOptionsMenu inflates the
 * menu, onPrepareOptionsMenu hides three items, and onOptionsItemSelected handles clicks. Its
 * folder item opens this semester's storage directory when an app can view it.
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

public class ItS3SelectQuestionType extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_question_type);
        getSupportActionBar().setTitle("Information Technology");

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // List order is tab order: syllabus at 0, papers at 1, ItSem3ModelsFragment at 2.
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new ItS3SyllabusFragment());
        fragmentList.add(new ItS3PapersFragment());
        fragmentList.add(new ItSem3ModelsFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabPagerAdapter);
        // Starting at index 1 shows the papers tab first instead of the syllabus.
        viewPager.setCurrentItem(1);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Both casts to LinearLayout throw ClassCastException if the TabLayout's first child or
        // its first child is some other view type. That first inner child is given weight 0.6,
        // which setLayoutParams applies.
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
        // Only the default branch can return false, via the superclass. Feedback, rate and about
        // are consumed with no effect and hidden by onPrepareOptionsMenu.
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
                // Builds the folder path from the external storage root; for example,
                // /storage/emulated/0 gives /storage/emulated/0/KTU WhatsUp/IT/S3/.
                Uri selectedUri = Uri.parse(Environment.getExternalStorageDirectory()+"/KTU WhatsUp/IT/S3/");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(selectedUri, "resource/folder");

                // A null activity info means no app accepts the intent; startActivity is called
                // only when one does, and otherwise a short toast asks for a file manager.
                if (intent.resolveActivityInfo(getPackageManager(), 0) != null)
                {
                    startActivity(intent);
                }
                else
                    Toast.makeText(ItS3SelectQuestionType.this, "Please install a File Manager like ES File Explorer", Toast.LENGTH_SHORT).show();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Invoked before the menu shows. A missing id in R.menu.menu makes findItem return null
        // and setVisible throw. The folder item's visibility is left to the resource.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        return true;
    }
}
