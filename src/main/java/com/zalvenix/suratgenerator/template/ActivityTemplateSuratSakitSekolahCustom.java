/*
 * Shows the form for a student-signed school sick letter with four free paragraphs. The first
 * getBinding call inflates the layout through a lazy initializer that checks every required view.
 * onCreate then shows that root, places the ads and prepares the four paragraph areas and the
 * letter-date picker. Last, it hands the binding to the print button's handler, so the handler
 * gets exactly the views the user has filled in.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.TemplateVisibilityClickHandler;
import core.Lazy;
import databinding.ActivityTemplateSuratSakitSekolahCustomBinding;
import kotlin.jvm.functions.Function0;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the school sick letter signed by the student, whose four paragraphs the user writes
 * around the student table. The PDF task reads the file name field.
 */
public final class ActivityTemplateSuratSakitSekolahCustom extends BaseActivity {

    /**
     * Lazy invokes this once, on the first getValue, and caches the binding; later reads never
     * inflate again.
     */
    private final Lazy<ActivityTemplateSuratSakitSekolahCustomBinding> binding = new Lazy<>(new Function0<ActivityTemplateSuratSakitSekolahCustomBinding>() {
        @Override
        public ActivityTemplateSuratSakitSekolahCustomBinding invoke() {
            // The layout is inflated with no parent and without attaching; the cast requires the
            // layout's root to be a NestedScrollView.
            View root = getLayoutInflater().inflate(R.layout.activity_template_surat_sakit_sekolah_custom, null, false);
            // Arguments follow the binding constructor's positional order, including et_p1 to
            // et_p4 in sequence. Swapping two ids of the same view type would still compile but
            // bind the wrong fields.
            return new ActivityTemplateSuratSakitSekolahCustomBinding((NestedScrollView) root, required(root, R.id.btn_print),
                    required(root, R.id.cb_signature), required(root, R.id.et_address), required(root, R.id.et_date),
                    required(root, R.id.et_file_name), required(root, R.id.et_grade), required(root, R.id.et_id_number),
                    required(root, R.id.et_location), required(root, R.id.et_name), required(root, R.id.et_name_school),
                    required(root, R.id.et_p1), required(root, R.id.et_p2), required(root, R.id.et_p3),
                    required(root, R.id.et_p4), required(root, R.id.flAdView), required(root, R.id.flAdView2),
                    required(root, R.id.flAdView_b), required(root, R.id.iv_calendar_date));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding inflates the layout here. setContentView shows that same root,
        // which the later lines configure.
        setContentView(getBinding().root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        String bannerId = getAdIdStore().getBannerAdId("banner_surat_sakit_sekolah");
        // The keys are shared with the other school sick letter screens.
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_surat_sakit_sekolah");

        // Initialization comes before every ad load that follows.
        initMobileAds();
        ActivityTemplateSuratSakitSekolahCustomBinding binding = getBinding();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, binding.flAdView2);
        // With a saved signature the medium banner moves to the lower slot.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdView);
        }
        // An interstitial is fetched only when the inherited field is empty, so one already held
        // is not replaced.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // All four paragraph fields get the same text-area setup. A fifth paragraph would need its
        // own id lookup above, a constructor slot and a call here.
        EditTextUtils.setupTextArea(binding.etP1);
        EditTextUtils.setupTextArea(binding.etP2);
        EditTextUtils.setupTextArea(binding.etP3);
        EditTextUtils.setupTextArea(binding.etP4);
        // The flag is false: the letter date carries no day name, unlike the absence date on the
        // parent-written form.
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);

        // The handler receives this activity and the same binding instance that is on screen.
        binding.btnPrint.setOnClickListener(new TemplateVisibilityClickHandler(this, binding, 6));
    }

    public final ActivityTemplateSuratSakitSekolahCustomBinding getBinding() {
        return binding.getValue();
    }

    /** The view with this id in the inflated layout; a layout without it fails at once. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        // A missing view stops the first getBinding with its resource name, rather than leaving a
        // null field for later code to hit.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
