/*
 * One View.OnClickListener class serves eight click actions, chosen by the integer kind given at
 * construction; host and arg hold the two objects that action needs, and each case casts them to
 * the types that kind expects. Kind 0 forwards a letter row tap from LetterAdapter to its
 * listener, kinds 1 to 5 add rows or fill a gender field on letter template screens, and kind 6
 * and the default pass a signature checkbox and a PDF job to their activity. Nothing checks that
 * kind and the object types match, so a mismatched construction fails with a ClassCastException
 * only when the view is clicked.
 */
package app.letter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateKeteranganPenghasilanOrangTua;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan3;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBidan;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanGuru;
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiri2;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolah;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.ActivityTemplateKeteranganPenghasilanOrangTuaBinding;
import databinding.BidanLetterBinding;
import databinding.LamaranGuruBinding;
import databinding.LamaranPekerjaan3Binding;
import databinding.PengunduranDiri2Binding;
import databinding.SickSchoolLetterBinding;

import app.letter2.ResignationLetterV2PdfTask;
import app.letter2.SickSchoolLetterPdfJob;

import model.SuratItem;

public final class LetterClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; any value outside 0 to 6, including negatives, falls to the
     * default sick-school letter action.
     */
    public final int kind;
    /**
     * Which object goes in host differs by kind: kinds 2 and 5 put the binding here and the
     * activity in arg, while the other kinds put the activity here.
     */
    public final Object host;
    public final Object arg;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LetterAdapter adapter = (LetterAdapter) this.host;
                SuratItem surat = (SuratItem) this.arg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(surat, "$surat");
                // The listener is read at click time, not captured when the row was bound, so
                // replacing or clearing it on the adapter takes effect at once.
                LetterAdapter.OnLetterClickListener onLetterClickListener = adapter.listener;
                if (onLetterClickListener != null) {
                    onLetterClickListener.onLetterSelected(surat);
                    return;
                }
                return;
            case 1:
                ActivityTemplateDaftarRiwayatHidup resumeActivity = (ActivityTemplateDaftarRiwayatHidup) this.host;
                ActivityTemplateDaftarRiwayatHidupBinding resumeBinding = (ActivityTemplateDaftarRiwayatHidupBinding) this.arg;
                Intrinsics.checkNotNullParameter(resumeActivity, "this$0");
                Intrinsics.checkNotNullParameter(resumeBinding, "$this_with");
                // The work-experience container and its description view go to the activity, which
                // adds an entry row there; only the container is null-checked before the call.
                LinearLayout llWorkExperience = resumeBinding.llWorkExperience;
                Intrinsics.checkNotNullExpressionValue(llWorkExperience, "llWorkExperience");
                resumeActivity.addEntryRow(llWorkExperience, resumeBinding.tvDescriptionWorkExperience);
                return;
            case 2:
                ActivityTemplateKeteranganPenghasilanOrangTuaBinding incomeBinding = (ActivityTemplateKeteranganPenghasilanOrangTuaBinding) this.host;
                ActivityTemplateKeteranganPenghasilanOrangTua incomeActivity = (ActivityTemplateKeteranganPenghasilanOrangTua) this.arg;
                Intrinsics.checkNotNullParameter(incomeBinding, "$this_with");
                Intrinsics.checkNotNullParameter(incomeActivity, "this$0");
                // The text comes from the hint_gender_male string resource resolved through the
                // activity, so it follows the activity's current locale.
                incomeBinding.etGenderParent.setText(incomeActivity.getString(R.string.hint_gender_male));
                return;
            case 3:
                ActivityTemplateLamaranPekerjaan3 applicationActivity = (ActivityTemplateLamaranPekerjaan3) this.host;
                LamaranPekerjaan3Binding applicationBinding = (LamaranPekerjaan3Binding) this.arg;
                Intrinsics.checkNotNullParameter(applicationActivity, "this$0");
                Intrinsics.checkNotNullParameter(applicationBinding, "$this_with");
                // Both the appendix container and its description view are checked for null before
                // addCardItem receives them.
                LinearLayout llItemAppendix = applicationBinding.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                TextView tvDescriptionAppendix = applicationBinding.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                applicationActivity.addCardItem(llItemAppendix, tvDescriptionAppendix);
                return;
            case 4:
                ActivityTemplateLamaranPekerjaanBidan midwifeActivity = (ActivityTemplateLamaranPekerjaanBidan) this.host;
                BidanLetterBinding midwifeBinding = (BidanLetterBinding) this.arg;
                Intrinsics.checkNotNullParameter(midwifeActivity, "this$0");
                Intrinsics.checkNotNullParameter(midwifeBinding, "$this_with");
                // Same pattern as kind 3, but on the midwife letter's binding and through that
                // activity's addAppendixItem.
                LinearLayout llMidwifeAppendix = midwifeBinding.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llMidwifeAppendix, "llItemAppendix");
                TextView tvMidwifeAppendixDescription = midwifeBinding.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvMidwifeAppendixDescription, "tvDescriptionAppendix");
                midwifeActivity.addAppendixItem(llMidwifeAppendix, tvMidwifeAppendixDescription);
                return;
            case 5:
                LamaranGuruBinding teacherBinding = (LamaranGuruBinding) this.host;
                ActivityTemplateLamaranPekerjaanGuru teacherActivity = (ActivityTemplateLamaranPekerjaanGuru) this.arg;
                Intrinsics.checkNotNullParameter(teacherBinding, "$this_with");
                Intrinsics.checkNotNullParameter(teacherActivity, "this$0");
                // Same as kind 2, but it fills the teacher application's gender field.
                teacherBinding.etGender.setText(teacherActivity.getString(R.string.hint_gender_male));
                return;
            case 6:
                ActivityTemplatePengunduranDiri2 resignationActivity = (ActivityTemplatePengunduranDiri2) this.host;
                PengunduranDiri2Binding resignationBinding = (PengunduranDiri2Binding) this.arg;
                Intrinsics.checkNotNullParameter(resignationActivity, "this$0");
                Intrinsics.checkNotNullParameter(resignationBinding, "$this_with");
                CheckBox cbSignature = resignationBinding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // A new ResignationLetterV2PdfTask is built on every click and handed over with
                // the signature checkbox; whether and when it runs is decided inside
                // checkSignatureAndRun.
                resignationActivity.checkSignatureAndRun(cbSignature, new ResignationLetterV2PdfTask(resignationActivity));
                return;
            default:
                ActivityTemplateSuratSakitSekolah sickActivity = (ActivityTemplateSuratSakitSekolah) this.host;
                SickSchoolLetterBinding sickBinding = (SickSchoolLetterBinding) this.arg;
                Intrinsics.checkNotNullParameter(sickActivity, "this$0");
                Intrinsics.checkNotNullParameter(sickBinding, "$this_with");
                CheckBox cbSickSignature = sickBinding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSickSignature, "cbSignature");
                // Mirrors kind 6 for the sick-school letter, with a new SickSchoolLetterPdfJob per
                // click.
                sickActivity.checkSignatureAndRun(cbSickSignature, new SickSchoolLetterPdfJob(sickActivity));
                return;
        }
    }

    /**
     * Arguments come in the order host, arg, kind; LetterAdapter passes (adapter, item, 0).
     */
    public LetterClickListener(Object host, Object arg, int kind) {
        this.kind = kind;
        this.host = host;
        this.arg = arg;
    }
}
