/*
 * Shows the form for a statement of not receiving a scholarship. The layout is inflated once by a
 * lazy binding that checks every view it needs. onCreate first shows the binding's root and hides
 * the action bar, then places the ads. Next, it stores the trimmed header title as the file name,
 * before anything else touches the form. Last, it prepares the text areas, the two date pickers
 * and the print handler.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.TemplateClickHandler4;
import databinding.NonScholarshipFormBinding;

import core.Lazy;
import kotlin.text.StringsKt;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the statement of not receiving a scholarship: the student's data table between four
 * paragraphs, then place, date, signer and the signer's student number.
 */
public final class ActivityTemplateTidakMenerimaBeasiswa extends BaseActivity {

    /** Inflates the layout and binds its views on first access. */
    private final Lazy<NonScholarshipFormBinding> binding = new Lazy<>(() -> {
        // This initializer runs once, on the first getValue, under Lazy's lock. The layout gets no
        // parent and is not attached.
        View root = getLayoutInflater().inflate(R.layout.activity_template_tidak_menerima_beasiswa, null, false);
        // One id per line, in the exact order NonScholarshipFormBinding's constructor takes them.
        // A layout whose root is not a NestedScrollView fails the cast.
        return new NonScholarshipFormBinding((NestedScrollView) root,
                required(root, R.id.btn_print),
                required(root, R.id.cb_signature),
                required(root, R.id.et_address),
                required(root, R.id.et_date),
                required(root, R.id.et_date_of_birth),
                required(root, R.id.et_department),
                required(root, R.id.et_location),
                required(root, R.id.et_name),
                required(root, R.id.et_name_signer),
                required(root, R.id.et_npm),
                required(root, R.id.et_npm_signer),
                required(root, R.id.et_p1),
                required(root, R.id.et_p2),
                required(root, R.id.et_p3),
                required(root, R.id.et_p4),
                required(root, R.id.et_place_of_born),
                required(root, R.id.et_sub_department),
                required(root, R.id.flAdView),
                required(root, R.id.flAdView2),
                required(root, R.id.flAdView_b),
                required(root, R.id.iv_calendar_date),
                required(root, R.id.iv_calendar_date_of_birth),
                required(root, R.id.tv_title_header));
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetching the binding here triggers the one inflation, so setContentView shows the
        // freshly built root.
        NonScholarshipFormBinding binding = getBinding();
        setContentView(binding.root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // This screen has its own ad keys, separate from the school sick letter screens.
        String bannerId = getAdIdStore().getBannerAdId("banner_tidak_menerima_beasiswa");
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_tidak_menerima_beasiswa");
        // The ads are initialized before the loads that follow.
        initMobileAds();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, binding.flAdView2);
        // With a saved signature the medium banner moves below the print button.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdView);
        }
        // A new interstitial is loaded only when the inherited field is empty.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // The task writes the file under the header title as it reads now.
        setFileName(StringsKt.trim(binding.tvTitleHeader.getText()).toString());
        // The four paragraph fields get the text-area setup.
        EditTextUtils.setupTextArea(binding.etP1);
        EditTextUtils.setupTextArea(binding.etP2);
        EditTextUtils.setupTextArea(binding.etP3);
        EditTextUtils.setupTextArea(binding.etP4);
        // The address also gets the text-area setup here, unlike the single address line on the
        // sick letter screens.
        EditTextUtils.setupTextArea(binding.etAddress);
        // Both pickers pass false, so neither the birth date nor the letter date carries a day
        // name.
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfBirth, getSupportFragmentManager(), binding.etDateOfBirth, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
        // The handler is given this activity and the same binding the screen shows.
        binding.btnPrint.setOnClickListener(new TemplateClickHandler4(this, binding, 6));
    }

    public final NonScholarshipFormBinding getBinding() {
        return binding.getValue();
    }

    /** The view with this id, or the failure view binding gives when the layout lacks it. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        // A missing id fails while the lazy initializer runs, which is the getBinding call at the
        // start of onCreate.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
