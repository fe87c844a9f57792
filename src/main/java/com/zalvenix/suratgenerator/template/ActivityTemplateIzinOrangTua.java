/*
 * Sets up the parent's permission letter form. It inflates the layout into a lazily built binding,
 * loads a large banner, a medium banner and, if none is held yet, an interstitial under the
 * parent-permission ad ids, and records the header title as the file name. It then wires text
 * areas, three date pickers, the two gender cards and the print button to listeners that receive
 * this activity and the binding. inflateBinding looks up each view the binding needs and fails at
 * once if the layout lacks one.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.FormItemClickListener;
import app.letter2.TemplateClickListener;
import app.letter2.TemplateClickRouter;
import core.Lazy;
import databinding.GenderOptionBinding;
import databinding.TemplateIzinOrangTuaBinding;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the parent's permission letter: the parent's and the child's details, whether the
 * parent gives permission and for what, place and date.
 */
public final class ActivityTemplateIzinOrangTua extends BaseActivity {

    /**
     * Built on the first getBinding() call, which the setContentView line in onCreate makes, so
     * one binding serves the whole screen.
     */
    private final Lazy<TemplateIzinOrangTuaBinding> binding = new Lazy<>(this::inflateBinding);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The keys banner_izin_orang_tua and inters_izin_orang_tua are among those AdIdsListener
        // saves.
        String bannerAdId = getAdIdStore().getBannerAdId("banner_izin_orang_tua");
        String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_izin_orang_tua");
        initMobileAds();
        TemplateIzinOrangTuaBinding binding = getBinding();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerAdId, binding.flAdView2);
        // With a saved signature the medium banner moves below the signature box.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, binding.flAdView);
        }
        // interstitialAd is a field of the base activity; an ad already held is reused instead of
        // being loaded again.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialAdId);
        }
        // The letter task prints the file name as the title, so it is taken from the header here.
        setFileName(binding.tvTitleHeader.getText().toString().trim());

        EditTextUtils.setupTextArea(binding.etAddressParent);
        EditTextUtils.setupTextArea(binding.etAddress);
        EditTextUtils.setupTextArea(binding.etAbout);
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfBirthParent, getSupportFragmentManager(), binding.etDateOfBirthParent, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfBirth, getSupportFragmentManager(), binding.etDateOfBirth, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);

        // The child's gender: the first card writes the female string, the second the male one.
        binding.genderOption.cardFirst.setOnClickListener(new TemplateClickListener(binding, this, 0));
        // The cards use two listener classes, both taking the binding first and this activity
        // second; kinds 0 and 1 are their case numbers.
        binding.genderOption.cardSecond.setOnClickListener(new FormItemClickListener(binding, this, 1));
        // Printing goes through TemplateClickRouter case 1, which gets this activity first and the
        // binding second, the opposite order to the gender cards.
        binding.btnPrint.setOnClickListener(new TemplateClickRouter(this, binding, 1));
    }

    public final TemplateIzinOrangTuaBinding getBinding() {
        return binding.getValue();
    }

    private TemplateIzinOrangTuaBinding inflateBinding() {
        // Inflated with no parent and attachToRoot false; the root is then cast to
        // NestedScrollView, so the layout's top view must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_template_izin_orang_tua, null, false);
        // Views are passed in the binding constructor's parameter order; gender_option is itself
        // wrapped by GenderOptionBinding.bind.
        return new TemplateIzinOrangTuaBinding((NestedScrollView) root,
                required(root, R.id.btn_print), required(root, R.id.cb_signature), required(root, R.id.et_about),
                required(root, R.id.et_address), required(root, R.id.et_address_parent), required(root, R.id.et_date),
                required(root, R.id.et_date_of_birth), required(root, R.id.et_date_of_birth_parent), required(root, R.id.et_gender),
                required(root, R.id.et_job), required(root, R.id.et_job_parent), required(root, R.id.et_location),
                required(root, R.id.et_name), required(root, R.id.et_name_parent), required(root, R.id.et_place_of_birth),
                required(root, R.id.et_place_of_birth_parent), required(root, R.id.flAdView), required(root, R.id.flAdView2),
                required(root, R.id.flAdView_b), GenderOptionBinding.bind(required(root, R.id.gender_option)),
                required(root, R.id.iv_calendar_date), required(root, R.id.iv_calendar_date_of_birth),
                required(root, R.id.iv_calendar_date_of_birth_parent), required(root, R.id.rb_no), required(root, R.id.rb_yes),
                required(root, R.id.rg_permission), required(root, R.id.tv_title_header), required(root, R.id.tv_title_permission));
    }

    /** Looks a view of the layout up; a layout without it fails here, naming the view. */
    private static <T extends View> T required(View root, int id) {
        // The view type is inferred from where the result goes, here each parameter of the binding
        // constructor.
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
