/*
 * Drives the shared overflow menu of one Mechanical Engineering semester screen by calling
 * onOptionsItemSelected with fake items built from menu ids. Each test then reads what the screen
 * started through Robolectric's activity shadow, or what it showed through the toast shadow.
 * openSemester gives every test a fresh screen, so intents started by an earlier test never reach
 * getNextStartedActivity here. Share checks go through sharedText, which unwraps the chooser so
 * that tests compare only the text being sent.
 */
package com.apps.rjsolutions.ktuwhatsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The shared menu, on Mechanical Engineering semester 6, opened from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private MeS6SelectQuestionType screen;

    @Before
    public void openSemester() {
        // Screens.semester is given the branch id, the semester-list screen class, the semester id
        // and the class of the screen expected at the end.
        screen = Screens.semester(R.id.me_branch, MeSelectSem.class, R.id.me_sem_6, MeS6SelectQuestionType.class);
    }

    private String sharedText() {
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(R.id.share_button)));
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call of
        // sharedText reads only the intent from its own tap.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as EXTRA_INTENT, and its EXTRA_TEXT holds the
        // invitation.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareInvitesWithStoreLinkOrTheStoredOne() {
        // With nothing stored, the text ends with the app's store address followed by a space and
        // two newlines.
        assertTrue(sharedText().endsWith(
                "https://play.google.com/store/apps/details?id=com.apps.rjsolutions.ktuwhatsup \n\n"));

        // A stored PLAYSTOREID, a JSON array holding one address, replaces the store address.
        // commit writes it at once, so the next share already reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("KTUWhatsUpKey", Context.MODE_PRIVATE)
                .edit().putString("PLAYSTOREID", "[\"https://example.org/get-the-app\"]").commit();
        String text = sharedText();
        assertTrue(text.endsWith(" https://example.org/get-the-app \n\n"));
        assertFalse(text.contains("play.google.com"));
    }

    @Test
    public void homeOpensMainActivity() {
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(R.id.home_button)));
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showFolderOpensFileManagerOrAsksForOne() throws Exception {
        // Robolectric's package manager starts with no activity for resource/folder, so the screen
        // takes its toast branch and starts nothing.
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(R.id.show_folder_menu_button)));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Please install a File Manager like ES File Explorer", ShadowToast.getTextOfLatestToast());

        // A made-up component is registered with a filter for the same action and type the screen
        // uses. The default category is added because startActivity matches implicit intents only
        // against filters that declare it.
        ComponentName files = new ComponentName("org.example.files", "org.example.files.Browse");
        IntentFilter folders = new IntentFilter(Intent.ACTION_VIEW);
        folders.addCategory(Intent.CATEGORY_DEFAULT);
        folders.addDataType("resource/folder");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(files);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(files, folders);
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(R.id.show_folder_menu_button)));

        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("resource/folder", view.getType());
        // The folder address is the external storage directory plus the branch and semester
        // folders, here ME and S6.
        assertEquals(Environment.getExternalStorageDirectory() + "/KTU WhatsUp/ME/S6/", view.getData().toString());
    }

    @Test
    public void hiddenItemsAreConsumedWithNoAction() {
        // Idling the main looper lets the toolbar menu be created and prepared before its items
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is read from the appcompat action bar Toolbar, so the visibility seen here is
        // what the screen set while preparing it.
        Menu menu = ((Toolbar) screen.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        assertTrue(menu.findItem(R.id.share_button).isVisible());
        assertTrue(menu.findItem(R.id.show_folder_menu_button).isVisible());
        // Each hidden id must still be consumed: onOptionsItemSelected returns true without
        // starting anything, and the null check after the loop confirms that nothing was started.
        for (int id : new int[]{R.id.about_us_button, R.id.send_feedback_button, R.id.rate_app_button}) {
            assertFalse(menu.findItem(id).isVisible());
            assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(id)));
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
