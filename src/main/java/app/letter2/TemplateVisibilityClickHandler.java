package app.letter2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateKeteranganPenghasilanOrangTua;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan4;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanCPNS;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanKafe;
import com.zalvenix.suratgenerator.template.ActivityTemplatePermohonanMaafIndividu;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolahCustom;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.ActivityTemplateKeteranganPenghasilanOrangTuaBinding;
import databinding.LamaranPekerjaan4Binding;
import databinding.CpnsLetterBinding;
import databinding.LamaranKafeBinding;
import databinding.ActivityTemplatePermohonanMaafIndividuBinding;
import databinding.ActivityTemplateSuratSakitSekolahCustomBinding;

/**
 * Click listener shared by several template screens; the case index selects the action.
 */
public final class TemplateVisibilityClickHandler implements View.OnClickListener {

    /**
     * caseIndex decides the branch and the expected types of first and second. Wrong pairings fail
     * with ClassCastException when clicked.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public TemplateVisibilityClickHandler(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Indices outside 0 to 5 run the default branch, the custom school sick-letter screen.
        switch (this.caseIndex) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidup this$0 = (ActivityTemplateDaftarRiwayatHidup) this.first;
                ActivityTemplateDaftarRiwayatHidupBinding $this_with = (ActivityTemplateDaftarRiwayatHidupBinding) this.second;
                int i = ActivityTemplateDaftarRiwayatHidup.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                LinearLayout llOrganisationExperience = $this_with.llOrganisationExperience;
                Intrinsics.checkNotNullExpressionValue(llOrganisationExperience, "llOrganisationExperience");
                // This is the counterpart of the add-row action for organisation experience.
                this$0.removeEntryRow(llOrganisationExperience, $this_with.tvDescriptionOrganisationExperience);
                return;
            }
            case 1: {
                ActivityTemplateKeteranganPenghasilanOrangTua this$0 = (ActivityTemplateKeteranganPenghasilanOrangTua) this.first;
                ActivityTemplateKeteranganPenghasilanOrangTuaBinding $this_with = (ActivityTemplateKeteranganPenghasilanOrangTuaBinding) this.second;
                int i = ActivityTemplateKeteranganPenghasilanOrangTua.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                CheckBox cbSignature = $this_with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // Generating the parent-income PDF goes through the signature check instead of
                // running directly.
                this$0.checkSignatureAndRun(cbSignature, new ParentIncomePdfTask(this$0));
                return;
            }
            case 2: {
                // Here first is the binding and second is the activity, the reverse of most cases.
                LamaranPekerjaan4Binding $this_with = (LamaranPekerjaan4Binding) this.first;
                Context this$0 = (ActivityTemplateLamaranPekerjaan4) this.second;
                int i = ActivityTemplateLamaranPekerjaan4.CLASS_INIT;
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This sets gender to the female hint string.
                $this_with.etGender.setText(this$0.getString(R.string.hint_gender_female));
                return;
            }
            case 3: {
                ActivityTemplateLamaranPekerjaanCPNS this$0 = (ActivityTemplateLamaranPekerjaanCPNS) this.first;
                CpnsLetterBinding $this_with = (CpnsLetterBinding) this.second;
                int i = ActivityTemplateLamaranPekerjaanCPNS.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                LinearLayout llItemAppendix = $this_with.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                TextView tvDescriptionAppendix = $this_with.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                // Adding an appendix row and updating the description view is delegated to the
                // activity.
                this$0.addAppendixItem(llItemAppendix, tvDescriptionAppendix);
                return;
            }
            case 4: {
                ActivityTemplateLamaranPekerjaanKafe this$0 = (ActivityTemplateLamaranPekerjaanKafe) this.first;
                LamaranKafeBinding $this_with = (LamaranKafeBinding) this.second;
                int i = ActivityTemplateLamaranPekerjaanKafe.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                CheckBox cbSignature = $this_with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                this$0.checkSignatureAndRun(cbSignature, new CafeLetterPdfTask(this$0));
                return;
            }
            case 5: {
                // As in case 2, the binding comes first and the activity is used only as a
                // Context.
                ActivityTemplatePermohonanMaafIndividuBinding $this_with = (ActivityTemplatePermohonanMaafIndividuBinding) this.first;
                Context this$0 = (ActivityTemplatePermohonanMaafIndividu) this.second;
                int i = ActivityTemplatePermohonanMaafIndividu.CLASS_INIT;
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                $this_with.etGender.setText(this$0.getString(R.string.hint_gender_female));
                return;
            }
            default: {
                ActivityTemplateSuratSakitSekolahCustom this$0 = (ActivityTemplateSuratSakitSekolahCustom) this.first;
                ActivityTemplateSuratSakitSekolahCustomBinding $this_with = (ActivityTemplateSuratSakitSekolahCustomBinding) this.second;
                int i = ActivityTemplateSuratSakitSekolahCustom.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                CheckBox cbSignature = $this_with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // The sick-letter generator is wrapped by the signature check as well.
                this$0.checkSignatureAndRun(cbSignature, new SickLetterPdfGenerator(this$0));
                return;
            }
        }
    }
}
