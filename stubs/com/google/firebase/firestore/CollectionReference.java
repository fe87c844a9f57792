// Stand-in for Firebase Firestore (see FirebaseFirestore): reads <name>.json from "firestore.dir".
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        String dir = System.getProperty("firestore.dir");
        File file = dir == null || dir.isEmpty() ? null : new File(dir, path + ".json");
        if (file == null || !file.isFile()) {
            return Tasks.forException(new IOException("Firestore server unreachable: no data for " + path));
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Map<String, Object> fields = new LinkedHashMap<>();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Values are kept as org.json gives them, so nested objects and lists stay
                    // JSONObject and JSONArray and small whole numbers Integer, where Firestore
                    // gives Map, List and Long.
                    fields.put(key, object.isNull(key) ? null : object.get(key));
                }
                documents.add(new QueryDocumentSnapshot(fields));
            }
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
