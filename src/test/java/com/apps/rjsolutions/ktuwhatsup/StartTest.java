/*
 * Drives the app under Robolectric from the launcher through a branch picker into a semester
 * screen with the Screens helpers, and checks what each screen shows. Screens.open taps a view,
 * asserts the class of the activity that started, then builds it. Screens.list finds the tab's
 * fragment and lays its list out at 480 by 800, so that rows exist as child views. One test writes
 * shared preferences before any screen is built.
 */
package com.apps.rjsolutions.ktuwhatsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensBranchThenSemesterOnItsPapersTab() {
        // Two taps: ce_branch on MainActivity must start CeSelectSem, then ce_sem_1 there must
        // start CeS1SelectQuestionType, or open fails the test.
        CeS1SelectQuestionType screen = Screens.semester(R.id.ce_branch, CeSelectSem.class, R.id.ce_sem_1,
                CeS1SelectQuestionType.class);

        assertEquals("Civil Engineering", screen.getSupportActionBar().getTitle());
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Syllabus", tabs.getTabAt(0).getText().toString());
        assertEquals("Previous year \nQuestion papers", tabs.getTabAt(1).getText().toString());
        assertEquals("Model \nQuestion papers", tabs.getTabAt(2).getText().toString());
        // Item 1 is the second of the three tabs, the previous-year papers, so the screen opens
        // there rather than on Syllabus.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());

        ListView papers = Screens.list(screen, CeS1PreviousFragment.class);
        assertEquals(51, papers.getAdapter().getCount());
        // Rows are read as laid-out children, so only positions within the 800-pixel height have a
        // view to read; the count above comes from the adapter and covers all 51 names.
        assertEquals("Basics of Electrical Engg-Special Supply-Sept 2016.pdf", Screens.name(papers, 0));
        assertEquals("Basics of Electrical Engg-Supply-July 2016.pdf", Screens.name(papers, 1));
    }

    @Test
    public void semesterSevenIsNotThereYet() {
        EeSelectSem picker = Screens.open(Screens.launch(), R.id.ee_branch, EeSelectSem.class);

        // Only the picker is opened here, so the tap on semester 7 can be checked in place.
        picker.findViewById(R.id.ee_sem_7).performClick();

        assertEquals("Will be updated soon!", ShadowToast.getTextOfLatestToast());
        // Null means no intent was queued: the toast is the tap's only effect.
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void storedListReplacesBuiltInNames() {
        // commit writes synchronously, and the screens are built after it, so the stored JSON
        // array is in place when the ME semester 6 papers tab loads its names.
        RuntimeEnvironment.getApplication().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE)
                .edit().putString("MES6pre", "[\"New-Reg-Dec 2018.pdf\",\"Other-Supply-2019.pdf\"]").commit();

        MeS6SelectQuestionType screen = Screens.semester(R.id.me_branch, MeSelectSem.class, R.id.me_sem_6,
                MeS6SelectQuestionType.class);

        ListView papers = Screens.list(screen, MeS6PapersFragment.class);
        // Two is the stored array's length.
        assertEquals(2, papers.getAdapter().getCount());
        assertEquals("New-Reg-Dec 2018.pdf", Screens.name(papers, 0));
        assertEquals("Other-Supply-2019.pdf", Screens.name(papers, 1));
    }

    @Test
    public void tabWithNoNamesShowsNoDataRow() {
        EeS6SelectQuestionType screen = Screens.semester(R.id.ee_branch, EeSelectSem.class, R.id.ee_sem_6,
                EeS6SelectQuestionType.class);

        ListView models = Screens.list(screen, EeS6ThirdTabFragment.class);
        // A tab with no names still yields one row, which carries the no-data view.
        assertEquals(1, models.getAdapter().getCount());
        View row = Screens.row(models, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.no_data).getVisibility());
        // INVISIBLE rather than GONE, so the hidden name and buttons keep their space in the row.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.question_paper_name).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.download_button).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.delete_button).getVisibility());
    }
}
