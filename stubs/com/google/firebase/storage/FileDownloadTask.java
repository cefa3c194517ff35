// Stand-in for Firebase Storage, which is not served here: see README.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies an object of the bucket to a file on a background thread, in chunks, through a ".part"
 * file beside it. Progress, then success or failure, reach the listeners on the main thread; a
 * listener added later is told of the last progress and of the end, if they came already. The
 * file takes its name, and the task stops being active, when the end is told on the main thread.
 * A removed listener is told nothing more.
 */
public class FileDownloadTask {
    private static final int CHUNK = 8192;

    private final StorageReference reference;
    private final File source;
    private final File destination;
    private final File part;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();
    private volatile boolean cancelled;
    // read and written on the main thread only
    private TaskSnapshot lastProgress;
    private TaskSnapshot result;
    private Exception failure;

    FileDownloadTask(StorageReference reference, File source, File destination) {
        this.reference = reference;
        this.source = source;
        this.destination = destination;
        this.part = new File(destination.getPath() + ".part");
    }

    StorageReference reference() {
        return reference;
    }

    void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                copy();
            }
        }, "download " + reference.getPath()).start();
    }

    private void copy() {
        if (!source.isFile()) {
            // A missing object fails here with a plain IOException, whereas Firebase reports a
            // StorageException with the object-not-found error code.
            end(null, new IOException("Object does not exist at location: " + reference.getPath()));
            return;
        }
        long total = source.length();
        long done = 0;
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[CHUNK];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (cancelled) {
                    // Cancelling fails the task with a plain IOException in this stub, whereas
                    // Firebase reports a StorageException with the cancelled error code.
                    throw new IOException("The download was cancelled.");
                }
                out.write(buffer, 0, read);
                done += read;
                progress(new TaskSnapshot(done, total));
            }
        } catch (IOException e) {
            end(null, e);
            return;
        }
        end(new TaskSnapshot(done, total), null);
    }

    private void progress(final TaskSnapshot snapshot) {
        main.post(new Runnable() {
            @Override
            public void run() {
                lastProgress = snapshot;
                for (OnProgressListener<? super TaskSnapshot> listener : new ArrayList<>(progressListeners)) {
                    listener.onProgress(snapshot);
                }
            }
        });
    }

    private void end(final TaskSnapshot snapshot, final Exception error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                synchronized (StorageReference.ACTIVE) {
                    StorageReference.ACTIVE.remove(FileDownloadTask.this);
                }
                failure = error;
                if (error == null && !part.renameTo(destination)) {
                    failure = new IOException("Could not write " + destination);
                }
                if (failure == null) {
                    result = snapshot;
                    for (OnSuccessListener<? super TaskSnapshot> listener : new ArrayList<>(successListeners)) {
                        listener.onSuccess(snapshot);
                    }
                } else {
                    part.delete();
                    for (OnFailureListener listener : new ArrayList<>(failureListeners)) {
                        listener.onFailure(failure);
                    }
                }
            }
        });
    }

    private boolean ended() {
        return result != null || failure != null;
    }

    public FileDownloadTask addOnSuccessListener(final OnSuccessListener<? super TaskSnapshot> listener) {
        successListeners.add(listener);
        if (result != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (successListeners.contains(listener)) {
                        listener.onSuccess(result);
                    }
                }
            });
        }
        return this;
    }

    public FileDownloadTask addOnFailureListener(final OnFailureListener listener) {
        failureListeners.add(listener);
        if (failure != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (failureListeners.contains(listener)) {
                        listener.onFailure(failure);
                    }
                }
            });
        }
        return this;
    }

    public FileDownloadTask addOnProgressListener(final OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        if (lastProgress != null && !ended()) {
            final TaskSnapshot snapshot = lastProgress;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (progressListeners.contains(listener)) {
                        listener.onProgress(snapshot);
                    }
                }
            });
        }
        return this;
    }

    public FileDownloadTask removeOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        successListeners.remove(listener);
        return this;
    }

    public FileDownloadTask removeOnFailureListener(OnFailureListener listener) {
        failureListeners.remove(listener);
        return this;
    }

    public FileDownloadTask removeOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.remove(listener);
        return this;
    }

    /** Stops the copy; the task then fails. */
    public boolean cancel() {
        if (ended()) {
            return false;
        }
        cancelled = true;
        return true;
    }

    /** Bytes copied so far, of the object's total. */
    public class TaskSnapshot {
        private final long transferred;
        private final long total;

        TaskSnapshot(long transferred, long total) {
            this.transferred = transferred;
            this.total = total;
        }

        public long getBytesTransferred() {
            return transferred;
        }

        public long getTotalByteCount() {
            return total;
        }
    }
}
