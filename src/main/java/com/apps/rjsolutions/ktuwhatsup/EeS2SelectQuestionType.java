/*
 * Builds the Electrical&Electronics semester 2 screen: a ViewPager with three fragment tabs tied
 * to a TabLayout, opening on the second page. The options menu can return to MainActivity, share
 * the app, or open the semester 2 download folder in an external file manager. Three other menu
 * items are hidden and, if selected, are consumed without any action. The activity keeps no
 * fields; everything is set up in onCreate and the menu callbacks.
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

public class EeS2SelectQuestionType extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_question_type);
        getSupportActionBar().setTitle("Electrical&Electronics");

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter gets this list in this order, so the position of each fragment here is its
        // tab position.
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new EeS2SyllabusFragment());
        fragmentList.add(new EeS2PreviousPapersFragment());
        fragmentList.add(new EeSemester2QuestionsFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabPagerAdapter);
        // Selects page 1, the previous-papers fragment, as the page shown on entry.
        viewPager.setCurrentItem(1);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        // This binding makes the tabs that the cast chain below reaches into; the chain relies on
        // it having run first.
        tabLayout.setupWithViewPager(viewPager);
        LinearLayout vg = (LinearLayout) tabLayout.getChildAt(0);
        // getChildAt(0) returns null when the strip has no children, for example with an empty
        // fragment list, and the next call would then throw. The three fragments above keep it
        // non-null.
        LinearLayout vgTabs = (LinearLayout) vg.getChildAt(0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vgTabs.getLayoutParams();
        // Only the first tab's weight changes. How wide it gets depends on the weights the other
        // tabs keep.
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
        // Every case assigns b before the switch ends, so the return always has a value.
        boolean b;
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
                // The last path segment selects semester 2. The rest of the path matches the other
                // semester screens.
                Uri selectedUri = Uri.parse(Environment.getExternalStorageDirectory()+"/KTU WhatsUp/EE/S2/");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with the "resource/folder" MIME type only resolves to apps that
                // declare a filter for that type.
                intent.setDataAndType(selectedUri, "resource/folder");

                // Checking resolution first means that a device with no matching app gets a toast
                // instead of a crash.
                if (intent.resolveActivityInfo(getPackageManager(), 0) != null)
                {
                    startActivity(intent);
                }
                else
                    Toast.makeText(EeS2SelectQuestionType.this, "Please install a File Manager like ES File Explorer", Toast.LENGTH_SHORT).show();
                b = true;
                break;
            default:
                // Ids not listed above fall through to the superclass result.
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }
    /**
     * Runs before each menu display. Home and share are shown and three items are hidden, but the
     * folder item keeps whatever R.menu.menu declares.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        return true;
    }
}
