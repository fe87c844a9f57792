/*
 * Dispatches a button click to one of seven template screens chosen by caseIndex, with first and
 * second holding that screen's activity and view binding. Indices 0 to 5 each match one case, and
 * every other index falls to the sick-letter screen. Four cases pass a new PDF task and the
 * signature checkbox to the activity's checkSignatureAndRun. The other three change views
 * directly: adding an organisation-experience row, setting the gender field, or removing the last
 * appendix item. The order of first and second differs between cases, so a caller must pass the
 * pair in the order its case casts them.
 */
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
     * Fixed per instance; it decides both which types first and second are cast to and which
     * action runs.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex; an object of the wrong type fails with ClassCastException at
     * the cast in onClick.
     */
    public final Object first;
    public final Object second;

    public TemplateClickHandler3(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Each case casts, checks both objects for null (checkNotNullParameter throws on null), acts
     * once and returns.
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
                // Hands the organisation-experience container and its description view to the
                // activity, which decides how the row is added.
                activity.addEntryRow(llOrganisationExperience, binding.tvDescriptionOrganisationExperience);
                return;
            }
            case 1: {
                // Here first is the binding and second the activity, the reverse of case 0.
                ActivityTemplateKeteranganPenghasilanOrangTuaBinding binding = (ActivityTemplateKeteranganPenghasilanOrangTuaBinding) this.first;
                Context activity = (ActivityTemplateKeteranganPenghasilanOrangTua) this.second;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Fills the gender field with the male hint string, looked up through the activity
                // used as a Context.
                binding.etGender.setText(activity.getString(R.string.hint_gender_male));
                return;
            }
            case 2: {
                ActivityTemplateLamaranPekerjaan3 activity = (ActivityTemplateLamaranPekerjaan3) this.first;
                LamaranPekerjaan3Binding binding = (LamaranPekerjaan3Binding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // A new task is built on every click; whether and when it runs is left to
                // checkSignatureAndRun, which also gets the checkbox.
                activity.checkSignatureAndRun(cbSignature, new JobApplicationPdfTask3(activity));
                return;
            }
            case 3: {
                ActivityTemplateLamaranPekerjaanBidan activity = (ActivityTemplateLamaranPekerjaanBidan) this.first;
                BidanLetterBinding binding = (BidanLetterBinding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                activity.checkSignatureAndRun(cbSignature, new BidanLetterPdfTask(activity));
                return;
            }
            case 4: {
                ActivityTemplateLamaranPekerjaanKafe activity = (ActivityTemplateLamaranPekerjaanKafe) this.first;
                LamaranKafeBinding binding = (LamaranKafeBinding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                ViewGroup llItemAppendix = binding.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                View tvDescriptionAppendix = binding.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                // With childCount 0 nothing is removed; with 3, the child at index 2 is removed
                // and the description stays visible.
                int childCount = llItemAppendix.getChildCount();
                if (childCount > 0) {
                    llItemAppendix.removeView(llItemAppendix.getChildAt(childCount - 1));
                }
                // A count of 1 before removal means the list is now empty, so the description is
                // hidden.
                if (childCount == 1) {
                    tvDescriptionAppendix.setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                ActivityTemplatePengunduranDiriCustom activity = (ActivityTemplatePengunduranDiriCustom) this.first;
                CustomResignationTemplateBinding binding = (CustomResignationTemplateBinding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox checkBox = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
                // CustomResignationPdfTask reads the same binding again through
                // activity.getBinding when it runs.
                activity.checkSignatureAndRun(checkBox, new CustomResignationPdfTask(activity));
                return;
            }
            // Any index other than 0 to 5, negative ones included, lands here and casts the pair
            // to the school sick-letter activity and binding.
            default: {
                ActivityTemplateSuratSakitSekolah3 activity = (ActivityTemplateSuratSakitSekolah3) this.first;
                ActivityTemplateSuratSakitSekolah3Binding binding = (ActivityTemplateSuratSakitSekolah3Binding) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                activity.checkSignatureAndRun(cbSignature, new SchoolSickLetterGenerator(activity));
                return;
            }
        }
    }
}
