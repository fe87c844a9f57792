/*
 * Stops parent views from intercepting a view's touches until the finger lifts. The stateless
 * INSTANCE can be shared by any number of views.
 */
package app.main;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptListener implements View.OnTouchListener {
    public static final TouchInterceptListener INSTANCE = new TouchInterceptListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Let the parent intercept touches again once the finger is lifted
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event for the view's own handling.
        return false;
    }
}
