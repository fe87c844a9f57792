/*
 * Shows a list of SuratItem entries in a RecyclerView, one card per item, and reports taps on a
 * card to a single OnLetterClickListener. setLetterList replaces the backing list and redraws
 * every row. onCreateViewHolder inflates the row layout and looks up its child views, and
 * onBindViewHolder fills a row from the item at its position. Each row's click handler is a
 * LetterClickListener of kind 0, which reads the adapter's listener field at click time, so a
 * listener set after binding still receives taps.
 */
package app.letter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalvenix.suratgenerator.R;

import databinding.ListSuratAdapterBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.SuratItem;

import viewutil.ViewFinder;

public final class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; setLetterList replaces its whole
     * contents.
     */
    public final ArrayList<SuratItem> listSurat = new ArrayList<>();
    /**
     * May stay null, in which case LetterClickListener ignores row taps.
     */
    public OnLetterClickListener listener;

    public interface OnLetterClickListener {
        void onLetterSelected(SuratItem surat);
    }

    public final void setOnLetterClickListener(OnLetterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries rather than keeping the caller's list, so later changes to that list do
     * not reach the adapter until this is called again; notifyDataSetChanged rebinds every row
     * because no per-item difference is computed.
     */
    public final void setLetterList(List<SuratItem> list) {
        listSurat.clear();
        listSurat.addAll(list);
        notifyDataSetChanged();
    }

    public static final class LetterViewHolder extends RecyclerView.ViewHolder {
        public final ListSuratAdapterBinding binding;

        public LetterViewHolder(ListSuratAdapterBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(LetterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SuratItem item = this.listSurat.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listSurat[position]");
        holder.binding.tvNameLetter.setText(item.title);
        // Both branches set both the colour and the badge visibility because a recycled holder
        // keeps whatever the previous item set on it.
        if (item.freemium) {
            holder.binding.cvContainer.setCardBackgroundColor(Color.parseColor("#DEFCF9"));
            holder.binding.cvContainerFreemium.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cvContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between freemium and other items.
            holder.binding.cvContainerFreemium.setVisibility(View.INVISIBLE);
        }
        // A new listener is attached on every bind so a recycled row reports its current item, not
        // the one it showed before.
        holder.itemView.setOnClickListener(new LetterClickListener(this, item, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final LetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the cast below
        // throws if the layout root is not a MaterialCardView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_surat_adapter, parent, false);
        MaterialCardView root = (MaterialCardView) view;
        // missingId is moved forward before each lookup so the exception names the first view that
        // was not found: if cv_container_freemium exists but iv_logo does not, missingId is
        // iv_logo when the throw is reached.
        int missingId = R.id.cv_container_freemium;
        MaterialCardView cvContainerFreemium = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cv_container_freemium);
        if (cvContainerFreemium != null) {
            missingId = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_logo);
            if (ivLogo != null) {
                missingId = R.id.tv_name_letter;
                TextView tvNameLetter = (TextView) ViewFinder.findChildViewById(view, R.id.tv_name_letter);
                if (tvNameLetter != null) {
                    // The same root card is passed for two of the binding's parameters.
                    return new LetterViewHolder(new ListSuratAdapterBinding(root, root, cvContainerFreemium, ivLogo, tvNameLetter));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.listSurat.size();
    }
}
