/*
 * Sets up the form screen bound by BankApplicationBinding, a larger layout that includes a nested
 * gender-option layout and an appendix list. onCreate shows the binding's root, then appends one
 * appendix card through addAppendixItem. Next it places the same ad arrangement as
 * ActivityTemplateLamaranPekerjaan5 and attaches separate handler objects to the add, remove,
 * print and two gender-card buttons. Last it configures the text areas and two date pickers. The
 * binding is produced by the inner ViewBindingFactory through the Lazy field, read via
 * getBinding(), and handed to every handler.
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

import databinding.BankApplicationBinding;

import core.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.letter2.ClickHandler;
import app.letter2.TemplateClickHandler2;
import listener.PrintClickHandler;
import app.letter2.TemplateCheckClickHandler;
import app.letter2.TemplateClickHandler;

import databinding.GenderOptionBinding;

import util.EditTextUtils;

import viewutil.ViewFinder;

import com.google.android.gms.ads.AdSize;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityTemplateLamaranPekerjaanBank extends BaseActivity {

    /**
     * Only the factory is handed over here; getBinding() casts the value the Lazy yields to
     * BankApplicationBinding.
     */
    public final Lazy binding = new Lazy<>(new ViewBindingFactory());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; both date pickers below use the fragment manager it
        // prepares.
        super.onCreate(savedInstanceState);

        // This must come before addAppendixItem and the listeners. If a required view is missing
        // from the layout, the factory's NullPointerException reaches onCreate here at the latest.
        setContentView(getBinding().root);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so hide is guarded.
        if (actionBar != null) actionBar.hide();

        // checkNotNullExpressionValue throws a NullPointerException quoting the given text if the
        // view is null. The same guard wraps each value passed on below.
        LinearLayout llItemAppendix = getBinding().llItemAppendix;
        Intrinsics.checkNotNullExpressionValue(llItemAppendix, "binding.llItemAppendix");
        TextView tvDescriptionAppendix = getBinding().tvDescriptionAppendix;
        Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "binding.tvDescriptionAppendix");

        // One card is appended before any add or remove listener exists, so the list holds at
        // least one inflated card when the user first sees it.
        addAppendixItem(llItemAppendix, tvDescriptionAppendix);

        // The same two store keys as the other template screen, so both screens share ad unit ids.
        String idBanner = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String idInterstitial = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");

        initMobileAds();

        AdSize largeBanner = AdSize.LARGE_BANNER;
        Intrinsics.checkNotNullExpressionValue(largeBanner, "LARGE_BANNER");
        // The large banner always goes into flAdView2, regardless of the signature flag.
        loadBannerAd(this, largeBanner, idBanner, getBinding().flAdView2);

        // With a saved signature, the medium rectangle loads into flAdViewB and flAdView is set to
        // GONE, freeing its space. Otherwise it loads into flAdView and flAdViewB stays as
        // inflated. Both branches use idBanner.
        if (getSignatureFlagStore().isSignatureSaved()) {
            AdSize mediumRectangle = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue(mediumRectangle, "MEDIUM_RECTANGLE");
            loadBannerAd(this, mediumRectangle, idBanner, getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            AdSize mediumRectangle = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue(mediumRectangle, "MEDIUM_RECTANGLE");
            loadBannerAd(this, mediumRectangle, idBanner, getBinding().flAdView);
        }

        // Requested only while the inherited interstitialAd field is null, so an interstitial
        // already held is not replaced.
        if (interstitialAd == null) {
            loadInterstitialAd(idInterstitial);
        }

        // Local copy used for the rest of onCreate; it shadows the Lazy field of the same name.
        BankApplicationBinding binding = getBinding();
        // The add and remove buttons get different handler classes, each built from this activity,
        // the binding and the constant 3, the same constant the other template screen passes to
        // its router.
        binding.btnAddItemAppendix.setOnClickListener(new TemplateClickHandler(this, binding, 3));
        binding.btnMinItemAppendix.setOnClickListener(new ClickHandler(this, binding, 3));
        // The two gender cards below come from the nested genderOption binding. Each card has its
        // own handler.
        binding.btnPrint.setOnClickListener(new PrintClickHandler(this, binding));

        // These two handlers take the binding first and the activity second, the reverse order of
        // the appendix handlers. Both cards live in the GenderOptionBinding built by the factory.
        binding.genderOption.cardFirst.setOnClickListener(new TemplateClickHandler2(binding, this, 3));
        binding.genderOption.cardSecond.setOnClickListener(new TemplateCheckClickHandler(binding, this, 3));

        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        // etP1, etP2, etAddress, etP4 and etP5 receive text-area setup in that order. etP7, etAge,
        // etContact, etGender, etLastGraduation, etPlaceOfBirth, etName, etLocation and
        // etRecipient are bound but get no setup in this method.
        EditTextUtils.setupTextArea(etP1);

        EditText etP2 = binding.etP2;
        Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
        EditTextUtils.setupTextArea(etP2);

        // date of birth picker
        ImageView ivCalendarDateOfBirth = binding.ivCalendarDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(ivCalendarDateOfBirth, "ivCalendarDateOfBirth");
        // Each picker fetches the fragment manager separately; both calls return this activity's
        // support fragment manager.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        EditText etDateOfBirth = binding.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(etDateOfBirth, "etDateOfBirth");
        // Pairs the birth-date icon with etDateOfBirth; the final argument is false, as for the
        // letter-date picker below.
        EditTextUtils.setupDatePicker(ivCalendarDateOfBirth, supportFragmentManager, etDateOfBirth, false);

        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        // etAddress sits between the birth-date picker and etP4 in setup order; the order has no
        // dependency, since each call touches only its own field.
        EditTextUtils.setupTextArea(etAddress);

        EditText etP4 = binding.etP4;
        Intrinsics.checkNotNullExpressionValue(etP4, "etP4");
        EditTextUtils.setupTextArea(etP4);

        EditText etP5 = binding.etP5;
        Intrinsics.checkNotNullExpressionValue(etP5, "etP5");
        EditTextUtils.setupTextArea(etP5);

        // date picker
        ImageView ivCalendarDate = binding.ivCalendarDate;
        Intrinsics.checkNotNullExpressionValue(ivCalendarDate, "ivCalendarDate");
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        // Pairs ivCalendarDate with etDate, the same pairing the other template screen makes for
        // its only date field.
        EditTextUtils.setupDatePicker(ivCalendarDate, supportFragmentManager2, etDate, false);
    }

    public final BankApplicationBinding getBinding() {
        // A ClassCastException here would mean the Lazy was built around a factory producing
        // another binding type.
        return (BankApplicationBinding) binding.getValue();
    }

    /**
     * Appends one freshly inflated card_single_field_layout view to llItemAppendix and makes the
     * description text visible. Because the card is inflated with a null parent, its root's
     * layout_ attributes are not turned into LayoutParams, and addView gives it the container's
     * default LayoutParams instead. Each call adds exactly one card; onCreate calls this once.
     */
    public final void addAppendixItem(LinearLayout llItemAppendix, TextView tvDescriptionAppendix) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View inflate = inflater.inflate(R.layout.card_single_field_layout, null);
        // The index equals the current child count, which places the card after all existing
        // children. With two children present, index is 2 and the new card becomes the third.
        int index = llItemAppendix.getChildCount();
        llItemAppendix.addView(inflate, index);

        // Set to VISIBLE on every call, even if already visible; this method never hides it.
        tvDescriptionAppendix.setVisibility(View.VISIBLE);
    }

    /**
     * Zero-argument kotlin Function0 that builds the BankApplicationBinding with the enclosing
     * activity's inflater; arity 0 is passed to Lambda below.
     */
    private final class ViewBindingFactory extends Lambda implements Function0 {

        ViewBindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated without a parent and not attached, so setContentView in onCreate is what
            // places it in the window.
            View view = getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan_bank, null, false);
            // id is updated before each of the twenty-nine lookups, which run in alphabetical
            // order of id name. When a lookup returns null, control drops through every closing
            // brace to the throw with id naming that view. For example, if et_p7 is absent, the
            // lookups from btn_add_item_appendix through et_p5 succeed, id is left as R.id.et_p7,
            // and the message names et_p7.
            int id = R.id.btn_add_item_appendix;
            Button btnAddItemAppendix = (Button) ViewFinder.findChildViewById(view, id);
            if (btnAddItemAppendix != null) {
                id = R.id.btn_min_item_appendix;
                Button btnMinItemAppendix = (Button) ViewFinder.findChildViewById(view, id);
                if (btnMinItemAppendix != null) {
                    id = R.id.btn_print;
                    Button btnPrint = (Button) ViewFinder.findChildViewById(view, id);
                    if (btnPrint != null) {
                        id = R.id.cb_signature;
                        CheckBox cbSignature = (CheckBox) ViewFinder.findChildViewById(view, id);
                        if (cbSignature != null) {
                            id = R.id.et_address;
                            EditText etAddress = (EditText) ViewFinder.findChildViewById(view, id);
                            if (etAddress != null) {
                                id = R.id.et_age;
                                EditText etAge = (EditText) ViewFinder.findChildViewById(view, id);
                                if (etAge != null) {
                                    id = R.id.et_contact;
                                    EditText etContact = (EditText) ViewFinder.findChildViewById(view, id);
                                    if (etContact != null) {
                                        id = R.id.et_date;
                                        EditText etDate = (EditText) ViewFinder.findChildViewById(view, id);
                                        if (etDate != null) {
                                            id = R.id.et_date_of_birth;
                                            EditText etDateOfBirth = (EditText) ViewFinder.findChildViewById(view, id);
                                            if (etDateOfBirth != null) {
                                                id = R.id.et_gender;
                                                EditText etGender = (EditText) ViewFinder.findChildViewById(view, id);
                                                if (etGender != null) {
                                                    id = R.id.et_last_graduation;
                                                    EditText etLastGraduation = (EditText) ViewFinder.findChildViewById(view, id);
                                                    if (etLastGraduation != null) {
                                                        id = R.id.et_location;
                                                        EditText etLocation = (EditText) ViewFinder.findChildViewById(view, id);
                                                        if (etLocation != null) {
                                                            id = R.id.et_name;
                                                            EditText etName = (EditText) ViewFinder.findChildViewById(view, id);
                                                            if (etName != null) {
                                                                id = R.id.et_p1;
                                                                EditText etP1 = (EditText) ViewFinder.findChildViewById(view, id);
                                                                if (etP1 != null) {
                                                                    id = R.id.et_p2;
                                                                    EditText etP2 = (EditText) ViewFinder.findChildViewById(view, id);
                                                                    if (etP2 != null) {
                                                                        id = R.id.et_p4;
                                                                        EditText etP4 = (EditText) ViewFinder.findChildViewById(view, id);
                                                                        if (etP4 != null) {
                                                                            id = R.id.et_p5;
                                                                            EditText etP5 = (EditText) ViewFinder.findChildViewById(view, id);
                                                                            if (etP5 != null) {
                                                                                id = R.id.et_p7;
                                                                                EditText etP7 = (EditText) ViewFinder.findChildViewById(view, id);
                                                                                if (etP7 != null) {
                                                                                    id = R.id.et_place_of_birth;
                                                                                    EditText etPlaceOfBirth = (EditText) ViewFinder.findChildViewById(view, id);
                                                                                    if (etPlaceOfBirth != null) {
                                                                                        id = R.id.et_recipient;
                                                                                        EditText etRecipient = (EditText) ViewFinder.findChildViewById(view, id);
                                                                                        if (etRecipient != null) {
                                                                                            id = R.id.flAdView;
                                                                                            FrameLayout flAdView = (FrameLayout) ViewFinder.findChildViewById(view, id);
                                                                                            if (flAdView != null) {
                                                                                                id = R.id.flAdView2;
                                                                                                FrameLayout flAdView2 = (FrameLayout) ViewFinder.findChildViewById(view, id);
                                                                                                if (flAdView2 != null) {
                                                                                                    id = R.id.flAdView_b;
                                                                                                    FrameLayout flAdViewB = (FrameLayout) ViewFinder.findChildViewById(view, id);
                                                                                                    if (flAdViewB != null) {
                                                                                                        id = R.id.gender_option;
                                                                                                        // The included gender layout is fetched as a plain
                                                                                                        // View and wrapped by GenderOptionBinding.bind,
                                                                                                        // giving the nested binding whose cardFirst and
                                                                                                        // cardSecond onCreate wires. A missing include is
                                                                                                        // reported as gender_option, because id is still
                                                                                                        // that value when the check fails.
                                                                                                        View genderOption = ViewFinder.findChildViewById(view, id);
                                                                                                        if (genderOption != null) {
                                                                                                            GenderOptionBinding bindingGenderOption = GenderOptionBinding.bind(genderOption);
                                                                                                            // id moves on only after bind has returned, so any
                                                                                                            // failure inside bind is not reported through the
                                                                                                            // message below.
                                                                                                            id = R.id.iv_calendar_date;
                                                                                                            ImageView ivCalendarDate = (ImageView) ViewFinder.findChildViewById(view, id);
                                                                                                            if (ivCalendarDate != null) {
                                                                                                                id = R.id.iv_calendar_date_of_birth;
                                                                                                                ImageView ivCalendarDateOfBirth = (ImageView) ViewFinder.findChildViewById(view, id);
                                                                                                                if (ivCalendarDateOfBirth != null) {
                                                                                                                    id = R.id.ll_item_appendix;
                                                                                                                    LinearLayout llItemAppendix = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                    if (llItemAppendix != null) {
                                                                                                                        id = R.id.tv_description_appendix;
                                                                                                                        TextView tvDescriptionAppendix = (TextView) ViewFinder.findChildViewById(view, id);
                                                                                                                        if (tvDescriptionAppendix != null) {
                                                                                                                            id = R.id.tv_title_header;
                                                                                                                            TextView tvTitleHeader = (TextView) ViewFinder.findChildViewById(view, id);
                                                                                                                            if (tvTitleHeader != null) {
                                                                                                                                // Reached only when every lookup succeeded. The
                                                                                                                                // nested GenderOptionBinding is passed in place of
                                                                                                                                // the raw gender view, and the root is cast to
                                                                                                                                // NestedScrollView, so a layout with a different
                                                                                                                                // root type fails with ClassCastException.
                                                                                                                                return new BankApplicationBinding(
                                                                                                                                        (NestedScrollView) view, btnAddItemAppendix, btnMinItemAppendix, btnPrint,
                                                                                                                                        cbSignature, etAddress, etAge, etContact,
                                                                                                                                        etDate, etDateOfBirth, etGender, etLastGraduation,
                                                                                                                                        etLocation, etName, etP1, etP2,
                                                                                                                                        etP4, etP5, etP7, etPlaceOfBirth,
                                                                                                                                        etRecipient, flAdView, flAdView2, flAdViewB,
                                                                                                                                        bindingGenderOption, ivCalendarDate, ivCalendarDateOfBirth, llItemAppendix,
                                                                                                                                        tvDescriptionAppendix, tvTitleHeader
                                                                                                                                );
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
                        }
                    }
                }
            }
            // getResourceName expands the failing id into its full package:type/name form for the
            // message.
            String resourceName = view.getResources().getResourceName(id);
            // The exception is unchecked, so it propagates out of getBinding() to its caller in
            // onCreate.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
