/*
 * Builds the cafe job application form. The layout is bound on first access, and onCreate attaches
 * it, loads the ads and adds the first appendix row. It then gives the buttons and gender cards to
 * shared listener classes built with this activity and the binding. Every access goes through
 * getBinding, so the listeners and the views passed to addAppendixItem come from one view tree.
 * addAppendixItem takes its views as parameters and is public, so it can run again after onCreate.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.FormItemClickListener;
import app.letter2.TemplateActionHandler;
import app.letter2.TemplateClickHandler3;
import app.letter2.TemplateClickListener;
import app.letter2.TemplateVisibilityClickHandler;

import core.Lazy;
import databinding.GenderOptionBinding;
import databinding.LamaranKafeBinding;
import kotlin.jvm.functions.Function0;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Form screen for the cafe job application letter: recipient, paragraphs, personal data with the
 * gender cards, a growable appendix list and the signature choice. Print runs CafeLetterPdfTask.
 */
public final class ActivityTemplateLamaranPekerjaanKafe extends BaseActivity {

    /** The layout is inflated and bound on the first getBinding call. */
    public final Lazy binding = new Lazy<>(new Function0() {
        @Override
        public final Object invoke() {
            View root = getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan_kafe, null, false);
            // The cast requires the layout's root to be a NestedScrollView. The require calls run
            // in argument order, which must match the LamaranKafeBinding constructor, so the first
            // missing id stops the build.
            return new LamaranKafeBinding((NestedScrollView) root,
                    require(root, R.id.btn_add_item_appendix), require(root, R.id.btn_min_item_appendix),
                    require(root, R.id.btn_print), require(root, R.id.cb_signature),
                    require(root, R.id.et_address), require(root, R.id.et_date),
                    require(root, R.id.et_date_of_birth), require(root, R.id.et_gender),
                    require(root, R.id.et_last_graduation), require(root, R.id.et_location),
                    require(root, R.id.et_name), require(root, R.id.et_p1), require(root, R.id.et_p2),
                    require(root, R.id.et_p4), require(root, R.id.et_p5), require(root, R.id.et_p7),
                    require(root, R.id.et_place_of_birth), require(root, R.id.et_recipient),
                    require(root, R.id.et_religion), require(root, R.id.flAdView),
                    require(root, R.id.flAdView2), require(root, R.id.flAdView_b),
                    GenderOptionBinding.bind(require(root, R.id.gender_option)),
                    require(root, R.id.iv_calendar_date), require(root, R.id.iv_calendar_date_of_birth),
                    require(root, R.id.ll_item_appendix), require(root, R.id.tv_description_appendix),
                    require(root, R.id.tv_title_header));
        }
    });

    /** Looks a view up; the first one missing stops the binding with its resource name. */
    private static <T extends View> T require(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // T is inferred from the caller's parameter type, so a view of the wrong class fails with
        // a ClassCastException at the call site, not here.
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so the Lazy's inflation runs here, before anything
        // else touches the views.
        setContentView(getBinding().root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The form opens with one appendix row and its description shown.
        addAppendixItem(getBinding().llItemAppendix, getBinding().tvDescriptionAppendix);

        String bannerId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");
        initMobileAds();
        // The large banner always goes into flAdView2, whatever the signature flag.
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, getBinding().flAdView2);
        // One medium rectangle: in flAdViewB with flAdView hidden, or in flAdView.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, getBinding().flAdView);
        }
        // An interstitial the base activity already holds is kept; only a missing one is
        // requested.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // This local shadows the Lazy field of the same name, so from here binding means the bound
        // views.
        LamaranKafeBinding binding = getBinding();
        // The last argument picks this screen's case inside each shared listener class.
        binding.btnAddItemAppendix.setOnClickListener(new TemplateActionHandler(this, binding, 4));
        binding.btnMinItemAppendix.setOnClickListener(new TemplateClickHandler3(this, binding, 4));
        binding.btnPrint.setOnClickListener(new TemplateVisibilityClickHandler(this, binding, 4));
        binding.genderOption.cardFirst.setOnClickListener(new TemplateClickListener(binding, this, 4));
        // The card listeners take the binding first and the activity second, the reverse of the
        // button listeners. The 5 differs from the 4s because each listener class keeps its own
        // numbering.
        binding.genderOption.cardSecond.setOnClickListener(new FormItemClickListener(binding, this, 5));

        // Only the paragraph fields and the address become text areas; name, religion and the
        // other one-line fields stay as laid out.
        EditTextUtils.setupTextArea(binding.etP1);
        EditTextUtils.setupTextArea(binding.etP2);
        EditTextUtils.setupTextArea(binding.etAddress);
        EditTextUtils.setupTextArea(binding.etP4);
        EditTextUtils.setupTextArea(binding.etP5);
        EditTextUtils.setupTextArea(binding.etP7);
        // Both pickers pass false; the screen that needs a day name in its date passes true
        // instead.
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfBirth, getSupportFragmentManager(), binding.etDateOfBirth, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
    }

    /** Appends one single-field appendix row at the end and shows the appendix description. */
    public final void addAppendixItem(LinearLayout llItemAppendix, TextView tvDescriptionAppendix) {
        // Inflating with a null root drops the row's own root layout attributes, so addView gives
        // it the default params of llItemAppendix.
        View row = LayoutInflater.from(this).inflate(R.layout.card_single_field_layout, null);
        // Using getChildCount as the index appends at the end: with two rows present, the new one
        // gets index 2.
        llItemAppendix.addView(row, llItemAppendix.getChildCount());
        tvDescriptionAppendix.setVisibility(View.VISIBLE);
    }

    public final LamaranKafeBinding getBinding() {
        // The field is a raw Lazy, so the value is cast here; a value of another type would fail
        // at this line.
        return (LamaranKafeBinding) binding.getValue();
    }
}
