package viewutil;

import android.view.View;
import android.view.ViewGroup;

/** Looks a view up among the children of an inflated layout, as view binding does. */
public final class ViewFinder {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A root that is not a ViewGroup gives null. The root's own id is never matched, only its
        // children and their descendants, and the first child in order wins.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
