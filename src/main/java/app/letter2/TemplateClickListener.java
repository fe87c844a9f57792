/*
 * Handles clicks for several template screens, with kind choosing one of seven actions in onClick.
 * Cases 0, 2, 4 and 5 write a gender string resource into etGender, and case 1 asks the activity
 * to show an appendix item. Case 3 removes the last appendix row, and any other kind starts the
 * signature check and sick-letter PDF build for ActivityTemplateSuratSakitSekolahCustom2. target
 * and host carry a binding and its activity, but which field holds which depends on kind, so each
 * caller must pair them the way the matching case casts them.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.suratgenerator.R;
import databinding.ActivityTemplatePermohonanMaafIndividuBinding;
import databinding.CpnsLetterBinding;
import databinding.JobApplicationFormBinding;
import databinding.LamaranKafeBinding;
import databinding.LamaranPekerjaan4Binding;
import databinding.SickLetter2Binding;
import databinding.TemplateIzinOrangTuaBinding;
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTua;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan4;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanCPNS;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanKafe;
import com.zalvenix.suratgenerator.template.ActivityTemplatePermohonanMaafIndividu;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolahCustom2;

import kotlin.jvm.internal.Intrinsics;

// Click handler shared by several template screens; kind selects the action.
public final class TemplateClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 5 have their own case, and every other value
     * falls through to the default sick-letter branch.
     */
    public final int kind;
    /**
     * Holds the binding in cases 0, 2, 4 and 5, but the activity in cases 1, 3 and default. A
     * mismatched object fails with ClassCastException at the first cast.
     */
    public final Object target;
    /**
     * The counterpart of target: the activity when target is a binding, and the binding when
     * target is an activity.
     */
    public final Object host;

    /**
     * Nothing is checked here. A null or wrongly typed object only fails once onClick casts it and
     * checks it for null.
     */
    public TemplateClickListener(Object target, Object host, int kind) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    /**
     * The clicked view is ignored; every action depends only on kind and the two stored objects.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TemplateIzinOrangTuaBinding binding = (TemplateIzinOrangTuaBinding) this.target;
                ActivityTemplateIzinOrangTua activity = (ActivityTemplateIzinOrangTua) this.host;
                // checkNotNullParameter throws if either stored object is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 0 and 4 put the female hint string into etGender, and cases 2 and 5 the
                // male one. setText replaces any text already there.
                binding.etGender.setText(activity.getString(R.string.hint_gender_female));
                return;
            }
            case 1: {
                ActivityTemplateLamaranPekerjaan activity = (ActivityTemplateLamaranPekerjaan) this.target;
                JobApplicationFormBinding binding = (JobApplicationFormBinding) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout llItemAppendix = binding.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                TextView tvDescriptionAppendix = binding.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                // The activity receives the appendix container and the description view and
                // handles showing the item itself.
                activity.showAppendixItem(llItemAppendix, tvDescriptionAppendix);
                return;
            }
            case 2: {
                LamaranPekerjaan4Binding binding = (LamaranPekerjaan4Binding) this.target;
                ActivityTemplateLamaranPekerjaan4 activity = (ActivityTemplateLamaranPekerjaan4) this.host;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.etGender.setText(activity.getString(R.string.hint_gender_male));
                return;
            }
            case 3: {
                ActivityTemplateLamaranPekerjaanCPNS activity = (ActivityTemplateLamaranPekerjaanCPNS) this.target;
                CpnsLetterBinding binding = (CpnsLetterBinding) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                ViewGroup llItemAppendix = binding.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                View tvDescriptionAppendix = binding.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                // Removes the last appendix item and hides the description once none are left
                int itemCount = llItemAppendix.getChildCount();
                // With no children the click changes nothing, and the description keeps its
                // current visibility.
                if (itemCount > 0) {
                    View lastItem = llItemAppendix.getChildAt(itemCount - 1);
                    llItemAppendix.removeView(lastItem);
                }
                // itemCount is read before removal, so 1 means the list has just become empty and the
                // description is hidden.
                if (itemCount == 1) {
                    tvDescriptionAppendix.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 4: {
                LamaranKafeBinding binding = (LamaranKafeBinding) this.target;
                ActivityTemplateLamaranPekerjaanKafe activity = (ActivityTemplateLamaranPekerjaanKafe) this.host;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.etGender.setText(activity.getString(R.string.hint_gender_female));
                return;
            }
            case 5: {
                ActivityTemplatePermohonanMaafIndividuBinding binding = (ActivityTemplatePermohonanMaafIndividuBinding) this.target;
                ActivityTemplatePermohonanMaafIndividu activity = (ActivityTemplatePermohonanMaafIndividu) this.host;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.etGender.setText(activity.getString(R.string.hint_gender_male));
                return;
            }
            default: {
                ActivityTemplateSuratSakitSekolahCustom2 activity = (ActivityTemplateSuratSakitSekolahCustom2) this.target;
                SickLetter2Binding binding = (SickLetter2Binding) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox cbSignature = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // A new SickLetter2PdfGenerator is created on every click and passed, together
                // with the signature checkbox, to the activity's checkSignatureAndRun.
                activity.checkSignatureAndRun(cbSignature, new SickLetter2PdfGenerator(activity));
                return;
            }
        }
    }
}
