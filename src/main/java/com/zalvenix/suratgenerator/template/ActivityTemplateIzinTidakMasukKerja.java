/*
 * Shows the work-leave letter form and readies it for printing. The binding is built on the first
 * getBinding call, which onCreate makes right after super.onCreate. onCreate then sets the
 * binding's root as content, hides the action bar, places banner ads according to the
 * saved-signature flag and loads an interstitial when none is held. It also fixes the file name
 * and wires the text areas, date pickers and print button. The print listener gets the activity
 * and the binding, so it reads the same fields the user filled in.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.TemplateClickHandler2;
import databinding.LeaveFormBinding;

import core.Lazy;
import kotlin.text.StringsKt;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the letter asking leave from work: recipient, the employee's name, position and address,
 * the first and last day away and the reason.
 */
public final class ActivityTemplateIzinTidakMasukKerja extends BaseActivity {

    /** Inflates the layout and binds its views on first access. */
    private final Lazy<LeaveFormBinding> binding = new Lazy<>(() -> {
        // Inflating with a null parent and attachToRoot false returns the bare layout;
        // setContentView attaches it later in onCreate.
        View root = getLayoutInflater().inflate(R.layout.activity_template_izin_tidak_masuk_kerja, null, false);
        // The layout's root must be a NestedScrollView, or this cast fails. The views are then
        // checked one by one in the order listed, so the first missing id in that order is the one
        // reported.
        return new LeaveFormBinding((NestedScrollView) root,
                required(root, R.id.btn_print),
                required(root, R.id.cb_signature),
                required(root, R.id.et_about),
                required(root, R.id.et_address),
                required(root, R.id.et_date),
                required(root, R.id.et_date_end),
                required(root, R.id.et_date_start),
                required(root, R.id.et_location),
                required(root, R.id.et_name),
                required(root, R.id.et_name_receiver),
                required(root, R.id.et_position),
                required(root, R.id.flAdView),
                required(root, R.id.flAdView2),
                required(root, R.id.flAdView_b),
                required(root, R.id.iv_calendar_date),
                required(root, R.id.iv_calendar_date_end),
                required(root, R.id.iv_calendar_date_start),
                required(root, R.id.tv_title_header));
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first call runs the binding lambda and inflates the layout; the local keeps the
        // binding for the rest of onCreate.
        LeaveFormBinding binding = getBinding();
        setContentView(binding.root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        String bannerId = getAdIdStore().getBannerAdId("banner_izin_tidak_masuk_kerja");
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_izin_tidak_masuk_kerja");
        initMobileAds();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, binding.flAdView2);
        // With a saved signature the medium banner moves below the print button.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdView);
        }
        // interstitialAd is held by the base class; a second load is skipped while one is already
        // there.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // The task writes the file under the header title as it reads now.
        setFileName(StringsKt.trim(binding.tvTitleHeader.getText()).toString());
        EditTextUtils.setupTextArea(binding.etAbout);
        EditTextUtils.setupTextArea(binding.etAddress);
        // Each calendar icon opens a picker that writes into the field beside it. The start, end
        // and letter dates are all set up the same way, with the flag false.
        EditTextUtils.setupDatePicker(binding.ivCalendarDateStart, getSupportFragmentManager(), binding.etDateStart, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDateEnd, getSupportFragmentManager(), binding.etDateEnd, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
        // The print listener is handed this activity and the binding, so it reads every field
        // through the same views set up above.
        binding.btnPrint.setOnClickListener(new TemplateClickHandler2(this, binding, 1));
    }

    public final LeaveFormBinding getBinding() {
        return binding.getValue();
    }

    /** The view with this id, or the failure view binding gives when the layout lacks it. */
    private static <T extends View> T required(View root, int id) {
        // The lookup goes through ViewFinder under the root. A null result ends inflation with a
        // NullPointerException naming the resource, for example et_date_end when that field is
        // absent.
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
