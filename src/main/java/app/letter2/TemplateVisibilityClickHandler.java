/*
 * Dispatches a button click to one of seven template screens chosen by caseIndex, with first and
 * second holding that screen's activity and view binding. Indices 0 to 5 match one case each, and
 * all other indices go to the custom sick-letter screen. Three cases hand a new PDF task and the
 * signature checkbox to checkSignatureAndRun. The rest act directly: removing an
 * organisation-experience row, adding an appendix item, or setting the gender field to the female
 * hint. In cases 2 and 5 first is the binding and second the activity, so callers must match each
 * case's cast order.
 */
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
     * Fixed per instance; it selects both the cast types of first and second and the action.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex; a mismatch throws ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;

    public TemplateVisibilityClickHandler(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Every case casts, null-checks both objects (checkNotNullParameter throws on null), performs
     * one action and returns.
     */
    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidup activity = (ActivityTemplateDaftarRiwayatHidup) this.first;
                ActivityTemplateDaftarRiwayatHidupBinding binding = (ActivityTemplateDaftarRiwayatHidupBinding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout llOrganisationExperience = binding.llOrganisationExperience;
                Intrinsics.checkNotNullExpressionValue(llOrganisationExperience, "llOrganisationExperience");
                // Same container and description view as the add-row case of
                // TemplateClickHandler3, so the two handlers act on one shared list.
                activity.removeEntryRow(llOrganisationExperience, binding.tvDescriptionOrganisationExperience);
                return;
            }
            case 1: {
                ActivityTemplateKeteranganPenghasilanOrangTua activity = (ActivityTemplateKeteranganPenghasilanOrangTua) this.first;
                ActivityTemplateKeteranganPenghasilanOrangTuaBinding binding = (ActivityTemplateKeteranganPenghasilanOrangTuaBinding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // A new ParentIncomePdfTask is built per click; checkSignatureAndRun decides
                // whether and when it runs.
                activity.checkSignatureAndRun(cbSignature, new ParentIncomePdfTask(activity));
                return;
            }
            case 2: {
                // Binding first and activity second, the reverse of cases 0 and 1.
                LamaranPekerjaan4Binding binding = (LamaranPekerjaan4Binding) this.first;
                Context activity = (ActivityTemplateLamaranPekerjaan4) this.second;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Sets the gender field to the female hint string, read through the activity as a
                // Context.
                binding.etGender.setText(activity.getString(R.string.hint_gender_female));
                return;
            }
            case 3: {
                ActivityTemplateLamaranPekerjaanCPNS activity = (ActivityTemplateLamaranPekerjaanCPNS) this.first;
                CpnsLetterBinding binding = (CpnsLetterBinding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout llItemAppendix = binding.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                TextView tvDescriptionAppendix = binding.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                // The activity adds the item and handles the description view; this handler only
                // supplies the two views.
                activity.addAppendixItem(llItemAppendix, tvDescriptionAppendix);
                return;
            }
            case 4: {
                ActivityTemplateLamaranPekerjaanKafe activity = (ActivityTemplateLamaranPekerjaanKafe) this.first;
                LamaranKafeBinding binding = (LamaranKafeBinding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // Pairs with case 4 of TemplateClickHandler3, which removes the last appendix item
                // on the same cafe screen.
                activity.checkSignatureAndRun(cbSignature, new CafeLetterPdfTask(activity));
                return;
            }
            case 5: {
                ActivityTemplatePermohonanMaafIndividuBinding binding = (ActivityTemplatePermohonanMaafIndividuBinding) this.first;
                Context activity = (ActivityTemplatePermohonanMaafIndividu) this.second;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same action as case 2, but for the apology-letter screen.
                binding.etGender.setText(activity.getString(R.string.hint_gender_female));
                return;
            }
            // Reached by any index other than 0 to 5, negative ones included.
            default: {
                ActivityTemplateSuratSakitSekolahCustom activity = (ActivityTemplateSuratSakitSekolahCustom) this.first;
                ActivityTemplateSuratSakitSekolahCustomBinding binding = (ActivityTemplateSuratSakitSekolahCustomBinding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // The checkbox lets checkSignatureAndRun see whether a signature is wanted before
                // running the generator.
                activity.checkSignatureAndRun(cbSignature, new SickLetterPdfGenerator(activity));
                return;
            }
        }
    }
}
