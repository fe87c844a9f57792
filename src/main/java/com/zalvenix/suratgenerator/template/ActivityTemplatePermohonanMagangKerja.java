/*
 * Sets up the internship application form. The binding is inflated on first access, and onCreate
 * fetches it once and attaches it. It then hides the action bar, loads the ads, takes the header
 * title as the file name, prepares the five paragraph areas and the date picker, and gives the
 * print button to a shared listener built with this activity and the binding. Nothing here reads
 * the typed values; that is left to the listener.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.TemplateClickRouter;
import databinding.ActivityTemplatePermohonanMagangKerjaBinding;

import core.Lazy;
import kotlin.text.StringsKt;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the internship application letter: recipient with appendix count and subject, five
 * paragraphs, the date and the signer.
 */
public final class ActivityTemplatePermohonanMagangKerja extends BaseActivity {

    /** Inflates the layout and binds its views on first access. */
    private final Lazy<ActivityTemplatePermohonanMagangKerjaBinding> binding = new Lazy<>(() -> {
        // With a null parent the tree stays detached until setContentView attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_template_permohonan_magang_kerja, null, false);
        // The root must be a NestedScrollView. Lookups run in argument order, which must match the
        // binding constructor, and the first missing id throws.
        return new ActivityTemplatePermohonanMagangKerjaBinding((NestedScrollView) root,
                required(root, R.id.btn_print),
                required(root, R.id.cb_signature),
                required(root, R.id.et_count_appendix),
                required(root, R.id.et_date),
                required(root, R.id.et_location),
                required(root, R.id.et_name_signer),
                required(root, R.id.et_p1),
                required(root, R.id.et_p2),
                required(root, R.id.et_p3),
                required(root, R.id.et_p4),
                required(root, R.id.et_p5),
                required(root, R.id.et_perihal),
                required(root, R.id.et_recipient),
                required(root, R.id.flAdView),
                required(root, R.id.flAdView2),
                required(root, R.id.flAdView_b),
                required(root, R.id.iv_calendar_date),
                required(root, R.id.tv_title_header));
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetching before setContentView runs the inflation here; the local then serves the rest
        // of onCreate.
        ActivityTemplatePermohonanMagangKerjaBinding binding = getBinding();
        setContentView(binding.root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        String bannerId = getAdIdStore().getBannerAdId("banner_permohonan_magang_kerja");
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_permohonan_magang_kerja");
        initMobileAds();
        // The large banner always takes flAdView2.
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, binding.flAdView2);
        // With a saved signature the medium banner moves below the print button.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdView);
        }
        // An interstitial already held is kept; only a missing one is loaded.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // The task writes the file under the header title as it reads now.
        setFileName(StringsKt.trim(binding.tvTitleHeader.getText()).toString());
        // The recipient, subject, appendix count and signer fields stay single-line; only the
        // paragraphs become text areas.
        EditTextUtils.setupTextArea(binding.etP1);
        EditTextUtils.setupTextArea(binding.etP2);
        EditTextUtils.setupTextArea(binding.etP3);
        EditTextUtils.setupTextArea(binding.etP4);
        EditTextUtils.setupTextArea(binding.etP5);
        // The date passes false, so it gets no day name, unlike pickers that pass true.
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
        // As on the other screens, the last argument picks this screen's case inside the shared
        // listener.
        binding.btnPrint.setOnClickListener(new TemplateClickRouter(this, binding, 6));
    }

    public final ActivityTemplatePermohonanMagangKerjaBinding getBinding() {
        // The Lazy field is private here, so outside code reaches the views only through this
        // method.
        return binding.getValue();
    }

    /** The view with this id, or the failure view binding gives when the layout lacks it. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        // A null from the finder means the id is absent under root; the message carries the full
        // resource name.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
