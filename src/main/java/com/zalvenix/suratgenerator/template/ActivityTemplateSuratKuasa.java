/*
 * Sets up the power of attorney form for two people, the grantor and the grantee, each with
 * address, birth data and job fields. The binding is built on first access. onCreate attaches it,
 * loads the ads and prepares three text areas and three date pickers. It then hands the gender
 * cards and the print button to shared listeners that receive this activity and the binding.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.ClickHandler;
import app.letter2.TemplateCheckClickHandler;
import app.letter2.TemplateClickHandler;
import core.Lazy;
import databinding.GenderOptionBinding;
import databinding.SuratKuasaBinding;
import kotlin.jvm.functions.Function0;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the power of attorney letter: the grantor (with gender cards) and the grantee, the
 * purpose of the power, place and date, and the stamp and signature options.
 */
public final class ActivityTemplateSuratKuasa extends BaseActivity {

    /**
     * The field is public and raw, so getBinding casts the value; the layout is inflated on first
     * access.
     */
    public final Lazy binding = new Lazy<>(new Function0() {
        @Override
        public final Object invoke() {
            View root = getLayoutInflater().inflate(R.layout.activity_template_surat_kuasa, null, false);
            // The gender option is bound before the constructor arguments are evaluated, so a
            // missing gender_option fails before any other lookup.
            GenderOptionBinding genderOption = GenderOptionBinding.bind(find(root, R.id.gender_option));
            // The remaining lookups run in argument order, which must match the SuratKuasaBinding
            // constructor; the root must be a NestedScrollView.
            return new SuratKuasaBinding((NestedScrollView) root, find(root, R.id.btn_print), find(root, R.id.cb_signature), find(root, R.id.cb_stamp), find(root, R.id.et_address), find(root, R.id.et_address_receiver), find(root, R.id.et_date), find(root, R.id.et_date_of_birth), find(root, R.id.et_date_of_birth_receiver), find(root, R.id.et_gender), find(root, R.id.et_job), find(root, R.id.et_job_receiver), find(root, R.id.et_location), find(root, R.id.et_name), find(root, R.id.et_name_receiver), find(root, R.id.et_p1), find(root, R.id.et_place_of_birth), find(root, R.id.et_place_of_birth_receiver), find(root, R.id.flAdView), find(root, R.id.flAdView2), find(root, R.id.flAdView_b), genderOption, find(root, R.id.iv_calendar_date), find(root, R.id.iv_calendar_date_of_birth), find(root, R.id.iv_calendar_date_of_birth_receiver), find(root, R.id.tv_title_header));
        }
    });

    /** Looks up a required view; a layout without it fails with the view's resource name. */
    private static <T extends View> T find(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // The message ends in the resource name, of the form package:id/entry.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public final SuratKuasaBinding getBinding() {
        return (SuratKuasaBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // ActionBar is written out in full because it is not imported.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // This local shadows the Lazy field of the same name.
        final SuratKuasaBinding binding = getBinding();

        String bannerId = getAdIdStore().getBannerAdId("banner_surat_kuasa");
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_surat_kuasa");
        initMobileAds();
        // The large banner always goes into flAdView2.
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, binding.flAdView2);
        // With a saved signature the medium rectangle moves to flAdViewB and flAdView is hidden.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdView);
        }
        // Only a missing interstitial is requested; one already held is kept.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // The two addresses and the purpose paragraph become text areas; names, jobs and
        // birthplaces stay single-line.
        EditTextUtils.setupTextArea(binding.etAddress);
        EditTextUtils.setupTextArea(binding.etAddressReceiver);
        EditTextUtils.setupTextArea(binding.etP1);
        // All three pickers pass false, so none of these dates carries a day name.
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfBirth, getSupportFragmentManager(), binding.etDateOfBirth, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfBirthReceiver, getSupportFragmentManager(), binding.etDateOfBirthReceiver, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);

        // The first card writes the female gender, the second the male one.
        binding.genderOption.cardFirst.setOnClickListener(new TemplateClickHandler(binding, this, 6));
        binding.genderOption.cardSecond.setOnClickListener(new ClickHandler(binding, this, 6));
        // The print listener takes the activity first, while the card listeners take the binding
        // first.
        binding.btnPrint.setOnClickListener(new TemplateCheckClickHandler(this, binding, 6));
    }
}
