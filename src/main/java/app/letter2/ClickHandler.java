/*
 * Carries out one of seven actions on the letter-template screens, picked by the kind given at
 * construction. For kinds 0 to 5, target holds the screen and extra holds its view binding. Any
 * other kind takes the last branch, where the two are swapped and target must be the binding. Each
 * branch casts both objects to the types its kind expects and checks them for null. It then edits
 * a list of rows, fills a field, or hands the signature checkbox and a new PDF task to the screen.
 */
package app.letter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTuaCustom2;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBank;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanGuru;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanSecurity;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratKuasa;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.IzinOrangTuaCustom2Binding;
import databinding.BankApplicationBinding;
import databinding.JobApplicationFormBinding;
import databinding.LamaranGuruBinding;
import databinding.LamaranSecurityBinding;
import databinding.SuratKuasaBinding;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 5 each have their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Typed only as Object, so the cast in onClick decides its real type. A target that does not
     * match its kind throws ClassCastException when the click arrives, not at construction.
     */
    public final Object target;
    public final Object extra;

    /**
     * Stores the pair as given. Nothing here checks that target and extra match kind, and the null
     * checks run only inside onClick.
     */
    public ClickHandler(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidup activity = (ActivityTemplateDaftarRiwayatHidup) this.target;
                ActivityTemplateDaftarRiwayatHidupBinding binding = (ActivityTemplateDaftarRiwayatHidupBinding) this.extra;
                // Both checks throw if the screen or the binding is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout llFormalGraduation = binding.llFormalGraduation;
                Intrinsics.checkNotNullExpressionValue(llFormalGraduation, "llFormalGraduation");
                // The screen adds the new row; it receives the formal-graduation container and its
                // description view.
                activity.addEntryRow(llFormalGraduation, binding.tvDescriptionFormalGraduation);
            }
                return;
            case 1: {
                ActivityTemplateIzinOrangTuaCustom2 activity = (ActivityTemplateIzinOrangTuaCustom2) this.target;
                IzinOrangTuaCustom2Binding binding = (IzinOrangTuaCustom2Binding) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox checkBox = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
                // Passes the signature checkbox and a new ParentPermission2PdfGenerator for this
                // screen to checkSignatureAndRun. A new task object is built on every click.
                activity.checkSignatureAndRun(checkBox, new ParentPermission2PdfGenerator(activity));
            }
                return;
            case 2: {
                ActivityTemplateLamaranPekerjaan activity = (ActivityTemplateLamaranPekerjaan) this.target;
                JobApplicationFormBinding binding = (JobApplicationFormBinding) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox checkBox = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
                // Same pattern as kind 1, with a JobApplicationPdfTask built for the job
                // application screen.
                activity.checkSignatureAndRun(checkBox, new JobApplicationPdfTask(activity));
            }
                return;
            case 3: {
                ActivityTemplateLamaranPekerjaanBank activity = (ActivityTemplateLamaranPekerjaanBank) this.target;
                BankApplicationBinding binding = (BankApplicationBinding) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                ViewGroup itemList = binding.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(itemList, "llItemAppendix");
                View tvDescriptionAppendix = binding.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                int childCount = itemList.getChildCount();
                if (childCount > 0) {
                    // Only the last child is removed, so repeated clicks take rows off the end,
                    // one per click.
                    itemList.removeView(itemList.getChildAt(childCount - 1));
                }
                // childCount is read before the removal, so a value of 1 means the list is now
                // empty and the description is hidden. When childCount is 0 the
                // description's visibility is left unchanged.
                if (childCount == 1) {
                    tvDescriptionAppendix.setVisibility(View.GONE);
                }
            }
                return;
            case 4: {
                ActivityTemplateLamaranPekerjaanGuru activity = (ActivityTemplateLamaranPekerjaanGuru) this.target;
                LamaranGuruBinding binding = (LamaranGuruBinding) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout llItemAppendix = binding.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                TextView textView = binding.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(textView, "tvDescriptionAppendix");
                // Kind 3 removes appendix rows, but this kind passes the same llItemAppendix and
                // description pair to addFieldCard on the teacher screen.
                activity.addFieldCard(llItemAppendix, textView);
            }
                return;
            case 5: {
                ActivityTemplateLamaranPekerjaanSecurity activity = (ActivityTemplateLamaranPekerjaanSecurity) this.target;
                LamaranSecurityBinding binding = (LamaranSecurityBinding) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CheckBox checkBox = binding.cbSignature;
                Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
                // Same pattern as kinds 1 and 2, with an ApplicationLetterPdfTask for the security
                // screen.
                activity.checkSignatureAndRun(checkBox, new ApplicationLetterPdfTask(activity));
            }
                return;
            default: {
                // The roles are reversed here: target is the binding and extra the screen, so
                // whoever builds this kind must pass them in that order.
                SuratKuasaBinding binding = (SuratKuasaBinding) this.target;
                Context context = (ActivityTemplateSuratKuasa) this.extra;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Replaces whatever the gender field held with the male value from string
                // resources. The screen serves only as the Context for getString.
                binding.etGender.setText(context.getString(R.string.hint_gender_male));
            }
                return;
        }
    }
}
