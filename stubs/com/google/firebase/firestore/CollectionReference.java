// Stand-in for Cloud Firestore's CollectionReference: a folder of documents (see FirebaseFirestore).
package com.google.firebase.firestore;

import java.io.File;

public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, new File(new File(firestore.root, path), documentPath + ".json"));
    }
}
