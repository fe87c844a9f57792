/*
 * Shows a PDF whose path comes in through intent extras, requests a Play in-app review flow, and
 * loads an interstitial ad if none is held. It deletes the file when the activity finishes for
 * good. PreviewBindingFactory builds the binding the first time getBinding is called, and onCreate
 * does this first through setContentView. The inherited filePath and fileName fields are set in
 * onCreate, and onDestroy relies on filePath being set. Bottom-menu selections go to
 * PrintNavigationListener, which is given this activity.
 */
package com.zalvenix.suratgenerator;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.PdfBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvenix.suratgenerator.base.BaseActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import core.Lazy;

import java.io.File;

import listeners.ReviewRequestListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewutil.ViewFinder;

public final class ActivityPreviewPdf extends BaseActivity {
    public ReviewManager reviewManager;
    public final Lazy binding = new Lazy<>(new PreviewBindingFactory());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        reviewManager = ReviewManagerFactory.create(this);
        // The completion listener launches the review flow once the request succeeds.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(this));
        initMobileAds();
        // The ad unit id is looked up under the key "inters_preview".
        String unitId = getAdIdStore().getInterstitialAdId("inters_preview");
        // Loads an ad only when none is held yet, so an existing one is kept.
        if (interstitialAd == null) {
            loadInterstitialAd(unitId);
        }
        BaseBundle extras = getIntent().getExtras();
        // With no extras, String.valueOf of a null String gives the text "null". With extras but
        // no key_path, the default "kosong" is used. In either case, the File below points at that
        // literal name.
        filePath = String.valueOf(extras != null ? extras.getString("key_path", "kosong") : null);
        fileName = String.valueOf(extras != null ? extras.getString("key_name_file", "kosong") : null);
        PDFView pdfView = getBinding().pdfView;
        File file = new File(filePath);
        // Swipe and double tap on, vertical scrolling, first page, antialiasing, no spacing: the
        // viewer's defaults.
        pdfView.fromFile(file).load();
        getBinding().buttomMenu.setOnNavigationItemSelectedListener(new PrintNavigationListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Deletes the preview file when this activity is destroyed for good, not when it is
        // recreated for a configuration change. The result of delete() is not checked.
        if (!isChangingConfigurations()) new File(filePath).delete();
    }

    /**
     * Casts the lazily built value to PdfBinding. The first call inflates the layout.
     */
    public final PdfBinding getBinding() {
        return (PdfBinding) binding.getValue();
    }

    // Inflates the layout and binds its views on first access
    final class PreviewBindingFactory extends Lambda implements Function0 {
        PreviewBindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final View inflate = ActivityPreviewPdf.this.getLayoutInflater().inflate(R.layout.activity_preview_pdf, null, false);
            int id = R.id.buttom_menu;
            // The id variable tracks which view is being looked up, so the error message can name
            // the one that is absent.
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChildViewById(inflate, R.id.buttom_menu);
            if (bottomNavigation != null) {
                id = R.id.pdfView;
                PDFView pdfView = (PDFView) ViewFinder.findChildViewById(inflate, R.id.pdfView);
                if (pdfView != null) {
                    return new PdfBinding((ConstraintLayout) inflate, bottomNavigation, pdfView);
                }
            }
            // For example, if the bottom menu exists but pdfView does not, id is R.id.pdfView, and
            // the exception message ends with that resource's name.
            String resourceName = inflate.getResources().getResourceName(id);
            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            throw exception;
        }
    }
}
