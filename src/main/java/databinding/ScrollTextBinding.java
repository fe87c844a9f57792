package databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** View binding of activity_info. */
public final class ScrollTextBinding {
    public final NestedScrollView scrollView;
    public final TextView textView;

    public ScrollTextBinding(NestedScrollView scrollView, TextView textView) {
        this.scrollView = scrollView;
        this.textView = textView;
    }
}
