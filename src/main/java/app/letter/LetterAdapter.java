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

import kotlin.jvm.internal.Intrinsics;

import model.SuratItem;

import viewutil.ViewFinder;

/**
 * RecyclerView adapter over listSurat; changes to the list are shown only after the caller
 * notifies the adapter.
 */
public final class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterViewHolder> {
    public final ArrayList<SuratItem> listSurat = new ArrayList<>();
    public OnLetterClickListener listener;

    public interface OnLetterClickListener {
        void onLetterSelected(SuratItem surat);
    }

    public final void setOnLetterClickListener(OnLetterClickListener listener) {
        this.listener = listener;
    }

    public final void setLetterList(java.util.List<SuratItem> list) {
        listSurat.clear();
        listSurat.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the row binding so bind can reach child views without looking them up again.
     */
    public static final class LetterViewHolder extends RecyclerView.ViewHolder {
        public final ListSuratAdapterBinding binding;

        public LetterViewHolder(ListSuratAdapterBinding listSuratAdapterBinding) {
            super((MaterialCardView) listSuratAdapterBinding.rootView);
            this.binding = listSuratAdapterBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(LetterViewHolder letterViewHolder, int i) {
        LetterViewHolder holder = letterViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position must be within listSurat; an index outside it throws from ArrayList.get.
        SuratItem surat = this.listSurat.get(i);
        Intrinsics.checkNotNullExpressionValue(surat, "listSurat[position]");
        SuratItem item = surat;
        ((TextView) holder.binding.tvNameLetter).setText(item.title);
        // Freemium rows get a tinted card and a visible badge; other rows reset both, because
        // recycled holders keep the previous row's state.
        if (item.freemium) {
            ((MaterialCardView) holder.binding.cvContainer).setCardBackgroundColor(Color.parseColor("#DEFCF9"));
            ((MaterialCardView) holder.binding.cvContainerFreemium).setVisibility(0);
        } else {
            ((MaterialCardView) holder.binding.cvContainer).setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            ((MaterialCardView) holder.binding.cvContainerFreemium).setVisibility(4);
        }
        // A new listener per bind ties the click to this item, so a recycled view never reports
        // its previous item.
        holder.itemView.setOnClickListener(new LetterClickListener(this, item, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final LetterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_surat_adapter, parent, false);
        MaterialCardView root = (MaterialCardView) inflate;
        // missingId advances before each lookup, so the exception names the first required child
        // that was not found.
        int missingId = R.id.cv_container_freemium;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cv_container_freemium);
        if (materialCardView != null) {
            missingId = R.id.iv_logo;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_logo);
            if (imageView != null) {
                missingId = R.id.tv_name_letter;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_name_letter);
                if (textView != null) {
                    return new LetterViewHolder(new ListSuratAdapterBinding(root, root, materialCardView, imageView, textView));
                }
            }
        }
        // Reached only when a required child view is absent from list_surat_adapter.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.listSurat.size();
    }
}
