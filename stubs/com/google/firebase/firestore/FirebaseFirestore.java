// Stand-in for Firebase Firestore (not served by the registry): a small working replacement of the
// server. The folder named by the system property "firestore.dir" holds one JSON file per
// collection (<name>.json: a list of documents, each an object of fields). Without the folder or
// the file, a read fails as it does when the server cannot be reached.
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
