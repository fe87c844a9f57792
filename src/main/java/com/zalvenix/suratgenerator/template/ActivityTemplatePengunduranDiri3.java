package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.TemplateActionHandler;
import core.Lazy;
import databinding.PengunduranDiri3Binding;
import kotlin.text.StringsKt;
import util.EditTextUtils;

/** Screen for the third resignation letter: the same form as the first, another wording. */
public final class ActivityTemplatePengunduranDiri3 extends BaseActivity {

    /** Inflated and bound on first use; a layout missing a required view fails there. */
    public final Lazy<PengunduranDiri3Binding> binding = new Lazy<>(() ->
            PengunduranDiri3Binding.bind(getLayoutInflater().inflate(R.layout.activity_template_pengunduran_diri3, null, false)));

    /**
     * Same order of steps as the first resignation screen: ads, file name, two date pickers,
     * print.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Reuses the resignation banner key, so this screen shows the same ad unit as its sibling
        // screens.
        final String bannerId = getAdIdStore().getBannerAdId("banner_pengunduran_diri");
        initMobileAds();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, getBinding().flAdView2);
        // With a saved signature the medium banner moves below the print button.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, getBinding().flAdView);
        }
        // The interstitial ID is read only when no interstitial is held.
        if (interstitialAd == null) {
            loadInterstitialAd(getAdIdStore().getInterstitialAdId("inters_pengunduran_diri"));
        }

        // This local shadows the Lazy field. Everything below uses the view binding.
        final PengunduranDiri3Binding binding = getBinding();
        // The letter's title names the file and heads the PDF; the task does not set it.
        setFileName(StringsKt.trim(binding.tvTitleHeader.getText()).toString());
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfResign, getSupportFragmentManager(), binding.etDateOfResign, false);
        // Same code 5 as the first resignation screen's print handler, but a different handler
        // class.
        binding.btnPrint.setOnClickListener(new TemplateActionHandler(this, binding, 5));
    }

    public final PengunduranDiri3Binding getBinding() {
        return binding.getValue();
    }
}
