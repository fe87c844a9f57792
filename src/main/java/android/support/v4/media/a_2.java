package android.support.v4.media;

import app.main.AdIdStore;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.zalvenix.suratgenerator.MainActivity;

/** One link of the ad id copy: stores the document's value under key, then hands on the store. */
public final class a_2 {
    public static AdIdStore k(QueryDocumentSnapshot document, String key, AdIdStore store, String sameKey, MainActivity activity) {
        store.saveAdId(key, String.valueOf(document.getData().get(sameKey)));
        return activity.getPdfBuilder();
    }
}
