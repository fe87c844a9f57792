package com.zalvenix.suratgenerator.template;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdSize;
import com.itextpdf.text.Image;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import java.io.File;
import java.util.concurrent.CancellationException;

import app.letter2.CompressGalleryImage;
import app.letter2.InvitationImagePicker;
import app.letter2.LogoResetClickListener;
import app.letter2.TemplateClickHandler;
import core.Lazy;
import databinding.OfficialInvitationTemplateBinding;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import util.EditTextUtils;
import viewutil.ViewFinder;

/**
 * Screen for the formal invitation letter: a letterhead with a logo picked from the gallery, the
 * number and subject block, the event details and the two signers.
 */
public final class ActivityTemplateSuratUndanganResmi extends BaseActivity {

    /** The compressed logo as iText reads it; null until a logo is picked. */
    public Image logoImage;
    public boolean isLogoSelected;
    /** The compressed logo file in the cache directory. */
    public File tempFile;
    /** The compression still running, if any; removing the logo cancels it. */
    public Job imagePicker;

    /**
     * Receives the gallery result. A picked image is compressed off the main thread while the
     * progress bar shows, and the remove button appears.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled pick, or a result with no intent or no URI, returns before anything changes:
        // the progress bar, the job and the remove button stay as they were.
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        OfficialInvitationTemplateBinding binding = getBinding();
        // The progress bar shows before the job is launched.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Only the latest pick should fill logoImage and tempFile, so a compression still running
        // is cancelled first. A null cause gives the default cancellation.
        if (imagePicker != null) {
            imagePicker.cancel((CancellationException) null);
        }
        // GlobalScope ties the job to no lifecycle: it is stopped only through imagePicker. It
        // runs on the IO dispatcher and holds this activity and the binding.
        imagePicker = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new CompressGalleryImage(this, uri, binding).compress(continuation));
        // Shown as soon as compression starts, so the logo can be removed, and the job cancelled,
        // before it finishes.
        binding.btnRemoveLogo.setVisibility(View.VISIBLE);
    });

    /**
     * Raw Lazy: getValue gives an Object, which getBinding casts to the binding class.
     */
    public final Lazy binding = new Lazy<>(new Function0() {
        @Override
        public final Object invoke() {
            View root = getLayoutInflater().inflate(R.layout.activity_template_surat_undangan_resmi, null, false);
            // The root must be a NestedScrollView. The ids must follow the constructor's parameter
            // order, and each parameter's type decides what find returns.
            return new OfficialInvitationTemplateBinding((NestedScrollView) root, find(root, R.id.btn_print), find(root, R.id.btn_remove_logo), find(root, R.id.cb_signature), find(root, R.id.et_about), find(root, R.id.et_address_of_header), find(root, R.id.et_contact), find(root, R.id.et_count_appendix), find(root, R.id.et_date), find(root, R.id.et_date_of_event), find(root, R.id.et_email), find(root, R.id.et_location), find(root, R.id.et_location_of_event), find(root, R.id.et_name_head_of_event), find(root, R.id.et_name_of_event), find(root, R.id.et_name_organization), find(root, R.id.et_name_receiver), find(root, R.id.et_name_secretary_of_event), find(root, R.id.et_number_of_letter), find(root, R.id.et_p1), find(root, R.id.et_p3), find(root, R.id.et_time_of_event), find(root, R.id.et_title_organization), find(root, R.id.et_website), find(root, R.id.flAdView), find(root, R.id.flAdView2), find(root, R.id.flAdView_b), find(root, R.id.iv_calendar_date), find(root, R.id.iv_calendar_date_of_event), find(root, R.id.iv_logo), find(root, R.id.progress_bar), find(root, R.id.tv_title_header));
        }
    });

    /** Looks up a required view; a layout without it fails with the view's resource name. */
    private static <T extends View> T find(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // The resource name in the message points at the id the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public final OfficialInvitationTemplateBinding getBinding() {
        return (OfficialInvitationTemplateBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding() inflates the layout.
        setContentView(getBinding().root);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // This local hides the Lazy field of the same name for the rest of onCreate.
        final OfficialInvitationTemplateBinding binding = getBinding();

        // Ad keys of this screen alone.
        String bannerId = getAdIdStore().getBannerAdId("banner_surat_undangan_resmi");
        String interstitialId = getAdIdStore().getInterstitialAdId("inters_surat_undangan_resmi");
        initMobileAds();
        // The large banner and the medium rectangle share one banner id.
        loadBannerAd(this, AdSize.LARGE_BANNER, bannerId, binding.flAdView2);
        // With a saved signature the medium rectangle moves to flAdViewB and flAdView is hidden.
        if (getSignatureFlagStore().isSignatureSaved()) {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdViewB);
            binding.flAdView.setVisibility(View.GONE);
        } else {
            loadBannerAd(this, AdSize.MEDIUM_RECTANGLE, bannerId, binding.flAdView);
        }
        // An interstitial already held is kept; one is requested only while the field is null.
        if (interstitialAd == null) {
            loadInterstitialAd(interstitialId);
        }

        // The header address and both free paragraphs can run to several lines, so they get the
        // text-area setup.
        EditTextUtils.setupTextArea(binding.etAddressOfHeader);
        EditTextUtils.setupTextArea(binding.etP1);
        EditTextUtils.setupTextArea(binding.etP3);
        // false: the letter date is written without the day name.
        EditTextUtils.setupDatePicker(binding.ivCalendarDate, getSupportFragmentManager(), binding.etDate, false);
        // The event date is printed under "Hari/Tanggal", so it carries the day name.
        EditTextUtils.setupDatePicker(binding.ivCalendarDateOfEvent, getSupportFragmentManager(), binding.etDateOfEvent, true);

        binding.ivLogo.setOnClickListener(new InvitationImagePicker(this));
        binding.btnRemoveLogo.setOnClickListener(new LogoResetClickListener(this));
        binding.btnPrint.setOnClickListener(new TemplateClickHandler(this, binding, 7));

        // The task does not name the file: the title becomes the temp-file prefix.
        setFileName(binding.tvTitleHeader.getText().toString().trim());
    }
}
