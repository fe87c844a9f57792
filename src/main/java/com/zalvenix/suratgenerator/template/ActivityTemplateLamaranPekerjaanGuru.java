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

import androidx.cardview.widget.CardView;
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
 * Form for building a job application letter. Views come from one lazily built binding, and the
 * appendix list starts with one field card.
 */
public final class ActivityTemplateLamaranPekerjaanGuru extends BaseActivity {

    /**
     * Public constant; this class never reads it.
     */
    public static final int DEFAULT_INDEX = 0;

    /** Read by a listener of this screen. */
    public static final int POSITION = 0;

    /**
     * Holds the inflater above; read it through getBinding so the cast stays in one place.
     */
    public final Lazy binding;

    public ActivityTemplateLamaranPekerjaanGuru() {
        // Inflates the layout and binds every required view, failing on the first missing one
        Function0 bindingInflater = new Function0() {
            @Override
            public final Object invoke() {
                // Inflated with no parent and without attaching; onCreate attaches the root later
                // through setContentView, which is where it gets its parent.
                View inflate = getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan_guru, null, false);
                // Each id is stored in i just before its lookup so the failure message can name
                // whichever view was missing; keep the assignment and the lookup paired when
                // adding or reordering views.
                int i = R.id.btn_add_item_appendix;
                Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.btn_add_item_appendix);
                if (button != null) {
                    i = R.id.btn_min_item_appendix;
                    Button button2 = (Button) ViewFinder.findChildViewById(inflate, R.id.btn_min_item_appendix);
                    if (button2 != null) {
                        i = R.id.btn_print;
                        Button button3 = (Button) ViewFinder.findChildViewById(inflate, R.id.btn_print);
                        if (button3 != null) {
                            i = R.id.cb_signature;
                            CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(inflate, R.id.cb_signature);
                            if (checkBox != null) {
                                i = R.id.et_address;
                                EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_address);
                                if (editText != null) {
                                    i = R.id.et_contact;
                                    EditText editText2 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_contact);
                                    if (editText2 != null) {
                                        i = R.id.et_date;
                                        EditText editText3 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_date);
                                        if (editText3 != null) {
                                            i = R.id.et_date_of_birth;
                                            EditText editText4 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_date_of_birth);
                                            if (editText4 != null) {
                                                i = R.id.et_gender;
                                                EditText editText5 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_gender);
                                                if (editText5 != null) {
                                                    i = R.id.et_last_graduation;
                                                    EditText editText6 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_last_graduation);
                                                    if (editText6 != null) {
                                                        i = R.id.et_location;
                                                        EditText editText7 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_location);
                                                        if (editText7 != null) {
                                                            i = R.id.et_name;
                                                            EditText editText8 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_name);
                                                            if (editText8 != null) {
                                                                i = R.id.et_p1;
                                                                EditText editText9 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p1);
                                                                if (editText9 != null) {
                                                                    i = R.id.et_p2;
                                                                    EditText editText10 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p2);
                                                                    if (editText10 != null) {
                                                                        i = R.id.et_p3;
                                                                        EditText editText11 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p3);
                                                                        if (editText11 != null) {
                                                                            i = R.id.et_p5;
                                                                            EditText editText12 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p5);
                                                                            if (editText12 != null) {
                                                                                i = R.id.et_p7;
                                                                                EditText editText13 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_p7);
                                                                                if (editText13 != null) {
                                                                                    i = R.id.et_place_of_birth;
                                                                                    EditText editText14 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_place_of_birth);
                                                                                    if (editText14 != null) {
                                                                                        i = R.id.et_recipient;
                                                                                        EditText editText15 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_recipient);
                                                                                        if (editText15 != null) {
                                                                                            i = R.id.et_religion;
                                                                                            EditText editText16 = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_religion);
                                                                                            if (editText16 != null) {
                                                                                                i = R.id.flAdView;
                                                                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAdView);
                                                                                                if (frameLayout != null) {
                                                                                                    i = R.id.flAdView2;
                                                                                                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAdView2);
                                                                                                    if (frameLayout2 != null) {
                                                                                                        i = R.id.flAdView_b;
                                                                                                        FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAdView_b);
                                                                                                        if (frameLayout3 != null) {
                                                                                                            i = R.id.gender_option;
                                                                                                            View genderOptionView = ViewFinder.findChildViewById(inflate, R.id.gender_option);
                                                                                                            if (genderOptionView != null) {
                                                                                                                // The gender option is an included layout, so it is
                                                                                                                // wrapped in its own binding instead of being passed
                                                                                                                // on as a plain view.
                                                                                                                GenderOptionBinding bind = GenderOptionBinding.bind(genderOptionView);
                                                                                                                i = R.id.iv_calendar_date;
                                                                                                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_calendar_date);
                                                                                                                if (imageView != null) {
                                                                                                                    i = R.id.iv_calendar_date_of_birth;
                                                                                                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_calendar_date_of_birth);
                                                                                                                    if (imageView2 != null) {
                                                                                                                        i = R.id.ll_item_appendix;
                                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ll_item_appendix);
                                                                                                                        if (linearLayout != null) {
                                                                                                                            i = R.id.tv_description_appendix;
                                                                                                                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_description_appendix);
                                                                                                                            if (textView != null) {
                                                                                                                                i = R.id.tv_title_header;
                                                                                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title_header);
                                                                                                                                if (textView2 != null) {
                                                                                                                                    // The root is cast to NestedScrollView, so the
                                                                                                                                    // layout's top element must stay that type or this
                                                                                                                                    // line throws ClassCastException. Arguments are
                                                                                                                                    // positional and must match the constructor order,
                                                                                                                                    // not the lookup order.
                                                                                                                                    return new LamaranGuruBinding((NestedScrollView) inflate, button, button2, button3, checkBox, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, editText16, frameLayout, frameLayout2, frameLayout3, bind, imageView, imageView2, linearLayout, textView, textView2);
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
                // Reached only when some lookup above returned null; i still holds the id of that
                // first missing view, so the message names it and stops checking the rest.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        };
        // Lazy runs the inflater on first access and hands back the same binding after that, so
        // every getBinding call sees the same views.
        this.binding = new Lazy(bindingInflater);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // First access to the binding, so inflation happens here, after super.onCreate has set up
        // the window.
        setContentView(getBinding().root);
        ActionBar actionBarCompatU = getSupportActionBar();
        if (actionBarCompatU != null) {
            actionBarCompatU.hide();
        }
        // Adds the first appendix field, so the list is never empty when the form opens.
        LinearLayout linearLayout = getBinding().llItemAppendix;
        Intrinsics.checkNotNull(linearLayout, "binding.llItemAppendix");
        TextView textView = getBinding().tvDescriptionAppendix;
        Intrinsics.checkNotNull(textView, "binding.tvDescriptionAppendix");
        addFieldCard(linearLayout, textView);
        // The same banner id is used for every banner slot below; only the size and the container
        // change.
        String bannerUnitId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String unitId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");
        // Runs before any loadBannerAd call so the ad SDK is set up before the first request.
        initMobileAds();
        FrameLayout adContainer = getBinding().flAdView2;
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerUnitId, adContainer);
        // Only one medium rectangle is shown. When the store flag is set it goes to flAdViewB and
        // flAdView is hidden; otherwise it goes to flAdView. The large banner in flAdView2 loads
        // in both cases.
        if (getSignatureFlagStore().isSignatureSaved()) {
            FrameLayout adContainer2 = getBinding().flAdViewB;
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerUnitId, adContainer2);
            // 8 is View.GONE, so the hidden slot takes up no layout space.
            getBinding().flAdView.setVisibility(8);
        } else {
            FrameLayout adContainer3 = getBinding().flAdView;
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerUnitId, adContainer3);
        }
        // Skips reloading when an interstitial is already held, so recreating the activity does
        // not fire a second request.
        if (interstitialAd == null) {
            loadInterstitialAd(unitId);
        }
        ActivityTemplateLamaranPekerjaanGuru activityTemplateLamaranPekerjaanGuruV = this;
        LamaranGuruBinding binding = activityTemplateLamaranPekerjaanGuruV.getBinding();
        // The last argument selects a behaviour inside the shared handler class; these handlers
        // take the binding so they can reach the form's views.
        binding.btnAddItemAppendix.setOnClickListener(new ClickHandler(activityTemplateLamaranPekerjaanGuruV, binding, 4));
        binding.btnMinItemAppendix.setOnClickListener(new TemplateClickHandler4(activityTemplateLamaranPekerjaanGuruV, binding, 4));
        binding.btnPrint.setOnClickListener(new TemplateClickHandler2(activityTemplateLamaranPekerjaanGuruV, binding, 4));
        ((CardView) binding.genderOption.firstCard).setOnClickListener(new TemplateCheckClickHandler(binding, activityTemplateLamaranPekerjaanGuruV, 4));
        ((CardView) binding.genderOption.secondCard).setOnClickListener(new LetterClickListener(binding, activityTemplateLamaranPekerjaanGuruV, 5));
        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNull(etP1, "etP1");
        EditTextUtils.prepareTextField(etP1);
        EditText etP2 = binding.etP2;
        Intrinsics.checkNotNull(etP2, "etP2");
        EditTextUtils.prepareTextField(etP2);
        EditText etP3 = binding.etP3;
        Intrinsics.checkNotNull(etP3, "etP3");
        EditTextUtils.prepareTextField(etP3);
        ImageView ivCalendarDateOfBirth = binding.ivCalendarDateOfBirth;
        Intrinsics.checkNotNull(ivCalendarDateOfBirth, "ivCalendarDateOfBirth");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNull(supportFragmentManager, "supportFragmentManager");
        EditText etDateOfBirth = binding.etDateOfBirth;
        Intrinsics.checkNotNull(etDateOfBirth, "etDateOfBirth");
        // The calendar icon opens a picker that writes into the date-of-birth field; the picker is
        // hosted by this activity's fragment manager.
        EditTextUtils.attachDatePicker(ivCalendarDateOfBirth, supportFragmentManager, etDateOfBirth, false);
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNull(etAddress, "etAddress");
        EditTextUtils.prepareTextField(etAddress);
        EditText etP5 = binding.etP5;
        Intrinsics.checkNotNull(etP5, "etP5");
        EditTextUtils.prepareTextField(etP5);
        EditText etP7 = binding.etP7;
        Intrinsics.checkNotNull(etP7, "etP7");
        EditTextUtils.prepareTextField(etP7);
        ImageView ivCalendarDate = binding.ivCalendarDate;
        Intrinsics.checkNotNull(ivCalendarDate, "ivCalendarDate");
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Intrinsics.checkNotNull(supportFragmentManager2, "supportFragmentManager");
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNull(etDate, "etDate");
        // Same wiring for the letter date. Both pickers pass false, so they behave alike.
        EditTextUtils.attachDatePicker(ivCalendarDate, supportFragmentManager2, etDate, false);
    }

    /**
     * Appends one blank field card at the end of the container and makes sure the appendix
     * description is shown. Calling it again adds another card each time; nothing here caps the
     * count.
     */
    public final void addFieldCard(LinearLayout container, TextView description) {
        // Inflated with no parent, so layout params on the card's root come from
        // container.addView, not from the XML.
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.card_single_field_layout, null);
        container.addView(viewInflate, container.getChildCount());
        // 0 is View.VISIBLE.
        description.setVisibility(0);
    }

    /**
     * The first call inflates the layout and throws NullPointerException if any required view is
     * missing.
     */
    public final LamaranGuruBinding getBinding() {
        return (LamaranGuruBinding) this.binding.getValue();
    }
}
