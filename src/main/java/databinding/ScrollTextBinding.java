/*
 * Pairs an info screen's scroll container with its one text view, tvVersionCode; the constructor
 * stores both references and nothing more.
 */
package databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** View binding of activity_info. */
public final class ScrollTextBinding {
    public final NestedScrollView root;
    public final TextView tvVersionCode;

    public ScrollTextBinding(NestedScrollView root, TextView tvVersionCode) {
        this.root = root;
        this.tvVersionCode = tvVersionCode;
    }
}
