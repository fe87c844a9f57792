/*
 * Sets up a form screen from one layout: text fields, two date fields with calendar icons, a
 * signature checkbox, an appendix list, a print button and three ad slots. onCreate calls
 * getBinding, whose Lazy value comes from BindingInitializer; it inflates the layout and looks up
 * 29 views, or throws if any is absent. onCreate then attaches the root, hides the action bar and
 * adds one appendix card. It loads banner and interstitial ads using inherited helpers, configures
 * the text areas and date pickers, and hands the binding to three click handlers. The binding must
 * exist before setContentView, and each setup step reads its views through it.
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

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import databinding.ActivityTemplateLamaranPekerjaan2Binding;

import core.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.letter2.TemplateCheckClickHandler;
import app.letter2.TemplateClickHandler2;
import app.letter2.TemplateClickHandler4;

import util.EditTextUtils;

import viewutil.ViewFinder;

import com.google.android.gms.ads.AdSize;

/**
 * Reads every view through getBinding() rather than findViewById, and passes the binding object
 * from getBinding() to its click handlers, so those handlers reach the same fields this class
 * configures.
 */
public final class ActivityTemplateLamaranPekerjaan2 extends BaseActivity {
    /**
     * Lazy is built from a BindingInitializer instance; getBinding reads it with getValue and
     * casts the result, so this field is the only route to the binding.
     */
    public final Lazy binding = new Lazy<>(new BindingInitializer());

    // Inflates the layout and binds its views on first access.
    private final class BindingInitializer extends Lambda implements Function0 {
        BindingInitializer() {
            // The argument 0 is passed to the superclass constructor as is; its meaning lives in
            // Lambda: it is the function's arity.
            super(0);
        }

        @Override
        public final Object invoke() {
            // A null parent with attachToRoot false returns the root detached; onCreate attaches
            // it later through setContentView. The root is cast to NestedScrollView when the
            // binding is built, so the layout's top element must be of that type.
            View rootView = ActivityTemplateLamaranPekerjaan2.this.getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan2, null, false);
            // id always holds the id of the view being looked up, so when a lookup returns null the
            // exception at the end names exactly that id; keep each assignment just before its
            // lookup.
            int id = R.id.btn_add_item_appendix;
            // Each lookup searches under rootView, and the next one runs only inside the previous
            // non-null branch. The first missing view makes control fall out of every enclosing if
            // to the throw, skipping all later lookups.
            Button btnAddItemAppendix = (Button) ViewFinder.findChildViewById(rootView, R.id.btn_add_item_appendix);
            if (btnAddItemAppendix != null) {
                id = R.id.btn_min_item_appendix;
                Button btnMinItemAppendix = (Button) ViewFinder.findChildViewById(rootView, R.id.btn_min_item_appendix);
                if (btnMinItemAppendix != null) {
                    id = R.id.btn_print;
                    Button btnPrint = (Button) ViewFinder.findChildViewById(rootView, R.id.btn_print);
                    if (btnPrint != null) {
                        id = R.id.cb_signature;
                        // Each result is cast to the widget type the binding expects. A view that
                        // has the right id but a different class fails here with
                        // ClassCastException, not with the NullPointerException below.
                        CheckBox cbSignature = (CheckBox) ViewFinder.findChildViewById(rootView, R.id.cb_signature);
                        if (cbSignature != null) {
                            id = R.id.et_address;
                            EditText etAddress = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_address);
                            if (etAddress != null) {
                                id = R.id.et_contact;
                                EditText etContact = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_contact);
                                if (etContact != null) {
                                    id = R.id.et_date;
                                    EditText etDate = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_date);
                                    if (etDate != null) {
                                        id = R.id.et_date_of_birth;
                                        EditText etDateOfBirth = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_date_of_birth);
                                        if (etDateOfBirth != null) {
                                            id = R.id.et_last_graduation;
                                            EditText etLastGraduation = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_last_graduation);
                                            if (etLastGraduation != null) {
                                                id = R.id.et_location;
                                                EditText etLocation = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_location);
                                                if (etLocation != null) {
                                                    id = R.id.et_name;
                                                    EditText etName = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_name);
                                                    if (etName != null) {
                                                        id = R.id.et_p1;
                                                        // The et_p fields are looked up as p1, p2, p3, p5,
                                                        // p6, p8, p9. That is also their order among the
                                                        // binding constructor's arguments, so a new field
                                                        // must go into both places at the same position.
                                                        EditText etP1 = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_p1);
                                                        if (etP1 != null) {
                                                            id = R.id.et_p2;
                                                            EditText etP2 = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_p2);
                                                            if (etP2 != null) {
                                                                id = R.id.et_p3;
                                                                EditText etP3 = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_p3);
                                                                if (etP3 != null) {
                                                                    id = R.id.et_p5;
                                                                    EditText etP5 = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_p5);
                                                                    if (etP5 != null) {
                                                                        id = R.id.et_p6;
                                                                        EditText etP6 = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_p6);
                                                                        if (etP6 != null) {
                                                                            id = R.id.et_p8;
                                                                            EditText etP8 = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_p8);
                                                                            if (etP8 != null) {
                                                                                id = R.id.et_p9;
                                                                                EditText etP9 = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_p9);
                                                                                if (etP9 != null) {
                                                                                    id = R.id.et_place_of_birth;
                                                                                    EditText etPlaceOfBirth = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_place_of_birth);
                                                                                    if (etPlaceOfBirth != null) {
                                                                                        id = R.id.et_recipient;
                                                                                        EditText etRecipient = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_recipient);
                                                                                        if (etRecipient != null) {
                                                                                            id = R.id.et_status;
                                                                                            EditText etStatus = (EditText) ViewFinder.findChildViewById(rootView, R.id.et_status);
                                                                                            if (etStatus != null) {
                                                                                                id = R.id.flAdView;
                                                                                                // All three ad containers are required here, even
                                                                                                // though onCreate fills only two per run: flAdView2
                                                                                                // plus one of flAdView and flAdViewB. Removing any
                                                                                                // of the three from the layout makes binding fail.
                                                                                                FrameLayout flAdView = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.flAdView);
                                                                                                if (flAdView != null) {
                                                                                                    id = R.id.flAdView2;
                                                                                                    FrameLayout flAdView2 = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.flAdView2);
                                                                                                    if (flAdView2 != null) {
                                                                                                        id = R.id.flAdView_b;
                                                                                                        FrameLayout flAdViewB = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.flAdView_b);
                                                                                                        if (flAdViewB != null) {
                                                                                                            id = R.id.iv_calendar_date;
                                                                                                            ImageView ivCalendarDate = (ImageView) ViewFinder.findChildViewById(rootView, R.id.iv_calendar_date);
                                                                                                            if (ivCalendarDate != null) {
                                                                                                                id = R.id.iv_calendar_date_of_birth;
                                                                                                                ImageView ivCalendarDateOfBirth = (ImageView) ViewFinder.findChildViewById(rootView, R.id.iv_calendar_date_of_birth);
                                                                                                                if (ivCalendarDateOfBirth != null) {
                                                                                                                    id = R.id.ll_item_appendix;
                                                                                                                    LinearLayout llItemAppendix = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.ll_item_appendix);
                                                                                                                    if (llItemAppendix != null) {
                                                                                                                        id = R.id.tv_description_appendix;
                                                                                                                        TextView tvDescriptionAppendix = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_description_appendix);
                                                                                                                        if (tvDescriptionAppendix != null) {
                                                                                                                            id = R.id.tv_title_header;
                                                                                                                            TextView tvTitleHeader = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_title_header);
                                                                                                                            if (tvTitleHeader != null) {
                                                                                                                                // Reached only when all 29 lookups returned
                                                                                                                                // non-null. The root comes first, and the other 29
                                                                                                                                // arguments follow exactly the lookup order above.
                                                                                                                                return new ActivityTemplateLamaranPekerjaan2Binding((NestedScrollView) rootView, btnAddItemAppendix, btnMinItemAppendix, btnPrint, cbSignature, etAddress, etContact, etDate, etDateOfBirth, etLastGraduation, etLocation, etName, etP1, etP2, etP3, etP5, etP6, etP8, etP9, etPlaceOfBirth, etRecipient, etStatus, flAdView, flAdView2, flAdViewB, ivCalendarDate, ivCalendarDateOfBirth, llItemAppendix, tvDescriptionAppendix, tvTitleHeader);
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
            // Reached only when a lookup returned null. getResourceName turns the int held in id
            // into its full resource name; if et_status were missing, for example, the message
            // would end in that id's name. The exception propagates out of invoke, so no binding
            // is produced.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate; running it first means the base activity's setup is
        // done before the inherited stores and ad helpers are used below.
        super.onCreate(savedInstanceState);
        // This is the first getBinding() call, so a view missing from the layout surfaces here as
        // the NullPointerException from invoke, before any content is set.
        setContentView(getBinding().root);
        // getSupportActionBar returns null when the theme provides no action bar, which is why the
        // hide call is guarded.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        LinearLayout llItemAppendix = getBinding().llItemAppendix;
        TextView tvDescriptionAppendix = getBinding().tvDescriptionAppendix;
        // Adds the first appendix card and shows the description, so the form opens with one
        // appendix entry before any button is pressed.
        addFieldCard(llItemAppendix, tvDescriptionAppendix);
        // Both ad ids come from the inherited ad id store by fixed keys. The single banner id is
        // reused for both banner slots filled below.
        String bannerAdId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");
        // Runs before every loadBannerAd and loadInterstitialAd call in this method.
        initMobileAds();
        // flAdView2 always gets a LARGE_BANNER whatever the signature flag says; only the
        // MEDIUM_RECTANGLE placement depends on isSignatureSaved().
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerAdId, getBinding().flAdView2);
        // Only one of flAdView and flAdViewB gets the second banner; in the alternate case
        // flAdView is hidden with GONE so no empty slot takes up space.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            // In this branch flAdViewB receives no ad and its visibility is not touched here, so
            // it keeps whatever the layout declares for it.
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, getBinding().flAdView);
        }
        // interstitialAd is an inherited field. A load is requested only while it is null, so an
        // interstitial already held is kept rather than replaced.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialAdId);
        }
        // The binding is read once into a local. It is used for all remaining setup and is the
        // object passed to the three click handlers.
        ActivityTemplateLamaranPekerjaan2Binding viewBinding = getBinding();
        // setupTextArea is applied to etP1 to etP3, etAddress, and the remaining et_p fields.
        // etContact, etName, etStatus, etLocation, etLastGraduation, etPlaceOfBirth and
        // etRecipient get no such call.
        EditTextUtils.setupTextArea(viewBinding.etP1);
        EditTextUtils.setupTextArea(viewBinding.etP2);
        EditTextUtils.setupTextArea(viewBinding.etP3);
        ImageView ivCalendarDateOfBirth = viewBinding.ivCalendarDateOfBirth;
        FragmentManager fragmentManager = getSupportFragmentManager();
        EditText etDateOfBirth = viewBinding.etDateOfBirth;
        // Pairs the birth-date calendar icon with the EditText it serves and passes the support
        // fragment manager. Both date pickers in this method use false for the last argument.
        EditTextUtils.setupDatePicker(ivCalendarDateOfBirth, fragmentManager, etDateOfBirth, false);
        EditTextUtils.setupTextArea(viewBinding.etAddress);
        EditTextUtils.setupTextArea(viewBinding.etP5);
        EditTextUtils.setupTextArea(viewBinding.etP6);
        EditTextUtils.setupTextArea(viewBinding.etP8);
        EditTextUtils.setupTextArea(viewBinding.etP9);
        ImageView ivCalendarDate = viewBinding.ivCalendarDate;
        // getSupportFragmentManager is called again here; on a FragmentActivity it returns the
        // activity's fragment manager each time, the same one used for the first date picker.
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        EditText etDate = viewBinding.etDate;
        EditTextUtils.setupDatePicker(ivCalendarDate, fragmentManager2, etDate, false);
        // All three listeners get this activity, the whole binding and the constant 2; they differ
        // only in their handler class, so any per-button behaviour lives in those classes.
        viewBinding.btnAddItemAppendix.setOnClickListener(new TemplateClickHandler4(this, viewBinding, 2));
        viewBinding.btnMinItemAppendix.setOnClickListener(new TemplateClickHandler2(this, viewBinding, 2));
        viewBinding.btnPrint.setOnClickListener(new TemplateCheckClickHandler(this, viewBinding, 2));
    }

    /**
     * Appends one inflated single-field card at the end of the list, using the child count as the
     * index, and makes the appendix description visible. Calling it again adds
     * another card; it never removes any.
     */
    public final void addFieldCard(LinearLayout llItemAppendix, TextView tvDescriptionAppendix) {
        // Using getChildCount() as the index places the card after every existing child: with 0
        // children it goes to index 0, with 3 children to index 3. Inflating with a null root
        // drops the card root's layout attributes, and addView then supplies default LinearLayout
        // params.
        llItemAppendix.addView(LayoutInflater.from(this).inflate(R.layout.card_single_field_layout, null), llItemAppendix.getChildCount());
        tvDescriptionAppendix.setVisibility(View.VISIBLE);
    }

    /**
     * The cast holds because BindingInitializer.invoke either returns an
     * ActivityTemplateLamaranPekerjaan2Binding or throws; it has no other return path.
     */
    public final ActivityTemplateLamaranPekerjaan2Binding getBinding() {
        return (ActivityTemplateLamaranPekerjaan2Binding) this.binding.getValue();
    }
}
