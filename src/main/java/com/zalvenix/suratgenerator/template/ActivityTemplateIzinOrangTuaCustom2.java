/*
 * Sets up the four-paragraph parent's permission letter form, in the same way as the
 * three-paragraph screen apart from the fourth text area and its click handler class. The binding
 * is inflated lazily, and the parent-permission banner and interstitial ids are loaded. The header
 * text is stored as the file name, and the print button gets a ClickHandler of kind 1 with this
 * activity and the binding.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.ClickHandler;
import core.Lazy;
import databinding.IzinOrangTuaCustom2Binding;
import util.EditTextUtils;
import viewutil.ViewFinder;

/** Screen for the parent's permission letter written in four free paragraphs. */
public final class ActivityTemplateIzinOrangTuaCustom2 extends BaseActivity {

    /**
     * Inflated at the first getBinding() call in onCreate; later calls get the same binding.
     */
    private final Lazy<IzinOrangTuaCustom2Binding> binding = new Lazy<>(this::inflateBinding);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        String bannerAdId = getAdIdStore().getBannerAdId("banner_izin_orang_tua");
        String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_izin_orang_tua");
        initMobileAds();
        IzinOrangTuaCustom2Binding binding = getBinding();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerAdId, binding.flAdView2);
        // With a saved signature the medium banner moves below the signature box.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, binding.flAdViewB);
            // flAdView is hidden only in this branch; otherwise it holds the medium banner and
            // flAdViewB gets none.
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, binding.flAdView);
        }
        // Skips loading when the base activity already holds an interstitial.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialAdId);
        }
        // The letter task prints the file name as the title, so it is taken from the header here.
        setFileName(binding.tvTitleHeader.getText().toString().trim());

        EditTextUtils.setupTextArea(binding.etP1);
        EditTextUtils.setupTextArea(binding.etP2);
        EditTextUtils.setupTextArea(binding.etP3);
        EditTextUtils.setupTextArea(binding.etP4);
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
        // ClickHandler gets this activity first and the binding second; kind 1 picks its case.
        binding.btnPrint.setOnClickListener(new ClickHandler(this, binding, 1));
    }

    public final IzinOrangTuaCustom2Binding getBinding() {
        return binding.getValue();
    }

    private IzinOrangTuaCustom2Binding inflateBinding() {
        // Inflated without a parent or attachment, then cast to NestedScrollView, which the
        // layout's root must be.
        View root = getLayoutInflater().inflate(R.layout.activity_template_izin_orang_tua_custom2, null, false);
        // Compared with the three-paragraph binding, the only extra lookup is et_p4, between et_p3
        // and flAdView.
        return new IzinOrangTuaCustom2Binding((NestedScrollView) root,
                required(root, R.id.btn_print), required(root, R.id.cb_signature), required(root, R.id.et_date),
                required(root, R.id.et_location), required(root, R.id.et_name), required(root, R.id.et_p1),
                required(root, R.id.et_p2), required(root, R.id.et_p3), required(root, R.id.et_p4),
                required(root, R.id.flAdView),
                required(root, R.id.flAdView2), required(root, R.id.flAdView_b), required(root, R.id.iv_calendar_date),
                required(root, R.id.tv_title_header));
    }

    /** Looks a view of the layout up; a layout without it fails here, naming the view. */
    private static <T extends View> T required(View root, int id) {
        // T is inferred from the binding constructor parameter that receives the result.
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
