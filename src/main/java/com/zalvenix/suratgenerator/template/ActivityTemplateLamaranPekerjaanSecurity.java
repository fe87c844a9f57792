/*
 * Builds the screen for the security job application letter template. The layout is inflated
 * lazily into a binding when getBinding first asks the Lazy for its value, and onCreate triggers
 * this at once by setting the binding's root as the content view. onCreate then hides the action
 * bar and seeds one appendix row. It places banner ads, preloads an interstitial, and wires the
 * buttons, gender cards and date pickers to handler objects. Every handler receives this activity,
 * the binding and the value 5, so the handlers work on the same view tree that is on screen.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import databinding.GenderOptionBinding;

import core.Lazy;

import databinding.LamaranSecurityBinding;

import app.letter2.ClickHandler;
import app.letter2.TemplateClickHandler;
import app.letter2.TemplateClickHandler2;
import app.letter2.TemplateClickHandler4;
import app.letter2.TemplateClickRouter;

import util.EditTextUtils;

import viewutil.ViewFinder;

import com.google.android.gms.ads.AdSize;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityTemplateLamaranPekerjaanSecurity extends BaseActivity {

    /**
     * The binder runs only when getValue is first called. getBinding reads this field on every
     * use, so onCreate relies on it returning the binding whose root was set as the content view.
     */
    public final Lazy binding = new Lazy<>(new LamaranPekerjaanSecurityBinder());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first: inflation happens here through getBinding, and every later step
        // reads views from this same tree.
        setContentView(getBinding().root);
        // getSupportActionBar returns null when the theme provides no action bar, hence the null
        // check before hiding it.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        final LinearLayout llItemAppendix = getBinding().llItemAppendix;
        final TextView tvDescriptionAppendix = getBinding().tvDescriptionAppendix;
        // The appendix list starts with one inflated row, and its description is shown before the
        // user taps the add button.
        addAppendixItem(llItemAppendix, tvDescriptionAppendix);

        // The ad unit IDs are looked up by key in the store from BaseActivity. The one banner ID
        // is reused for every banner slot below.
        final String bannerAdId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        final String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");

        // Mobile ads are initialised before any banner or interstitial load call below.
        initMobileAds();

        final AdSize adSize = AdSize.LARGE_BANNER;
        // The large banner always goes into flAdView2, whatever the signature flag is.
        loadBannerAd(this, adSize, bannerAdId, getBinding().flAdView2);

        // The medium rectangle's slot depends on the saved-signature flag. When the flag is set,
        // the ad goes in flAdViewB and flAdView is hidden. Otherwise it goes in flAdView, and
        // flAdViewB receives no ad here.
        if (getSignatureFlagStore().isSignatureSaved()) {
            final AdSize adSizeMedium = AdSize.MEDIUM_RECTANGLE;
            loadBannerAd(this, adSizeMedium, bannerAdId, getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            final AdSize adSizeMedium = AdSize.MEDIUM_RECTANGLE;
            loadBannerAd(this, adSizeMedium, bannerAdId, getBinding().flAdView);
        }

        // The interstitial field is only filled when empty, so an ad already held by the activity
        // is not reloaded or replaced.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialAdId);
        }
        // This local shadows the Lazy field of the same name; from here on, "binding" means the
        // inflated view binding.
        final LamaranSecurityBinding binding = getBinding();
        // Add and remove use different handler classes. Both get this activity and the binding, so
        // they can change llItemAppendix, for example through addAppendixItem.
        binding.btnAddItemAppendix.setOnClickListener(new TemplateClickRouter(this, binding, 5));
        binding.btnMinItemAppendix.setOnClickListener(new TemplateClickHandler(this, binding, 5));
        binding.btnPrint.setOnClickListener(new ClickHandler(this, binding, 5));

        // The two gender-card handlers take the binding first and the activity second, the reverse
        // of the appendix and print handlers. They reach the cards through the included layout's
        // own binding.
        binding.genderOption.cardFirst.setOnClickListener(new TemplateClickHandler4(binding, this, 5));
        binding.genderOption.cardSecond.setOnClickListener(new TemplateClickHandler2(binding, this, 5));
        final ImageView ivCalendarDateOfBirth = binding.ivCalendarDateOfBirth;
        final FragmentManager dateOfBirthManager = getSupportFragmentManager();
        final EditText etDateOfBirth = binding.etDateOfBirth;
        // Tapping the calendar icon opens a date picker through the support fragment manager and
        // writes into etDateOfBirth. Both pickers in this method pass false for the last argument.
        EditTextUtils.setupDatePicker(ivCalendarDateOfBirth, dateOfBirthManager, etDateOfBirth,false);

        final EditText etAddress = binding.etAddress;
        // The address field is set up as a multi-line text area, unlike the other single-line
        // fields.
        EditTextUtils.setupTextArea(etAddress);

        final ImageView ivCalendarDate = binding.ivCalendarDate;
        final FragmentManager dateManager = getSupportFragmentManager();
        final EditText etDate = binding.etDate;
        EditTextUtils.setupDatePicker(ivCalendarDate, dateManager, etDate,false);
    }

    /**
     * Appends one empty single-field card to the given list and makes its description label
     * visible. Setting visibility again when the label is already visible has no further effect,
     * so repeated adds are fine.
     */
    public final void addAppendixItem(LinearLayout linearLayout, TextView description) {
        // The row is inflated with no parent, so the layout params written on its root are not
        // applied. addView then gives it the LinearLayout's default layout params.
        final View view = LayoutInflater.from(this).inflate(R.layout.card_single_field_layout, null);
        // Passing the current child count appends to the end: with two rows present, the new one
        // goes to index 2.
        linearLayout.addView(view, linearLayout.getChildCount());
        description.setVisibility(View.VISIBLE);
    }

    public final LamaranSecurityBinding getBinding() {
        // Lazy is used as a raw type here, so its value comes back as Object and must be cast to
        // the binding class.
        return (LamaranSecurityBinding) binding.getValue();
    }

    // Inflates the layout and binds every required view, failing on the first one that is missing.
    private final class LamaranPekerjaanSecurityBinder extends Lambda implements Function0 {

        LamaranPekerjaanSecurityBinder() {
            // Arity 0 matches Function0, since invoke takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            // The layout is inflated without a parent or attachment. Its root is cast to
            // NestedScrollView when the binding is built, so changing the layout's root type
            // breaks that cast.
            final View root = getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan_security, null, false);
            // id always holds the view currently being looked up, because each step reassigns it
            // before searching. When a lookup returns null, control drops out of the nested ifs
            // with id still naming that view. For example, if et_company is absent, id is
            // R.id.et_company when the exception is built.
            int id = R.id.btn_add_item_appendix;
            // The lookups run in a fixed order, and the first missing view ends the chain. Views
            // after it are never searched.
            final Button btnAddItemAppendix = ViewFinder.findChildViewById(root, R.id.btn_add_item_appendix);
            if (btnAddItemAppendix != null) {
                id = R.id.btn_min_item_appendix;
                final Button btnMinItemAppendix = ViewFinder.findChildViewById(root, R.id.btn_min_item_appendix);
                if (btnMinItemAppendix != null) {
                    id = R.id.btn_print;
                    final Button btnPrint = ViewFinder.findChildViewById(root, R.id.btn_print);
                    if (btnPrint != null) {
                        id = R.id.cb_signature;
                        final CheckBox cbSignature = ViewFinder.findChildViewById(root, R.id.cb_signature);
                        if (cbSignature != null) {
                            id = R.id.et_address;
                            final EditText etAddress = ViewFinder.findChildViewById(root, R.id.et_address);
                            if (etAddress != null) {
                                id = R.id.et_company;
                                final EditText etCompany = ViewFinder.findChildViewById(root, R.id.et_company);
                                if (etCompany != null) {
                                    id = R.id.et_contact;
                                    final EditText etContact = ViewFinder.findChildViewById(root, R.id.et_contact);
                                    if (etContact != null) {
                                        id = R.id.et_date;
                                        final EditText etDate = ViewFinder.findChildViewById(root, R.id.et_date);
                                        if (etDate != null) {
                                            id = R.id.et_date_of_birth;
                                            final EditText etDateOfBirth = ViewFinder.findChildViewById(root, R.id.et_date_of_birth);
                                            if (etDateOfBirth != null) {
                                                id = R.id.et_gender;
                                                final EditText etGender = ViewFinder.findChildViewById(root, R.id.et_gender);
                                                if (etGender != null) {
                                                    id = R.id.et_last_graduation;
                                                    final EditText etLastGraduation = ViewFinder.findChildViewById(root, R.id.et_last_graduation);
                                                    if (etLastGraduation != null) {
                                                        id = R.id.et_location;
                                                        final EditText etLocation = ViewFinder.findChildViewById(root, R.id.et_location);
                                                        if (etLocation != null) {
                                                            id = R.id.et_name;
                                                            final EditText etName = ViewFinder.findChildViewById(root, R.id.et_name);
                                                            if (etName != null) {
                                                                id = R.id.et_place_of_birth;
                                                                final EditText etPlaceOfBirth = ViewFinder.findChildViewById(root, R.id.et_place_of_birth);
                                                                if (etPlaceOfBirth != null) {
                                                                    id = R.id.et_recipient;
                                                                    final EditText etRecipient = ViewFinder.findChildViewById(root, R.id.et_recipient);
                                                                    if (etRecipient != null) {
                                                                        id = R.id.et_religion;
                                                                        final EditText etReligion = ViewFinder.findChildViewById(root, R.id.et_religion);
                                                                        if (etReligion != null) {
                                                                            id = R.id.flAdView;
                                                                            final FrameLayout flAdView = ViewFinder.findChildViewById(root, R.id.flAdView);
                                                                            if (flAdView != null) {
                                                                                id = R.id.flAdView2;
                                                                                final FrameLayout flAdView2 = ViewFinder.findChildViewById(root, R.id.flAdView2);
                                                                                if (flAdView2 != null) {
                                                                                    id = R.id.flAdView_b;
                                                                                    final FrameLayout flAdViewB = ViewFinder.findChildViewById(root, R.id.flAdView_b);
                                                                                    if (flAdViewB != null) {
                                                                                        id = R.id.gender_option;
                                                                                        // The include is fetched as a plain View because its
                                                                                        // own binding class, not this one, wraps its
                                                                                        // children.
                                                                                        final View genderOption = ViewFinder.findChildViewById(root, R.id.gender_option);
                                                                                        if (genderOption != null) {
                                                                                            // The gender option is an included layout, so it is
                                                                                            // wrapped in its own binding. The click listeners
                                                                                            // later reach its cardFirst and cardSecond through
                                                                                            // that binding.
                                                                                            final GenderOptionBinding genderOptionBinding = GenderOptionBinding.bind(genderOption);
                                                                                            id = R.id.iv_calendar_date;
                                                                                            final ImageView ivCalendarDate = ViewFinder.findChildViewById(root, R.id.iv_calendar_date);
                                                                                            if (ivCalendarDate != null) {
                                                                                                id = R.id.iv_calendar_date_of_birth;
                                                                                                final ImageView ivCalendarDateOfBirth = ViewFinder.findChildViewById(root, R.id.iv_calendar_date_of_birth);
                                                                                                if (ivCalendarDateOfBirth != null) {
                                                                                                    id = R.id.ll_item_appendix;
                                                                                                    final LinearLayout llItemAppendix = ViewFinder.findChildViewById(root, R.id.ll_item_appendix);
                                                                                                    if (llItemAppendix != null) {
                                                                                                        id = R.id.tv_description_appendix;
                                                                                                        final TextView tvDescriptionAppendix = ViewFinder.findChildViewById(root, R.id.tv_description_appendix);
                                                                                                        if (tvDescriptionAppendix != null) {
                                                                                                            id = R.id.tv_title_header;
                                                                                                            final TextView tvTitleHeader = ViewFinder.findChildViewById(root, R.id.tv_title_header);
                                                                                                            if (tvTitleHeader != null) {
                                                                                                                // The constructor takes the views in this exact
                                                                                                                // order. Adding a view to the layout needs both a
                                                                                                                // new lookup step above and a matching parameter
                                                                                                                // here.
                                                                                                                return new LamaranSecurityBinding((NestedScrollView) root, btnAddItemAppendix, btnMinItemAppendix, btnPrint, cbSignature, etAddress, etCompany, etContact, etDate, etDateOfBirth, etGender, etLastGraduation, etLocation, etName, etPlaceOfBirth, etRecipient, etReligion, flAdView, flAdView2, flAdViewB, genderOptionBinding, ivCalendarDate, ivCalendarDateOfBirth, llItemAppendix, tvDescriptionAppendix, tvTitleHeader);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric ID into its full "package:type/entry" name, so the
            // error names the missing view readably.
            final String resourceName = root.getResources().getResourceName(id);
            // Because onCreate inflates the layout first, a missing view makes the activity fail
            // as soon as it is created.
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
    }
}
