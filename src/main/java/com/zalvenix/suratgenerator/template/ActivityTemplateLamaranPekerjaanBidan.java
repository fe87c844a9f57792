/*
 * Builds the form screen for one letter template and wires its inputs, ads and buttons. The view
 * binding comes from an inner factory that inflates the layout and looks up every view it needs in
 * a fixed order, stopping with an exception on the first one missing. onCreate uses that binding
 * as the content view and hides the action bar. It then seeds one appendix row, loads a large
 * banner, one medium rectangle and, if none is held, an interstitial. Finally it hands the add,
 * remove and print buttons to handler objects that get this activity and the binding, and sets up
 * text areas and two date pickers through EditTextUtils.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import androidx.appcompat.app.ActionBar;

import core.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.letter.LetterClickListener;

import databinding.BidanLetterBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.letter2.TemplateActionHandler;
import app.letter2.TemplateClickHandler3;

import util.EditTextUtils;

import viewutil.ViewFinder;

import com.google.android.gms.ads.AdSize;

/**
 * Activity for the template form; its views are reached only through getBinding, and its ad and
 * store helpers come from BaseActivity.
 */
public final class ActivityTemplateLamaranPekerjaanBidan extends BaseActivity {

    /**
     * Holds the binding behind a Lazy built around BindingFactory, so the layout is inflated when
     * getValue is first asked for rather than at construction.
     */
    public final Lazy binding = new Lazy(new BindingFactory());


    /**
     * Steps run in a fixed order: super first, then the content view from the binding, then ads,
     * and listeners last, once every view they touch exists.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so a view missing from the layout surfaces here as
        // the NullPointerException from BindingFactory, before any ad or listener is set up.
        setContentView(getBinding().root);

        // getSupportActionBar returns null when the theme supplies no action bar, so hide is
        // called only when one exists.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Seeds the appendix list with one row at start-up, which also makes the appendix
        // description visible from the first frame.
        LinearLayout itemAppendix = this.getBinding().llItemAppendix;
        Intrinsics.checkNotNullExpressionValue(itemAppendix, "binding.llItemAppendix");
        TextView descAppendix = this.getBinding().tvDescriptionAppendix;
        Intrinsics.checkNotNullExpressionValue(descAppendix, "binding.tvDescriptionAppendix");
        // Called once here; later rows are presumably added through the button handlers, which
        // receive the same binding.
        addAppendixItem(itemAppendix, descAppendix);

        // The same banner id is passed to both banner loads below; only the interstitial uses a
        // separate key.
        String bannerId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");
        // Mobile ads are initialised before any banner or interstitial load is requested.
        initMobileAds();
        AdSize largeBanner = AdSize.LARGE_BANNER;
        Intrinsics.checkNotNullExpressionValue(largeBanner, "LARGE_BANNER");
        // The large banner always goes into flAdView2, whatever the stored flag says.
        this.loadBannerAd(this, largeBanner, bannerId, this.getBinding().flAdView2);
        // Placement of the medium rectangle depends on the store setting
        if (getSignatureFlagStore().isSignatureSaved()) {
            // When the flag is set, the rectangle fills flAdViewB and flAdView is removed from
            // layout with GONE, so only one rectangle slot takes space.
            AdSize mediumRectangle = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue(mediumRectangle, "MEDIUM_RECTANGLE");
            this.loadBannerAd(this, mediumRectangle, bannerId, this.getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            // Otherwise the rectangle fills flAdView and nothing here touches flAdViewB, which
            // keeps whatever visibility the layout gives it.
            AdSize mediumRectangle = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue(mediumRectangle, "MEDIUM_RECTANGLE");
            this.loadBannerAd(this, mediumRectangle, bannerId, this.getBinding().flAdView);
        }
        // The interstitial is requested only when the inherited field holds none, so an ad already
        // loaded is not replaced.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // A local copy of the binding, shadowing the field of the same name, so the wiring below
        // does not go back through the Lazy on every line.
        BidanLetterBinding binding = getBinding();
        // Each handler gets this activity, the binding and an int; what the int selects is decided
        // inside the handler classes.
        binding.btnAddItemAppendix.setOnClickListener(new LetterClickListener(this, binding, 4));
        binding.btnMinItemAppendix.setOnClickListener(new TemplateActionHandler(this, binding, 3));
        binding.btnPrint.setOnClickListener(new TemplateClickHandler3(this, binding, 3));
        // The null checks cannot fail in practice, since BindingFactory only builds a binding
        // after every one of these views was found.
        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        // The three paragraph fields, the address field and the two later paragraph fields all get
        // the same text-area setup.
        EditTextUtils.setupTextArea(etP1);
        EditText etP2 = binding.etP2;
        Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
        EditTextUtils.setupTextArea(etP2);
        EditText etP3 = binding.etP3;
        Intrinsics.checkNotNullExpressionValue(etP3, "etP3");
        EditTextUtils.setupTextArea(etP3);
        ImageView ivCalendarDateOfBirth = binding.ivCalendarDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(ivCalendarDateOfBirth, "ivCalendarDateOfBirth");
        // getSupportFragmentManager returns the activity's single support fragment manager, so
        // both date pickers show their dialogs through the same manager.
        FragmentManager fmDob = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fmDob, "supportFragmentManager");
        EditText etDateOfBirth = binding.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(etDateOfBirth, "etDateOfBirth");
        // Tapping the birth-date calendar icon fills etDateOfBirth; the last argument is false
        // here, the same as for the letter date below.
        EditTextUtils.setupDatePicker(ivCalendarDateOfBirth, fmDob, etDateOfBirth, false);
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        EditTextUtils.setupTextArea(etAddress);
        EditText etP5 = binding.etP5;
        Intrinsics.checkNotNullExpressionValue(etP5, "etP5");
        EditTextUtils.setupTextArea(etP5);
        EditText etP7 = binding.etP7;
        Intrinsics.checkNotNullExpressionValue(etP7, "etP7");
        EditTextUtils.setupTextArea(etP7);
        ImageView ivCalendarDate = binding.ivCalendarDate;
        Intrinsics.checkNotNullExpressionValue(ivCalendarDate, "ivCalendarDate");
        FragmentManager fm = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        // The letter date picker links ivCalendarDate to etDate; the two pickers differ only in
        // the icon and field passed.
        EditTextUtils.setupDatePicker(ivCalendarDate, fm, etDate, false);
    }

    /**
     * Appends one card row to main and shows desc; calling it again adds another row without
     * removing any, so rows pile up one per call.
     */
    public final void addAppendixItem(LinearLayout main, TextView desc) {
        // Inflating with a null parent means the card's own root layout attributes are not
        // applied, and LinearLayout falls back to its default layout params when the view is
        // added.
        View inflate = LayoutInflater.from(this)
                .inflate(R.layout.card_single_field_layout, null);
        // Using the child count as the index appends at the end: with two rows present, the new
        // card goes in at index 2 and becomes the third row.
        int count = main.getChildCount();
        main.addView(inflate, count);
        // Set on every call, so the description stays visible once any row has been added.
        desc.setVisibility(View.VISIBLE);
    }

    /**
     * Unwraps the Lazy value and casts it; a factory returning anything but a BidanLetterBinding
     * would fail here with a ClassCastException.
     */
    public final BidanLetterBinding getBinding() {
        return (BidanLetterBinding) this.binding.getValue();
    }

    // Inflates the layout and binds every required view; a missing view is reported by its resource name.
    final class BindingFactory extends Lambda implements Function0 {

        public BindingFactory() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }

        /**
         * Returns either a fully built BidanLetterBinding or throws; it never returns null.
         */
        @Override
        public final Object invoke() {
            LayoutInflater inflater = ActivityTemplateLamaranPekerjaanBidan.this.getLayoutInflater();
            // No parent and attachToRoot false, so the root is returned detached and is attached
            // later by setContentView in onCreate.
            View root = inflater.inflate(R.layout.activity_template_lamaran_pekerjaan_bidan, null, false);
            // The id variable always holds the id of the view being looked up, so when a lookup
            // returns null the exception below names exactly that view; each new lookup must set
            // id before calling findChildViewById to keep the message accurate.
            int id = R.id.btn_add_item_appendix;
            // Lookups run in a fixed order and each later one runs only when every earlier view
            // was found, so the first missing view ends the chain.
            android.widget.Button btnAddItemAppendix = (android.widget.Button) ViewFinder.findChildViewById(root,R.id.btn_add_item_appendix);
            if (btnAddItemAppendix != null) {
                id = R.id.btn_min_item_appendix;
                android.widget.Button btnMinItemAppendix = (android.widget.Button) ViewFinder.findChildViewById(root,R.id.btn_min_item_appendix);
                if (btnMinItemAppendix != null) {
                    id = R.id.btn_print;
                    android.widget.Button btnPrint = (android.widget.Button) ViewFinder.findChildViewById(root, R.id.btn_print);
                    if (btnPrint != null) {
                        id = R.id.cb_signature;
                        android.widget.CheckBox cbSignature = (android.widget.CheckBox) ViewFinder.findChildViewById(root, R.id.cb_signature);
                        if (cbSignature != null) {
                            id = R.id.et_address;
                            android.widget.EditText etAddress = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_address);
                            if (etAddress != null) {
                                id = R.id.et_contact;
                                android.widget.EditText etContact = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_contact);
                                if (etContact != null) {
                                    id = R.id.et_date;
                                    android.widget.EditText etDate = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_date);
                                    if (etDate != null) {
                                        id = R.id.et_date_of_birth;
                                        android.widget.EditText etDateOfBirth = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_date_of_birth);
                                        if (etDateOfBirth != null) {
                                            id = R.id.et_last_graduation;
                                            android.widget.EditText etLastGraduation = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_last_graduation);
                                            if (etLastGraduation != null) {
                                                id = R.id.et_location;
                                                android.widget.EditText etLocation = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_location);
                                                if (etLocation != null) {
                                                    id = R.id.et_name;
                                                    android.widget.EditText etName = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_name);
                                                    if (etName != null) {
                                                        id = R.id.et_p1;
                                                        android.widget.EditText etP1 = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_p1);
                                                        if (etP1 != null) {
                                                            id = R.id.et_p2;
                                                            android.widget.EditText etP2 = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_p2);
                                                            if (etP2 != null) {
                                                                id = R.id.et_p3;
                                                                android.widget.EditText etP3 = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_p3);
                                                                if (etP3 != null) {
                                                                    id = R.id.et_p5;
                                                                    android.widget.EditText etP5 = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_p5);
                                                                    if (etP5 != null) {
                                                                        id = R.id.et_p7;
                                                                        android.widget.EditText etP7 = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_p7);
                                                                        if (etP7 != null) {
                                                                            id = R.id.et_place_of_birth;
                                                                            android.widget.EditText etPlaceOfBirth = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_place_of_birth);
                                                                            if (etPlaceOfBirth != null) {
                                                                                id = R.id.et_recipient;
                                                                                android.widget.EditText etRecipient = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_recipient);
                                                                                if (etRecipient != null) {
                                                                                    id = R.id.et_status;
                                                                                    android.widget.EditText etStatus = (android.widget.EditText) ViewFinder.findChildViewById(root, R.id.et_status);
                                                                                    if (etStatus != null) {
                                                                                        // The three ad frames are required like the input
                                                                                        // fields, so the ad code in onCreate can use them
                                                                                        // without null checks.
                                                                                        id = R.id.flAdView;
                                                                                        FrameLayout flAdview = (FrameLayout) ViewFinder.findChildViewById(root, R.id.flAdView);
                                                                                        if (flAdview != null) {
                                                                                            id = R.id.flAdView2;
                                                                                            FrameLayout flAdview2 = (FrameLayout) ViewFinder.findChildViewById(root, R.id.flAdView2);
                                                                                            if (flAdview2 != null) {
                                                                                            id = R.id.flAdView_b;
                                                                                            FrameLayout flAdviewB = (FrameLayout) ViewFinder.findChildViewById(root, R.id.flAdView_b);
                                                                                            if (flAdviewB != null) {
                                                                                                id = R.id.iv_calendar_date;
                                                                                                ImageView ivCalendarDate = (ImageView) ViewFinder.findChildViewById(root, R.id.iv_calendar_date);
                                                                                                if (ivCalendarDate != null) {
                                                                                                    id = R.id.iv_calendar_date_of_birth;
                                                                                                    ImageView ivCalendarDateOfBirth = (ImageView) ViewFinder.findChildViewById(root, R.id.iv_calendar_date_of_birth);
                                                                                                    if (ivCalendarDateOfBirth != null) {
                                                                                                        id = R.id.ll_item_appendix;
                                                                                                        // The appendix container and its description text
                                                                                                        // are the two views addAppendixItem receives from
                                                                                                        // onCreate.
                                                                                                        LinearLayout llAppendix = (LinearLayout) ViewFinder.findChildViewById(root, R.id.ll_item_appendix);
                                                                                                        if (llAppendix != null) {
                                                                                                            id = R.id.tv_description_appendix;
                                                                                                            TextView tvDescAppendix = (TextView) ViewFinder.findChildViewById(root, R.id.tv_description_appendix);
                                                                                                            if (tvDescAppendix != null) {
                                                                                                                id = R.id.tv_title_header;
                                                                                                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(root, R.id.tv_title_header);
                                                                                                                if (tvTitle != null) {
                                                                                                                    // Arguments must follow BidanLetterBinding's
                                                                                                                    // constructor order; the root is cast to
                                                                                                                    // NestedScrollView, so the layout's top-level view
                                                                                                                    // must be one.
                                                                                                                    return new BidanLetterBinding((NestedScrollView)root, btnAddItemAppendix, btnMinItemAppendix, btnPrint, cbSignature, etAddress, etContact, etDate, etDateOfBirth, etLastGraduation, etLocation, etName, etP1, etP2, etP3, etP5, etP7, etPlaceOfBirth, etRecipient, etStatus, flAdview, flAdview2, flAdviewB, ivCalendarDate, ivCalendarDateOfBirth, llAppendix, tvDescAppendix, tvTitle);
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

            // Reached only when a lookup returned null. For example, if et_contact is absent, id
            // was last set to R.id.et_contact, and getResourceName turns it into the full
            // package:type/name string for the message.
            String resName = root.getResources().getResourceName(id);
            // Throwing here makes any layout mismatch fail at the first binding access instead of
            // later with a null view inside a listener.
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }
}
