/*
 * Dispatches a view click to one of seven actions chosen by kind, for several letter template
 * activities. Each case casts target and source to the activity and binding types it expects.
 * Depending on the case, it removes a non-formal graduation entry row, writes a gender string from
 * resources into an etGender field, or passes a signature checkbox and a new PDF task to the
 * activity's checkSignatureAndRun. Which of target and source holds the activity and which the
 * binding differs between cases. The pair given to the constructor must therefore match the kind,
 * or the casts throw ClassCastException on the first click.
 */
package app.letter2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.zalvenix.suratgenerator.template.ActivityTemplateKeteranganPenghasilanOrangTua;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan2;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBank;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanGuru;
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiri;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratKuasa;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import databinding.ActivityTemplateKeteranganPenghasilanOrangTuaBinding;
import databinding.ActivityTemplateLamaranPekerjaan2Binding;
import databinding.BankApplicationBinding;
import databinding.LamaranGuruBinding;
import databinding.PengunduriDiriBinding;
import databinding.SuratKuasaBinding;
import kotlin.jvm.internal.Intrinsics;

/** Click handler shared by several letter templates; {@code kind} selects the action. */
public final class TemplateCheckClickHandler implements View.OnClickListener {
	/**
	 * Values 0 to 5 each have their own case. Any other value reaches the default branch, which
	 * expects a power-of-attorney activity and binding.
	 */
	public final int kind;
	/**
	 * Holds the binding in cases 0, 2, 5 and default, and the activity in cases 1, 3 and 4.
	 */
	public final Object source;
	/**
	 * Holds the activity in cases 0, 2, 5 and default, and the binding in cases 1, 3 and 4.
	 */
	public final Object target;

	/**
	 * Arguments arrive as target, source, kind, while the fields are declared in a different
	 * order. Callers have to follow the parameter order.
	 */
	public TemplateCheckClickHandler(Object target, Object source, int kind) {
		this.kind = kind;
		this.target = target;
		this.source = source;
	}

	@Override
	public final void onClick(View view) {
		// Each case returns right after its single action, so no case falls through into another.
		switch (this.kind) {
			case 0: {
				ActivityTemplateDaftarRiwayatHidup activityTemplateDaftarRiwayatHidup = (ActivityTemplateDaftarRiwayatHidup) this.target;
				ActivityTemplateDaftarRiwayatHidupBinding activityTemplateDaftarRiwayatHidupBinding = (ActivityTemplateDaftarRiwayatHidupBinding) this.source;
				// checkNotNullParameter throws if either captured object is null, before any view
				// is touched.
				Intrinsics.checkNotNullParameter(activityTemplateDaftarRiwayatHidup, "this$0");
				Intrinsics.checkNotNullParameter(activityTemplateDaftarRiwayatHidupBinding, "$this_with");
				LinearLayout llNonFormalGraduation = activityTemplateDaftarRiwayatHidupBinding.llNonFormalGraduation;
				Intrinsics.checkNotNullExpressionValue(llNonFormalGraduation, "llNonFormalGraduation");
				// The graduation layout and its description view are passed together so the
				// activity can change both. TemplateClickHandler2 kind 0 calls addEntryRow with
				// the same pair.
				activityTemplateDaftarRiwayatHidup.removeEntryRow(llNonFormalGraduation, activityTemplateDaftarRiwayatHidupBinding.tvDescriptionNonFormalGraduation);
				return;
			}
			case 1: {
				ActivityTemplateKeteranganPenghasilanOrangTuaBinding activityTemplateKeteranganPenghasilanOrangTuaBinding = (ActivityTemplateKeteranganPenghasilanOrangTuaBinding) this.target;
				ActivityTemplateKeteranganPenghasilanOrangTua activityTemplateKeteranganPenghasilanOrangTua = (ActivityTemplateKeteranganPenghasilanOrangTua) this.source;
				Intrinsics.checkNotNullParameter(activityTemplateKeteranganPenghasilanOrangTuaBinding, "$this_with");
				Intrinsics.checkNotNullParameter(activityTemplateKeteranganPenghasilanOrangTua, "this$0");
				// Fills etGender with the text of R.string.hint_gender_female, resolved through
				// the activity so the current resources apply.
				activityTemplateKeteranganPenghasilanOrangTuaBinding.etGender.setText(activityTemplateKeteranganPenghasilanOrangTua.getString(R.string.hint_gender_female));
				return;
			}
			case 2: {
				ActivityTemplateLamaranPekerjaan2 activityTemplateLamaranPekerjaan2 = (ActivityTemplateLamaranPekerjaan2) this.target;
				ActivityTemplateLamaranPekerjaan2Binding activityTemplateLamaranPekerjaan2Binding = (ActivityTemplateLamaranPekerjaan2Binding) this.source;
				Intrinsics.checkNotNullParameter(activityTemplateLamaranPekerjaan2, "this$0");
				Intrinsics.checkNotNullParameter(activityTemplateLamaranPekerjaan2Binding, "$this_with");
				CheckBox checkBox = activityTemplateLamaranPekerjaan2Binding.cbSignature;
				Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
				// The task is created on every click, and only checkSignatureAndRun decides
				// whether it runs.
				activityTemplateLamaranPekerjaan2.checkSignatureAndRun(checkBox, new JobApplicationPdfTask2(activityTemplateLamaranPekerjaan2));
				return;
			}
			case 3: {
				BankApplicationBinding bankApplicationBinding = (BankApplicationBinding) this.target;
				ActivityTemplateLamaranPekerjaanBank activityTemplateLamaranPekerjaanBank = (ActivityTemplateLamaranPekerjaanBank) this.source;
				Intrinsics.checkNotNullParameter(bankApplicationBinding, "$this_with");
				Intrinsics.checkNotNullParameter(activityTemplateLamaranPekerjaanBank, "this$0");
				// Writes the R.string.hint_gender_male text into the bank form's gender field.
				// Here the binding is target and the activity is source.
				bankApplicationBinding.etGender.setText(activityTemplateLamaranPekerjaanBank.getString(R.string.hint_gender_male));
				return;
			}
			case 4: {
				LamaranGuruBinding lamaranGuruBinding = (LamaranGuruBinding) this.target;
				ActivityTemplateLamaranPekerjaanGuru activityTemplateLamaranPekerjaanGuru = (ActivityTemplateLamaranPekerjaanGuru) this.source;
				Intrinsics.checkNotNullParameter(lamaranGuruBinding, "$this_with");
				Intrinsics.checkNotNullParameter(activityTemplateLamaranPekerjaanGuru, "this$0");
				// Writes the female gender string into the teacher form's gender field. As in case
				// 3, the binding is target.
				lamaranGuruBinding.etGender.setText(activityTemplateLamaranPekerjaanGuru.getString(R.string.hint_gender_female));
				return;
			}
			case 5: {
				ActivityTemplatePengunduranDiri activityTemplatePengunduranDiri = (ActivityTemplatePengunduranDiri) this.target;
				PengunduriDiriBinding pengunduranDiriBinding = (PengunduriDiriBinding) this.source;
				Intrinsics.checkNotNullParameter(activityTemplatePengunduranDiri, "this$0");
				Intrinsics.checkNotNullParameter(pengunduranDiriBinding, "$this_with");
				CheckBox checkBox = pengunduranDiriBinding.cbSignature;
				Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
				// ResignationLetterPdfTask reads cbSignature again inside invoke to decide whether
				// to fetch the stored signature, so the checkbox state at run time is what counts.
				activityTemplatePengunduranDiri.checkSignatureAndRun(checkBox, new ResignationLetterPdfTask(activityTemplatePengunduranDiri));
				return;
			}
			default: {
				ActivityTemplateSuratKuasa activityTemplateSuratKuasa = (ActivityTemplateSuratKuasa) this.target;
				SuratKuasaBinding suratKuasaBinding = (SuratKuasaBinding) this.source;
				Intrinsics.checkNotNullParameter(activityTemplateSuratKuasa, "this$0");
				Intrinsics.checkNotNullParameter(suratKuasaBinding, "$this_with");
				CheckBox checkBox = suratKuasaBinding.cbSignature;
				Intrinsics.checkNotNullExpressionValue(checkBox, "cbSignature");
				// Any kind not listed above lands here, so an unexpected kind value ends in
				// ClassCastException unless the objects happen to be a power-of-attorney pair.
				activityTemplateSuratKuasa.checkSignatureAndRun(checkBox, new PowerOfAttorneyPdfTask(activityTemplateSuratKuasa));
				return;
			}
		}
	}
}
