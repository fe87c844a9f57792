/*
 * Stores the widgets of one row as final fields, so each row's cards, logo image and name text are
 * set through direct references.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** View binding of list_surat_adapter, one row of the main list. */
public final class ListSuratAdapterBinding {
    public final MaterialCardView root;
    public final MaterialCardView cvContainer;
    public final MaterialCardView cvContainerFreemium;
    public final ImageView ivLogo;
    public final TextView tvNameLetter;

    /**
     * root and the two card fields share one type, so passing them in the wrong order compiles;
     * the constructor stores references without any check.
     */
    public ListSuratAdapterBinding(MaterialCardView root, MaterialCardView cvContainer, MaterialCardView cvContainerFreemium, ImageView ivLogo, TextView tvNameLetter) {
        this.root = root;
        this.cvContainer = cvContainer;
        this.cvContainerFreemium = cvContainerFreemium;
        this.ivLogo = ivLogo;
        this.tvNameLetter = tvNameLetter;
    }
}
