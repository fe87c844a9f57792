package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter.LetterClickListener;
import core.Lazy;
import databinding.SickSchoolLetterBinding;
import kotlin.jvm.functions.Function0;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the school sick letter written by the parent: the student's data, the day of absence,
 * the school and the parent who signs. The PDF task takes the file name from the header.
 */
public final class ActivityTemplateSuratSakitSekolah extends BaseActivity {

    /**
     * Built on the first getBinding(), which onCreate makes only after super.onCreate, once the
     * layout inflater is ready.
     */
    private final Lazy<SickSchoolLetterBinding> binding = new Lazy<>(new Function0<SickSchoolLetterBinding>() {
        @Override
        public SickSchoolLetterBinding invoke() {
            // No parent is passed, so the root stays detached until setContentView attaches it.
            View root = getLayoutInflater().inflate(R.layout.activity_template_surat_sakit_sekolah, null, false);
            // The layout root must be a NestedScrollView. The ids go in the order of the binding's
            // constructor, and each parameter's type decides which view type required returns.
            return new SickSchoolLetterBinding((NestedScrollView) root, required(root, R.id.btn_print),
                    required(root, R.id.cb_signature), required(root, R.id.et_address), required(root, R.id.et_date),
                    required(root, R.id.et_date_permission), required(root, R.id.et_grade),
                    required(root, R.id.et_id_number), required(root, R.id.et_location), required(root, R.id.et_name),
                    required(root, R.id.et_name_parent), required(root, R.id.et_name_school),
                    required(root, R.id.flAdView), required(root, R.id.flAdView2), required(root, R.id.flAdView_b),
                    required(root, R.id.iv_calendar_date), required(root, R.id.iv_calendar_date_permission),
                    required(root, R.id.tv_title_header));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The other school sick letter screens read these same keys, so changing them changes
        // their ads too.
        String bannerId = getAdIdStore().getBannerAdId("banner_surat_sakit_sekolah");
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_surat_sakit_sekolah");

        initMobileAds();
        SickSchoolLetterBinding binding = getBinding();
        // One banner id feeds both the large banner and the medium rectangle.
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, binding.flAdView2);
        // With a saved signature the medium banner moves to the lower slot.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdView);
        }
        // An interstitial already held is kept; a new one is requested only while the field is
        // null.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // The day of absence is written into "pada hari ini, <date>", so it carries the day name.
        EditTextUtils.setupDatePicker(binding.ivCalendarDatePermission, getSupportFragmentManager(), binding.etDatePermission, true);
        // false: the letter date is written without the day name.
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);

        binding.btnPrint.setOnClickListener(new LetterClickListener(this, binding, 7));
    }

    public final SickSchoolLetterBinding getBinding() {
        return binding.getValue();
    }

    /** The view with this id in the inflated layout; a layout without it fails at once. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // Naming the resource makes a layout and binding mismatch show up on first access, not
            // as a null view later.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
