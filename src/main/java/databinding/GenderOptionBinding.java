/*
 * Binds the two cards of the gender_option layout. It checks them in order and fails with the
 * resource name of the first one that is absent.
 */
package databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.zalvenix.suratgenerator.R;

import viewutil.ViewFinder;

/**
 * View binding of the gender_option include: two cards, the first writes the female gender and
 * the second the male one.
 */
public final class GenderOptionBinding {
    public final View root;
    public final CardView cardFirst;
    public final CardView cardSecond;

    public GenderOptionBinding(View root, CardView cardFirst, CardView cardSecond) {
        this.root = root;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
    }

    public static GenderOptionBinding bind(View root) {
        // id is reassigned before each lookup so the single throw below reports whichever card was
        // missing. If card_first is absent, the second lookup is skipped and card_first is named;
        // if only the second is absent, card_second is named.
        int id = R.id.card_first;
        CardView cardFirst = ViewFinder.findChildViewById(root, id);
        if (cardFirst != null) {
            id = R.id.card_second;
            CardView cardSecond = ViewFinder.findChildViewById(root, id);
            if (cardSecond != null) {
                return new GenderOptionBinding(root, cardFirst, cardSecond);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
