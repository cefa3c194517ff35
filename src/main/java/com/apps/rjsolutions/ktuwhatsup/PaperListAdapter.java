/*
 * Binds each PaperItem to a list row that shows whether its file exists under external storage,
 * and lets the user download it from Firebase Storage, open it as a PDF, or delete it. getView
 * sets the row's buttons from the file's existence and wires the click handlers. If a download for
 * the same storage reference is already running, getView follows it again through a RowDownload
 * kept in the row's tag, and the next bind of that row detaches it. A download click first runs
 * checkStoragePermission and isNetworkAvailable, which both read the context field that getView
 * sets from the bound item. A row named "No data found !!!" hides every control and shows only the
 * no-data text.
 */
package com.apps.rjsolutions.ktuwhatsup;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The permission callback handles only request code 786, the code checkStoragePermission uses when
 * it asks through the Activity cast from context.
 */
public class PaperListAdapter extends ArrayAdapter<PaperItem> implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Static, so all adapter instances share one counter: each constructor resets it to 0 and each
     * download click adds 1.
     */
    private static int clickCount;
    /**
     * Null until the first getView call, which sets it from the bound item. Each later bind
     * overwrites it, and the permission check, network check and dialogs read whatever value it
     * holds at click time.
     */
    private Context context;

    /**
     * Resource id 0 is passed because getView inflates R.layout.list_item itself. The context
     * field is not set here; getView sets it.
     */
    public PaperListAdapter(Activity context, ArrayList<PaperItem> paperItems) {
        super(context, 0, paperItems);
        // Writing through this still writes the shared static field, so building a new adapter
        // zeroes the count for every existing adapter.
        this.clickCount = 0;
    }

    /***
     * checks whether the storage permission is granted while the SDK version >= 23
     * @return true when sdk version < 23 or permission granted otherwise returns false
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean checkStoragePermission(){
        // android OS >= MARSHMALLOW
        boolean permit = false;
        // Below API 23, storage permission is granted at install time, so that path goes straight
        // to permit = true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both branches below cast context to Activity, so the item's context must be an
            // Activity.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    // Show an explanation to the user; the positive button requests the permission again.

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // Only the positive button requests the permission. Cancelling or dismissing
                    // the dialog makes no request, and the click that opened it still gets false.
                    builder.setCancelable(true);

                    builder.setTitle("Permission necessary");
                    builder.setMessage("Storage permission is necessary to download questionpapers!!!");
                    builder.setPositiveButton(
                            android.R.string.yes, new DialogInterface.OnClickListener() {
                                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission
                                            .WRITE_EXTERNAL_STORAGE}, 786);
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } else {

                    // No explanation needed, we can request the permission.

                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            786);

                    // 786 is the request code checked in onRequestPermissionsResult.
                }
            }
            else{
                // Already granted, which is the only API 23+ path that returns true.
                permit = true;
            }
        }
        else{
            permit = true;
        }
        // Returns false whenever a dialog or request was issued. The grant arrives asynchronously,
        // so the click that asked never starts a download, and the user must click again.
        return permit;
    }

    /***
     * Checks whether the internet connection is availbale or not
     * @return true if available or returns false
     */
    public boolean isNetworkAvailable() {
        // Reads the context field, so this depends on getView having bound at least one row.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        // Java assertions are off unless enabled. When they are off, a null manager reaches the
        // next line and throws NullPointerException.
        assert connectivityManager != null;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no active network, which gives false. A network
        // that is still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Runs for every row the ListView shows, both on first layout and after notifyDataSetChanged.
     * Every visibility and listener set here must be set on each bind, because recycled rows keep
     * the state of their previous item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItemView = convertView;
        // A recycled row is reused as is. Only a null convertView inflates a new row, with
        // attachToRoot false because the ListView adds the row itself.
        if(listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.list_item, parent, false);
        }
        // A row that followed a download stops following it before it is bound again, so the
        // old listeners neither update a row that now shows another paper nor pile up on the task.
        RowDownload followed = (RowDownload) listItemView.getTag();
        if (followed != null) {
            followed.detach();
            listItemView.setTag(null);
        }
        // A final alias, so the click and reattach code can store its RowDownload on this row's
        // tag.
        final View rowView = listItemView;

        // Get the paper item located at this position in the list
        final PaperItem paperItem = getItem(position);
        // Overwrites the shared field on every bind. The handlers of all rows read it later, so
        // they use the context of the item bound most recently.
        context = paperItem.getContext();

        // Find the TextView in the list_item.xml layout with the ID question_paper_name
        AutoResizeTextView questionPaperName = (AutoResizeTextView) listItemView.findViewById(R.id.question_paper_name);
        questionPaperName.setClickable(true);
        questionPaperName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging only; the name tap has no other effect.
                Log.v("clikkitttaaaa", "textviewluuuu");
            }
        });
        assert paperItem != null;
        // The name is the file name that the download writes under getDirectory().
        questionPaperName.setText(paperItem.getName());

        // The view and download buttons swap visibility with each other; the progress bar and
        // percent label show only while a download is followed.
        final ImageView viewButton = (ImageView) listItemView.findViewById(R.id.view_button);
        final ImageView downloadButton = (ImageView) listItemView.findViewById(R.id.download_button);

        final ProgressBar progressBar = (ProgressBar) listItemView.findViewById(R.id.circularProgressbar);
        final TextView indicatorTextIndexView = (TextView) listItemView.findViewById(R.id.indicator_textView);

        // used when delete
        final String path = paperItem.getPath();
        // Existence is tested at external-storage root plus getPath(). A download writes to
        // getDirectory() plus getName() (see localFile below), so the View button appears after a
        // download only when both resolve to the same file.
        final File downloadedFile = new File(Environment.getExternalStorageDirectory(), path);
        Log.v("filePathHHhhhh", path);
        // Each branch sets all four views, so a recycled row never keeps the progress or button
        // state of its previous item.
        if(downloadedFile.exists()){
            progressBar.setVisibility(View.INVISIBLE);
            indicatorTextIndexView.setVisibility(View.INVISIBLE);
            downloadButton.setVisibility(View.INVISIBLE);
            viewButton.setVisibility(View.VISIBLE);
        }
        else{
            progressBar.setVisibility(View.INVISIBLE);
            indicatorTextIndexView.setVisibility(View.INVISIBLE);
            viewButton.setVisibility(View.INVISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
        }

        ImageView deleteButton = (ImageView) listItemView.findViewById(R.id.delete_button);

        TextView noData = (TextView) listItemView.findViewById(R.id.no_data);
        // The placeholder name added by the fragments when the list is empty. This branch attaches
        // no click listeners and hides every control, including the name.
        if("No data found !!!".equals(paperItem.getName())){
            progressBar.setVisibility(View.INVISIBLE);
            indicatorTextIndexView.setVisibility(View.INVISIBLE);
            downloadButton.setVisibility(View.INVISIBLE);
            viewButton.setVisibility(View.INVISIBLE);
            deleteButton.setVisibility(View.INVISIBLE);
            questionPaperName.setVisibility(View.INVISIBLE);
            noData.setVisibility(View.VISIBLE);
        }
        else{
            // Create a reference with an initial file path and name
            final StorageReference storageRef =
                    FirebaseStorage.getInstance().getReference().child(paperItem.getPath());

            // A one-element array, so the anonymous click listener can assign the target file;
            // captured locals must be effectively final.
            final File[] localFile = new File[1];

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickCount++;
                    Log.v("download locationZzZZ", paperItem.getPath());

                    // checks the storage permission if SDK version is >= 23
                    boolean permit = checkStoragePermission();
                    // Both checks run before any branch, so a permission dialog or request can
                    // appear even when the device is offline.
                    boolean internetAvailable = isNetworkAvailable();

                    // Offline shows a dialog whose OK handler does nothing beyond closing it.
                    if(!internetAvailable) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setCancelable(true);

                        builder.setTitle("Download failed");
                        builder.setMessage("\nplease check your data connection and try again!");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                    // A download starts only when both checks pass on the same click. After a
                    // permission request the user has to click again.
                    if(permit && internetAvailable){
                        if(storageRef != null) {
                            // Switches the row to the progress state before the task starts,
                            // rather than waiting for the first progress callback.
                            progressBar.setVisibility(View.VISIBLE);
                            indicatorTextIndexView.setVisibility(View.VISIBLE);
                            downloadButton.setVisibility(View.INVISIBLE);
                            viewButton.setVisibility(View.INVISIBLE);

                            // The folder is getDirectory() under external storage. mkdirs()
                            // creates missing parents, and its return value is not checked.
                            final File directory = new File(Environment.getExternalStorageDirectory(),
                                    paperItem.getDirectory());
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }
                            // The target is the folder plus the item's name, e.g.
                            // "<dir>/Calculus.pdf".
                            localFile[0] = new File(directory, paperItem.getName());

                            // RowDownload adds all three listeners to the new task at once.
                            // Storing it in the tag lets the next bind of this row remove them.
                            rowView.setTag(new RowDownload(storageRef.getFile(localFile[0]), new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                                        @Override
                                        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                                            // Shows View at first, then falls back to Download if
                                            // nothing exists at the getPath() location the row
                                            // checks.
                                            progressBar.setVisibility(View.INVISIBLE);
                                            downloadButton.setVisibility(View.INVISIBLE);
                                            indicatorTextIndexView.setVisibility(View.INVISIBLE);
                                            viewButton.setVisibility(View.VISIBLE);

                                            if (!downloadedFile.exists()) {
                                                viewButton.setVisibility(View.INVISIBLE);
                                                downloadButton.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }, new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception exception) {
                                            // A failure leaves the row showing View if a file
                                            // already exists at getPath(), for example one from an
                                            // earlier download; otherwise it shows Download.
                                            if (downloadedFile.exists()) {
                                                progressBar.setVisibility(View.INVISIBLE);
                                                indicatorTextIndexView.setVisibility(View.INVISIBLE);
                                                downloadButton.setVisibility(View.INVISIBLE);
                                                viewButton.setVisibility(View.VISIBLE);
                                            } else {
                                                progressBar.setVisibility(View.INVISIBLE);
                                                indicatorTextIndexView.setVisibility(View.INVISIBLE);
                                                viewButton.setVisibility(View.INVISIBLE);
                                                downloadButton.setVisibility(View.VISIBLE);
                                            }
                                            // Uses the item's own context, not the shared field,
                                            // and shows the exception's message as is.
                                            Toast.makeText(paperItem.getContext(), exception.getMessage(),
                                                    Toast.LENGTH_LONG).show();
                                        }
                                    }, new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
                                        @Override
                                        public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                                            // Each progress event resets the visibility, so a row
                                            // that was rebound mid-download returns to the
                                            // progress state.
                                            progressBar.setVisibility(View.VISIBLE);
                                            indicatorTextIndexView.setVisibility(View.VISIBLE);
                                            downloadButton.setVisibility(View.INVISIBLE);
                                            viewButton.setVisibility(View.INVISIBLE);

                                            // With getBytesTransferred() = 250 and getTotalByteCount() = 1000 this gives 25, shown
                                            // as "25%". The int cast truncates, so 999 of 1000
                                            // shows 99. If getTotalByteCount() is 0, the division yields NaN or
                                            // Infinity, which the cast turns into 0 or
                                            // Integer.MAX_VALUE.
                                            int percentProgress = (int) (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount());
                                            String percentProgressInString = String.valueOf(percentProgress) + "%";
                                            // The percent is on a 0 to 100 scale, which matches
                                            // ProgressBar's default maximum of 100.
                                            progressBar.setProgress(percentProgress);
                                            indicatorTextIndexView.setText(percentProgressInString);
                                        }
                                    }));
                        }
                        else{
                            // Reached only when storageRef is null.
                            Toast.makeText(paperItem.getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

            // Reattach listeners to a download that is still running for this reference
            final List<FileDownloadTask> tasks = storageRef.getActiveDownloadTasks();
            // Lists the downloads for this reference that are still running, e.g. one started
            // before this row was recycled. Only the first is followed. The list is captured now
            // and is read again later by the delete handler.
            if(tasks.size() > 0){
                FileDownloadTask activeTask = tasks.get(0);
                // The same three listeners as in the click path, wrapped in RowDownload so the
                // next bind of this row detaches them.
                rowView.setTag(new RowDownload(activeTask, new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        progressBar.setVisibility(View.INVISIBLE);
                        downloadButton.setVisibility(View.INVISIBLE);
                        indicatorTextIndexView.setVisibility(View.INVISIBLE);
                        viewButton.setVisibility(View.VISIBLE);

                        // As in the click path, View shows only if the file exists at getPath().
                        if(!downloadedFile.exists()){
                            viewButton.setVisibility(View.INVISIBLE);
                            downloadButton.setVisibility(View.VISIBLE);
                        }
                    }
                }, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // The failure outcome again depends only on whether a file exists at
                        // getPath().
                        if(downloadedFile.exists()){
                            progressBar.setVisibility(View.INVISIBLE);
                            indicatorTextIndexView.setVisibility(View.INVISIBLE);
                            downloadButton.setVisibility(View.INVISIBLE);
                            viewButton.setVisibility(View.VISIBLE);
                        }
                        else{
                            progressBar.setVisibility(View.INVISIBLE);
                            indicatorTextIndexView.setVisibility(View.INVISIBLE);
                            viewButton.setVisibility(View.INVISIBLE);
                            downloadButton.setVisibility(View.VISIBLE);
                        }
                        Toast.makeText(paperItem.getContext(), exception.getMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                }, new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        progressBar.setVisibility(View.VISIBLE);
                        indicatorTextIndexView.setVisibility(View.VISIBLE);
                        downloadButton.setVisibility(View.INVISIBLE);
                        viewButton.setVisibility(View.INVISIBLE);

                        // Same formula and rounding as the click path: 250 of 1000 bytes shows
                        // "25%".
                        int percentProgress = (int) (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount());
                        String percentProgressInString = String.valueOf(percentProgress)+"%";
                        progressBar.setProgress(percentProgress);
                        indicatorTextIndexView.setText(percentProgressInString);
                    }
                }));
            }

            // Delete acts only on a file that exists at getPath(); otherwise it shows a short
            // toast.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(downloadedFile.exists()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setCancelable(true);

                        builder.setTitle("Delete File");
                        builder.setMessage("Are you sure want to delete the data?");
                        builder.setPositiveButton(
                                "YES", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Rebuilds the same file that downloadedFile names.
                                        final File file = new File(Environment.getExternalStorageDirectory(), path);
                                        // The return value of delete() is not checked; the row
                                        // switches to the Download state either way.
                                        file.delete();

                                        progressBar.setVisibility(View.INVISIBLE);
                                        indicatorTextIndexView.setVisibility(View.INVISIBLE);
                                        viewButton.setVisibility(View.INVISIBLE);
                                        downloadButton.setVisibility(View.VISIBLE);

                                        // tasks holds only downloads that were running when this
                                        // row was bound. A download started later by a click on
                                        // this row is not in it, so it is not cancelled here.
                                        if(tasks.size() > 0){
                                            FileDownloadTask activeTask = tasks.get(0);
                                            activeTask.cancel();
                                        }
                                    }
                                });
                        // NO only closes the dialog.
                        builder.setNegativeButton("NO",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                    else{
                        Toast.makeText(paperItem.getContext(), "No data found !", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Opens the file at getPath() in whatever app handles PDFs.
            viewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        final File file = new File(Environment.getExternalStorageDirectory(), path);
                        Uri photoURI;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            photoURI = FileProvider.getUriForFile(paperItem.getContext(), paperItem.getContext().getString(R.string.file_provider_authority),
                                    file);
                            // NO_HISTORY keeps the viewer out of the back stack once the user
                            // leaves it, and the read grant lets the viewer open the content URI.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            // Below API 24 a plain file URI is accepted.
                            photoURI = Uri.fromFile(file);
                        }
                        // The MIME type is always PDF, whatever the file's extension.
                        intent.setDataAndType(photoURI,"application/pdf");
                        // A null result means no installed app handles PDFs, and then the click
                        // does nothing.
                        if (intent.resolveActivity(paperItem.getContext().getPackageManager()) != null) {
                            paperItem.getContext().startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Any exception, such as FileProvider rejecting a file outside its
                        // configured paths, is only printed.
                        e.printStackTrace();
                    }
                }
            });
        }
        // Returns the same view, whether it was newly inflated or recycled.
        return listItemView;
    }

    /**
     * The download task that a row follows and the three listeners that the row added to it.
     */
    private static class RowDownload {
        /**
         * The exact listener instances are kept because removal matches by object, so detach can
         * remove only what this row added.
         */
        private final FileDownloadTask task;
        private final OnSuccessListener<FileDownloadTask.TaskSnapshot> onSuccess;
        private final OnFailureListener onFailure;
        private final OnProgressListener<FileDownloadTask.TaskSnapshot> onProgress;

        /**
         * Constructing one starts following: the listeners are attached here, not by the caller.
         */
        RowDownload(FileDownloadTask task,
                    OnSuccessListener<FileDownloadTask.TaskSnapshot> onSuccess,
                    OnFailureListener onFailure,
                    OnProgressListener<FileDownloadTask.TaskSnapshot> onProgress) {
            this.task = task;
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
            this.onProgress = onProgress;
            // Each add call returns the task, so the three registrations chain.
            task.addOnSuccessListener(onSuccess).addOnFailureListener(onFailure).addOnProgressListener(onProgress);
        }

        /**
         * Removes only this row's listeners. The download keeps running, and any other row that
         * follows it is unaffected.
         */
        void detach() {
            task.removeOnSuccessListener(onSuccess).removeOnFailureListener(onFailure).removeOnProgressListener(onProgress);
        }
    }

    /***
     *
     * @param request code
     * @param permissions STORAGE
     * @param results  whether the permission is granted or not
     */
    @Override
    public void onRequestPermissionsResult(int request, String permissions[], int[] results) {
        // Any request code other than 786 falls out of the switch, and the method returns.
        switch (request) {
            // Neither result starts anything here. A download begins only on the next click, when
            // checkStoragePermission sees the grant.
            case 786: {
                // If request is cancelled, the result arrays are empty.
                if (results.length > 0
                        && results[0] == PackageManager.PERMISSION_GRANTED) {

                }

            }
            return;
        }
    }
}
