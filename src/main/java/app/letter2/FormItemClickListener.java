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
 * decides which concrete types receiver and outerRef are cast to.
 */
public final class FormItemClickListener implements View.OnClickListener {
    /**
     * The value must match the way the listener was built: each case casts receiver and outerRef
     * differently, so a mismatched index throws ClassCastException.
     */
    public final int caseIndex;
    /**
     * In cases 0, 1 and 5 this holds a binding. In the other cases it holds the activity.
     */
    public final Object receiver;
    public final Object outerRef;


    public FormItemClickListener(Object receiver, Object outerRef, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.outerRef = outerRef;
    }

    @Override
    public final void onClick(View it) {
        switch (this.caseIndex) {
            case 0: {
                ActivityTemplateDaftarRiwayatHidupBinding $this$with = (ActivityTemplateDaftarRiwayatHidupBinding) receiver;
                ActivityTemplateDaftarRiwayatHidup this$0 = (ActivityTemplateDaftarRiwayatHidup) outerRef;
                int i = ActivityTemplateDaftarRiwayatHidup.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter($this$with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Fills gender with the female hint string from resources.
                $this$with.etGender.setText(this$0.getString(R.string.hint_gender_female));
                break;
            }

            case 1: {
                TemplateIzinOrangTuaBinding $this$with = (TemplateIzinOrangTuaBinding) receiver;
                ActivityTemplateIzinOrangTua this$0 = (ActivityTemplateIzinOrangTua) outerRef;
                int i = ActivityTemplateIzinOrangTua.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter($this$with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Fills gender with the male hint string from resources.
                $this$with.etGender.setText(this$0.getString(R.string.hint_gender_male));
                break;
            }

            case 2: {
                ActivityTemplateLamaranPekerjaan this$0 = (ActivityTemplateLamaranPekerjaan) receiver;
                JobApplicationFormBinding $this$with = (JobApplicationFormBinding) outerRef;
                int i = ActivityTemplateLamaranPekerjaan.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this$with, "$this_with");
                ViewGroup llItemAppendix = $this$with.llItemAppendix;
                Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                View tvDescriptionAppendix = $this$with.tvDescriptionAppendix;
                Intrinsics.checkNotNullExpressionValue(tvDescriptionAppendix, "tvDescriptionAppendix");
                // Removes the most recently added appendix row. Clicking with no rows does
                // nothing.
                int childCount = llItemAppendix.getChildCount();
                if (childCount > 0) {
                    llItemAppendix.removeView(llItemAppendix.getChildAt(childCount - 1));
                }
                // childCount is the count before the removal, so a value of 1 means the list has
                // just become empty, and the description is hidden.
                if (childCount == 1) {
                    tvDescriptionAppendix.setVisibility(View.GONE);
                }
                break;
            }

            case 3: {
                ActivityTemplateLamaranPekerjaan4 this$0 = (ActivityTemplateLamaranPekerjaan4) receiver;
                LamaranPekerjaan4Binding $this$with = (LamaranPekerjaan4Binding) outerRef;
                int i = ActivityTemplateLamaranPekerjaan4.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this$with, "$this_with");
                CheckBox cbSignature = $this$with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                // PDF generation is passed to checkSignatureAndRun together with the checkbox, so
                // the activity decides from the checkbox whether and when the task runs.
                this$0.checkSignatureAndRun(cbSignature, new JobLetter4Task(this$0));
                break;
            }

            case 4: {
                ActivityTemplateLamaranPekerjaanCPNS this$0 = (ActivityTemplateLamaranPekerjaanCPNS) receiver;
                CpnsLetterBinding $this$with = (CpnsLetterBinding) outerRef;
                int i = ActivityTemplateLamaranPekerjaanCPNS.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this$with, "$this_with");
                CheckBox cbSignature = $this$with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                this$0.checkSignatureAndRun(cbSignature, new CpnsLetterPdfTask(this$0));
                break;
            }

            case 5: {
                LamaranKafeBinding $this$with = (LamaranKafeBinding) receiver;
                ActivityTemplateLamaranPekerjaanKafe this$0 = (ActivityTemplateLamaranPekerjaanKafe) outerRef;
                int i = ActivityTemplateLamaranPekerjaanKafe.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter($this$with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                $this$with.etGender.setText(this$0.getString(R.string.hint_gender_male));
                break;
            }

            // Every index other than 0 to 5 falls through to the apology-letter screen.
            default: {
                ActivityTemplatePermohonanMaafIndividu this$0 = (ActivityTemplatePermohonanMaafIndividu) receiver;
                ActivityTemplatePermohonanMaafIndividuBinding $this$with = (ActivityTemplatePermohonanMaafIndividuBinding) outerRef;
                int i = ActivityTemplatePermohonanMaafIndividu.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this$with, "$this_with");
                CheckBox cbSignature = $this$with.cbSignature;
                Intrinsics.checkNotNullExpressionValue(cbSignature, "cbSignature");
                this$0.checkSignatureAndRun(cbSignature, new PermohonanMaafIndividuPdfTask(this$0));
                break;
            }
        }
    }
}
