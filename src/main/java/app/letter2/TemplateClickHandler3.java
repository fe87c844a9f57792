package app.letter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateKeteranganPenghasilanOrangTua;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan3;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBidan;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanKafe;
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiriCustom;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolah3;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.ActivityTemplateKeteranganPenghasilanOrangTuaBinding;
import databinding.LamaranPekerjaan3Binding;
import databinding.BidanLetterBinding;
import databinding.LamaranKafeBinding;
import databinding.CustomResignationTemplateBinding;
import databinding.ActivityTemplateSuratSakitSekolah3Binding;

/**
 * Click listener shared by several template screens; the case index selects the action.
 */
public final class TemplateClickHandler3 implements View.OnClickListener {

    /**
     * caseIndex chooses the branch and fixes the runtime types of first and second. A mismatch
     * throws ClassCastException on click.
     */
    public final int caseIndex;
    /**
     * In most cases this is the activity, but in case 1 it is the binding. The order of first and
     * second differs per case.
     */
    public final Object first;
    public final Object second;

    public TemplateClickHandler3(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 to 5 falls through to the default branch, the school sick-letter
        // screen.
        switch (this.caseIndex) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidup this$0 = (ActivityTemplateDaftarRiwayatHidup) this.first;
                ActivityTemplateDaftarRiwayatHidupBinding $this_with = (ActivityTemplateDaftarRiwayatHidupBinding) this.second;
                int i = ActivityTemplateDaftarRiwayatHidup.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                LinearLayout llOrganisationExperience = $this_with.llOrganisationExperience;
                Intrinsics.checkNotNullExpressionValue(llOrganisationExperience, "llOrganisationExperience");
                // This adds an organisation-experience row, and also passes the description view.
                this$0.addEntryRow(llOrganisationExperience, $this_with.tvDescriptionOrganisationExperience);
                return;
            }
            case 1: {
                ActivityTemplateKeteranganPenghasilanOrangTuaBinding $this_with = (ActivityTemplateKeteranganPenghasilanOrangTuaBinding) this.first;
                // The activity is only needed as a Context for getString here.
                Context this$0 = (ActivityTemplateKeteranganPenghasilanOrangTua) this.second;
                int i = ActivityTemplateKeteranganPenghasilanOrangTua.CLASS_INIT;
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This fills the gender field with the male hint string.
                $this_with.etGender.setText(this$0.getString(R.string.hint_gender_male));
                return;
            }
            case 2: {
                ActivityTemplateLamaranPekerjaan3 this$0 = (ActivityTemplateLamaranPekerjaan3) this.first;
                LamaranPekerjaan3Binding $this_with = (LamaranPekerjaan3Binding) this.second;
                int i = ActivityTemplateLamaranPekerjaan3.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                CheckBox cbSignature = $this_with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // The PDF task is handed over rather than run here. checkSignatureAndRun decides
                // based on the signature checkbox.
                this$0.checkSignatureAndRun(cbSignature, new JobApplicationPdfTask3(this$0));
                return;
            }
            case 3: {
                ActivityTemplateLamaranPekerjaanBidan this$0 = (ActivityTemplateLamaranPekerjaanBidan) this.first;
                BidanLetterBinding $this_with = (BidanLetterBinding) this.second;
                int i = ActivityTemplateLamaranPekerjaanBidan.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                CheckBox cbSignature = $this_with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                this$0.checkSignatureAndRun(cbSignature, new BidanLetterPdfTask(this$0));
                return;
            }
            case 4: {
                ActivityTemplateLamaranPekerjaanKafe this$0 = (ActivityTemplateLamaranPekerjaanKafe) this.first;
                LamaranKafeBinding $this_with = (LamaranKafeBinding) this.second;
                int i = ActivityTemplateLamaranPekerjaanKafe.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                ViewGroup llItemAppendix = $this_with.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                View tvDescriptionAppendix = $this_with.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                // Removes only the last appendix row; clicking with no rows does nothing.
                int childCount = llItemAppendix.getChildCount();
                if (childCount > 0) {
                    llItemAppendix.removeView(llItemAppendix.getChildAt(childCount - 1));
                }
                // A count of 1 before removal means the list is now empty, so the description is
                // hidden (8 is View.GONE).
                if (childCount == 1) {
                    tvDescriptionAppendix.setVisibility(8);
                }
                return;
            }
            case 5: {
                ActivityTemplatePengunduranDiriCustom this$0 = (ActivityTemplatePengunduranDiriCustom) this.first;
                CustomResignationTemplateBinding $this_with = (CustomResignationTemplateBinding) this.second;
                int i = ActivityTemplatePengunduranDiriCustom.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                CheckBox checkBox = $this_with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
                this$0.checkSignatureAndRun(checkBox, new CustomResignationPdfTask(this$0));
                return;
            }
            default: {
                ActivityTemplateSuratSakitSekolah3 this$0 = (ActivityTemplateSuratSakitSekolah3) this.first;
                ActivityTemplateSuratSakitSekolah3Binding $this_with = (ActivityTemplateSuratSakitSekolah3Binding) this.second;
                int i = ActivityTemplateSuratSakitSekolah3.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                CheckBox cbSignature = $this_with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                this$0.checkSignatureAndRun(cbSignature, new SchoolSickLetterGenerator(this$0));
                return;
            }
        }
    }
}
