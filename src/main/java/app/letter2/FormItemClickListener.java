/*
 * Handles a click by casting the two stored objects according to caseIndex and doing one of three
 * kinds of work. Cases 0, 1 and 5 write a gender string resource into a form's etGender field.
 * Case 2 removes the last appendix row. Cases 3 and 4 and the default pass a signature checkbox
 * and a new PDF task to the activity's checkSignatureAndRun. The constructor only stores its
 * arguments, so no type check or null check happens until the first click.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTua;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan4;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanCPNS;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanKafe;
import com.zalvenix.suratgenerator.template.ActivityTemplatePermohonanMaafIndividu;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.ActivityTemplatePermohonanMaafIndividuBinding;
import databinding.CpnsLetterBinding;
import databinding.JobApplicationFormBinding;
import databinding.LamaranKafeBinding;
import databinding.LamaranPekerjaan4Binding;
import databinding.TemplateIzinOrangTuaBinding;

/**
 * One shared click handler for several template screens. caseIndex selects the behaviour, and it
 * decides which concrete types first and second are cast to.
 */
public final class FormItemClickListener implements View.OnClickListener {
    /**
     * The value must match the way the listener was built: each case casts first and second
     * differently, so a mismatched index throws ClassCastException.
     */
    public final int caseIndex;
    /**
     * Cases 0, 1 and 5 expect the binding here and the activity in second. Cases 2, 3, 4 and the
     * default expect the activity here and the binding in second.
     */
    public final Object first;
    public final Object second;


    public FormItemClickListener(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Any value outside 0 to 5, negative values included, falls to the default branch.
        switch (this.caseIndex) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidupBinding binding = (ActivityTemplateDaftarRiwayatHidupBinding) first;
                ActivityTemplateDaftarRiwayatHidup activity = (ActivityTemplateDaftarRiwayatHidup) second;
                // The null checks run after the casts because a cast lets null through, so a null
                // argument fails at this point with the parameter name in the error.
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Case 0 writes the female hint string, and cases 1 and 5 write the male one. Any
                // text already in the field is replaced.
                binding.etGender.setText(activity.getString(R.string.hint_gender_female));
                break;
            }

            case 1: {
                TemplateIzinOrangTuaBinding binding = (TemplateIzinOrangTuaBinding) first;
                ActivityTemplateIzinOrangTua activity = (ActivityTemplateIzinOrangTua) second;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.etGender.setText(activity.getString(R.string.hint_gender_male));
                break;
            }

            case 2: {
                ActivityTemplateLamaranPekerjaan activity = (ActivityTemplateLamaranPekerjaan) first;
                JobApplicationFormBinding binding = (JobApplicationFormBinding) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                ViewGroup llItemAppendix = binding.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                View tvDescriptionAppendix = binding.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                int childCount = llItemAppendix.getChildCount();
                // Each click removes only the last child row. With no rows, nothing changes, not
                // even the description's visibility.
                if (childCount > 0) {
                    llItemAppendix.removeView(llItemAppendix.getChildAt(childCount - 1));
                }
                // childCount is the count from before the removal, so a value of 1 means the list
                // is now empty and the appendix description is hidden. With 3 rows, one click
                // leaves 2, and the description stays as it was.
                if (childCount == 1) {
                    tvDescriptionAppendix.setVisibility(View.GONE);
                }
                break;
            }

            case 3: {
                ActivityTemplateLamaranPekerjaan4 activity = (ActivityTemplateLamaranPekerjaan4) first;
                LamaranPekerjaan4Binding binding = (LamaranPekerjaan4Binding) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // A new task is created on every click and handed to checkSignatureAndRun along
                // with the signature checkbox. That method decides whether and when the task runs.
                activity.checkSignatureAndRun(cbSignature, new JobLetter4Task(activity));
                break;
            }

            case 4: {
                ActivityTemplateLamaranPekerjaanCPNS activity = (ActivityTemplateLamaranPekerjaanCPNS) first;
                CpnsLetterBinding binding = (CpnsLetterBinding) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                activity.checkSignatureAndRun(cbSignature, new CpnsLetterPdfTask(activity));
                break;
            }

            case 5: {
                LamaranKafeBinding binding = (LamaranKafeBinding) first;
                ActivityTemplateLamaranPekerjaanKafe activity = (ActivityTemplateLamaranPekerjaanKafe) second;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.etGender.setText(activity.getString(R.string.hint_gender_male));
                break;
            }

            // Reached by any index not listed above, so the objects must be an
            // ActivityTemplatePermohonanMaafIndividu and its binding, in that order.
            default: {
                ActivityTemplatePermohonanMaafIndividu activity = (ActivityTemplatePermohonanMaafIndividu) first;
                ActivityTemplatePermohonanMaafIndividuBinding binding = (ActivityTemplatePermohonanMaafIndividuBinding) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                activity.checkSignatureAndRun(cbSignature, new PermohonanMaafIndividuPdfTask(activity));
                break;
            }
        }
    }
}
