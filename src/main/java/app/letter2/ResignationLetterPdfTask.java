package app.letter2;

import android.widget.EditText;

import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiri;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import kotlin.Unit;
import databinding.PengunduriDiriBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.main.LetterPdfTables;
import util.EditTextUtils;

/** Validates the resignation form and writes the letter as a PDF. */
public final class ResignationLetterPdfTask extends Lambda implements Function0 {
	public final ActivityTemplatePengunduranDiri activity;

	/**
	 * The activity is held for the task's lifetime and every field read and the file path write go
	 * through it, so the task must run while the activity's binding is alive.
	 */
	public ResignationLetterPdfTask(ActivityTemplatePengunduranDiri activity) {
		super(0);
		this.activity = activity;
	}

	/**
	 * Returns Unit in every case; success or failure shows only through the activity's filePath,
	 * the preview call or the error toast.
	 */
	@Override
	public final Object invoke() {
		ActivityTemplatePengunduranDiri activity = this.activity;
		int i = ActivityTemplatePengunduranDiri.DEFAULT_VALUE;
		PengunduriDiriBinding binding = activity.getBinding();
		EditText etName = binding.etName;
		Intrinsics.checkNotNullExpressionValue(etName, "etName");
		// Fields are checked in this fixed order and the first empty one ends the call with no
		// PDF, no toast and filePath left unchanged.
		if (EditTextUtils.isFilled(etName)) {
			EditText etCompany = binding.etCompany;
			Intrinsics.checkNotNullExpressionValue(etCompany, "etCompany");
			if (EditTextUtils.isFilled(etCompany)) {
				EditText etPosition = binding.etPosition;
				Intrinsics.checkNotNullExpressionValue(etPosition, "etPosition");
				if (EditTextUtils.isFilled(etPosition)) {
					EditText etDateOfResign = binding.etDateOfResign;
					Intrinsics.checkNotNullExpressionValue(etDateOfResign, "etDateOfResign");
					if (EditTextUtils.isFilled(etDateOfResign)) {
						EditText etNameReceiver = binding.etNameReceiver;
						Intrinsics.checkNotNullExpressionValue(etNameReceiver, "etNameReceiver");
						if (EditTextUtils.isFilled(etNameReceiver)) {
							EditText etLocation = binding.etLocation;
							Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
							if (EditTextUtils.isFilled(etLocation)) {
								EditText etDate = binding.etDate;
								Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
								if (EditTextUtils.isFilled(etDate)) {
									// The three paragraphs splice the field text in as typed, so
									// the company name appears in all three and the position and
									// resignation date only in the first.
									StringBuilder sb = new StringBuilder("Melalui surat ini Saya ");
									EditText editText = binding.etName;
									Intrinsics.checkNotNullExpressionValue(editText, "etName");
									sb.append(EditTextUtils.getText(editText));
									sb.append(" bermaksud mengundurkan diri sebagai ");
									EditText editText2 = binding.etPosition;
									Intrinsics.checkNotNullExpressionValue(editText2, "etPosition");
									sb.append(EditTextUtils.getText(editText2));
									sb.append(" di ");
									EditText editText3 = binding.etCompany;
									Intrinsics.checkNotNullExpressionValue(editText3, "etCompany");
									sb.append(EditTextUtils.getText(editText3));
									sb.append(" terhitung sejak ");
									EditText editText4 = binding.etDateOfResign;
									Intrinsics.checkNotNullExpressionValue(editText4, "etDateOfResign");
									sb.append(EditTextUtils.getText(editText4));
									sb.append('.');
									String m1 = sb.toString();

									StringBuilder sb2 = new StringBuilder("Saya sangat berterimakasih atas kesempatan yang telah diberikan kepada saya untuk bekerja di ");
									EditText editText5 = binding.etCompany;
									Intrinsics.checkNotNullExpressionValue(editText5, "etCompany");
									sb2.append(EditTextUtils.getText(editText5));
									sb2.append(", Saya juga meminta maaf kepada seluruh karyawan dan pimpinan apabila terdapat kesalahan yang telah saya lakukan selama bekerja.");
									String m2 = sb2.toString();

									StringBuilder sb3 = new StringBuilder("Demikian surat Pengunduran Diri ini saya tulis dengan sebenar-benarnya dan penuh kesadaran. saya berharap ");
									EditText editText6 = binding.etCompany;
									Intrinsics.checkNotNullExpressionValue(editText6, "etCompany");
									sb3.append(EditTextUtils.getText(editText6));
									sb3.append(" dapat terus selalu maju dan menjadi yang terbaik.");
									String m3 = sb3.toString();

									EditText editText7 = binding.etNameReceiver;
									Intrinsics.checkNotNullExpressionValue(editText7, "etNameReceiver");
									String m4 = EditTextUtils.getText(editText7);
									EditText editText8 = binding.etLocation;
									Intrinsics.checkNotNullExpressionValue(editText8, "etLocation");
									String m5 = EditTextUtils.getText(editText8);
									EditText editText9 = binding.etDate;
									Intrinsics.checkNotNullExpressionValue(editText9, "etDate");
									String m6 = EditTextUtils.getText(editText9);
									EditText editText10 = binding.etName;
									Intrinsics.checkNotNullExpressionValue(editText10, "etName");
									String m7 = EditTextUtils.getText(editText10);

									// Stays null unless the signature box is ticked, and that null
									// is passed on to the signature block as the signature value.
									String str6 = null;
									if (binding.cbSignature.isChecked()) {
										str6 = activity.getSignatureStore().getSignature();
									}

									String str2 = activity.fileName;
									String m8;
									try {
										// Locale.ROOT keeps the upper-casing independent of the
										// device language, so the temp file prefix and the printed
										// title match on every device.
										String upperCase = str2.toUpperCase(Locale.ROOT);
										Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
										// A new uniquely named file is created in the cache
										// directory on each run, so repeated runs never overwrite
										// an earlier PDF.
										File createTempFile = File.createTempFile(upperCase, activity.fileExtension, activity.getCacheDir());
										LetterPdfTables m9 = activity.pdfHelper;
										// The PDF is built on a fresh LetterPdfTables document,
										// while the shared pdfHelper in m9 only builds the
										// elements added to it.
										Document document = new LetterPdfTables().document;
										PdfWriter.getInstance(document, new FileOutputStream(createTempFile.getAbsoluteFile()));
										// The document must be opened after the writer is attached
										// and before the first add, and closed before the path is
										// read, so the file is complete when previewed.
										document.open();
										String upperCase2 = str2.toUpperCase(Locale.ROOT);
										Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
										document.add(m9.buildCenteredTitle(upperCase2));
										// Recipient block gets location, date and receiver in that
										// order; the 56 mask leaves the three nulls to their
										// defaults.
										document.add(LetterPdfTables.buildRecipientBlockDefaults$default(m9, m5, m6, m4, null, null, null, 56, null));
										document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m9, "Dengan Hormat,", false, 0.0f, 0.0f, 14, null));
										document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m9, m1, false, 0.0f, 0.0f, 14, null));
										document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m9, m2, false, 0.0f, 0.0f, 14, null));
										document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m9, m3, false, 0.0f, 0.0f, 14, null));
										document.add(LetterPdfTables.buildSignatureBlockDefaults$default(m9, m7, null, null, "Hormat Saya,", null, null, null, false, str6, 246, null));
										document.close();
										m8 = createTempFile.toString();
										Intrinsics.checkNotNullExpressionValue(m8, "{\n            val file =\u2026file.toString()\n        }");
									} catch (IOException | DocumentException e) {
										e.printStackTrace();
										m8 = "";
									}

									activity.filePath = m8;
									// An empty path means the write failed, so the user gets the
									// IO error toast instead of the preview.
									if (m8.length() > 0) {
										activity.showAdThenPreview();
									} else {
										activity.pdfHelper.showIoErrorToast(activity);
									}
								}
							}
						}
					}
				}
			}
		}
		return Unit.INSTANCE;
	}
}
