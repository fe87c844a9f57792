/*
 * Builds a letter-input form screen with fields for personal details (name, place and date of
 * birth, gender, religion, address, contact, last graduation), recipient, location, date, several
 * text paragraphs, a list of appendix cards, a signature checkbox and a print button. The
 * constructor wraps the inflate-and-bind step in a Lazy, and getBinding is the single way the rest
 * of the class reaches those views. onCreate then sets the bound root as content, hides the action
 * bar, seeds the appendix list through addFieldCard, loads banner and interstitial ads, attaches
 * click handlers, and configures text areas and date pickers. Views must come from getBinding
 * after setContentView, because every later step reads the bound fields.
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

import app.letter.LetterClickListener;

import app.letter2.ClickHandler;
import app.letter2.TemplateCheckClickHandler;
import app.letter2.TemplateClickHandler2;
import app.letter2.TemplateClickHandler4;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import androidx.appcompat.app.ActionBar;

import databinding.GenderOptionBinding;

import core.Lazy;

import kotlin.jvm.internal.Intrinsics;

import databinding.LamaranGuruBinding;

import kotlin.jvm.functions.Function0;

import util.EditTextUtils;

import viewutil.ViewFinder;

import com.google.android.gms.ads.AdSize;

/**
 * Screen class built on BaseActivity, whose ad helpers, ad id store, signature flag store and
 * interstitialAd field are used in onCreate.
 */
public final class ActivityTemplateLamaranPekerjaanGuru extends BaseActivity {

    /**
     * Holds the deferred binding builder; read only through getBinding, which casts its value to
     * LamaranGuruBinding.
     */
    public final Lazy binding;

    /**
     * Only creates the inflater function here. Because invoke() calls getLayoutInflater, whatever
     * runs it must do so once the activity has a context, as the getBinding calls in onCreate do.
     */
    public ActivityTemplateLamaranPekerjaanGuru() {
        // Inflates the layout and binds every required view, failing on the first missing one
        Function0 bindingInflater = new Function0() {
            @Override
            public final Object invoke() {
                // Inflated with no parent and attachToRoot false, so the root gets no parent
                // layout params here. It is handed to setContentView later, and at the end it is
                // cast to NestedScrollView, so the layout's root must be that type or a
                // ClassCastException is thrown.
                View inflate = getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan_guru, null, false);
                // Each id is stored in id just before its lookup so the failure message can name
                // whichever view was missing; keep the assignment and the lookup paired when
                // adding or reordering views.
                int id = R.id.btn_add_item_appendix;
                // findChildViewById is treated as returning null for an absent id, which the
                // if-check turns into the error below. A view present with the wrong type fails at
                // this cast with ClassCastException instead of the missing-view message.
                Button btnAddItemAppendix = (Button) ViewFinder.findChildViewById(inflate, R.id.btn_add_item_appendix);
                if (btnAddItemAppendix != null) {
                    id = R.id.btn_min_item_appendix;
                    Button btnMinItemAppendix = (Button) ViewFinder.findChildViewById(inflate, R.id.btn_min_item_appendix);
                    if (btnMinItemAppendix != null) {
                        id = R.id.btn_print;
                        Button btnPrint = (Button) ViewFinder.findChildViewById(inflate, R.id.btn_print);
                        if (btnPrint != null) {
                            id = R.id.cb_signature;
                            CheckBox cbSignature = (CheckBox) ViewFinder.findChildViewById(inflate, R.id.cb_signature);
                            if (cbSignature != null) {
                                id = R.id.et_address;
                                EditText etAddress = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_address);
                                if (etAddress != null) {
                                    id = R.id.et_contact;
                                    EditText etContact = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_contact);
                                    if (etContact != null) {
                                        id = R.id.et_date;
                                        EditText etDate = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_date);
                                        if (etDate != null) {
                                            id = R.id.et_date_of_birth;
                                            EditText etDateOfBirth = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_date_of_birth);
                                            if (etDateOfBirth != null) {
                                                id = R.id.et_gender;
                                                EditText etGender = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_gender);
                                                if (etGender != null) {
                                                    id = R.id.et_last_graduation;
                                                    EditText etLastGraduation = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_last_graduation);
                                                    if (etLastGraduation != null) {
                                                        id = R.id.et_location;
                                                        EditText etLocation = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_location);
                                                        if (etLocation != null) {
                                                            id = R.id.et_name;
                                                            EditText etName = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_name);
                                                            if (etName != null) {
                                                                id = R.id.et_p1;
                                                                EditText etP1 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p1);
                                                                if (etP1 != null) {
                                                                    id = R.id.et_p2;
                                                                    EditText etP2 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p2);
                                                                    if (etP2 != null) {
                                                                        id = R.id.et_p3;
                                                                        EditText etP3 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p3);
                                                                        if (etP3 != null) {
                                                                            id = R.id.et_p5;
                                                                            EditText etP5 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p5);
                                                                            if (etP5 != null) {
                                                                                id = R.id.et_p7;
                                                                                EditText etP7 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p7);
                                                                                if (etP7 != null) {
                                                                                    id = R.id.et_place_of_birth;
                                                                                    EditText etPlaceOfBirth = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_place_of_birth);
                                                                                    if (etPlaceOfBirth != null) {
                                                                                        id = R.id.et_recipient;
                                                                                        EditText etRecipient = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_recipient);
                                                                                        if (etRecipient != null) {
                                                                                            id = R.id.et_religion;
                                                                                            EditText etReligion = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_religion);
                                                                                            if (etReligion != null) {
                                                                                                id = R.id.flAdView;
                                                                                                FrameLayout flAdView = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAdView);
                                                                                                if (flAdView != null) {
                                                                                                    id = R.id.flAdView2;
                                                                                                    FrameLayout flAdView2 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAdView2);
                                                                                                    if (flAdView2 != null) {
                                                                                                        id = R.id.flAdView_b;
                                                                                                        FrameLayout flAdViewB = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAdView_b);
                                                                                                        if (flAdViewB != null) {
                                                                                                            id = R.id.gender_option;
                                                                                                            // Fetched as a plain View because it is the root of
                                                                                                            // an included layout. GenderOptionBinding.bind wraps
                                                                                                            // it so that onCreate can reach its cardFirst and
                                                                                                            // cardSecond children.
                                                                                                            View genderOptionView = ViewFinder.findChildViewById(inflate, R.id.gender_option);
                                                                                                            if (genderOptionView != null) {
                                                                                                                GenderOptionBinding bind = GenderOptionBinding.bind(genderOptionView);
                                                                                                                id = R.id.iv_calendar_date;
                                                                                                                ImageView ivCalendarDate = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_calendar_date);
                                                                                                                if (ivCalendarDate != null) {
                                                                                                                    id = R.id.iv_calendar_date_of_birth;
                                                                                                                    ImageView ivCalendarDateOfBirth = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_calendar_date_of_birth);
                                                                                                                    if (ivCalendarDateOfBirth != null) {
                                                                                                                        id = R.id.ll_item_appendix;
                                                                                                                        LinearLayout llItemAppendix = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ll_item_appendix);
                                                                                                                        if (llItemAppendix != null) {
                                                                                                                            id = R.id.tv_description_appendix;
                                                                                                                            TextView tvDescriptionAppendix = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_description_appendix);
                                                                                                                            if (tvDescriptionAppendix != null) {
                                                                                                                                id = R.id.tv_title_header;
                                                                                                                                TextView tvTitleHeader = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title_header);
                                                                                                                                if (tvTitleHeader != null) {
                                                                                                                                    // Arguments must follow the LamaranGuruBinding
                                                                                                                                    // constructor order: root, then 29 views, 30 in all.
                                                                                                                                    // Example: if et_gender is absent from the layout,
                                                                                                                                    // id is left at R.id.et_gender, every later lookup
                                                                                                                                    // is skipped, and the throw below reports a name in
                                                                                                                                    // package:type/entry form such as
                                                                                                                                    // com.zalvenix.suratgenerator:id/et_gender.
                                                                                                                                    return new LamaranGuruBinding((NestedScrollView) inflate, btnAddItemAppendix, btnMinItemAppendix, btnPrint, cbSignature, etAddress, etContact, etDate, etDateOfBirth, etGender, etLastGraduation, etLocation, etName, etP1, etP2, etP3, etP5, etP7, etPlaceOfBirth, etRecipient, etReligion, flAdView, flAdView2, flAdViewB, bind, ivCalendarDate, ivCalendarDateOfBirth, llItemAppendix, tvDescriptionAppendix, tvTitleHeader);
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
                // Reached only when some lookup above returned null; id still holds the id of that
                // first missing view, so the message names it and stops checking the rest.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
        };
        // The Lazy owns the inflater. getBinding is the only reader of its value.
        this.binding = new Lazy(bindingInflater);
    }

    /**
     * Order matters here: super.onCreate first, then setContentView with the bound root, then ads
     * and listeners that all read views from that same binding.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Installs the inflated NestedScrollView as the screen's content, so the views used below
        // are the ones on screen.
        setContentView(getBinding().root);
        // getSupportActionBar is null when the theme provides no action bar, so it is hidden only
        // when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Intrinsics.checkNotNull throws a NullPointerException carrying the given text if the
        // field is null, so a broken binding fails here with a named field.
        LinearLayout linearLayout = getBinding().llItemAppendix;
        Intrinsics.checkNotNull(linearLayout, "binding.llItemAppendix");
        TextView textView = getBinding().tvDescriptionAppendix;
        Intrinsics.checkNotNull(textView, "binding.tvDescriptionAppendix");
        // Starts the appendix list with one card and reveals its description text before the user
        // taps the add button.
        addFieldCard(linearLayout, textView);
        // Both lookups use fixed keys on the ad id store. The single banner id is reused for all
        // three banner slots below.
        String bannerUnitId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String unitId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");
        // Ad initialisation is requested before any banner or interstitial load is started.
        initMobileAds();
        FrameLayout adContainer = getBinding().flAdView2;
        // The large banner always goes into flAdView2, whichever branch follows.
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerUnitId, adContainer);
        // Exactly one medium-rectangle banner loads. A saved signature sends it to flAdViewB and
        // removes flAdView from the layout. Otherwise it fills flAdView, and flAdViewB keeps the
        // visibility set by the layout.
        if (getSignatureFlagStore().isSignatureSaved()) {
            FrameLayout adContainer2 = getBinding().flAdViewB;
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerUnitId, adContainer2);
            // With GONE the hidden slot takes up no layout space.
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            // No signature is saved, so the medium rectangle takes the flAdView slot.
            FrameLayout adContainer3 = getBinding().flAdView;
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerUnitId, adContainer3);
        }
        // Only requests an interstitial when the inherited field is empty, so one already held is
        // kept rather than fetched again.
        if (interstitialAd == null) {
            loadInterstitialAd(unitId);
        }
        // Takes the binding once so every handler below receives the same activity and binding
        // pair.
        ActivityTemplateLamaranPekerjaanGuru activity = this;
        LamaranGuruBinding binding = activity.getBinding();
        // The trailing number is passed unchanged to each handler. Argument order differs between
        // classes: these first three take the activity before the binding.
        binding.btnAddItemAppendix.setOnClickListener(new ClickHandler(activity, binding, 4));
        binding.btnMinItemAppendix.setOnClickListener(new TemplateClickHandler4(activity, binding, 4));
        binding.btnPrint.setOnClickListener(new TemplateClickHandler2(activity, binding, 4));
        // The two gender cards get handlers that take the binding before the activity, the reverse
        // of the button handlers above. Each call must match its own class's constructor.
        binding.genderOption.cardFirst.setOnClickListener(new TemplateCheckClickHandler(binding, activity, 4));
        binding.genderOption.cardSecond.setOnClickListener(new LetterClickListener(binding, activity, 5));
        // Paragraph field one is configured as a text area, as are paragraphs two, three, five and
        // seven and the address field below.
        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNull(etP1, "etP1");
        EditTextUtils.setupTextArea(etP1);
        EditText etP2 = binding.etP2;
        Intrinsics.checkNotNull(etP2, "etP2");
        EditTextUtils.setupTextArea(etP2);
        EditText etP3 = binding.etP3;
        Intrinsics.checkNotNull(etP3, "etP3");
        EditTextUtils.setupTextArea(etP3);
        // The date-of-birth calendar icon is paired with its field and this activity's fragment
        // manager. The checks give a named error before setupDatePicker is called.
        ImageView ivCalendarDateOfBirth = binding.ivCalendarDateOfBirth;
        Intrinsics.checkNotNull(ivCalendarDateOfBirth, "ivCalendarDateOfBirth");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNull(supportFragmentManager, "supportFragmentManager");
        EditText etDateOfBirth = binding.etDateOfBirth;
        Intrinsics.checkNotNull(etDateOfBirth, "etDateOfBirth");
        // Passes the icon, the fragment manager, the field and the flag false unchanged. The
        // letter-date picker below is set up the same way.
        EditTextUtils.setupDatePicker(ivCalendarDateOfBirth, supportFragmentManager, etDateOfBirth, false);
        // The address field gets the same text-area setup as the paragraph fields, though it comes
        // later in the sequence.
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNull(etAddress, "etAddress");
        EditTextUtils.setupTextArea(etAddress);
        EditText etP5 = binding.etP5;
        Intrinsics.checkNotNull(etP5, "etP5");
        EditTextUtils.setupTextArea(etP5);
        EditText etP7 = binding.etP7;
        Intrinsics.checkNotNull(etP7, "etP7");
        EditTextUtils.setupTextArea(etP7);
        // Second date picker, for the letter date: the ivCalendarDate icon is paired with etDate,
        // using a freshly fetched fragment manager checked the same way.
        ImageView ivCalendarDate = binding.ivCalendarDate;
        Intrinsics.checkNotNull(ivCalendarDate, "ivCalendarDate");
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Intrinsics.checkNotNull(supportFragmentManager2, "supportFragmentManager");
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNull(etDate, "etDate");
        EditTextUtils.setupDatePicker(ivCalendarDate, supportFragmentManager2, etDate, false);
    }

    /**
     * Inflates one single-field card with no parent, so its root layout params from XML are not
     * applied. It is appended at index getChildCount, which is the end of the list: with two cards
     * present it goes in at index 2, becoming the third. The description is set visible on every
     * call, even if it already is.
     */
    public final void addFieldCard(LinearLayout container, TextView description) {
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.card_single_field_layout, null);
        container.addView(viewInflate, container.getChildCount());
        description.setVisibility(View.VISIBLE);
    }

    /**
     * Every view access in this class goes through here. The cast assumes the Lazy yields the
     * object built by the constructor's inflater.
     */
    public final LamaranGuruBinding getBinding() {
        return (LamaranGuruBinding) this.binding.getValue();
    }
}
