package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.TemplateClickHandler4;
import core.Lazy;
import databinding.IzinSakitFormBinding;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the student's sick-leave letter to the class teacher that comes with the doctor's
 * note: the student's details, the day of absence, the school, place and date. The letter task
 * takes the file name from the title field.
 */
public final class ActivityTemplateIzinSakitLampiran extends BaseActivity {

    /**
     * Inflation waits for the first getBinding call. A layout inflater used during field
     * initialisation would come before the activity is attached to its window.
     */
    private final Lazy<IzinSakitFormBinding> binding = new Lazy<>(this::inflateBinding);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The screen has no ad keys of its own and shares those of the school sick letters.
        String bannerAdId = getAdIdStore().getBannerAdId("banner_surat_sakit_sekolah");
        String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_surat_sakit_sekolah");
        initMobileAds();
        IzinSakitFormBinding binding = getBinding();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerAdId, binding.flAdView2);
        // With a saved signature the medium banner moves below the signature box.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, binding.flAdView);
        }
        // Skipped when an interstitial is already held, so a new one is requested only when none
        // is loaded.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialAdId);
        }

        // Only the address is set up as a text area. Name, grade, id number and school are not.
        EditTextUtils.setupTextArea(binding.etAddress);
        // The letter reads "pada hari ini, <date>", so this picker writes the day's name too.
        EditTextUtils.setupDatePicker(binding.ivCalendarDatePermission, getSupportFragmentManager(), binding.etDatePermission, true);
        // false: the signing date, unlike the absence day above, carries no day name.
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
        // There is no setFileName call here. The title field takes the place of the header text
        // that the other screens use.
        binding.btnPrint.setOnClickListener(new TemplateClickHandler4(this, binding, 1));
    }

    public final IzinSakitFormBinding getBinding() {
        return binding.getValue();
    }

    private IzinSakitFormBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_template_izin_sakit_lampiran, null, false);
        // The root must be a NestedScrollView or this cast fails. Each of the two date fields
        // needs its own calendar icon in the layout.
        return new IzinSakitFormBinding((NestedScrollView) root,
                required(root, R.id.btn_print), required(root, R.id.cb_signature), required(root, R.id.et_address),
                required(root, R.id.et_date), required(root, R.id.et_date_permission), required(root, R.id.et_grade),
                required(root, R.id.et_id_number), required(root, R.id.et_location), required(root, R.id.et_name),
                required(root, R.id.et_name_school), required(root, R.id.flAdView), required(root, R.id.flAdView2),
                required(root, R.id.flAdView_b), required(root, R.id.iv_calendar_date),
                required(root, R.id.iv_calendar_date_permission), required(root, R.id.tiet_file_title));
    }

    /** Looks a view of the layout up; a layout without it fails here, naming the view. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // The message gives the full resource name, such as "…:id/tiet_file_title", so the log
            // names the missing view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
