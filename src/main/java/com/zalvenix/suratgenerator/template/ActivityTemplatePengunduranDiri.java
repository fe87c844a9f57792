/*
 * Builds the screen for the resignation letter template. The layout is lazily inflated into a
 * binding, set as the content view, and shown with the action bar hidden. onCreate places banner
 * ads by the saved-signature flag and preloads an interstitial. It also sets the output file name
 * from the header text and attaches date pickers to the letter date and the resignation date. The
 * print button goes to a single handler given this activity, the binding and 5. This screen has no
 * appendix list and no gender cards.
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

import core.Lazy;

import databinding.PengunduriDiriBinding;

import app.letter2.TemplateCheckClickHandler;

import util.EditTextUtils;

import viewutil.ViewFinder;

import com.google.android.gms.ads.AdSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ActivityTemplatePengunduranDiri extends BaseActivity {

    /**
     * The binder runs when getValue is first called. onCreate calls getBinding repeatedly and
     * expects the binding whose root is on screen.
     */
    public final Lazy binding = new Lazy<>(new PengunduranDiriBinder());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation happens here through getBinding, before any view below is touched.
        setContentView(getBinding().root);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Both IDs are read by key from the BaseActivity store. The banner ID is shared by every
        // banner slot on this screen.
        final String bannerAdId = getAdIdStore().getBannerAdId("banner_pengunduran_diri");
        final String interstitialAdId = getAdIdStore().getInterstitialAdId("inters_pengunduran_diri");

        initMobileAds();

        final AdSize adSize = AdSize.LARGE_BANNER;
        // flAdView2 always receives the large banner.
        loadBannerAd(this, adSize, bannerAdId, getBinding().flAdView2);

        // With a saved signature, the medium rectangle goes to flAdViewB and flAdView is hidden.
        // Otherwise it goes to flAdView, and flAdViewB gets nothing here.
        if (getSignatureFlagStore().isSignatureSaved()) {
            final AdSize adSizeMedium = AdSize.MEDIUM_RECTANGLE;
            loadBannerAd(this, adSizeMedium, bannerAdId, getBinding().flAdViewB);
            getBinding().flAdView.setVisibility(View.GONE);
        } else {
            final AdSize adSizeMedium = AdSize.MEDIUM_RECTANGLE;
            loadBannerAd(this, adSizeMedium, bannerAdId, getBinding().flAdView);
        }

        // An interstitial already held in the field is kept rather than reloaded.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialAdId);
        }
        final PengunduriDiriBinding binding = getBinding();
        // The header text is trimmed of leading and trailing whitespace before becoming the file
        // name, so " Header " gives "Header".
        final String fileName = StringsKt.trim(binding.tvTitleHeader.getText()).toString();
        // The name is set here, before any print click can reach the handler.
        setFileName(fileName);

        final ImageView ivCalendarDate = binding.ivCalendarDate;
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final EditText etDate = binding.etDate;
        // Tapping the calendar icon opens a picker and writes the chosen date into etDate.
        EditTextUtils.setupDatePicker(ivCalendarDate, fragmentManager, etDate, false);

        final ImageView ivCalendarDateResign = binding.ivCalendarDateOfResign;
        final FragmentManager resignFragmentManager = getSupportFragmentManager();
        final EditText etDateOfResign = binding.etDateOfResign;
        // The same setup serves the resignation date, with its own icon and field.
        EditTextUtils.setupDatePicker(ivCalendarDateResign, resignFragmentManager, etDateOfResign, false);

        // Printing is the only click handled on this screen, through TemplateCheckClickHandler.
        binding.btnPrint.setOnClickListener(new TemplateCheckClickHandler(this, binding, 5));
    }

    public final PengunduriDiriBinding getBinding() {
        return (PengunduriDiriBinding) binding.getValue();
    }

    // Inflates the layout and binds every required view, failing on the first one that is missing.
    private final class PengunduranDiriBinder extends Lambda implements Function0 {

        PengunduranDiriBinder() {
            // Arity 0 matches Function0's argument-free invoke.
            super(0);
        }

        @Override
        public final Object invoke() {
            // The root must be a NestedScrollView, since it is cast to that type when the binding
            // is built.
            final View root = getLayoutInflater().inflate(R.layout.activity_template_pengunduran_diri, null, false);
            // id is reassigned before each lookup. When a view is missing, id still names it once
            // control leaves the nested ifs. For example, a missing et_position leaves id at
            // R.id.et_position.
            int id = R.id.btn_print;
            final Button btnPrint = ViewFinder.findChildViewById(root, R.id.btn_print);
            if (btnPrint != null) {
                id = R.id.cb_signature;
                final CheckBox cbSignature = ViewFinder.findChildViewById(root, R.id.cb_signature);
                if (cbSignature != null) {
                    id = R.id.et_company;
                    final EditText etCompany = ViewFinder.findChildViewById(root, R.id.et_company);
                    if (etCompany != null) {
                        id = R.id.et_date;
                        final EditText etDate = ViewFinder.findChildViewById(root, R.id.et_date);
                        if (etDate != null) {
                            id = R.id.et_date_of_resign;
                            final EditText etDateOfResign = ViewFinder.findChildViewById(root, R.id.et_date_of_resign);
                            if (etDateOfResign != null) {
                                id = R.id.et_location;
                                final EditText etLocation = ViewFinder.findChildViewById(root, R.id.et_location);
                                if (etLocation != null) {
                                    id = R.id.et_name;
                                    final EditText etName = ViewFinder.findChildViewById(root, R.id.et_name);
                                    if (etName != null) {
                                        id = R.id.et_name_receiver;
                                        final EditText etNameReceiver = ViewFinder.findChildViewById(root, R.id.et_name_receiver);
                                        if (etNameReceiver != null) {
                                            id = R.id.et_position;
                                            final EditText etPosition = ViewFinder.findChildViewById(root, R.id.et_position);
                                            if (etPosition != null) {
                                                id = R.id.flAdView;
                                                final FrameLayout flAdView = ViewFinder.findChildViewById(root, R.id.flAdView);
                                                if (flAdView != null) {
                                                    id = R.id.flAdView2;
                                                    final FrameLayout flAdView2 = ViewFinder.findChildViewById(root, R.id.flAdView2);
                                                    if (flAdView2 != null) {
                                                        id = R.id.flAdView_b;
                                                        final FrameLayout flAdViewB = ViewFinder.findChildViewById(root, R.id.flAdView_b);
                                                        if (flAdViewB != null) {
                                                            id = R.id.iv_calendar_date;
                                                            final ImageView ivCalendarDate = ViewFinder.findChildViewById(root, R.id.iv_calendar_date);
                                                            if (ivCalendarDate != null) {
                                                                id = R.id.iv_calendar_date_of_resign;
                                                                final ImageView ivCalendarDateOfResign = ViewFinder.findChildViewById(root, R.id.iv_calendar_date_of_resign);
                                                                if (ivCalendarDateOfResign != null) {
                                                                    id = R.id.tv_title_header;
                                                                    final TextView tvTitleHeader = ViewFinder.findChildViewById(root, R.id.tv_title_header);
                                                                    if (tvTitleHeader != null) {
                                                                        // The constructor's parameter order must match this
                                                                        // argument list. A new view needs both a lookup step
                                                                        // and a parameter.
                                                                        return new PengunduriDiriBinding((NestedScrollView) root, btnPrint, cbSignature, etCompany, etDate, etDateOfResign, etLocation, etName, etNameReceiver, etPosition, flAdView, flAdView2, flAdViewB, ivCalendarDate, ivCalendarDateOfResign, tvTitleHeader);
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
            // The full resource name makes the error identify the missing view. The exception
            // surfaces during onCreate, when the layout is first inflated.
            final String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
    }
}
