package com.zalvenix.suratgenerator;

import components.ComponentUtils;

import android.content.ComponentName;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PdfBinding;

import com.applovin.exoplayer2.a.e0_2;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvenix.suratgenerator.base.BaseActivity;

import gesture.GestureHandler;

import review.PlayCoreClient;

import tasks.CompleteListener;
import tasks.ReviewFlow;
import tasks.TaskExecutor;
import tasks.TaskExecutors;

import support.TemplateLamaranBinding;

import source.FileSource;

import lazy.Lazy;

import java.io.File;

import listeners.LogoPickerCallback;

import function.Function0;

import lambda.Lambda;

import callback.ReviewCallback;

import app.eventloop.ViewFinder;

/**
 * Shows a PDF whose path comes from intent extras. Also starts the in-app review request, loads an
 * interstitial ad, and deletes the file when destroyed.
 */
public final class ActivityPreviewPdf extends BaseActivity {
    public m_2 reviewManager;
    public static final int DEFAULT_VALUE;
    public final Lazy binding = new Lazy<>(new PreviewBindingFactory());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().layout);
        // Enable the dialog host activity used for the in-app review flow
        ComponentUtils.setComponentState(getPackageManager(),
                new ComponentName(getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                1);
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        Context context = applicationContext == null ? this : applicationContext;
        PlayCoreClient client = (PlayCoreClient) (reviewManager = new m_2(new PlayCoreClient(context))).c;
        PlayCoreClient.logger.log(4, "requestInAppReview (%s)", new Object[] { client.name });
        TemplateLamaranBinding taskSource = new TemplateLamaranBinding();
        client.service.submit(new ReviewCallback(client, taskSource, taskSource, 2));
        ReviewFlow reviewFlow = (ReviewFlow) taskSource.task;
        LogoPickerCallback logoPickerCallback = new LogoPickerCallback(this);
        TaskExecutor executor = TaskExecutors.DEFAULT;
        // The completion listener is added before dispatch() is called.
        reviewFlow.listeners.add(new CompleteListener<>(executor, logoPickerCallback));
        reviewFlow.dispatch();
        initMobileAds();
        // The ad unit ID is read under the key "inters_preview". A new load starts only when no
        // interstitial is held.
        String unitId = getPdfBuilder().getString("inters_preview");
        if (interstitialAd == null) {
            loadInterstitialAd(unitId);
        }
        BaseBundle extras = getIntent().getExtras();
        // String.valueOf turns a null into the text "null". With no extras, filePath becomes
        // "null", not null. A missing key gives "kosong".
        filePath = String.valueOf(extras != null ? extras.getString("key_path", "kosong") : null);
        fileName = String.valueOf(extras != null ? extras.getString("key_name_file", "kosong") : null);
        PDFView pdfView = getBinding().pdfView;
        File file = new File(filePath);
        PDFView.a_2 fromSource = pdfView.new a_2(new FileSource(file));
        // Configure the viewer before the document is loaded
        pdfView.v();
        PDFView.a(pdfView);
        PDFView.d(pdfView);
        PDFView.e(pdfView);
        PDFView.f(pdfView);
        PDFView.g(pdfView);
        PDFView.h(pdfView);
        PDFView.i(pdfView);
        GestureHandler gestureHandler = pdfView.i;
        // The flag alone attaches nothing; the handler must also register itself with its detector
        // to receive double taps.
        gestureHandler.doubleTapEnabled = true;
        gestureHandler.gestureDetector.setOnDoubleTapListener(gestureHandler);
        PDFView.j(pdfView);
        pdfView.setSwipeVertical(true);
        pdfView.S = false;
        PDFView.k(pdfView);
        pdfView.T = true;
        PDFView.b(pdfView);
        PDFView.c(pdfView);
        // Loading is posted, so it runs after onCreate returns and after every setting above is
        // applied.
        pdfView.post(new com.github.barteksc.pdfviewer.a_2(fromSource));
        getBinding().bottomNavigation.setOnItemSelectedListener(new e0_2(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Deletes the preview file each time this activity is destroyed. The result of delete() is
        // not checked.
        new File(filePath).delete();
    }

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
            // Holds the ID currently being looked up, so the exception names the missing view.
            int idx = R.id.buttom_menu;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChildView(inflate, R.id.buttom_menu);
            if (bottomNavigation != null) {
                idx = R.id.pdfView;
                PDFView viewFinder = (PDFView) ViewFinder.findChildView(inflate, R.id.pdfView);
                if (viewFinder != null) {
                    return new PdfBinding((ConstraintLayout) inflate, bottomNavigation, viewFinder);
                }
            }
            String resourceName = inflate.getResources().getResourceName(idx);
            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            throw exception;
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
