/*
 * Turns a filled-in second resignation form into a PDF letter when run as a zero-argument Kotlin
 * function. invoke reads eight EditText fields from the activity's binding and stops unless every
 * one passes EditTextUtils.isFilled. It then collects name, position and division as labelled rows
 * for a table, and builds one resignation sentence from the company and resignation date. The
 * letter is written into a temp file in the activity's cache directory using the activity's shared
 * LetterPdfTables helper and its columnWidths. The path goes into activity.filePath, and a
 * non-empty path leads to showAdThenPreview while the empty path left after an error leads to
 * showIoErrorToast.
 */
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
	 * The activity provides the binding, file name and extension, cache directory, signature
	 * store, pdfHelper and columnWidths, and receives the resulting path.
	 */
	public final ActivityTemplatePengunduranDiri2 activity;

	/**
	 * super(0) sets the Lambda arity to zero, in line with Function0 and the argument-free invoke.
	 */
	public ResignationLetterV2PdfTask(ActivityTemplatePengunduranDiri2 activity) {
		super(0);
		this.activity = activity;
	}

	/**
	 * Every path returns Unit.INSTANCE. The outcome is visible only through activity.filePath and
	 * the preview or toast triggered at the end.
	 */
	@Override
	public final Object invoke() {
		ActivityTemplatePengunduranDiri2 activity = this.activity;
		PengunduranDiri2Binding binding = activity.getBinding();
		EditText etName = binding.etName;
		// A null binding field makes checkNotNullExpressionValue throw a NullPointerException
		// carrying the given name before isFilled runs.
		Intrinsics.checkNotNullExpressionValue(etName, "etName");
		// Eight checks run in order, adding division after position, and stop at the first
		// unfilled field. For example, an empty division ends invoke before the resignation date
		// is checked, and no file is written.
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
										// The rows are added as name, position, division, and the
										// table shows them in this order. Company and dates are
										// not rows: they appear only in the sentence below.
										ArrayList infoRows = new ArrayList();
										EditText etName2 = binding.etName;
										Intrinsics.checkNotNullExpressionValue(etName2, "etName");
										String fullName = EditTextUtils.getText(etName2);
										infoRows.add(new LabelValue("Nama", fullName));
										EditText etPosition2 = binding.etPosition;
										Intrinsics.checkNotNullExpressionValue(etPosition2, "etPosition");
										String position = EditTextUtils.getText(etPosition2);
										infoRows.add(new LabelValue("Jabatan", position));
										EditText etDivision2 = binding.etDivision;
										Intrinsics.checkNotNullExpressionValue(etDivision2, "etDivision");
										String division = EditTextUtils.getText(etDivision2);
										infoRows.add(new LabelValue("Divisi", division));
										EditText etCompany2 = binding.etCompany;
										Intrinsics.checkNotNullExpressionValue(etCompany2, "etCompany");
										String company = EditTextUtils.getText(etCompany2);
										EditText etDateOfResign2 = binding.etDateOfResign;
										Intrinsics.checkNotNullExpressionValue(etDateOfResign2, "etDateOfResign");
										// Example: company C and resignation date D give a
										// sentence that mentions C and then D, ending in a period.
										// The name is left out because it already appears in the
										// table above.
										String resignMessage = "dengan ini mengajukan pengunduran diri dari jabatan dan tanggung jawab saya di "
												+ company + " mulai tanggal " + EditTextUtils.getText(etDateOfResign2) + ".";
										EditText etNameReceiver2 = binding.etNameReceiver;
										Intrinsics.checkNotNullExpressionValue(etNameReceiver2, "etNameReceiver");
										String recipientName = EditTextUtils.getText(etNameReceiver2);
										EditText etLocation2 = binding.etLocation;
										Intrinsics.checkNotNullExpressionValue(etLocation2, "etLocation");
										String letterLocation = EditTextUtils.getText(etLocation2);
										EditText etDate2 = binding.etDate;
										Intrinsics.checkNotNullExpressionValue(etDate2, "etDate");
										String letterDate = EditTextUtils.getText(etDate2);
										EditText etName3 = binding.etName;
										Intrinsics.checkNotNullExpressionValue(etName3, "etName");
										// The signer under the signature block is the same etName
										// text used for the first table row.
										String signerName = EditTextUtils.getText(etName3);
										// With the checkbox unchecked, signature stays null and is
										// passed as null to the signature block builder.
										String signature = null;
										if (binding.cbSignature.isChecked()) {
											signature = activity.getSignatureStore().getSignature();
										}
										String fileName = activity.fileName;
										String filePath;
										try {
											// The Locale.ROOT uppercase form is used both as the
											// temp file prefix and as the centred title.
											String upperCase = fileName.toUpperCase(Locale.ROOT);
											Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
											// createTempFile adds a generated part between prefix
											// and extension, so each run writes a new file in the
											// cache directory.
											File createTempFile = File.createTempFile(upperCase, activity.fileExtension, activity.getCacheDir());
											LetterPdfTables pdfTables = activity.pdfHelper;
											// The PDF is built on a fresh LetterPdfTables
											// document, while the shared pdfHelper in pdfTables only
											// builds the elements added to it.
											Document document = new LetterPdfTables().document;
											File absoluteFile = createTempFile.getAbsoluteFile();
											// The writer is attached before open(), and all add
											// calls happen between open() and close().
											PdfWriter.getInstance(document, new FileOutputStream(absoluteFile));
											document.open();
											String upperCase2 = fileName.toUpperCase(Locale.ROOT);
											Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
											document.add(pdfTables.buildCenteredTitle(upperCase2));
											// The recipient block takes location, date and
											// recipient name; the other arguments go unchanged to
											// the helper's defaults method.
											document.add(LetterPdfTables.buildRecipientBlockDefaults$default(pdfTables, letterLocation, letterDate, recipientName, null, null, null, 56, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, "Dengan Hormat,", false, 0.0f, 0.0f, 14, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, "Saya yang bertanda tangan di bawah ini:", false, 0.0f, 0.0f, 14, null));
											// The row table sits between the introduction and the
											// resignation sentence and is sized from the
											// activity's columnWidths.
											document.add(LetterPdfTables.buildRowTableDefaults$default(pdfTables, activity.columnWidths, infoRows, 0.0f, 0.0f, 12, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, resignMessage, false, 0.0f, 0.0f, 14, null));
											// This paragraph and the next two are fixed text. Only
											// the title, recipient block, table rows, resignation
											// sentence and signature vary with the form.
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, "Sebagai alasan pengunduran diri, saya ingin mengejar kesempatan yang lebih baik dan mengembangkan diri saya di bidang lain. Saya sangat berterima kasih atas dukungan dan kesempatan yang diberikan kepada saya selama ini.", false, 0.0f, 0.0f, 14, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, "Saya berharap dapat bekerja sama dengan baik dalam proses transisi kepengurusan tugas dan tanggung jawab saya sehingga tidak mengganggu operasional perusahaan.", false, 0.0f, 0.0f, 14, null));
											document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, "Demikian surat pengunduran diri ini saya buat, atas perhatian dan kerjasamanya saya ucapkan terima kasih.", false, 0.0f, 0.0f, 14, null));
											document.add(LetterPdfTables.buildSignatureBlockDefaults$default(pdfTables, signerName, null, null, "Hormat Saya,", null, null, null, false, signature, 246, null));
											// close() completes the PDF, and the path is read only
											// after it succeeds; any exception above reaches the
											// catch and leaves the path empty.
											document.close();
											filePath = createTempFile.toString();
											Intrinsics.checkNotNullExpressionValue(filePath, "{\n            val file =\u2026file.toString()\n        }");
										} catch (IOException | DocumentException e) {
											e.printStackTrace();
											filePath = "";
										}
										// Stored even when empty, so a failed run replaces any
										// path kept from an earlier run.
										activity.filePath = filePath;
										// Only the length of the path decides between preview and
										// error toast.
										if (filePath.length() > 0) {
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
