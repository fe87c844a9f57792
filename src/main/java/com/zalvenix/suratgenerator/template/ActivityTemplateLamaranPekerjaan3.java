/*
 * Shows application form 3 and readies it for printing. A nested initializer inflates the layout
 * and binds each view of the form on the first getBinding call, failing with the id of the first
 * view it cannot find. onCreate sets the root as content, hides the action bar and adds one
 * appendix card. It then places banner ads by the saved-signature flag, loads an interstitial when
 * none is held, and wires the text areas, two date pickers and three buttons. The add, minus and
 * print listeners each get this activity and the binding, so they work on the same appendix list
 * that addCardItem fills.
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

import com.google.android.gms.ads.AdSize;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import app.letter.LetterClickListener;
import app.letter2.TemplateActionHandler;
import app.letter2.TemplateClickHandler3;
import core.Lazy;
import databinding.LamaranPekerjaan3Binding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Form screen of application letter template 3: two opening paragraphs, the personal data table,
 * p4, the appendix list and p6. Print runs JobApplicationPdfTask3.
 */
public final class ActivityTemplateLamaranPekerjaan3 extends BaseActivity {
    /** Built on the first getBinding call from the inflated layout. */
    public final Lazy<LamaranPekerjaan3Binding> binding = new Lazy<>(new BindingInitializer());

    // Inflates the layout and binds its views on first access.
    private final class BindingInitializer extends Lambda<LamaranPekerjaan3Binding> implements Function0<LamaranPekerjaan3Binding> {
        /**
         * super(0) gives the Kotlin Lambda its arity: invoke takes no arguments.
         */
        BindingInitializer() {
            super(0);
        }

        @Override
        public final LamaranPekerjaan3Binding invoke() {
            // A null parent with attachToRoot false returns the bare layout; setContentView in
            // onCreate attaches it.
            View view = getLayoutInflater().inflate(R.layout.activity_template_lamaran_pekerjaan3, null, false);
            // id holds the view being looked up, so the exception below names the first missing one.
            int id;
            // Every failed lookup breaks out of this block to the throw below; only when all
            // lookups succeed does the return inside it end the method.
            missing:
            {
                // The lookups run in this fixed order, so if both the add and the minus button are
                // missing, the message names btn_add_item_appendix.
                id = R.id.btn_add_item_appendix;
                Button btnAddItemAppendix = ViewFinder.findChildViewById(view, id);
                if (btnAddItemAppendix == null) break missing;
                id = R.id.btn_min_item_appendix;
                Button btnMinItemAppendix = ViewFinder.findChildViewById(view, id);
                if (btnMinItemAppendix == null) break missing;
                id = R.id.btn_print;
                Button btnPrint = ViewFinder.findChildViewById(view, id);
                if (btnPrint == null) break missing;
                id = R.id.cb_signature;
                CheckBox cbSignature = ViewFinder.findChildViewById(view, id);
                if (cbSignature == null) break missing;
                id = R.id.et_address;
                EditText etAddress = ViewFinder.findChildViewById(view, id);
                if (etAddress == null) break missing;
                id = R.id.et_contact;
                EditText etContact = ViewFinder.findChildViewById(view, id);
                if (etContact == null) break missing;
                id = R.id.et_date;
                EditText etDate = ViewFinder.findChildViewById(view, id);
                if (etDate == null) break missing;
                id = R.id.et_date_of_birth;
                EditText etDateOfBirth = ViewFinder.findChildViewById(view, id);
                if (etDateOfBirth == null) break missing;
                id = R.id.et_file_name;
                EditText etFileName = ViewFinder.findChildViewById(view, id);
                if (etFileName == null) break missing;
                id = R.id.et_last_graduation;
                EditText etLastGraduation = ViewFinder.findChildViewById(view, id);
                if (etLastGraduation == null) break missing;
                id = R.id.et_location;
                EditText etLocation = ViewFinder.findChildViewById(view, id);
                if (etLocation == null) break missing;
                id = R.id.et_name;
                EditText etName = ViewFinder.findChildViewById(view, id);
                if (etName == null) break missing;
                id = R.id.et_p1;
                EditText etP1 = ViewFinder.findChildViewById(view, id);
                if (etP1 == null) break missing;
                id = R.id.et_p2;
                EditText etP2 = ViewFinder.findChildViewById(view, id);
                if (etP2 == null) break missing;
                id = R.id.et_p4;
                EditText etP4 = ViewFinder.findChildViewById(view, id);
                if (etP4 == null) break missing;
                id = R.id.et_p6;
                EditText etP6 = ViewFinder.findChildViewById(view, id);
                if (etP6 == null) break missing;
                id = R.id.et_place_of_birth;
                EditText etPlaceOfBirth = ViewFinder.findChildViewById(view, id);
                if (etPlaceOfBirth == null) break missing;
                id = R.id.et_recipient;
                EditText etRecipient = ViewFinder.findChildViewById(view, id);
                if (etRecipient == null) break missing;
                id = R.id.et_status;
                EditText etStatus = ViewFinder.findChildViewById(view, id);
                if (etStatus == null) break missing;
                // The three ad frames are required as well, even though onCreate hides flAdView
                // when a signature is saved.
                id = R.id.flAdView;
                FrameLayout flAdView = ViewFinder.findChildViewById(view, id);
                if (flAdView == null) break missing;
                id = R.id.flAdView2;
                FrameLayout flAdView2 = ViewFinder.findChildViewById(view, id);
                if (flAdView2 == null) break missing;
                id = R.id.flAdView_b;
                FrameLayout flAdViewB = ViewFinder.findChildViewById(view, id);
                if (flAdViewB == null) break missing;
                id = R.id.iv_calendar_date;
                ImageView ivCalendarDate = ViewFinder.findChildViewById(view, id);
                if (ivCalendarDate == null) break missing;
                id = R.id.iv_calendar_date_of_birth;
                ImageView ivCalendarDateOfBirth = ViewFinder.findChildViewById(view, id);
                if (ivCalendarDateOfBirth == null) break missing;
                // llItemAppendix is the container that addCardItem appends cards to, and
                // tvDescriptionAppendix is the text it shows.
                id = R.id.ll_item_appendix;
                LinearLayout llItemAppendix = ViewFinder.findChildViewById(view, id);
                if (llItemAppendix == null) break missing;
                id = R.id.tv_description_appendix;
                TextView tvDescriptionAppendix = ViewFinder.findChildViewById(view, id);
                if (tvDescriptionAppendix == null) break missing;
                // The root cast needs the layout to start with a NestedScrollView; the constructor
                // takes the views in the order they were looked up.
                return new LamaranPekerjaan3Binding((NestedScrollView) view, btnAddItemAppendix, btnMinItemAppendix,
                        btnPrint, cbSignature, etAddress, etContact, etDate, etDateOfBirth, etFileName,
                        etLastGraduation, etLocation, etName, etP1, etP2, etP4, etP6, etPlaceOfBirth,
                        etRecipient, etStatus, flAdView, flAdView2, flAdViewB, ivCalendarDate,
                        ivCalendarDateOfBirth, llItemAppendix, tvDescriptionAppendix);
            }
            // Reached only by a break, when id still holds the view that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call runs the initializer; every later call returns the same
        // binding.
        setContentView(getBinding().root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // One appendix card is there from the start, with its description shown.
        addCardItem(getBinding().llItemAppendix, getBinding().tvDescriptionAppendix);
        // Application templates 3 and 4 use the same ad keys, so both screens draw their ads from
        // the same ids.
        String bannerAdId = getAdIdStore().getBannerAdId("banner_lamaran_pekerjaan");
        String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_lamaran_pekerjaan");
        initMobileAds();
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerAdId, getBinding().flAdView2);
        // With a saved signature the medium banner goes in flAdViewB and flAdView is hidden;
        // without one, the banner fills flAdView.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerAdId, getBinding().flAdView);
        }
        // interstitialAd is held by the base class; no new load is started while one is already
        // there.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialAdId);
        }
        // From here on, the binding is read once into a local instead of calling getBinding for
        // each view.
        LamaranPekerjaan3Binding viewBinding = getBinding();
        // The two opening paragraphs, the address, p4 and p6 become multi-line fields. The date of
        // birth and the letter date each get a picker with the flag false.
        EditTextUtils.setupTextArea(viewBinding.etP1);
        EditTextUtils.setupTextArea(viewBinding.etP2);
        EditTextUtils.setupDatePicker(viewBinding.ivCalendarDateOfBirth, getSupportFragmentManager(), viewBinding.etDateOfBirth, false);
        EditTextUtils.setupTextArea(viewBinding.etAddress);
        EditTextUtils.setupTextArea(viewBinding.etP4);
        EditTextUtils.setupTextArea(viewBinding.etP6);
        EditTextUtils.setupDatePicker(viewBinding.ivCalendarDate, getSupportFragmentManager(), viewBinding.etDate, false);
        // The add and minus buttons get listeners of two different classes. Each is given this
        // activity and the binding, so they can reach the appendix list and the public
        // addCardItem.
        viewBinding.btnAddItemAppendix.setOnClickListener(new LetterClickListener(this, viewBinding, 3));
        viewBinding.btnMinItemAppendix.setOnClickListener(new TemplateActionHandler(this, viewBinding, 2));
        // The print listener gets the same two arguments, with 2 as its last argument.
        viewBinding.btnPrint.setOnClickListener(new TemplateClickHandler3(this, viewBinding, 2));
    }

    /** Appends one single-field card to the appendix list and shows the appendix description. */
    public final void addCardItem(LinearLayout llItemAppendix, TextView tvDescriptionAppendix) {
        // The card is inflated with a null root, so the attributes of its root tag give no layout
        // params and addView uses the list's defaults. The index is the child count, so with two
        // cards already there the new one goes in at index 2, at the end.
        llItemAppendix.addView(LayoutInflater.from(this).inflate(R.layout.card_single_field_layout, null), llItemAppendix.getChildCount());
        // The description is set visible on every add, whether or not it already was.
        tvDescriptionAppendix.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the binding built on the first call; onCreate reads the root and the ad frames
     * through it.
     */
    public final LamaranPekerjaan3Binding getBinding() {
        return binding.getValue();
    }
}
