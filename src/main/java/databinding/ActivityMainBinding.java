/*
 * Holds the views of the main screen in public final fields, which are set once by the
 * constructor. inflate builds the layout without a parent, finds each child by id, and returns the
 * binding; the caller still has to show its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvenix.suratgenerator.R;

import viewutil.ViewFinder;

/** View binding of activity_main: the list of letters, its empty state and the banner slot. */
public final class ActivityMainBinding {
    public final RelativeLayout root;
    public final FrameLayout flAdView;
    public final ImageView ivEmpty;
    public final RecyclerView rvListSurat;
    public final TextView tvEmpty;

    /**
     * The constructor only stores the views, with no null checks.
     */
    public ActivityMainBinding(RelativeLayout root, FrameLayout flAdView, ImageView ivEmpty, RecyclerView rvListSurat, TextView tvEmpty) {
        this.root = root;
        this.flAdView = flAdView;
        this.ivEmpty = ivEmpty;
        this.rvListSurat = rvListSurat;
        this.tvEmpty = tvEmpty;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_main, null, false);
        // Unlike the template screens' required helper, inflate checks no result, so each field
        // gets whatever findChildViewById returns for its id.
        return new ActivityMainBinding(root, ViewFinder.findChildViewById(root, R.id.flAdView), ViewFinder.findChildViewById(root, R.id.iv_empty),
                ViewFinder.findChildViewById(root, R.id.rv_list_surat), ViewFinder.findChildViewById(root, R.id.tv_empty));
    }
}
