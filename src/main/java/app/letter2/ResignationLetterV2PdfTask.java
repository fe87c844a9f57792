package app.letter2;

import android.widget.EditText;

import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiri2;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import databinding.PengunduranDiri2Binding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.main.LetterPdfTables;
import model.LabelValue;
import util.EditTextUtils;

/** Validates the second resignation form, builds the personal data rows and writes the letter as a PDF. */
public final class ResignationLetterV2PdfTask extends Lambda implements Function0 {
	/**
	 * The activity is held for the task's lifetime and every field read and the file path write go
	 * through it, so the task must run while the activity's binding is alive.
	 */
	public final ActivityTemplatePengunduranDiri2 activity;

	public ResignationLetterV2PdfTask(ActivityTemplatePengunduranDiri2 activity) {
		super(0);
		this.activity = activity;
	}

	/**
	 * Returns Unit in every case; success or failure shows only through the activity's filePath,
	 * the preview call or the error toast.
	 */
	@Override
	public final Object invoke() {
		ActivityTemplatePengunduranDiri2 activity = this.activity;
		int i = ActivityTemplatePengunduranDiri2.DEFAULT_VALUE;
		PengunduranDiri2Binding binding = activity.getBinding();
		EditText etName = binding.etName;
		Intrinsics.checkNotNullExpressionValue(etName, "etName");
		// Eight fields are checked in this fixed order and the first empty one ends the call with
		// no PDF, no toast and filePath left unchanged.
		if (EditTextUtils.isFilled(etName)) {
			EditText etCompany = binding.etCompany;
			Intrinsics.checkNotNullExpressionValue(etCompany, "etCompany");
			if (EditTextUtils.isFilled(etCompany)) {
				EditText etPosition = binding.etPosition;
				Intrinsics.checkNotNullExpressionValue(etPosition, "etPosition");
				if (EditTextUtils.isFilled(etPosition)) {
					EditText etDivision = binding.etDivision;
					Intrinsics.checkNotNullExpressionValue(etDivision, "etDivision");
					if (EditTextUtils.isFilled(etDivision)) {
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
										// Rows are added in the order name, position, division,
										// and printed in that order; company and resignation date
										// go into the sentence below instead.
										ArrayList arrayList = new ArrayList();
										EditText editText = binding.etName;
										Intrinsics.checkNotNullExpressionValue(editText, "etName");
										String m1 = EditTextUtils.getText(editText);
										arrayList.add(new LabelValue("Nama", m1));
										EditText editText2 = binding.etPosition;
										Intrinsics.checkNotNullExpressionValue(editText2, "etPosition");
										String m2 = EditTextUtils.getText(editText2);
										arrayList.add(new LabelValue("Jabatan", m2));
										EditText editText3 = binding.etDivision;
										Intrinsics.checkNotNullExpressionValue(editText3, "etDivision");
										String m3 = EditTextUtils.getText(editText3);
										arrayList.add(new LabelValue("Divisi", m3));
										EditText editText4 = binding.etCompany;
										Intrinsics.checkNotNullExpressionValue(editText4, "etCompany");
										String m4 = EditTextUtils.getText(editText4);
										EditText editText5 = binding.etDateOfResign;
										Intrinsics.checkNotNullExpressionValue(editText5, "etDateOfResign");
										String m5 = "dengan ini mengajukan pengunduran diri dari jabatan dan tanggung jawab saya di "
												+ m4 + " mulai tanggal " + EditTextUtils.getText(editText5) + ".";
										EditText editText6 = binding.etNameReceiver;
										Intrinsics.checkNotNullExpressionValue(editText6, "etNameReceiver");
										String m6 = EditTextUtils.getText(editText6);
										EditText editText7 = binding.etLocation;
										Intrinsics.checkNotNullExpressionValue(editText7, "etLocation");
										String m7 = EditTextUtils.getText(editText7);
										EditText editText8 = binding.etDate;
										Intrinsics.checkNotNullExpressionValue(editText8, "etDate");
										String m8 = EditTextUtils.getText(editText8);
										EditText editText9 = binding.etName;
										Intrinsics.checkNotNullExpressionValue(editText9, "etName");
										String m9 = EditTextUtils.getText(editText9);
										// Stays null unless the signature box is ticked, and that
										// null is passed on to the signature block as the
										// signature value.
										String str6 = null;
										if (binding.cbSignature.isChecked()) {
											str6 = activity.getSignatureStore().getSignature();
										}
										String str2 = activity.fileName;
										String m10;
										try {
											// Locale.ROOT keeps the upper-casing independent of
											// the device language, so the temp file prefix and the
											// printed title match on every device.
											String upperCase = str2.toUpperCase(Locale.ROOT);
											Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
											// A new uniquely named file is created in the cache
											// directory on each run, so repeated runs never
											// overwrite an earlier PDF.
											File createTempFile = File.createTempFile(upperCase, activity.fileExtension, activity.getCacheDir());
											LetterPdfTables m11 = activity.pdfHelper;
											// The PDF is built on a fresh LetterPdfTables
											// document, while the shared pdfHelper in m11 only
											// builds the elements added to it.
											Document document = new LetterPdfTables().document;
											File absoluteFile = createTempFile.getAbsoluteFile();
											PdfWriter.getInstance(document, new FileOutputStream(absoluteFile));
											// The document must be opened after the writer is
											// attached and before the first add, and closed before
											// the path is read, so the file is complete when
											// previewed.
											document.open();
											String upperCase2 = str2.toUpperCase(Locale.ROOT);
											Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
											document.add(m11.buildCenteredTitle(upperCase2));
											document.add(LetterPdfTables.buildRecipientBlockDefaults$default(m11, m7, m8, m6, null, null, null, 56, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m11, "Dengan Hormat,", false, 0.0f, 0.0f, 14, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m11, "Saya yang bertanda tangan di bawah ini:", false, 0.0f, 0.0f, 14, null));
											// The row table sits between the introduction and the
											// resignation sentence and is sized from the
											// activity's columnWidths.
											document.add(LetterPdfTables.buildRowTableDefaults$default(m11, activity.columnWidths, arrayList, 0.0f, 0.0f, 12, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m11, m5, false, 0.0f, 0.0f, 14, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m11, "Sebagai alasan pengunduran diri, saya ingin mengejar kesempatan yang lebih baik dan mengembangkan diri saya di bidang lain. Saya sangat berterima kasih atas dukungan dan kesempatan yang diberikan kepada saya selama ini.", false, 0.0f, 0.0f, 14, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m11, "Saya berharap dapat bekerja sama dengan baik dalam proses transisi kepengurusan tugas dan tanggung jawab saya sehingga tidak mengganggu operasional perusahaan.", false, 0.0f, 0.0f, 14, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(m11, "Demikian surat pengunduran diri ini saya buat, atas perhatian dan kerjasamanya saya ucapkan terima kasih.", false, 0.0f, 0.0f, 14, null));
											document.add(LetterPdfTables.buildSignatureBlockDefaults$default(m11, m9, null, null, "Hormat Saya,", null, null, null, false, str6, 246, null));
											document.close();
											m10 = createTempFile.toString();
											Intrinsics.checkNotNullExpressionValue(m10, "{\n            val file =\u2026file.toString()\n        }");
										} catch (IOException | DocumentException e) {
											e.printStackTrace();
											m10 = "";
										}
										activity.filePath = m10;
										// An empty path means the write failed, so the user gets
										// the IO error toast instead of the preview.
										if (m10.length() > 0) {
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
		}
		return Unit.INSTANCE;
	}
}
