// Stand-in for Firebase Storage, which is not served here: see README.
package com.google.firebase.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** An object's path in the bucket folder. */
public class StorageReference {
    /** Downloads not yet ended, of every reference; a task removes itself when it ends. */
    static final List<FileDownloadTask> ACTIVE = new ArrayList<>();

    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    /** The object at path, below this reference. */
    public StorageReference child(String childPath) {
        String joined = path.isEmpty() ? childPath : path + "/" + childPath;
        return new StorageReference(bucket, joined.replaceAll("/+", "/"));
    }

    /** Starts copying this object to destination. */
    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask(this, new File(bucket, path), destination);
        synchronized (ACTIVE) {
            ACTIVE.add(task);
        }
        task.start();
        return task;
    }

    /** The downloads of this object that have not ended yet. */
    public List<FileDownloadTask> getActiveDownloadTasks() {
        List<FileDownloadTask> tasks = new ArrayList<>();
        synchronized (ACTIVE) {
            for (FileDownloadTask task : ACTIVE) {
                if (task.reference().path.equals(path)) {
                    tasks.add(task);
                }
            }
        }
        return tasks;
    }

    String getPath() {
        return path;
    }
}
