/*
 * Serves as a base activity for letter screens. It keeps PDF output state (path, name, column
 * widths, table helper) and builds its preference stores through Lazy factories. It also loads
 * banner and interstitial ads and sends the user on to the PDF preview or the signature screen.
 * loadInterstitialAd fills interstitialAd in the background. showAdThenPreview and showAdThen show
 * that ad once, clear it, and then continue, or continue at once when none is loaded. A new load
 * is needed before the next ad can appear.
 */
package com.zalvenix.suratgenerator.base;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvenix.suratgenerator.ActivityPreviewPdf;
import com.zalvenix.suratgenerator.signature.SignatureActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import core.Lazy;
import kotlin.Unit;

import app.main.AdIdStore;
import app.main.LetterPdfTables;
import app.main.SignatureFlagStore;
import app.main.SignaturePrefs;
import app.main.TimePrefs;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.text.StringsKt;

public class BaseActivity extends AppCompatActivity {

    public final String fileExtension = ".pdf";

    public LetterPdfTables pdfHelper = new LetterPdfTables();

    /**
     * Three widths for a three-column table, in order; together they span 578 units.
     */
    public final float[] columnWidths = {170f, 8f, 400f};

    /**
     * Both start empty and are read only when the preview opens, so they must be set before
     * showAdThenPreview or the preview gets empty strings.
     */
    public String filePath = "" , fileName = "";



    /**
     * Each store is built by a factory that passes this activity as its context, and its getter
     * casts the Lazy value back to the concrete type.
     */
    private final Lazy adIdStore = new Lazy<>(new Function0() {
        @Override
        public final Object invoke() {
            return new AdIdStore(BaseActivity.this);
        }
    });
    /**
     * Despite the field name, this holds a TimePrefs, and getLetterRepository returns that type.
     */
    private final Lazy letterRepository = new Lazy<>(new Function0() {
        @Override
        public final Object invoke() {
            return new TimePrefs(BaseActivity.this);
        }
    });
    private final Lazy signatureStore = new Lazy<>(new Function0() {
        @Override
        public final Object invoke() {
            return new SignaturePrefs(BaseActivity.this);
        }
    });
    private final Lazy signatureFlagStore = new Lazy<>(new Function0() {
        @Override
        public final Object invoke() {
            return new SignatureFlagStore(BaseActivity.this);
        }
    });


    public InterstitialAd interstitialAd = null;
    /**
     * Loading is asynchronous, so interstitialAd keeps its previous value until a callback runs. A
     * failed load sets it to null, which makes the show methods skip straight to their
     * continuation.
     */
    public final void loadInterstitialAd(String idAd) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();

        InterstitialAd.load(this, idAd, request, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * The view is created and starts loading before the container check. With a null container the
     * request still runs, but the banner is attached nowhere.
     */
    public final void loadBannerAd(Context ctx, AdSize adSize, String idAd, FrameLayout adContainer) {

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        BaseAdView adView = new AdView(ctx);
        adView.setAdSize(adSize);
        adView.setAdUnitId(idAd);
        adView.loadAd(adRequest);
        if (adContainer != null) {
            adContainer.addView(adView);
        }

    }

    public final void initMobileAds() {
        MobileAds.initialize(this);
    }


    public final AdIdStore getAdIdStore() {
        return (AdIdStore) adIdStore.getValue();
    }


    public final TimePrefs getLetterRepository() {
        return (TimePrefs) letterRepository.getValue();
    }

    public final SignaturePrefs getSignatureStore() {
        return (SignaturePrefs) signatureStore.getValue();
    }

    public final SignatureFlagStore getSignatureFlagStore() {
        return (SignatureFlagStore) signatureFlagStore.getValue();
    }

    /**
     * Path and file name are passed as string extras under the fixed keys "key_path" and
     * "key_name_file".
     */
    public final void openPreview(String path, String nameFile) {

        Intent intent = new Intent(this, ActivityPreviewPdf.class);
        intent.putExtra("key_path", path);
        intent.putExtra("key_name_file", nameFile);
        startActivity(intent);
    }

    public final void setFileName(String value) {
        fileName = value;
    }

    /**
     * The callback is set before show, so both dismissal and a failure to show end in the preview.
     * Because the preview reads filePath and fileName when the ad closes, changes made while the
     * ad is on screen are picked up.
     */
    public final void showAdThenPreview() {
        if (interstitialAd != null) {
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        // Clearing the field marks the ad as used, so the next call goes straight
                        // to the preview unless a new ad has loaded.
                        interstitialAd = null;
                        openPreview(filePath, fileName);
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        openPreview(filePath, fileName);
                    }
                });

            }

            InterstitialAd adToShow = interstitialAd;
            if (adToShow != null) {
                adToShow.show(this);
            }

        } else {
            openPreview(filePath, fileName);
        }
    }

    /**
     * Works like showAdThenPreview, but runs the caller's next after the ad is dismissed or fails
     * to show, or immediately when no ad is held.
     */
    public final void showAdThen(Function0<Unit> next) {
        if (interstitialAd != null) {
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        next.invoke();
                    }
                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        next.invoke();
                    }
                });
            }

            InterstitialAd adToShow = interstitialAd;
            if (adToShow != null) {
                adToShow.show(this);
            }

        } else {
            next.invoke();
        }
    }

    /**
     * Signature check applies only when the box is ticked. If the stored signature is blank (empty
     * or whitespace only), it shows a toast, opens SignatureActivity and does not run onProceed,
     * so the user must trigger the action again after signing. An unticked box always proceeds.
     */
    public final void checkSignatureAndRun(CheckBox checkBox, Function0<Unit> onProceed) {
        if (checkBox.isChecked() && StringsKt.isBlank(getSignatureStore().getSignature())) {
            Toast.makeText(this, "Tambahkan tanda tangan", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, SignatureActivity.class));
        } else {
            onProceed.invoke();
        }
    }

}
