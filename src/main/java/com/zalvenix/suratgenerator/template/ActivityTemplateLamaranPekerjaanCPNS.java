/*
 * Builds and runs an Android form screen: it inflates a layout, binds its views into a
 * CpnsLetterBinding, and wires those views to appendix rows, ads, click handlers, text areas and
 * date pickers. The binding comes from bindingLazy, whose factory BindingFactory inflates the
 * layout and looks up each required view by id, throwing if any is absent. onCreate first calls
 * getBinding through setContentView, and every later step reads views from that binding.
 * addAppendixItem appends one inflated single-field card to a LinearLayout and shows the
 * description next to it.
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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import androidx.appcompat.app.ActionBar;

import databinding.GenderOptionBinding;

import core.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.letter2.TemplateClickHandler;
import app.letter2.TemplateClickListener;
import app.letter2.TemplateClickRouter;
import app.letter2.TemplateVisibilityClickHandler;
import app.letter2.FormItemClickListener;

import viewutil.ViewFinder;

import databinding.CpnsLetterBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import util.EditTextUtils;

import com.google.android.gms.ads.AdSize;

/**
 * Activity for one letter template; ad loading, the ad id store, the signature flag store and
 * interstitialAd are reached without qualification, so they come from BaseActivity or its
 * ancestors.
 */
public final class ActivityTemplateLamaranPekerjaanCPNS extends BaseActivity {
    /**
     * Holds the binding factory; getBinding casts the value it yields to CpnsLetterBinding, so
     * BindingFactory.invoke must return that type or each getBinding call fails with
     * ClassCastException.
     */
    public final Lazy bindingLazy = new Lazy<>(new BindingFactory());

    @Override
    public final void onCreate(Bundle bundle) {
        // Android requires super.onCreate to run before other setup, otherwise the framework
        // throws SuperNotCalledException.
        super.onCreate(bundle);
        // This first getBinding call runs the factory, and its root, the inflated
        // NestedScrollView, becomes the content view; every view used below belongs to this tree.
        setContentView(getBinding().root);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so hide is only
        // called when one exists.
        if (actionBar != null) {
            actionBar.hide();
        }
        // The Intrinsics checks throw a NullPointerException carrying the given text if a value is
        // null; the binding's views were null-checked when built, so they are expected to pass.
        LinearLayout linearLayout = getBinding().llItemAppendix;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llItemAppendix");
        TextView textView = getBinding().tvDescriptionAppendix;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDescriptionAppendix");
        // One appendix row is added at startup, so the list starts with a single field and its
        // description already visible.
        addAppendixItem(linearLayout, textView);
        // Both ad ids are looked up by fixed keys; the banner id is reused for every banner slot
        // below.
        String bannerAdId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");
        // Ads are initialised before any banner or interstitial request is made.
        initMobileAds();
        AdSize largeBanner = AdSize.LARGE_BANNER;
        Intrinsics.checkNotNullExpressionValue(largeBanner, "LARGE_BANNER");
        // The large banner always goes into flAdView2, whatever the signature flag says.
        loadBannerAd(this, largeBanner, bannerAdId, getBinding().flAdView2);
        // The medium rectangle goes either to the alternate slot (hiding the default one) or to the default slot
        if (getSignatureFlagStore().isSignatureSaved()) {
            AdSize mediumRectangle = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue(mediumRectangle, "MEDIUM_RECTANGLE");
            // Same banner id as the large banner, but in medium-rectangle size and placed in the
            // alternate flAdViewB slot.
            loadBannerAd(this, mediumRectangle, bannerAdId, getBinding().flAdViewB);
            // With GONE the default slot also gives up its layout space rather than leaving a blank
            // gap.
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            AdSize mediumRectangle2 = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue(mediumRectangle2, "MEDIUM_RECTANGLE");
            // Without a saved signature, flAdView stays visible and receives the medium rectangle,
            // while flAdViewB is given no ad here.
            loadBannerAd(this, mediumRectangle2, bannerAdId, getBinding().flAdView);
        }
        // The interstitial is requested only when the inherited field is null, so an ad already
        // held is not replaced by a new load.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialAdId);
        }
        // Short alias so the listener wiring below reads every view from the same binding
        // instance.
        CpnsLetterBinding binding = getBinding();
        // Each handler receives this activity, the binding and a trailing int that is passed on
        // unchanged; the add and remove buttons both get 3.
        binding.btnAddItemAppendix.setOnClickListener(new TemplateVisibilityClickHandler(this, binding, 3));
        binding.btnMinItemAppendix.setOnClickListener(new TemplateClickListener(this, binding, 3));
        // The print button and both gender cards get the value 4 instead.
        binding.btnPrint.setOnClickListener(new FormItemClickListener(this, binding, 4));
        // The gender-card handlers take the binding first and the activity second, which is the
        // reverse of the order used for the three buttons above.
        binding.genderOption.cardFirst.setOnClickListener(new TemplateClickRouter(binding, this, 4));
        binding.genderOption.cardSecond.setOnClickListener(new TemplateClickHandler(binding, this, 4));
        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        // The four paragraph fields and the address field below all get the same text-area setup.
        EditTextUtils.setupTextArea(etP1);
        EditText etP5 = binding.etP5;
        Intrinsics.checkNotNullExpressionValue(etP5, "etP5");
        EditTextUtils.setupTextArea(etP5);
        EditText etP6 = binding.etP6;
        Intrinsics.checkNotNullExpressionValue(etP6, "etP6");
        EditTextUtils.setupTextArea(etP6);
        EditText etP8 = binding.etP8;
        Intrinsics.checkNotNullExpressionValue(etP8, "etP8");
        EditTextUtils.setupTextArea(etP8);
        ImageView ivCalendarDateOfBirth = binding.ivCalendarDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(ivCalendarDateOfBirth, "ivCalendarDateOfBirth");
        // The fragment manager is fetched once for each date picker; both picker calls use the
        // activity's support fragment manager.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        EditText etDateOfBirth = binding.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(etDateOfBirth, "etDateOfBirth");
        // Connects the calendar icon to the date-of-birth field; the trailing false is passed the
        // same way to both pickers.
        EditTextUtils.setupDatePicker(ivCalendarDateOfBirth, supportFragmentManager, etDateOfBirth, false);
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        EditTextUtils.setupTextArea(etAddress);
        ImageView ivCalendarDate = binding.ivCalendarDate;
        Intrinsics.checkNotNullExpressionValue(ivCalendarDate, "ivCalendarDate");
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        // Second picker, for the letter date, set up in the same way as the date-of-birth picker.
        EditTextUtils.setupDatePicker(ivCalendarDate, supportFragmentManager2, etDate, false);
    }

    /**
     * Appends a new single-field card as the last child: with 2 rows present, getChildCount is 2,
     * so the card goes to index 2. The card is inflated with a null parent, so its root's XML
     * layout params are not applied, and addView gives it the LinearLayout's default params. The
     * description is set visible on every call, and nothing in this method hides it again.
     */
    public final void addAppendixItem(LinearLayout llItemAppendix, TextView tvDescriptionAppendix) {
        llItemAppendix.addView(LayoutInflater.from(this).inflate(R.layout.card_single_field_layout, (ViewGroup) null), llItemAppendix.getChildCount());
        tvDescriptionAppendix.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the value held by bindingLazy, cast to CpnsLetterBinding; onCreate calls this many
     * times, and every call goes through the Lazy.
     */
    public final CpnsLetterBinding getBinding() {
        return (CpnsLetterBinding) this.bindingLazy.getValue();
    }

    // Inflates the layout and binds its views; a missing required view raises an exception naming its id
    private final class BindingFactory extends Lambda implements Function0 {
        /**
         * Arity 0 matches Function0, whose invoke takes no arguments.
         */
        BindingFactory() {
            super(0);
        }

        /**
         * Inflates the activity layout and fills a CpnsLetterBinding, failing with the first
         * missing view's name.
         */
        @Override
        public final Object invoke() {
            // Inflated with a null parent and attachToRoot false; the returned root is the view
            // that is later cast and set as the content view.
            View inflate = ActivityTemplateLamaranPekerjaanCPNS.this.getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan_cpns, (ViewGroup) null, false);
            // Lookups are nested in a fixed order, and each one proceeds only if the previous view
            // was found; this order decides which id the exception reports when several views are
            // missing.
            int id = R.id.btn_add_item_appendix;
            Button btnAddItemAppendix = (Button) ViewFinder.findChildViewById(inflate, id);
            if (btnAddItemAppendix != null) {
                id = R.id.btn_min_item_appendix;
                Button btnMinItemAppendix = (Button) ViewFinder.findChildViewById(inflate, id);
                if (btnMinItemAppendix != null) {
                    id = R.id.btn_print;
                    Button btnPrint = (Button) ViewFinder.findChildViewById(inflate, id);
                    if (btnPrint != null) {
                        id = R.id.cb_signature;
                        CheckBox cbSignature = (CheckBox) ViewFinder.findChildViewById(inflate, id);
                        if (cbSignature != null) {
                            id = R.id.et_address;
                            EditText etAddress = (EditText) ViewFinder.findChildViewById(inflate, id);
                            if (etAddress != null) {
                                id = R.id.et_date;
                                EditText etDate = (EditText) ViewFinder.findChildViewById(inflate, id);
                                if (etDate != null) {
                                    id = R.id.et_date_of_birth;
                                    EditText etDateOfBirth = (EditText) ViewFinder.findChildViewById(inflate, id);
                                    if (etDateOfBirth != null) {
                                        id = R.id.et_divisi_location;
                                        EditText etDivisiLocation = (EditText) ViewFinder.findChildViewById(inflate, id);
                                        if (etDivisiLocation != null) {
                                            id = R.id.et_gender;
                                            EditText etGender = (EditText) ViewFinder.findChildViewById(inflate, id);
                                            if (etGender != null) {
                                                id = R.id.et_kind_of_position;
                                                EditText etKindOfPosition = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                if (etKindOfPosition != null) {
                                                    id = R.id.et_last_graduation;
                                                    EditText etLastGraduation = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                    if (etLastGraduation != null) {
                                                        id = R.id.et_location;
                                                        EditText etLocation = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                        if (etLocation != null) {
                                                            id = R.id.et_name;
                                                            EditText etName = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                            if (etName != null) {
                                                                id = R.id.et_name_of_kind;
                                                                EditText etNameOfKind = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                                if (etNameOfKind != null) {
                                                                    id = R.id.et_p1;
                                                                    EditText etP1 = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                                    if (etP1 != null) {
                                                                        id = R.id.et_p5;
                                                                        EditText etP5 = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                                        if (etP5 != null) {
                                                                            id = R.id.et_p6;
                                                                            EditText etP6 = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                                            if (etP6 != null) {
                                                                                id = R.id.et_p8;
                                                                                EditText etP8 = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                                                if (etP8 != null) {
                                                                                    id = R.id.et_place_of_birth;
                                                                                    EditText etPlaceOfBirth = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                                                    if (etPlaceOfBirth != null) {
                                                                                        id = R.id.et_recipient;
                                                                                        EditText etRecipient = (EditText) ViewFinder.findChildViewById(inflate, id);
                                                                                        if (etRecipient != null) {
                                                                                            id = R.id.flAdView;
                                                                                            FrameLayout flAdView = (FrameLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                            if (flAdView != null) {
                                                                                                id = R.id.flAdView2;
                                                                                                FrameLayout flAdView2 = (FrameLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                                if (flAdView2 != null) {
                                                                                                    id = R.id.flAdView_b;
                                                                                                    FrameLayout flAdViewB = (FrameLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                                    if (flAdViewB != null) {
                                                                                                        id = R.id.gender_option;
                                                                                                        // gender_option is looked up as a plain View and
                                                                                                        // then wrapped by GenderOptionBinding.bind, which
                                                                                                        // makes the included cards reachable as
                                                                                                        // binding.genderOption.cardFirst and cardSecond.
                                                                                                        View genderOptionView = ViewFinder.findChildViewById(inflate, id);
                                                                                                        if (genderOptionView != null) {
                                                                                                            GenderOptionBinding genderOptionBinding = GenderOptionBinding.bind(genderOptionView);
                                                                                                            id = R.id.iv_calendar_date;
                                                                                                            ImageView ivCalendarDate = (ImageView) ViewFinder.findChildViewById(inflate, id);
                                                                                                            if (ivCalendarDate != null) {
                                                                                                                id = R.id.iv_calendar_date_of_birth;
                                                                                                                ImageView ivCalendarDateOfBirth = (ImageView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                if (ivCalendarDateOfBirth != null) {
                                                                                                                    id = R.id.ll_item_appendix;
                                                                                                                    LinearLayout llItemAppendix = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                                                    if (llItemAppendix != null) {
                                                                                                                        id = R.id.tv_description_appendix;
                                                                                                                        TextView tvDescriptionAppendix = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                        if (tvDescriptionAppendix != null) {
                                                                                                                            id = R.id.tv_title_header;
                                                                                                                            TextView tvTitleHeader = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                            if (tvTitleHeader != null) {
                                                                                                                                // The layout root must be a NestedScrollView; any
                                                                                                                                // other root type makes this cast throw
                                                                                                                                // ClassCastException after all the id lookups have
                                                                                                                                // succeeded.
                                                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                                                                                // Arguments are passed by position, so their order
                                                                                                                                // must match the CpnsLetterBinding constructor's
                                                                                                                                // parameters; swapping two views of the same type
                                                                                                                                // would still compile but bind the wrong fields.
                                                                                                                                return new CpnsLetterBinding(nestedScrollView, btnAddItemAppendix, btnMinItemAppendix, btnPrint, cbSignature, etAddress, etDate, etDateOfBirth, etDivisiLocation, etGender, etKindOfPosition, etLastGraduation, etLocation, etName, etNameOfKind, etP1, etP5, etP6, etP8, etPlaceOfBirth, etRecipient, flAdView, flAdView2, flAdViewB, genderOptionBinding, ivCalendarDate, ivCalendarDateOfBirth, llItemAppendix, tvDescriptionAppendix, tvTitleHeader);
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
            // Each step sets id before its lookup and a complete match returns above, so id holds
            // the id of the first view not found, in lookup order.
            String resourceName = inflate.getResources().getResourceName(id);
            // getResourceName returns a name of the form package:type/entry, so a layout without
            // et_p5 yields a message ending in id/et_p5.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
