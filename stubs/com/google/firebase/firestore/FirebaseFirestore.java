// Stand-in for Cloud Firestore's FirebaseFirestore, which no registry here serves. It keeps each
// document on the device, as a JSON file firestore/<collection>/<document>.json under the default
// FirebaseApp's files folder, and sends nothing to a server.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final File root;
    /** Writes run one at a time, off the caller's thread, like Firestore's own queue. */
    final Executor writer = Executors.newSingleThreadExecutor();

    private FirebaseFirestore(File root) {
        this.root = root;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(
                    new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firestore"));
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
