/*
 * Exercises one row of the CE semester 1 papers list: downloading, permission and network
 * failures, viewing and deleting. Each test points the storage bucket at a fresh temporary folder,
 * so a paper exists remotely only when putObject writes it there. Its local copy is expected at
 * the same relative path under external storage. Taps go through performClick on the row's
 * buttons. Work posted by the download runs only when awaitEnd or clickDialogButton idles the main
 * looper, so assertions made before that see the row's state right after the tap.
 */
package com.apps.rjsolutions.ktuwhatsup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

/** The jobs of a paper row, on CE semester 1's papers tab, opened from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PaperRowTest {
    /**
     * The same relative path names the object in the bucket, the local copy and the storage
     * reference in awaitEnd, so all three change together.
     */
    private static final String FOLDER = "KTU WhatsUp/CE/S1/Previous year questions/";
    /**
     * Tests use row 0 and expect its paper to be stored under this name.
     */
    private static final String NAME = "Basics of Electrical Engg-Special Supply-Sept 2016.pdf";

    @Rule
    public TemporaryFolder bucket = new TemporaryFolder();

    private CeS1SelectQuestionType screen;
    private ListView papers;
    private File local;

    @Before
    public void openPapersTab() {
        // Set before the screen is opened, so that the bucket is this test's temporary folder from
        // the start.
        System.setProperty(FirebaseStorage.BUCKET_PROPERTY, bucket.getRoot().getPath());
        // local is where a finished download is expected to land and where the view and delete
        // tests place their file.
        local = new File(Environment.getExternalStorageDirectory(), FOLDER + NAME);
        screen = Screens.semester(R.id.ce_branch, CeSelectSem.class, R.id.ce_sem_1, CeS1SelectQuestionType.class);
        papers = Screens.list(screen, CeS1PreviousFragment.class);
    }

    private byte[] putObject() throws Exception {
        // 100,000 bytes from the fixed seed 7 give the same content on every run; the returned
        // array is what the local copy is compared against.
        byte[] bytes = new byte[100_000];
        new Random(7).nextBytes(bytes);
        File object = new File(bucket.getRoot(), FOLDER + NAME);
        // mkdirs creates the whole folder chain so that the write does not fail on a missing
        // parent.
        object.getParentFile().mkdirs();
        Files.write(object.toPath(), bytes);
        return bytes;
    }

    private void grantStorage() {
        // Without this grant a tap only asks for the permission, as
        // withoutPermissionTheTapAsksAndDownloadsNothing shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private View button(View row, int id) {
        return row.findViewById(id);
    }

    /** Runs the main thread's posted work until the paper's download has ended. */
    private void awaitEnd() throws InterruptedException {
        StorageReference object = FirebaseStorage.getInstance().getReference().child(FOLDER + NAME);
        // Runs at most 1000 rounds of a 10 ms sleep, about 10 seconds, idling the looper each
        // round so that callbacks posted by the download run. It stops early once the reference
        // has no active download tasks. It never fails by itself; a download still running after
        // the limit shows up in the assertions that follow.
        for (int i = 0; i < 1000 && !object.getActiveDownloadTasks().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String title(Dialog dialog) {
        // Reads the title from the appcompat alert layout's title view.
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    private void clickDialogButton(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Idling runs whatever the click posted to the main thread before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadCopiesObjectShowingPercentThenView() throws Exception {
        byte[] bytes = putObject();
        grantStorage();
        View row = Screens.row(papers, 0);

        button(row, R.id.download_button).performClick();
        // Right after the tap, before any idling, the progress circle has replaced the download
        // button.
        assertEquals(View.VISIBLE, button(row, R.id.circularProgressbar).getVisibility());
        assertEquals(View.INVISIBLE, button(row, R.id.download_button).getVisibility());
        awaitEnd();

        assertEquals(View.VISIBLE, button(row, R.id.view_button).getVisibility());
        // The indicator reads 100% once the download has ended, and the local file must equal the
        // object byte for byte.
        assertEquals("100%", ((TextView) button(row, R.id.indicator_textView)).getText().toString());
        assertArrayEquals(bytes, Files.readAllBytes(local.toPath()));
    }

    @Test
    public void withoutPermissionTheTapAsksAndDownloadsNothing() throws Exception {
        putObject();
        View row = Screens.row(papers, 0);

        button(row, R.id.download_button).performClick();
        // First tap, with no grant and no rationale flag: the screen only requests the storage
        // permission.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);

        // With the rationale flag set, the next tap shows an explanatory dialog instead. The
        // checks below show that neither tap started a download or left a file, and that the row
        // still offers its download button.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        button(row, R.id.download_button).performClick();
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        assertEquals("Permission necessary", title(rationale));

        assertTrue(FirebaseStorage.getInstance().getReference().child(FOLDER + NAME)
                .getActiveDownloadTasks().isEmpty());
        assertFalse(local.exists());
        assertEquals(View.VISIBLE, button(row, R.id.download_button).getVisibility());
    }

    @Test
    public void offlineTapShowsDownloadFailed() {
        grantStorage();
        ConnectivityManager connectivity =
                (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, and the tap ends in a dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        button(Screens.row(papers, 0), R.id.download_button).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Download failed", title(dialog));
    }

    @Test
    public void missingObjectToastsItsMessageAndKeepsDownload() throws Exception {
        // No object is put, so the download fails. Its toast carries a message that includes the
        // object's path, the row returns to its download button, and no local file is left.
        grantStorage();
        View row = Screens.row(papers, 0);

        button(row, R.id.download_button).performClick();
        awaitEnd();

        assertEquals(View.VISIBLE, button(row, R.id.download_button).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(FOLDER + NAME));
        assertFalse(local.exists());
    }

    @Test
    public void rowBoundAgainFollowsTheRunningDownload() throws Exception {
        putObject();
        grantStorage();
        button(Screens.row(papers, 0), R.id.download_button).performClick();

        // a new row for the same paper, bound while the download has not ended
        View again = papers.getAdapter().getView(0, null, papers);
        // A row bound mid-download first shows the download button. Once the download ends it must
        // switch to view and 100%, so the running download has to reach rows bound after it
        // started.
        assertEquals(View.VISIBLE, button(again, R.id.download_button).getVisibility());
        awaitEnd();

        assertEquals(View.VISIBLE, button(again, R.id.view_button).getVisibility());
        assertEquals("100%", ((TextView) button(again, R.id.indicator_textView)).getText().toString());
    }

    @Test
    public void rowRecycledForAnotherPaperIsNotUpdatedByTheDownload() throws Exception {
        putObject();
        grantStorage();
        View row = Screens.row(papers, 0);
        button(row, R.id.download_button).performClick();

        // the row scrolls away and is bound to the next paper while the download runs
        papers.getAdapter().getView(1, row, papers);
        awaitEnd();

        // The file still arrives, but the row now shows paper 1, so none of its buttons take on
        // the finished download's state.
        assertTrue(local.exists());
        assertEquals(View.VISIBLE, button(row, R.id.download_button).getVisibility());
        assertEquals(View.INVISIBLE, button(row, R.id.view_button).getVisibility());
        assertEquals(View.INVISIBLE, button(row, R.id.circularProgressbar).getVisibility());
    }

    @Test
    public void viewOpensThePdfThroughTheFileProviderWhenAnAppHandlesIt() throws Exception {
        // One byte is enough: any local file at the paper's path makes a newly bound row show the
        // view button.
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), new byte[]{1});
        View row = papers.getAdapter().getView(0, null, papers);

        button(row, R.id.view_button).performClick();
        // With no app that handles PDFs, the tap starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The filter names the content scheme because the file is handed over through the
        // FileProvider authority rather than as a file path.
        ComponentName reader = new ComponentName("org.example.reader", "org.example.reader.Reader");
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataScheme("content");
        pdf.addDataType("application/pdf");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(reader);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(reader, pdf);
        button(row, R.id.view_button).performClick();

        Intent view = shadowOf(screen).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals(screen.getString(R.string.file_provider_authority), view.getData().getAuthority());
        // The path ends with the paper's name, so the URI points at the local copy.
        assertTrue(view.getData().getPath().endsWith(NAME));
    }

    @Test
    public void deleteAsksThenRemovesOnYesKeepsOnNo() throws Exception {
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), new byte[]{1});
        View row = papers.getAdapter().getView(0, null, papers);
        assertEquals(View.VISIBLE, button(row, R.id.view_button).getVisibility());

        // Each delete tap opens a confirmation dialog; the negative button keeps the file.
        button(row, R.id.delete_button).performClick();
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(local.exists());

        button(row, R.id.delete_button).performClick();
        // The positive button removes the file, and the row goes back to offering a download
        // instead of view.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(local.exists());
        assertEquals(View.VISIBLE, button(row, R.id.download_button).getVisibility());
        assertEquals(View.INVISIBLE, button(row, R.id.view_button).getVisibility());

        // With the file gone, a further delete tap shows a toast instead of a dialog.
        button(row, R.id.delete_button).performClick();
        assertEquals("No data found !", ShadowToast.getTextOfLatestToast());
    }
}
