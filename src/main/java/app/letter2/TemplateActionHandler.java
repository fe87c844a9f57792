/*
 * Routes clicks from several template screens to one of six actions chosen by kind. Each case
 * casts first and second to the activity and binding types it expects, so a handler built with a
 * kind and objects that do not match fails with a ClassCastException on the first click. Cases
 * either edit the form's rows or text, or hand a new PDF task to the screen's checkSignatureAndRun
 * together with its signature checkbox.
 */
package app.letter2;

import android.view.View;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateKeteranganPenghasilanOrangTua;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan3;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBidan;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanKafe;
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiri3;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolah2;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.ActivityTemplateKeteranganPenghasilanOrangTuaBinding;
import databinding.ActivityTemplateSuratSakitSekolah2Binding;
import databinding.BidanLetterBinding;
import databinding.LamaranKafeBinding;
import databinding.LamaranPekerjaan3Binding;
import databinding.PengunduranDiri3Binding;

/**
 * Click listener shared by several template screens; kind selects the action and fixes what first
 * and second hold (the activity and its binding, in the order each case casts them).
 */
public final class TemplateActionHandler implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 5 pick a case, and any other value, such as 6 or -1, runs
     * the default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TemplateActionHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidup activity = (ActivityTemplateDaftarRiwayatHidup) this.first;
                ActivityTemplateDaftarRiwayatHidupBinding binding = (ActivityTemplateDaftarRiwayatHidupBinding) this.second;
                // removeEntryRow gets the work experience list and its description label; case 0
                // of TemplateClickHandler4 passes the formal education pair instead.
                activity.removeEntryRow(binding.llWorkExperience, binding.tvDescriptionWorkExperience);
                return;
            }
            case 1: {
                // Here the binding comes first and the activity second, the reverse of the other
                // cases; the activity only supplies the female gender string.
                ActivityTemplateKeteranganPenghasilanOrangTuaBinding binding = (ActivityTemplateKeteranganPenghasilanOrangTuaBinding) this.first;
                ActivityTemplateKeteranganPenghasilanOrangTua activity = (ActivityTemplateKeteranganPenghasilanOrangTua) this.second;
                binding.etGenderParent.setText(activity.getString(R.string.hint_gender_female));
                return;
            }
            case 2: {
                ActivityTemplateLamaranPekerjaan3 activity = (ActivityTemplateLamaranPekerjaan3) this.first;
                LamaranPekerjaan3Binding binding = (LamaranPekerjaan3Binding) this.second;
                // With one appendix row left, the shared helper removes it and hides the appendix
                // description.
                TemplateClickHandler4.removeLastRow(binding.llItemAppendix, binding.tvDescriptionAppendix);
                return;
            }
            case 3: {
                ActivityTemplateLamaranPekerjaanBidan activity = (ActivityTemplateLamaranPekerjaanBidan) this.first;
                BidanLetterBinding binding = (BidanLetterBinding) this.second;
                TemplateClickHandler4.removeLastRow(binding.llItemAppendix, binding.tvDescriptionAppendix);
                return;
            }
            case 4: {
                ActivityTemplateLamaranPekerjaanKafe activity = (ActivityTemplateLamaranPekerjaanKafe) this.first;
                LamaranKafeBinding binding = (LamaranKafeBinding) this.second;
                // Unlike cases 2 and 3, which remove the last appendix row, this case passes the
                // same pair of views to the activity's addAppendixItem.
                activity.addAppendixItem(binding.llItemAppendix, binding.tvDescriptionAppendix);
                return;
            }
            case 5: {
                ActivityTemplatePengunduranDiri3 activity = (ActivityTemplatePengunduranDiri3) this.first;
                PengunduranDiri3Binding binding = (PengunduranDiri3Binding) this.second;
                // A new ResignationPdfTask is built on each click and runs only through
                // checkSignatureAndRun with the signature checkbox.
                activity.checkSignatureAndRun(binding.cbSignature, new ResignationPdfTask(activity));
                return;
            }
            default: {
                ActivityTemplateSuratSakitSekolah2 activity = (ActivityTemplateSuratSakitSekolah2) this.first;
                ActivityTemplateSuratSakitSekolah2Binding binding = (ActivityTemplateSuratSakitSekolah2Binding) this.second;
                // Every kind not handled above lands here and builds a SickSchoolLetter2PdfJob in
                // the same way.
                activity.checkSignatureAndRun(binding.cbSignature, new SickSchoolLetter2PdfJob(activity));
                return;
            }
        }
    }
}
