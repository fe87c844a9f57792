/*
 * An Android activity that shows a fill-in form with ads and an appendix list. Its constructor
 * stores a deferred initializer that inflates the layout, looks up every required child view by id
 * and wraps them in a JobApplicationFormBinding, throwing if any view is absent. onCreate then
 * uses that binding as the content view, adds one appendix card, loads banner and interstitial
 * ads, sets up the text areas and date pickers, and attaches click listeners. All view access goes
 * through getBinding, which relies on the binding field being assigned in the constructor before
 * onCreate runs.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import databinding.GenderOptionBinding;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import databinding.JobApplicationFormBinding;

import core.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.letter2.ClickHandler;
import app.letter2.FormItemClickListener;
import app.letter2.TemplateClickHandler;
import app.letter2.TemplateClickListener;
import app.letter2.TemplateClickRouter;

import util.EditTextUtils;

import viewutil.ViewFinder;

import com.google.android.gms.ads.AdSize;

public final class ActivityTemplateLamaranPekerjaan extends BaseActivity {

    /**
     * Assigned exactly once, in the constructor; code reads views through getBinding rather than
     * touching this field directly.
     */
    public final Lazy<JobApplicationFormBinding> binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called here, and it must come before
        // setContentView and getSupportActionBar.
        super.onCreate(savedInstanceState);
        // The first getBinding call runs the view lookups, so a missing view's
        // NullPointerException propagates out of onCreate at this point.
        setContentView(getBinding().root);

        // getSupportActionBar returns null when the theme provides no action bar, so hiding it is
        // guarded.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        final LinearLayout layout = getBinding().llItemAppendix;
        final TextView description = getBinding().tvDescriptionAppendix;
        // The form therefore opens with one appendix card already in the list and its description
        // visible.
        showAppendixItem(layout, description);


        // Both ad ids are looked up by fixed keys before the ads SDK is initialised; the same
        // banner id is reused for every banner slot below.
        String bannerAdId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");

        // Ads are initialised before any banner or interstitial load request is made.
        initMobileAds();

        AdSize largeBanner = AdSize.LARGE_BANNER;
        ActivityTemplateLamaranPekerjaan activity = this;
        FrameLayout flAdView2 = getBinding().flAdView2;
        // The large banner always goes into flAdView2, whatever the signature flag says.
        loadBannerAd(activity, largeBanner, bannerAdId, flAdView2);

        // The flag only decides which frame hosts the medium rectangle: flAdViewB with flAdView
        // hidden when a signature is saved, otherwise flAdView, leaving flAdViewB as the layout
        // defines it.
        if (getSignatureFlagStore().isSignatureSaved()) {
            AdSize mediumRectangle = AdSize.MEDIUM_RECTANGLE;
            FrameLayout flAdViewB = getBinding().flAdViewB;
            loadBannerAd(activity, mediumRectangle, bannerAdId, flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {

            AdSize mediumRectangle = AdSize.MEDIUM_RECTANGLE;
            FrameLayout flAdView = getBinding().flAdView;
            loadBannerAd(activity, mediumRectangle, bannerAdId, flAdView);
        }


        // Initialize Interstitial ad
        if (this.interstitialAd == null) {
            // interstitialAd is a field of the base activity; a new load is requested only while
            // none is held.
            loadInterstitialAd(interstitialAdId);
        }


        // A local reference so the many lookups below do not repeat getBinding.
        JobApplicationFormBinding formBinding = getBinding();

        // P1
        EditText etP1 = formBinding.etP1;
        EditTextUtils.setupTextArea(etP1);

        // P2
        EditText etP2 = formBinding.etP2;
        EditTextUtils.setupTextArea(etP2);


        // Date of birth
        ImageView ivCalendarDateOfBirth = formBinding.ivCalendarDateOfBirth;
        FragmentManager fragmentManager = getSupportFragmentManager();
        EditText etDateOfBirth = formBinding.etDateOfBirth;
        // getSupportFragmentManager returns this activity's single manager, so this call and the
        // one for the letter date share it; both pickers pass the same false flag.
        EditTextUtils.setupDatePicker(ivCalendarDateOfBirth, fragmentManager, etDateOfBirth, false);


        // Alamat
        EditText etAddress = formBinding.etAddress;
        EditTextUtils.setupTextArea(etAddress);


        // P4
        EditText etP4 = formBinding.etP4;
        EditTextUtils.setupTextArea(etP4);


        // P5
        EditText etP5 = formBinding.etP5;
        EditTextUtils.setupTextArea(etP5);

        // P7
        EditText etP7 = formBinding.etP7;
        EditTextUtils.setupTextArea(etP7);


        // Letter date
        ImageView ivCalendarDate = formBinding.ivCalendarDate;
        FragmentManager dateFragmentManager = getSupportFragmentManager();
        EditText etDate = formBinding.etDate;
        EditTextUtils.setupDatePicker(ivCalendarDate, dateFragmentManager, etDate, false);

        // Every listener gets this activity and the same binding instance, so handlers act on the
        // views bound here; the integer arguments are passed unchanged to those classes.
        formBinding.btnAddItemAppendix.setOnClickListener(new TemplateClickListener(activity, formBinding, 1));
        formBinding.btnMinItemAppendix.setOnClickListener(new FormItemClickListener(activity, formBinding, 2));
        // The gender cards live in the nested GenderOptionBinding rather than the top-level
        // binding.
        formBinding.genderOption.cardFirst.setOnClickListener(new TemplateClickRouter(formBinding, activity, 2));
        formBinding.genderOption.cardSecond.setOnClickListener(new TemplateClickHandler(formBinding, activity, 2));
        formBinding.btnPrint.setOnClickListener(new ClickHandler(activity, formBinding, 2));

    }

    /*
        Adds an appendix field card at the end of the list and shows the appendix description.
     */

    public final void showAppendixItem(LinearLayout layout, TextView description) {
        // Inflating with a null parent means the card root's layout_ attributes are not applied,
        // so addView gives the card LinearLayout's default layout params.
        View card = LayoutInflater.from(this).inflate(R.layout.card_single_field_layout, (ViewGroup) null);
        // Passing getChildCount as the index appends at the end; with two cards already present
        // the new one goes in at index 2.
        layout.addView(card, layout.getChildCount());
        // Repeated calls keep the description visible; setting VISIBLE again changes nothing.
        description.setVisibility(View.VISIBLE);
    }


    /**
     * The cast narrows the value returned by the holder; this works from the first onCreate call
     * because the constructor always finishes before onCreate.
     */
    public final JobApplicationFormBinding getBinding() {
        return (JobApplicationFormBinding) binding.getValue();
    }

    /**
     * Only builds the deferred initializer; no views are inflated until the binding is first read.
     */
    public ActivityTemplateLamaranPekerjaan() {
        // Inflates the layout and binds its views on first access
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The root is inflated unattached with no parent and is later cast to
                // NestedScrollView, so a layout with any other root type throws
                // ClassCastException.
                View view = ActivityTemplateLamaranPekerjaan.this.getLayoutInflater()
                        .inflate(R.layout.activity_template_lamaran_pekerjaan, null, false);
                // Tracks the id currently being looked up, so a failed lookup leaves the id of the
                // failing view here for the error message.
                int missingId;
                // Lookups run in a fixed order and any null breaks out of this labelled block; for
                // example, if et_contact is absent, missingId holds R.id.et_contact and the
                // message names that view.
                missing:
                {
                    missingId = R.id.btn_add_item_appendix;
                    Button btnAddItemAppendix = (Button) ViewFinder.findChildViewById(view, R.id.btn_add_item_appendix);
                    if (btnAddItemAppendix == null) break missing;
                    missingId = R.id.btn_min_item_appendix;
                    Button btnMinItemAppendix = (Button) ViewFinder.findChildViewById(view, R.id.btn_min_item_appendix);
                    if (btnMinItemAppendix == null) break missing;
                    missingId = R.id.btn_print;
                    Button btnPrint = (Button) ViewFinder.findChildViewById(view, R.id.btn_print);
                    if (btnPrint == null) break missing;
                    missingId = R.id.cb_signature;
                    CheckBox cbSignature = (CheckBox) ViewFinder.findChildViewById(view, R.id.cb_signature);
                    if (cbSignature == null) break missing;
                    missingId = R.id.et_address;
                    EditText etAddress = (EditText) ViewFinder.findChildViewById(view, R.id.et_address);
                    if (etAddress == null) break missing;
                    missingId = R.id.et_contact;
                    EditText etContact = (EditText) ViewFinder.findChildViewById(view, R.id.et_contact);
                    if (etContact == null) break missing;
                    missingId = R.id.et_date;
                    EditText etDate = (EditText) ViewFinder.findChildViewById(view, R.id.et_date);
                    if (etDate == null) break missing;
                    missingId = R.id.et_date_of_birth;
                    EditText etDateOfBirth = (EditText) ViewFinder.findChildViewById(view, R.id.et_date_of_birth);
                    if (etDateOfBirth == null) break missing;
                    missingId = R.id.et_email;
                    EditText etEmail = (EditText) ViewFinder.findChildViewById(view, R.id.et_email);
                    if (etEmail == null) break missing;
                    missingId = R.id.et_gender;
                    EditText etGender = (EditText) ViewFinder.findChildViewById(view, R.id.et_gender);
                    if (etGender == null) break missing;
                    missingId = R.id.et_last_graduation;
                    EditText etLastGraduation = (EditText) ViewFinder.findChildViewById(view, R.id.et_last_graduation);
                    if (etLastGraduation == null) break missing;
                    missingId = R.id.et_location;
                    EditText etLocation = (EditText) ViewFinder.findChildViewById(view, R.id.et_location);
                    if (etLocation == null) break missing;
                    missingId = R.id.et_name;
                    EditText etName = (EditText) ViewFinder.findChildViewById(view, R.id.et_name);
                    if (etName == null) break missing;
                    missingId = R.id.et_name_signer;
                    EditText etNameSigner = (EditText) ViewFinder.findChildViewById(view, R.id.et_name_signer);
                    if (etNameSigner == null) break missing;
                    missingId = R.id.et_p1;
                    EditText etP1 = (EditText) ViewFinder.findChildViewById(view, R.id.et_p1);
                    if (etP1 == null) break missing;
                    missingId = R.id.et_p2;
                    EditText etP2 = (EditText) ViewFinder.findChildViewById(view, R.id.et_p2);
                    if (etP2 == null) break missing;
                    missingId = R.id.et_p4;
                    EditText etP4 = (EditText) ViewFinder.findChildViewById(view, R.id.et_p4);
                    if (etP4 == null) break missing;
                    missingId = R.id.et_p5;
                    EditText etP5 = (EditText) ViewFinder.findChildViewById(view, R.id.et_p5);
                    if (etP5 == null) break missing;
                    missingId = R.id.et_p7;
                    EditText etP7 = (EditText) ViewFinder.findChildViewById(view, R.id.et_p7);
                    if (etP7 == null) break missing;
                    missingId = R.id.et_place_of_birth;
                    EditText etPlaceOfBirth = (EditText) ViewFinder.findChildViewById(view, R.id.et_place_of_birth);
                    if (etPlaceOfBirth == null) break missing;
                    missingId = R.id.et_recipient;
                    EditText etRecipient = (EditText) ViewFinder.findChildViewById(view, R.id.et_recipient);
                    if (etRecipient == null) break missing;
                    missingId = R.id.flAdView;
                    FrameLayout flAdView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.flAdView);
                    if (flAdView == null) break missing;
                    missingId = R.id.flAdView2;
                    FrameLayout flAdView2 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.flAdView2);
                    if (flAdView2 == null) break missing;
                    missingId = R.id.flAdView_b;
                    FrameLayout flAdViewB = (FrameLayout) ViewFinder.findChildViewById(view, R.id.flAdView_b);
                    if (flAdViewB == null) break missing;
                    missingId = R.id.gender_option;
                    View genderOptionView = ViewFinder.findChildViewById(view, R.id.gender_option);
                    if (genderOptionView == null) break missing;
                    // The included gender view is bound into its own binding; bind may fail on its
                    // own if that view's children are missing.
                    GenderOptionBinding genderOption = GenderOptionBinding.bind(genderOptionView);
                    missingId = R.id.iv_calendar_date;
                    ImageView ivCalendarDate = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_calendar_date);
                    if (ivCalendarDate == null) break missing;
                    missingId = R.id.iv_calendar_date_of_birth;
                    ImageView ivCalendarDateOfBirth = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_calendar_date_of_birth);
                    if (ivCalendarDateOfBirth == null) break missing;
                    missingId = R.id.ll_item_appendix;
                    LinearLayout llItemAppendix = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_item_appendix);
                    if (llItemAppendix == null) break missing;
                    missingId = R.id.tv_description_appendix;
                    TextView tvDescriptionAppendix = (TextView) ViewFinder.findChildViewById(view, R.id.tv_description_appendix);
                    if (tvDescriptionAppendix == null) break missing;
                    missingId = R.id.tv_title_header;
                    TextView tvTitleHeader = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title_header);
                    if (tvTitleHeader == null) break missing;
                    // Reached only when every lookup succeeded; the argument order must match the
                    // JobApplicationFormBinding constructor exactly, since many parameters share a
                    // type and a swap would still compile.
                    return new JobApplicationFormBinding((NestedScrollView) view, btnAddItemAppendix,
                            btnMinItemAppendix, btnPrint, cbSignature, etAddress, etContact,
                            etDate, etDateOfBirth, etEmail, etGender, etLastGraduation,
                            etLocation, etName, etNameSigner, etP1, etP2,
                            etP4, etP5, etP7, etPlaceOfBirth, etRecipient,
                            flAdView, flAdView2, flAdViewB, genderOption, ivCalendarDate,
                            ivCalendarDateOfBirth, llItemAppendix, tvDescriptionAppendix, tvTitleHeader);
                }
                // getResourceName gives the full package:type/entry name of the failing id, which
                // is appended to the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                // Arity 0 matches Function0, whose invoke takes no arguments.
                super(0);
            }
        }
        // The initializer is created in the constructor but uses the activity's layout inflater
        // only inside its invoke() method, not during construction.
        BindingInitializer initializer = new BindingInitializer();
        // One initializer instance backs the field for the activity's whole lifetime.
        binding = new Lazy<>(initializer);
    }
}
