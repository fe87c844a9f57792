/*
 * Shows the parent-income statement form and readies it for printing. The binding is inflated on
 * the first getBinding call in onCreate. onCreate then sets it as content, hides the action bar,
 * places banner ads by the saved-signature flag and loads an interstitial when none is held. It
 * also turns the paragraphs and both addresses into text areas and links the three date fields to
 * pickers. Four gender cards, two per table, and the print button each get their own listener
 * built with the binding and this activity, so every one of them works on the same views.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter.LetterClickListener;
import app.letter2.TemplateActionHandler;
import app.letter2.TemplateCheckClickHandler;
import app.letter2.TemplateClickHandler3;
import app.letter2.TemplateVisibilityClickHandler;
import databinding.ActivityTemplateKeteranganPenghasilanOrangTuaBinding;
import databinding.GenderOptionBinding;

import core.Lazy;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the parent-income statement: a parent table and a child table, each with its own
 * gender cards, four paragraphs, and the signer beside the village head.
 */
public final class ActivityTemplateKeteranganPenghasilanOrangTua extends BaseActivity {

    /** Inflates the layout and binds its views on first access. */
    private final Lazy<ActivityTemplateKeteranganPenghasilanOrangTuaBinding> binding = new Lazy<>(() -> {
        // A null parent with attachToRoot false gives the bare layout back; setContentView
        // attaches it in onCreate.
        View root = getLayoutInflater().inflate(R.layout.activity_template_keterangan_penghasilan_orang_tua, null, false);
        // The root must be a NestedScrollView. The arguments are evaluated in the order written,
        // so a layout missing several views reports the first one in this list. Each gender_option
        // view is wrapped by GenderOptionBinding.bind, which gives the cardFirst and cardSecond
        // used in onCreate.
        return new ActivityTemplateKeteranganPenghasilanOrangTuaBinding((NestedScrollView) root,
                required(root, R.id.btn_print),
                required(root, R.id.cb_signature),
                required(root, R.id.et_address),
                required(root, R.id.et_address_parent),
                required(root, R.id.et_date),
                required(root, R.id.et_date_of_birth),
                required(root, R.id.et_date_of_birth_parent),
                required(root, R.id.et_gender),
                required(root, R.id.et_gender_parent),
                required(root, R.id.et_job),
                required(root, R.id.et_job_parent),
                required(root, R.id.et_location),
                required(root, R.id.et_name),
                required(root, R.id.et_name_parent),
                required(root, R.id.et_name_signer_headman),
                required(root, R.id.et_p1),
                required(root, R.id.et_p2),
                required(root, R.id.et_p3),
                required(root, R.id.et_p4),
                required(root, R.id.et_place_of_born),
                required(root, R.id.et_place_of_born_parent),
                required(root, R.id.et_religion),
                required(root, R.id.et_religion_parent),
                required(root, R.id.et_signer),
                required(root, R.id.flAdView),
                required(root, R.id.flAdView2),
                required(root, R.id.flAdView_b),
                GenderOptionBinding.bind(required(root, R.id.gender_option)),
                GenderOptionBinding.bind(required(root, R.id.gender_option_parent)),
                required(root, R.id.iv_calendar_date),
                required(root, R.id.iv_calendar_date_of_birth),
                required(root, R.id.iv_calendar_date_of_birth_parent),
                required(root, R.id.tv_title_header));
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the layout; the local then keeps the binding for the
        // rest of onCreate.
        ActivityTemplateKeteranganPenghasilanOrangTuaBinding binding = getBinding();
        setContentView(binding.root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Ad ids are looked up under this letter's own keys, and the same banner id feeds both
        // banner slots below.
        String bannerId = getAdIdStore().getBannerAdId("banner_penghasilan_orang_tua");
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_penghasilan_orang_tua");
        initMobileAds();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, binding.flAdView2);
        // With a saved signature the medium banner moves below the print button.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdView);
        }
        // interstitialAd lives in the base class; a new load is only started when none is held.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // The four paragraphs and the two addresses, the child's and the parent's, are made
        // multi-line fields.
        EditTextUtils.setupTextArea(binding.etP1);
        EditTextUtils.setupTextArea(binding.etP2);
        EditTextUtils.setupTextArea(binding.etP3);
        EditTextUtils.setupTextArea(binding.etP4);
        EditTextUtils.setupTextArea(binding.etAddressParent);
        EditTextUtils.setupTextArea(binding.etAddress);
        // Each calendar icon opens a picker that fills the field beside it. The parent's birth
        // date, the child's birth date and the letter date all use the flag false.
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfBirthParent, getSupportFragmentManager(), binding.etDateOfBirthParent, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfBirth, getSupportFragmentManager(), binding.etDateOfBirth, false);
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
        // The first card of each pair writes the female gender, the second the male one.
        binding.genderOptionParent.cardFirst.setOnClickListener(new TemplateActionHandler(binding, this, 1));
        // The four gender listeners are four different classes. The parent pair takes 1 and 2 as
        // its last argument, while the child pair takes 1 and 1, so changing one card's behaviour
        // means editing that card's own class.
        binding.genderOptionParent.cardSecond.setOnClickListener(new LetterClickListener(binding, this, 2));
        binding.genderOption.cardFirst.setOnClickListener(new TemplateCheckClickHandler(binding, this, 1));
        binding.genderOption.cardSecond.setOnClickListener(new TemplateClickHandler3(binding, this, 1));
        // The print listener takes the activity first and the binding second, the reverse of the
        // gender listeners' argument order.
        binding.btnPrint.setOnClickListener(new TemplateVisibilityClickHandler(this, binding, 1));
    }

    /**
     * Returns the one binding built on the first call; every part of onCreate reads views through
     * it.
     */
    public final ActivityTemplateKeteranganPenghasilanOrangTuaBinding getBinding() {
        return binding.getValue();
    }

    /** The view with this id, or the failure view binding gives when the layout lacks it. */
    private static <T extends View> T required(View root, int id) {
        // A null lookup ends inflation with a NullPointerException naming the resource, for
        // example et_signer when the layout lacks that field.
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
