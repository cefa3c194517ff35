/*
 * Walks from the electronics branch to its semester 3 screen through Screens.semester, then checks
 * the action bar title and the first entries of that screen's papers list.
 */
package com.apps.rjsolutions.ktuwhatsup;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BranchesTest {

    @Test
    public void electronicsBranchReachesASemesterAndItsPapers() {
        EcS3SelectQuestionType screen = Screens.semester(R.id.ec_branch, EcSelectSem.class, R.id.ec_sem_3,
                EcS3SelectQuestionType.class);

        assertEquals("Electronics&Communication", screen.getSupportActionBar().getTitle());
        ListView papers = Screens.list(screen, EcS3PreviousPapersFragment.class);
        // 19 is the number of rows the papers fragment's adapter lists for this semester; rows 0
        // and 1 are then checked by file name, in list order.
        assertEquals(19, papers.getAdapter().getCount());
        assertEquals("BuisnessEconomics- reg-Jan2017.pdf", Screens.name(papers, 0));
        assertEquals("Business Economics-reg-dec-2017.pdf", Screens.name(papers, 1));
    }
}
