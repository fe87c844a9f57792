/*
 * Dispatches one click to one of eight actions on different letter template screens, chosen by the
 * action number fixed at construction. The two Object fields carry that screen's activity and view
 * binding, but their order differs by action. Each case therefore casts them to the exact types it
 * expects, and a mismatched pair fails with ClassCastException only when clicked. Some actions
 * fill the gender field with the male or female hint string, two pass a PDF task to
 * checkSignatureAndRun along with the signature checkbox, and one adds and one removes an appendix
 * item.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTuaCustom;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBank;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanCPNS;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanSecurity;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratKuasa;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratUndanganResmi;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.PermissionLetterBinding;
import databinding.JobApplicationFormBinding;
import databinding.BankApplicationBinding;
import databinding.CpnsLetterBinding;
import databinding.LamaranSecurityBinding;
import databinding.SuratKuasaBinding;
import databinding.OfficialInvitationTemplateBinding;

// Click listener shared by several template screens; the action number selects what a click does.
public final class TemplateClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 6 select a case; any other value, such as 7, reaches the default branch for the
     * invitation screen.
     */
    public final int action;
    /**
     * A binding in actions 0, 2, 4 and 6, an activity in action 1, action 3 and the default;
     * action 5 never reads it.
     */
    public final Object first;
    /**
     * The counterpart of first; action 5 reads only this field, as the security letter binding.
     */
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidupBinding binding = (ActivityTemplateDaftarRiwayatHidupBinding) first;
                ActivityTemplateDaftarRiwayatHidup activity = (ActivityTemplateDaftarRiwayatHidup) second;
                // The text set comes from the male gender hint resource, not from typed input.
                binding.etGender.setText(activity.getString(R.string.hint_gender_male));
                break;
            }
            case 1: {
                ActivityTemplateIzinOrangTuaCustom activity = (ActivityTemplateIzinOrangTuaCustom) first;
                PermissionLetterBinding binding = (PermissionLetterBinding) second;
                CheckBox cbSignature = binding.cbSignature;
                // The generator is created here but handed unstarted to checkSignatureAndRun,
                // together with the signature checkbox.
                activity.checkSignatureAndRun(cbSignature, new PermissionLetterPdfGenerator(activity));
                break;
            }
            case 2: {
                JobApplicationFormBinding binding = (JobApplicationFormBinding) first;
                ActivityTemplateLamaranPekerjaan activity = (ActivityTemplateLamaranPekerjaan) second;
                binding.etGender.setText(activity.getString(R.string.hint_gender_male));
                break;
            }
            case 3: {
                ActivityTemplateLamaranPekerjaanBank activity = (ActivityTemplateLamaranPekerjaanBank) first;
                BankApplicationBinding binding = (BankApplicationBinding) second;
                LinearLayout llItemAppendix = binding.llItemAppendix;
                TextView tvDescriptionAppendix = binding.tvDescriptionAppendix;
                // Adds to the bank screen's appendix list, with the heading view passed in as
                // well.
                activity.addAppendixItem(llItemAppendix, tvDescriptionAppendix);
                break;
            }
            case 4: {
                CpnsLetterBinding binding = (CpnsLetterBinding) first;
                ActivityTemplateLamaranPekerjaanCPNS activity = (ActivityTemplateLamaranPekerjaanCPNS) second;
                binding.etGender.setText(activity.getString(R.string.hint_gender_male));
                break;
            }
            case 5: {
                LamaranSecurityBinding binding = (LamaranSecurityBinding) second;
                ViewGroup llItemAppendix = binding.llItemAppendix;
                View tvDescriptionAppendix = binding.tvDescriptionAppendix;
                // Removes the last appendix item and hides the heading once the list is empty
                int childCount = llItemAppendix.getChildCount();
                // Nothing is removed when the list is already empty.
                if (childCount > 0) {
                    llItemAppendix.removeView(llItemAppendix.getChildAt(childCount - 1));
                }
                // childCount is the size before removal: 1 means the list is now empty; with 0 the
                // visibility stays as it was, and with 3 the heading stays after the third item is
                // dropped.
                if (childCount == 1) {
                    tvDescriptionAppendix.setVisibility(View.GONE);
                }
                break;
            }
            case 6: {
                SuratKuasaBinding binding = (SuratKuasaBinding) first;
                ActivityTemplateSuratKuasa activity = (ActivityTemplateSuratKuasa) second;
                // Action 6 sets the female hint, unlike the male hint of actions 0, 2 and 4.
                binding.etGender.setText(activity.getString(R.string.hint_gender_female));
                break;
            }
            default: {
                ActivityTemplateSuratUndanganResmi activity = (ActivityTemplateSuratUndanganResmi) first;
                OfficialInvitationTemplateBinding binding = (OfficialInvitationTemplateBinding) second;
                CheckBox cbSignature = binding.cbSignature;
                // Follows the same pattern as action 1, with the invitation PDF task.
                activity.checkSignatureAndRun(cbSignature, new InvitationPdfTask(activity));
                break;
            }
        }
    }

    /**
     * Arguments arrive as (first, second, action); callers must pass the pair in the order that
     * their action's case casts.
     */
    public TemplateClickHandler(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }
}
