package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.FormItemClickListener;
import app.letter2.TemplateClickListener;
import app.letter2.TemplateVisibilityClickHandler;
import core.Lazy;
import databinding.ActivityTemplatePermohonanMaafIndividuBinding;
import kotlin.text.StringsKt;
import util.EditTextUtils;

/** Screen for the personal apology letter: five paragraphs around a table of the writer's details. */
public final class ActivityTemplatePermohonanMaafIndividu extends BaseActivity {

    /** Inflated and bound on first use; a layout missing a required view fails there. */
    public final Lazy<ActivityTemplatePermohonanMaafIndividuBinding> binding = new Lazy<>(() ->
            ActivityTemplatePermohonanMaafIndividuBinding.bind(getLayoutInflater().inflate(R.layout.activity_template_permohonan_maaf_individu, null, false)));

    /**
     * Ads and header first, then six text areas, one date picker, two gender cards and print.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Uses its own banner and interstitial keys, not the resignation ones.
        final String bannerId = getAdIdStore().getBannerAdId("banner_permohonan_maaf_individu");
        initMobileAds();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, getBinding().flAdView2);
        // With a saved signature the medium banner moves below the print button.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, getBinding().flAdView);
        }
        if (interstitialAd == null) {
            loadInterstitialAd(getAdIdStore().getInterstitialAdId("inters_permohonan_maaf_individu"));
        }

        // This local shadows the Lazy field.
        final ActivityTemplatePermohonanMaafIndividuBinding binding = getBinding();
        // The letter's title names the file and heads the PDF; the task does not set it.
        setFileName(StringsKt.trim(binding.tvTitleHeader.getText()).toString());
        EditTextUtils.setupTextArea(binding.etP1);
        EditTextUtils.setupTextArea(binding.etP2);
        EditTextUtils.setupTextArea(binding.etP3);
        EditTextUtils.setupTextArea(binding.etP4);
        EditTextUtils.setupTextArea(binding.etP5);
        // The address is set up as a text area too, alongside the five paragraphs.
        EditTextUtils.setupTextArea(binding.etAddress);
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
        // The first card writes the female gender, the second the male one.
        binding.genderOption.cardFirst.setOnClickListener(new TemplateVisibilityClickHandler(binding, this, 5));
        // Both gender handlers take the binding first and the activity second, the reverse of the
        // print handler. They get code 5 and print gets code 6.
        binding.genderOption.cardSecond.setOnClickListener(new TemplateClickListener(binding, this, 5));
        binding.btnPrint.setOnClickListener(new FormItemClickListener(this, binding, 6));
    }

    public final ActivityTemplatePermohonanMaafIndividuBinding getBinding() {
        return binding.getValue();
    }
}
