/*
 * Dispatches a view click to one of seven actions selected by kind, for several letter template
 * activities. Each case casts target and source to the activity and binding types it needs, and
 * the role of each object varies by case. Depending on the case, it adds a non-formal graduation
 * entry row, removes the last appendix row, writes a gender string from resources into an etGender
 * field, or hands a signature checkbox and a new PDF task to checkSignatureAndRun. Kind numbers
 * mean different actions here than in TemplateCheckClickHandler, so each constructor call must
 * pair the kind with objects of the matching types.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinTidakMasukKerja;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan2;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBank;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanGuru;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanSecurity;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratKuasa;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.ActivityTemplateLamaranPekerjaan2Binding;
import databinding.BankApplicationBinding;
import databinding.LamaranGuruBinding;
import databinding.LamaranSecurityBinding;
import databinding.LeaveFormBinding;
import databinding.SuratKuasaBinding;
import kotlin.jvm.internal.Intrinsics;

/** Click handler shared by several letter templates; {@code kind} selects the action. */
public final class TemplateClickHandler2 implements View.OnClickListener {
	/**
	 * Values 0 to 5 have their own cases. Any other value falls to the default branch, which
	 * expects a power-of-attorney binding and activity.
	 */
	public final int kind;
	/**
	 * Holds the binding in cases 0, 1, 2 and 4, and the activity in cases 3, 5 and default.
	 */
	public final Object source;
	/**
	 * Holds the activity in cases 0, 1, 2 and 4, and the binding in cases 3, 5 and default.
	 */
	public final Object target;

	/**
	 * The parameter order is target, source, kind, which differs from the order in which the
	 * fields are declared.
	 */
	public TemplateClickHandler2(Object target, Object source, int kind) {
		this.kind = kind;
		this.target = target;
		this.source = source;
	}

	@Override
	public final void onClick(View view) {
		// Every case ends in a return, so there is no fall-through between actions.
		switch (this.kind) {
			case 0: {
				ActivityTemplateDaftarRiwayatHidup activityTemplateDaftarRiwayatHidup = (ActivityTemplateDaftarRiwayatHidup) this.target;
				ActivityTemplateDaftarRiwayatHidupBinding activityTemplateDaftarRiwayatHidupBinding = (ActivityTemplateDaftarRiwayatHidupBinding) this.source;
				// checkNotNullParameter throws before any view work if a captured object is null.
				Intrinsics.checkNotNullParameter(activityTemplateDaftarRiwayatHidup, "this$0");
				Intrinsics.checkNotNullParameter(activityTemplateDaftarRiwayatHidupBinding, "$this_with");
				LinearLayout llNonFormalGraduation = activityTemplateDaftarRiwayatHidupBinding.llNonFormalGraduation;
				Intrinsics.checkNotNullExpressionValue(llNonFormalGraduation, "llNonFormalGraduation");
				// Passes the graduation layout and its description view so the activity can add a
				// row and update the description. TemplateCheckClickHandler kind 0 undoes this
				// with removeEntryRow.
				activityTemplateDaftarRiwayatHidup.addEntryRow(llNonFormalGraduation, activityTemplateDaftarRiwayatHidupBinding.tvDescriptionNonFormalGraduation);
				return;
			}
			case 1: {
				ActivityTemplateIzinTidakMasukKerja activityTemplateIzinTidakMasukKerja = (ActivityTemplateIzinTidakMasukKerja) this.target;
				LeaveFormBinding leaveFormBinding = (LeaveFormBinding) this.source;
				Intrinsics.checkNotNullParameter(activityTemplateIzinTidakMasukKerja, "this$0");
				Intrinsics.checkNotNullParameter(leaveFormBinding, "$this_with");
				CheckBox checkBox = leaveFormBinding.cbSignature;
				Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
				// A new AbsencePdfAction is created on each click, but it runs only if
				// checkSignatureAndRun lets it.
				activityTemplateIzinTidakMasukKerja.checkSignatureAndRun(checkBox, new AbsencePdfAction(activityTemplateIzinTidakMasukKerja));
				return;
			}
			case 2: {
				ActivityTemplateLamaranPekerjaan2 activityTemplateLamaranPekerjaan2 = (ActivityTemplateLamaranPekerjaan2) this.target;
				ActivityTemplateLamaranPekerjaan2Binding activityTemplateLamaranPekerjaan2Binding = (ActivityTemplateLamaranPekerjaan2Binding) this.source;
				Intrinsics.checkNotNullParameter(activityTemplateLamaranPekerjaan2, "this$0");
				Intrinsics.checkNotNullParameter(activityTemplateLamaranPekerjaan2Binding, "$this_with");
				ViewGroup llItemAppendix = activityTemplateLamaranPekerjaan2Binding.llItemAppendix;
				Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
				View descriptionView = activityTemplateLamaranPekerjaan2Binding.tvDescriptionAppendix;
				Intrinsics.checkNotNullExpressionValue(descriptionView, "tvDescriptionAppendix");
				// Example: with three appendix rows, the last one is removed and the description
				// stays visible. With zero rows, nothing is removed and the description's
				// visibility is left unchanged.
				int childCount = llItemAppendix.getChildCount();
				if (childCount > 0) {
					// Always the last child is removed, so rows disappear in the reverse of their
					// on-screen order.
					llItemAppendix.removeView(llItemAppendix.getChildAt(childCount - 1));
				}
				// childCount is read before the removal, so a value of 1 means the list is now
				// empty and the description is hidden.
				if (childCount == 1) {
					descriptionView.setVisibility(View.GONE);
					return;
				}
				return;
			}
			case 3: {
				BankApplicationBinding bankApplicationBinding = (BankApplicationBinding) this.target;
				ActivityTemplateLamaranPekerjaanBank activityTemplateLamaranPekerjaanBank = (ActivityTemplateLamaranPekerjaanBank) this.source;
				Intrinsics.checkNotNullParameter(bankApplicationBinding, "$this_with");
				Intrinsics.checkNotNullParameter(activityTemplateLamaranPekerjaanBank, "this$0");
				// Writes the R.string.hint_gender_female text into the bank form's gender field.
				// This is the counterpart of TemplateCheckClickHandler kind 3, which writes the
				// male string.
				bankApplicationBinding.etGender.setText(activityTemplateLamaranPekerjaanBank.getString(R.string.hint_gender_female));
				return;
			}
			case 4: {
				ActivityTemplateLamaranPekerjaanGuru activityTemplateLamaranPekerjaanGuru = (ActivityTemplateLamaranPekerjaanGuru) this.target;
				LamaranGuruBinding lamaranGuruBinding = (LamaranGuruBinding) this.source;
				Intrinsics.checkNotNullParameter(activityTemplateLamaranPekerjaanGuru, "this$0");
				Intrinsics.checkNotNullParameter(lamaranGuruBinding, "$this_with");
				CheckBox checkBox = lamaranGuruBinding.cbSignature;
				Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
				// TeacherLetterPdfTask is built for this activity and handed over with its
				// signature checkbox.
				activityTemplateLamaranPekerjaanGuru.checkSignatureAndRun(checkBox, new TeacherLetterPdfTask(activityTemplateLamaranPekerjaanGuru));
				return;
			}
			case 5: {
				LamaranSecurityBinding lamaranSecurityBinding = (LamaranSecurityBinding) this.target;
				ActivityTemplateLamaranPekerjaanSecurity activityTemplateLamaranPekerjaanSecurity = (ActivityTemplateLamaranPekerjaanSecurity) this.source;
				Intrinsics.checkNotNullParameter(lamaranSecurityBinding, "$this_with");
				Intrinsics.checkNotNullParameter(activityTemplateLamaranPekerjaanSecurity, "this$0");
				// Fills the security form's gender field with the male string; here the binding is
				// target and the activity is source.
				lamaranSecurityBinding.etGender.setText(activityTemplateLamaranPekerjaanSecurity.getString(R.string.hint_gender_male));
				return;
			}
			default: {
				SuratKuasaBinding suratKuasaBinding = (SuratKuasaBinding) this.target;
				ActivityTemplateSuratKuasa activityTemplateSuratKuasa = (ActivityTemplateSuratKuasa) this.source;
				Intrinsics.checkNotNullParameter(suratKuasaBinding, "$this_with");
				Intrinsics.checkNotNullParameter(activityTemplateSuratKuasa, "this$0");
				// Unlike the default branch of TemplateCheckClickHandler, which starts the
				// power-of-attorney PDF, this default only writes the male gender string into that
				// form.
				suratKuasaBinding.etGender.setText(activityTemplateSuratKuasa.getString(R.string.hint_gender_male));
				return;
			}
		}
	}
}
