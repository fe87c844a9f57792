package ya;

import android.view.View;

import viewutil.ViewFinder;

/** The name the template screens look their views up under. */
public final class s_2 {
    public static <T extends View> T i(View rootView, int id) { return ViewFinder.findChildViewById(rootView, id); }
}
