/*
 * Routes clicks from several template screens to one action chosen by kind, and holds the last-row
 * removal helper that TemplateActionHandler also calls. Each case casts first and second to the
 * types it expects, so the kind and objects given to the constructor must match. Cases remove or
 * add form rows, set the gender text, or pass a new PDF task to the screen's checkSignatureAndRun.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinSakitLampiran;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan2;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanGuru;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanSecurity;
import com.zalvenix.suratgenerator.template.ActivityTemplateTidakMenerimaBeasiswa;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.ActivityTemplateLamaranPekerjaan2Binding;
import databinding.IzinSakitFormBinding;
import databinding.LamaranGuruBinding;
import databinding.LamaranSecurityBinding;
import databinding.NonScholarshipFormBinding;

/**
 * Click listener shared by several template screens; kind selects the action and fixes what first
 * and second hold (the activity and its binding, in the order each case casts them).
 */
public final class TemplateClickHandler4 implements View.OnClickListener {
    /**
     * Cases exist for 0, 1, 2, 4 and 5; kind 3, like any value above 5 or below 0, takes the
     * default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TemplateClickHandler4(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Removes the last row of a list; the description is hidden once the list is empty. */
    static void removeLastRow(ViewGroup list, View description) {
        // The count is read once, before removal, so the check below sees the size the list had on
        // entry.
        int childCount = list.getChildCount();
        if (childCount > 0) {
            list.removeView(list.getChildAt(childCount - 1));
        }
        // Worked cases: 3 rows leaves 2 and the description visible; 1 row leaves none and hides
        // it; 0 rows removes nothing and leaves the visibility as it was.
        if (childCount == 1) {
            description.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidup activity = (ActivityTemplateDaftarRiwayatHidup) this.first;
                ActivityTemplateDaftarRiwayatHidupBinding binding = (ActivityTemplateDaftarRiwayatHidupBinding) this.second;
                // Same call as case 0 of TemplateActionHandler, but for the formal education list.
                activity.removeEntryRow(binding.llFormalGraduation, binding.tvDescriptionFormalGraduation);
                return;
            }
            case 1: {
                ActivityTemplateIzinSakitLampiran activity = (ActivityTemplateIzinSakitLampiran) this.first;
                IzinSakitFormBinding binding = (IzinSakitFormBinding) this.second;
                // A new SickLeavePdfAction is built per click and runs only through
                // checkSignatureAndRun with the signature checkbox.
                activity.checkSignatureAndRun(binding.cbSignature, new SickLeavePdfAction(activity));
                return;
            }
            case 2: {
                ActivityTemplateLamaranPekerjaan2 activity = (ActivityTemplateLamaranPekerjaan2) this.first;
                ActivityTemplateLamaranPekerjaan2Binding binding = (ActivityTemplateLamaranPekerjaan2Binding) this.second;
                activity.addFieldCard(binding.llItemAppendix, binding.tvDescriptionAppendix);
                return;
            }
            case 4: {
                ActivityTemplateLamaranPekerjaanGuru activity = (ActivityTemplateLamaranPekerjaanGuru) this.first;
                LamaranGuruBinding binding = (LamaranGuruBinding) this.second;
                removeLastRow(binding.llItemAppendix, binding.tvDescriptionAppendix);
                return;
            }
            case 5: {
                // Binding first and activity second here; the activity only provides the female
                // gender string for etGender.
                LamaranSecurityBinding binding = (LamaranSecurityBinding) this.first;
                ActivityTemplateLamaranPekerjaanSecurity activity = (ActivityTemplateLamaranPekerjaanSecurity) this.second;
                binding.etGender.setText(activity.getString(R.string.hint_gender_female));
                return;
            }
            default: {
                ActivityTemplateTidakMenerimaBeasiswa activity = (ActivityTemplateTidakMenerimaBeasiswa) this.first;
                NonScholarshipFormBinding binding = (NonScholarshipFormBinding) this.second;
                // Reached by kind 3 and by every kind not listed, each time with a new
                // NonScholarshipPdfTask.
                activity.checkSignatureAndRun(binding.cbSignature, new NonScholarshipPdfTask(activity));
                return;
            }
        }
    }
}
