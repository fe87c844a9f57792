/*
 * Routes a click to one of seven actions across letter template screens, picked by the action
 * number given at construction. Four actions pass the screen's signature checkbox and a new PDF
 * job for that screen to checkSignatureAndRun. Two fill the gender field with the female hint
 * string. Action 5 adds an appendix item to the security letter screen, the list that
 * ApplicationLetterPdfTask later reads. The meaning and order of the two Object fields depend on
 * the action, and each case casts them, so a wrong pairing throws ClassCastException on click.
 */
package app.letter2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTua;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan5;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanCPNS;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanSecurity;
import com.zalvenix.suratgenerator.template.ActivityTemplatePermohonanMagangKerja;

import databinding.ActivityTemplatePermohonanMagangKerjaBinding;
import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.TemplateIzinOrangTuaBinding;
import databinding.Template5Binding;
import databinding.JobApplicationFormBinding;
import databinding.CpnsLetterBinding;
import databinding.LamaranSecurityBinding;

// Click listener shared by several template screens; the action number selects what a click does.
public final class TemplateClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 5 select a case; any other value builds the internship request PDF.
     */
    public final int action;
    /**
     * An activity in actions 0, 1, 3 and 5 and in the default; a binding in actions 2 and 4.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidup activity = (ActivityTemplateDaftarRiwayatHidup) first;
                ActivityTemplateDaftarRiwayatHidupBinding binding = (ActivityTemplateDaftarRiwayatHidupBinding) second;
                CheckBox cbSignature = binding.cbSignature;
                // The job is created here but handed unstarted to checkSignatureAndRun, together
                // with the signature checkbox.
                activity.checkSignatureAndRun(cbSignature, new ResumePdfJob(activity));
                break;
            }
            case 1: {
                ActivityTemplateIzinOrangTua activity = (ActivityTemplateIzinOrangTua) first;
                TemplateIzinOrangTuaBinding binding = (TemplateIzinOrangTuaBinding) second;
                CheckBox cbSignature = binding.cbSignature;
                activity.checkSignatureAndRun(cbSignature, new ParentPermissionLetterGenerator(activity));
                break;
            }
            case 2: {
                JobApplicationFormBinding binding = (JobApplicationFormBinding) first;
                ActivityTemplateLamaranPekerjaan activity = (ActivityTemplateLamaranPekerjaan) second;
                // Fills in the female hint; TemplateClickHandler's action 2 sets the male hint on
                // the same form type.
                binding.etGender.setText(activity.getString(R.string.hint_gender_female));
                break;
            }
            case 3: {
                ActivityTemplateLamaranPekerjaan5 activity = (ActivityTemplateLamaranPekerjaan5) first;
                Template5Binding binding = (Template5Binding) second;
                CheckBox cbSignature = binding.cbSignature;
                activity.checkSignatureAndRun(cbSignature, new JobLetter5Task(activity));
                break;
            }
            case 4: {
                CpnsLetterBinding binding = (CpnsLetterBinding) first;
                ActivityTemplateLamaranPekerjaanCPNS activity = (ActivityTemplateLamaranPekerjaanCPNS) second;
                binding.etGender.setText(activity.getString(R.string.hint_gender_female));
                break;
            }
            case 5: {
                ActivityTemplateLamaranPekerjaanSecurity activity = (ActivityTemplateLamaranPekerjaanSecurity) first;
                LamaranSecurityBinding binding = (LamaranSecurityBinding) second;
                LinearLayout llItemAppendix = binding.llItemAppendix;
                TextView tvDescriptionAppendix = binding.tvDescriptionAppendix;
                // Counterpart of TemplateClickHandler action 5, which removes the last item from
                // this same list and hides the heading when the list empties.
                activity.addAppendixItem(llItemAppendix, tvDescriptionAppendix);
                break;
            }
            default: {
                ActivityTemplatePermohonanMagangKerja activity = (ActivityTemplatePermohonanMagangKerja) first;
                ActivityTemplatePermohonanMagangKerjaBinding binding = (ActivityTemplatePermohonanMagangKerjaBinding) second;
                CheckBox cbSignature = binding.cbSignature;
                activity.checkSignatureAndRun(cbSignature, new PermohonanMagangPdfTask(activity));
                break;
            }
        }
    }

    /**
     * Arguments arrive as (first, second, action); the pair must match the types that its action's
     * case casts to.
     */
    public TemplateClickRouter(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }
}
