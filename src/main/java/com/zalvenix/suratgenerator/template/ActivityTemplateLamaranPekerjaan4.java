/*
 * Shows application form 4 and readies it for printing. A nested initializer inflates the layout
 * and binds each view on the first getBinding call, failing with the id of the first view it
 * cannot find; the gender picker is bound as its own GenderOptionBinding. onCreate sets the root
 * as content, hides the action bar, places banner ads by the saved-signature flag and loads an
 * interstitial when none is held. It then wires the text areas, two date pickers, the two gender
 * cards and the print button. Each listener gets the binding and this activity, so all of them act
 * on the same views.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter2.FormItemClickListener;
import app.letter2.TemplateClickListener;
import app.letter2.TemplateVisibilityClickHandler;
import core.Lazy;
import databinding.GenderOptionBinding;
import databinding.LamaranPekerjaan4Binding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Form screen of application letter template 4: two opening paragraphs, the personal data table
 * with the gender picked by its cards, and p4 to p7. There is no appendix. Print runs
 * JobLetter4Task.
 */
public final class ActivityTemplateLamaranPekerjaan4 extends BaseActivity {
    /** Built on the first getBinding call from the inflated layout. */
    public final Lazy<LamaranPekerjaan4Binding> binding = new Lazy<>(new BindingInitializer());

    // Inflates the layout and binds its views on first access.
    private final class BindingInitializer extends Lambda<LamaranPekerjaan4Binding> implements Function0<LamaranPekerjaan4Binding> {
        /**
         * super(0) sets the Kotlin Lambda's arity to zero, matching the no-argument invoke.
         */
        BindingInitializer() {
            super(0);
        }

        @Override
        public final LamaranPekerjaan4Binding invoke() {
            // With a null parent and attachToRoot false, the bare layout comes back;
            // setContentView in onCreate attaches it.
            View view = getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan4, null, false);
            // id holds the view being looked up, so the exception below names the first missing one.
            int id;
            // A failed lookup breaks out of this block to the throw; the return inside is reached
            // only when every view is found.
            missing:
            {
                // Lookups go in this fixed order, so with both btn_print and et_p7 absent, the
                // message names btn_print.
                id = R.id.btn_print;
                Button btnPrint = ViewFinder.findChildViewById(view, id);
                if (btnPrint == null) break missing;
                id = R.id.cb_signature;
                CheckBox cbSignature = ViewFinder.findChildViewById(view, id);
                if (cbSignature == null) break missing;
                id = R.id.et_address;
                EditText etAddress = ViewFinder.findChildViewById(view, id);
                if (etAddress == null) break missing;
                id = R.id.et_date;
                EditText etDate = ViewFinder.findChildViewById(view, id);
                if (etDate == null) break missing;
                id = R.id.et_date_of_birth;
                EditText etDateOfBirth = ViewFinder.findChildViewById(view, id);
                if (etDateOfBirth == null) break missing;
                id = R.id.et_file_name;
                EditText etFileName = ViewFinder.findChildViewById(view, id);
                if (etFileName == null) break missing;
                id = R.id.et_gender;
                EditText etGender = ViewFinder.findChildViewById(view, id);
                if (etGender == null) break missing;
                id = R.id.et_last_graduation;
                EditText etLastGraduation = ViewFinder.findChildViewById(view, id);
                if (etLastGraduation == null) break missing;
                id = R.id.et_location;
                EditText etLocation = ViewFinder.findChildViewById(view, id);
                if (etLocation == null) break missing;
                id = R.id.et_name;
                EditText etName = ViewFinder.findChildViewById(view, id);
                if (etName == null) break missing;
                id = R.id.et_p1;
                EditText etP1 = ViewFinder.findChildViewById(view, id);
                if (etP1 == null) break missing;
                id = R.id.et_p2;
                EditText etP2 = ViewFinder.findChildViewById(view, id);
                if (etP2 == null) break missing;
                id = R.id.et_p4;
                EditText etP4 = ViewFinder.findChildViewById(view, id);
                if (etP4 == null) break missing;
                id = R.id.et_p5;
                EditText etP5 = ViewFinder.findChildViewById(view, id);
                if (etP5 == null) break missing;
                id = R.id.et_p6;
                EditText etP6 = ViewFinder.findChildViewById(view, id);
                if (etP6 == null) break missing;
                id = R.id.et_p7;
                EditText etP7 = ViewFinder.findChildViewById(view, id);
                if (etP7 == null) break missing;
                id = R.id.et_place_of_birth;
                EditText etPlaceOfBirth = ViewFinder.findChildViewById(view, id);
                if (etPlaceOfBirth == null) break missing;
                id = R.id.et_recipient;
                EditText etRecipient = ViewFinder.findChildViewById(view, id);
                if (etRecipient == null) break missing;
                id = R.id.flAdView;
                FrameLayout flAdView = ViewFinder.findChildViewById(view, id);
                if (flAdView == null) break missing;
                id = R.id.flAdView2;
                FrameLayout flAdView2 = ViewFinder.findChildViewById(view, id);
                if (flAdView2 == null) break missing;
                id = R.id.flAdView_b;
                FrameLayout flAdViewB = ViewFinder.findChildViewById(view, id);
                if (flAdViewB == null) break missing;
                // The gender picker is found as a plain View, and GenderOptionBinding.bind then
                // wraps it to give the cardFirst and cardSecond used in onCreate.
                id = R.id.gender_option;
                View genderOptionView = ViewFinder.findChildViewById(view, id);
                if (genderOptionView == null) break missing;
                // bind runs only after the null check, so it is never handed a missing view.
                GenderOptionBinding genderOption = GenderOptionBinding.bind(genderOptionView);
                id = R.id.iv_calendar_date;
                ImageView ivCalendarDate = ViewFinder.findChildViewById(view, id);
                if (ivCalendarDate == null) break missing;
                id = R.id.iv_calendar_date_of_birth;
                ImageView ivCalendarDateOfBirth = ViewFinder.findChildViewById(view, id);
                if (ivCalendarDateOfBirth == null) break missing;
                // The root cast needs a NestedScrollView at the top of the layout. The constructor
                // takes the views in lookup order, with the gender binding in place of its raw
                // view.
                return new LamaranPekerjaan4Binding((NestedScrollView) view, btnPrint, cbSignature, etAddress,
                        etDate, etDateOfBirth, etFileName, etGender, etLastGraduation, etLocation, etName,
                        etP1, etP2, etP4, etP5, etP6, etP7, etPlaceOfBirth, etRecipient, flAdView,
                        flAdView2, flAdViewB, genderOption, ivCalendarDate, ivCalendarDateOfBirth);
            }
            // Only a break gets here, and id then holds the view that was not found, for example
            // R.id.et_gender when that field is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call runs the initializer; later calls return the same binding.
        setContentView(getBinding().root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // These keys are the same as in application template 3, so both screens draw their ads
        // from one pair of ids.
        String bannerAdId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");
        initMobileAds();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerAdId, getBinding().flAdView2);
        // With a saved signature the medium banner goes in flAdViewB and flAdView is hidden;
        // otherwise flAdView takes it.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, getBinding().flAdView);
        }
        // interstitialAd belongs to the base class; a new load starts only when none is held.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialAdId);
        }
        // The binding is read once into a local for the rest of the setup.
        LamaranPekerjaan4Binding viewBinding = getBinding();
        // The two opening paragraphs, the address and p4 to p7 are made multi-line. The birth date
        // and the letter date each get a picker with the flag false.
        EditTextUtils.setupTextArea(viewBinding.etP1);
        EditTextUtils.setupTextArea(viewBinding.etP2);
        EditTextUtils.setupDatePicker(viewBinding.ivCalendarDateOfBirth, getSupportFragmentManager(), viewBinding.etDateOfBirth, false);
        EditTextUtils.setupTextArea(viewBinding.etAddress);
        EditTextUtils.setupTextArea(viewBinding.etP4);
        EditTextUtils.setupTextArea(viewBinding.etP5);
        EditTextUtils.setupTextArea(viewBinding.etP6);
        EditTextUtils.setupTextArea(viewBinding.etP7);
        EditTextUtils.setupDatePicker(viewBinding.ivCalendarDate, getSupportFragmentManager(), viewBinding.etDate, false);
        // The first card writes the female gender, the second the male one.
        viewBinding.genderOption.cardFirst.setOnClickListener(new TemplateVisibilityClickHandler(viewBinding, this, 2));
        // The two cards get listeners of different classes, both built with the binding first and
        // this activity second.
        viewBinding.genderOption.cardSecond.setOnClickListener(new TemplateClickListener(viewBinding, this, 2));
        // The print listener takes the activity first and the binding second, with 3 as its last
        // argument.
        viewBinding.btnPrint.setOnClickListener(new FormItemClickListener(this, viewBinding, 3));
    }

    /**
     * Returns the binding built on the first call, the same one whose root is the content view.
     */
    public final LamaranPekerjaan4Binding getBinding() {
        return binding.getValue();
    }
}
