/*
 * Turns a filled-in resignation form into a PDF letter when run as a zero-argument Kotlin
 * function. invoke reads seven EditText fields from the activity's binding and stops unless every
 * one passes EditTextUtils.isFilled. It then builds three body sentences from the name, position,
 * company and resignation date, and writes them into a temp file in the activity's cache
 * directory, together with a title, recipient block and signature block from the activity's shared
 * LetterPdfTables helper. The resulting path goes back into activity.filePath. A non-empty path
 * leads to showAdThenPreview, and the empty path left by an I/O or document error leads to
 * showIoErrorToast.
 */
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
	/**
	 * The activity supplies the binding, file name and extension, cache directory, signature store
	 * and pdfHelper, and it also receives the result through its filePath field.
	 */
	public final ActivityTemplatePengunduranDiri activity;

	/**
	 * super(0) gives the Lambda base class an arity of zero, matching Function0 and the
	 * argument-free invoke.
	 */
	public ResignationLetterPdfTask(ActivityTemplatePengunduranDiri activity) {
		super(0);
		this.activity = activity;
	}

	/**
	 * Returns Unit.INSTANCE on every path: incomplete form, failed PDF or success. Callers can
	 * learn the outcome only through activity.filePath and the preview or toast that follows.
	 */
	@Override
	public final Object invoke() {
		ActivityTemplatePengunduranDiri activity = this.activity;
		PengunduriDiriBinding binding = activity.getBinding();
		EditText etName = binding.etName;
		// checkNotNullExpressionValue throws a NullPointerException carrying the given name if the
		// binding field is null, so a missing view fails here rather than inside isFilled.
		Intrinsics.checkNotNullExpressionValue(etName, "etName");
		// The checks run in a fixed order and stop at the first field that is not filled. For
		// example, a blank company ends invoke before position, dates, recipient, location or date
		// are looked at, and no file is created.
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
									// Example: name N, position P, company C and resignation date
									// D give a sentence that inserts N, P, C and D in that order
									// and ends with a period.
									StringBuilder resignBuilder = new StringBuilder("Melalui surat ini Saya ");
									EditText etName2 = binding.etName;
									Intrinsics.checkNotNullExpressionValue(etName2, "etName");
									resignBuilder.append(EditTextUtils.getText(etName2));
									resignBuilder.append(" bermaksud mengundurkan diri sebagai ");
									EditText etPosition2 = binding.etPosition;
									Intrinsics.checkNotNullExpressionValue(etPosition2, "etPosition");
									resignBuilder.append(EditTextUtils.getText(etPosition2));
									resignBuilder.append(" di ");
									EditText etCompany2 = binding.etCompany;
									Intrinsics.checkNotNullExpressionValue(etCompany2, "etCompany");
									resignBuilder.append(EditTextUtils.getText(etCompany2));
									resignBuilder.append(" terhitung sejak ");
									EditText etDateOfResign2 = binding.etDateOfResign;
									Intrinsics.checkNotNullExpressionValue(etDateOfResign2, "etDateOfResign");
									resignBuilder.append(EditTextUtils.getText(etDateOfResign2));
									resignBuilder.append('.');
									String resignMessage = resignBuilder.toString();

									// The company name is read again here and once more for the
									// closing sentence, so all three sentences show the same
									// current field text.
									StringBuilder thanksBuilder = new StringBuilder("Saya sangat berterimakasih atas kesempatan yang telah diberikan kepada saya untuk bekerja di ");
									EditText etCompany3 = binding.etCompany;
									Intrinsics.checkNotNullExpressionValue(etCompany3, "etCompany");
									thanksBuilder.append(EditTextUtils.getText(etCompany3));
									thanksBuilder.append(", Saya juga meminta maaf kepada seluruh karyawan dan pimpinan apabila terdapat kesalahan yang telah saya lakukan selama bekerja.");
									String thanksMessage = thanksBuilder.toString();

									StringBuilder closingBuilder = new StringBuilder("Demikian surat Pengunduran Diri ini saya tulis dengan sebenar-benarnya dan penuh kesadaran. saya berharap ");
									EditText etCompany4 = binding.etCompany;
									Intrinsics.checkNotNullExpressionValue(etCompany4, "etCompany");
									closingBuilder.append(EditTextUtils.getText(etCompany4));
									closingBuilder.append(" dapat terus selalu maju dan menjadi yang terbaik.");
									String closingMessage = closingBuilder.toString();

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
									// The signer shown under the signature is the same etName text
									// that opens the first sentence.
									String signerName = EditTextUtils.getText(etName3);

									// When the checkbox is unchecked, signature stays null and is
									// passed as null to the signature block builder.
									String signature = null;
									if (binding.cbSignature.isChecked()) {
										signature = activity.getSignatureStore().getSignature();
									}

									// Uppercasing with Locale.ROOT keeps the result independent of
									// the device locale. The same uppercased name serves as the
									// temp file prefix and, below, as the PDF title.
									String fileName = activity.fileName;
									String filePath;
									try {
										String upperCase = fileName.toUpperCase(Locale.ROOT);
										Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
										// createTempFile inserts a generated part between the
										// prefix and the activity's extension, so repeated runs
										// create new files in the cache directory instead of
										// reusing one name.
										File createTempFile = File.createTempFile(upperCase, activity.fileExtension, activity.getCacheDir());
										LetterPdfTables pdfTables = activity.pdfHelper;
										// The PDF is built on a fresh LetterPdfTables document,
										// while the shared pdfHelper in pdfTables only builds the
										// elements added to it.
										Document document = new LetterPdfTables().document;
										// The PdfWriter has to be attached before open(), and
										// elements can only be added between open() and close().
										PdfWriter.getInstance(document, new FileOutputStream(createTempFile.getAbsoluteFile()));
										document.open();
										String upperCase2 = fileName.toUpperCase(Locale.ROOT);
										Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
										document.add(pdfTables.buildCenteredTitle(upperCase2));
										// The recipient block takes the letter's location, date
										// and recipient name; the remaining arguments are handed
										// unchanged to the helper's defaults method.
										document.add(LetterPdfTables.buildRecipientBlockDefaults$default(pdfTables, letterLocation, letterDate, recipientName, null, null, null, 56, null));
										// The order of the add calls is the order of the content
										// in the PDF: greeting, resignation, thanks, closing, then
										// the signature block.
										document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, "Dengan Hormat,", false, 0.0f, 0.0f, 14, null));
										document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, resignMessage, false, 0.0f, 0.0f, 14, null));
										document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, thanksMessage, false, 0.0f, 0.0f, 14, null));
										document.add(LetterPdfTables.buildBodyParagraphDefaults$default(pdfTables, closingMessage, false, 0.0f, 0.0f, 14, null));
										document.add(LetterPdfTables.buildSignatureBlockDefaults$default(pdfTables, signerName, null, null, "Hormat Saya,", null, null, null, false, signature, 246, null));
										// close() completes the PDF in the file. The path is read
										// only afterwards, so an exception anywhere above leaves
										// it unset and the catch supplies the empty string.
										document.close();
										filePath = createTempFile.toString();
										Intrinsics.checkNotNullExpressionValue(filePath, "{\n            val file =\u2026file.toString()\n        }");
									} catch (IOException | DocumentException e) {
										e.printStackTrace();
										filePath = "";
									}

									// The path is stored even when empty, so a failed run replaces
									// any path left by an earlier run.
									activity.filePath = filePath;
									// Only the string length decides between preview and error
									// toast; the file's contents are not inspected.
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
		return Unit.INSTANCE;
	}
}
