// Stand-in for Firebase Storage, which is not served here: see README. The bucket is the local
// folder that the system property "storage.bucket" names.
package com.google.firebase.storage;

import java.io.File;

/** The storage bucket: a local folder. */
public class FirebaseStorage {
    /** System property naming the bucket folder. */
    public static final String BUCKET_PROPERTY = "storage.bucket";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The bucket's root. */
    public StorageReference getReference() {
        String bucket = System.getProperty(BUCKET_PROPERTY, "");
        return new StorageReference(new File(bucket), "");
    }
}
