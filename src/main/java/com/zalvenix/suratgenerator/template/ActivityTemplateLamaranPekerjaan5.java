/*
 * Builds the fill-in form screen for one letter template. It inflates a layout into a
 * Template5Binding and shows it, places banner ads, requests an interstitial, and sets up five
 * paragraph fields and a date field. The print button is wired to a TemplateClickRouter. The
 * binding comes from the inner ViewBindingFactory, which the Lazy field wraps, and every view
 * onCreate touches is reached through getBinding(). setContentView must receive that binding's
 * root before any wiring, so the ad containers and listeners belong to the hierarchy on screen.
 */
package com.zalvenix.suratgenerator.template;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import databinding.Template5Binding;

import core.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.letter2.TemplateClickRouter;

import util.EditTextUtils;

import viewutil.ViewFinder;

import com.google.android.gms.ads.AdSize;

public final class ActivityTemplateLamaranPekerjaan5 extends BaseActivity {

    /**
     * Only the factory is handed over here; getBinding() casts whatever value the Lazy yields to
     * Template5Binding.
     */
    public final Lazy binding = new Lazy<>(new ViewBindingFactory());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run first, and the fragment manager used by the date
        // picker below depends on it.
        super.onCreate(savedInstanceState);

        // If the layout lacks a required view, the factory throws a NullPointerException, and at
        // the latest it reaches onCreate here.
        setContentView(getBinding().root);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so hide is
        // guarded.
        if (actionBar != null) actionBar.hide();

        // Both ad unit ids are looked up by key in the base class's store; the bank-letter screen
        // uses the same two keys.
        String idBanner = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String idInterstitial = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");

        initMobileAds();

        // The large banner always goes into flAdView2, whatever the signature flag says.
        AdSize largeBanner = AdSize.LARGE_BANNER;
        // checkNotNullExpressionValue throws a NullPointerException quoting the given text if the
        // value is null; the same guard wraps each platform value below.
        Intrinsics.checkNotNullExpressionValue(largeBanner, "LARGE_BANNER");
        loadBannerAd(this, largeBanner, idBanner, getBinding().flAdView2);

        // When a signature is saved, the medium rectangle loads into flAdViewB and flAdView is set
        // to GONE so it takes no space. Otherwise it loads into flAdView and flAdViewB is left as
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

        // An interstitial is requested only while the inherited interstitialAd field is null, so
        // one already held is not replaced.
        if (interstitialAd == null) {
            loadInterstitialAd(idInterstitial);
        }

        Template5Binding binding = getBinding();

        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        // etP1 through etP5 each get the same text-area setup, one after another.
        EditTextUtils.setupTextArea(etP1);

        EditText etP2 = binding.etP2;
        Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
        EditTextUtils.setupTextArea(etP2);

        EditText etP3 = binding.etP3;
        Intrinsics.checkNotNullExpressionValue(etP3, "etP3");
        EditTextUtils.setupTextArea(etP3);

        EditText etP4 = binding.etP4;
        Intrinsics.checkNotNullExpressionValue(etP4, "etP4");
        EditTextUtils.setupTextArea(etP4);

        EditText etP5 = binding.etP5;
        Intrinsics.checkNotNullExpressionValue(etP5, "etP5");
        EditTextUtils.setupTextArea(etP5);

        ImageView ivCalendarDate = binding.ivCalendarDate;
        Intrinsics.checkNotNullExpressionValue(ivCalendarDate, "ivCalendarDate");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        // The calendar icon and etDate are paired through the activity's fragment manager; the
        // final argument is false here and in both pickers of the bank screen.
        EditTextUtils.setupDatePicker(ivCalendarDate, supportFragmentManager, etDate, false);

        // The handler is built from this activity, the binding and the constant 3; the bank screen
        // passes the same constant to its appendix and gender handlers.
        binding.btnPrint.setOnClickListener(new TemplateClickRouter(this, binding, 3));
    }

    public final Template5Binding getBinding() {
        return (Template5Binding) binding.getValue();
    }

    /**
     * Zero-argument kotlin Function0 that builds the Template5Binding. As an inner class it uses
     * the enclosing activity's getLayoutInflater().
     */
    private final class ViewBindingFactory extends Lambda implements Function0 {

        ViewBindingFactory() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            // With no parent and attachToRoot false, the view comes back unattached;
            // setContentView attaches it later.
            View view = getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan5, null, false);
            // id is reassigned before each lookup, in alphabetical order of id name. When one
            // lookup returns null, control falls out of every nested if with id still naming that
            // view. For example, if the layout lacks et_p3, lookups from btn_print to et_p2
            // succeed, id stays R.id.et_p3, and the message names et_p3.
            int id = R.id.btn_print;
            Button btnPrint = (Button) ViewFinder.findChildViewById(view, id);
            if (btnPrint != null) {
                id = R.id.cb_signature;
                CheckBox cbSignature = (CheckBox) ViewFinder.findChildViewById(view, id);
                if (cbSignature != null) {
                    id = R.id.et_date;
                    EditText etDate = (EditText) ViewFinder.findChildViewById(view, id);
                    if (etDate != null) {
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
                                        id = R.id.et_p3;
                                        EditText etP3 = (EditText) ViewFinder.findChildViewById(view, id);
                                        if (etP3 != null) {
                                            id = R.id.et_p4;
                                            EditText etP4 = (EditText) ViewFinder.findChildViewById(view, id);
                                            if (etP4 != null) {
                                                id = R.id.et_p5;
                                                EditText etP5 = (EditText) ViewFinder.findChildViewById(view, id);
                                                if (etP5 != null) {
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
                                                                    id = R.id.iv_calendar_date;
                                                                    ImageView ivCalendarDate = (ImageView) ViewFinder.findChildViewById(view, id);
                                                                    if (ivCalendarDate != null) {
                                                                        id = R.id.tv_title_header;
                                                                        TextView tvTitleHeader = (TextView) ViewFinder.findChildViewById(view, id);
                                                                        if (tvTitleHeader != null) {
                                                                            // Reached only when all sixteen lookups found their
                                                                            // view. The root itself is cast to NestedScrollView,
                                                                            // so a layout with another root type fails with
                                                                            // ClassCastException.
                                                                            return new Template5Binding(
                                                                                    (NestedScrollView) view, btnPrint, cbSignature,
                                                                                    etDate, etLocation, etName, etP1, etP2,
                                                                                    etP3, etP4, etP5, etRecipient,
                                                                                    flAdView, flAdView2, flAdViewB, ivCalendarDate,
                                                                                    tvTitleHeader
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
            // getResourceName expands the failing id into its full package:type/name form for the
            // message.
            String resourceName = view.getResources().getResourceName(id);
            // The exception is unchecked, so it propagates out of getBinding() and the caller in
            // onCreate.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
