/*
 * Generates the fourth job-application letter as a PDF when it is invoked as a no-argument Kotlin
 * function on ActivityTemplateLamaranPekerjaan4. It checks thirteen required fields in order and
 * returns early at the first unfilled one. The file name is taken from etFileName, and the
 * personal details become label/value rows for a table placed after two opening paragraphs. There
 * is no appendix, so paragraphs 4 to 7 run straight into the signed footer. The resulting path is
 * stored on the template and decides between the preview and an error toast.
 */
package app.letter2;

import android.widget.EditText;

import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan4;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import databinding.LamaranPekerjaan4Binding;
import app.main.LetterPdfTables;
import model.LabelValue;
import util.EditTextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class JobLetter4Task extends Lambda implements Function0 {
	/**
	 * Supplies the binding, file settings and pdfHelper, and receives fileName and filePath.
	 */
	final public ActivityTemplateLamaranPekerjaan4 template;

	@Override
	final public Object invoke() {
		LamaranPekerjaan4Binding binding   = template.getBinding();
		EditText                 etP1      = binding.etP1;
		// A failed check returns Unit at once, before fileName is set or any file is created.
		if (!EditTextUtils.isFilled(etP1)) return Unit.INSTANCE;
		EditText etP2 = binding.etP2;
		if (!EditTextUtils.isFilled(etP2)) return Unit.INSTANCE;
		EditText etName = binding.etName;
		if (!EditTextUtils.isFilled(etName)) return Unit.INSTANCE;
		EditText etPlaceOfBirth = binding.etPlaceOfBirth;
		if (!EditTextUtils.isFilled(etPlaceOfBirth)) return Unit.INSTANCE;
		EditText etDateOfBirth = binding.etDateOfBirth;
		if (!EditTextUtils.isFilled(etDateOfBirth)) return Unit.INSTANCE;
		EditText etLastGraduation = binding.etLastGraduation;
		if (!EditTextUtils.isFilled(etLastGraduation)) return Unit.INSTANCE;
		EditText etGender = binding.etGender;
		if (!EditTextUtils.isFilled(etGender)) return Unit.INSTANCE;
		EditText etAddress = binding.etAddress;
		if (!EditTextUtils.isFilled(etAddress)) return Unit.INSTANCE;
		EditText etP4 = binding.etP4;
		if (!EditTextUtils.isFilled(etP4)) return Unit.INSTANCE;
		EditText etP5 = binding.etP5;
		if (!EditTextUtils.isFilled(etP5)) return Unit.INSTANCE;
		EditText etRecipient = binding.etRecipient;
		if (!EditTextUtils.isFilled(etRecipient)) return Unit.INSTANCE;
		EditText etDate = binding.etDate;
		if (!EditTextUtils.isFilled(etDate)) return Unit.INSTANCE;
		EditText etLocation = binding.etLocation;
		if (!EditTextUtils.isFilled(etLocation)) return Unit.INSTANCE;
		// The name comes from the user-editable etFileName field, read as raw text after every
		// check has passed.
		template.setFileName(
			binding.etFileName.getText().toString()
		);
		EditText etP1Value = binding.etP1;
		String paragraph1 = EditTextUtils.getText(etP1Value);
		EditText etP2Value = binding.etP2;
		String paragraph2 = EditTextUtils.getText(etP2Value);
		// Five rows are added in this order: name, birth place/date, education, gender and
		// address.
		ArrayList<LabelValue> rows = new ArrayList();
		EditText etNameValue = binding.etName;
		String fullName = EditTextUtils.getText(etNameValue);
		rows.add(
			new LabelValue("Nama", fullName)
		);
		EditText etPlaceOfBirthValue = binding.etPlaceOfBirth;
		EditText etDateOfBirth1 = binding.etDateOfBirth;
		// Place and date are joined with a slash, so "A" and "B" give "A/B".
		String birthValue = new StringBuilder()
			.append(EditTextUtils.getText(etPlaceOfBirthValue))
			.append('/')
			.append(EditTextUtils.getText(etDateOfBirth1))
			.toString();
		rows.add(
			new LabelValue("Tempat/Tgl Lahir", birthValue)
		);
		EditText etLastGraduationValue = binding.etLastGraduation;
		String lastGraduation = EditTextUtils.getText(etLastGraduationValue);
		rows.add(
			new LabelValue("Pendidikan Terakhir", lastGraduation)
		);
		EditText etGenderValue = binding.etGender;
		String gender = EditTextUtils.getText(etGenderValue);
		rows.add(
			new LabelValue("Jenis Kelamin", gender)
		);
		EditText etAddressValue = binding.etAddress;
		String address = EditTextUtils.getText(etAddressValue);
		rows.add(
			new LabelValue("Alamat", address)
		);
		EditText etP4Value = binding.etP4;
		String paragraph4 = EditTextUtils.getText(etP4Value);
		EditText etP5Value = binding.etP5;
		String paragraph5 = EditTextUtils.getText(etP5Value);
		// Paragraphs 6 and 7 are read without a filled check, so either may be empty in the PDF.
		EditText etP6Value = binding.etP6;
		String paragraph6 = EditTextUtils.getText(etP6Value);
		EditText etP7Value = binding.etP7;
		String paragraph7 = EditTextUtils.getText(etP7Value);
		EditText etLocationValue = binding.etLocation;
		String location = EditTextUtils.getText(etLocationValue);
		EditText etRecipientValue = binding.etRecipient;
		String recipient = EditTextUtils.getText(etRecipientValue);
		EditText etDateValue = binding.etDate;
		String date = EditTextUtils.getText(etDateValue);
		EditText etNameValue2 = binding.etName;
		// The footer text repeats the Nama value.
		String signatureText = EditTextUtils.getText(etNameValue2);
		String signature = binding.cbSignature.isChecked()
			? template.getSignatureStore().getSignature()
			: null;
		String fileName = template.fileName;
		String filePath;
		try {
			// File.createTempFile needs a prefix of at least three characters, which "SURAT_" gives
			// even a short or empty file name. The name is
			// upper-cased with Locale.ROOT so the result does not depend on the device locale.
			String upperFileName = fileName.toUpperCase(Locale.ROOT);
			File pdfFile = File.createTempFile(
				"SURAT_" + upperFileName,
				template.fileExtension,
				template.getCacheDir()
			);
			LetterPdfTables pdfHelper = template.pdfHelper;
			// The document comes from a fresh helper instance, the elements from pdfHelper
			Document document = new LetterPdfTables().document;
			// The writer must be registered before open(), or iText has no output for the content.
			PdfWriter.getInstance(
				document,
				new FileOutputStream(pdfFile.getAbsoluteFile())
			);
			document.open();
			// The int before the trailing null is the Kotlin default-argument mask
			Element table = LetterPdfTables.buildHeaderTable$default(
				pdfHelper,
				location,
				date,
				recipient,
				null, null, null, 56, null
			);
			// Mask 56 (8+16+32) leaves the three nulls after recipient to their Kotlin defaults.
			document.add(table);
			// Mask 8 defaults only the fourth argument, so the 4f is used. The later calls with
			// mask 14 default the flag and both floats, passing only the text.
			Element paragraph1Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph1, false, 4f, 0f, 8, null
			);
			document.add(paragraph1Element);
			Element paragraph2Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph2, false, 0f, 0f, 14, null
			);
			document.add(paragraph2Element);
			// buildRowTable is called directly, without a default mask, so both floats are used as
			// given.
			Element infoTable = pdfHelper.buildRowTable(
				template.columnWidths, rows, 0f, 100f
			);
			document.add(infoTable);
			Element paragraph4Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph4, false, 0f, 0f, 14, null
			);
			document.add(paragraph4Element);
			Element paragraph5Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph5, false, 0f, 0f, 14, null
			);
			document.add(paragraph5Element);
			Element paragraph6Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph6, false, 0f, 0f, 14, null
			);
			document.add(paragraph6Element);
			Element paragraph7Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph7, false, 0f, 0f, 14, null
			);
			document.add(paragraph7Element);
			// Mask 254 covers bits 1 to 7, so only signatureText and signature (null when the
			// checkbox is clear) come from this call.
			Element footer = LetterPdfTables.buildFooter$default(
				pdfHelper,
				signatureText,
				null, null, null, null, null, null,
				false,
				signature,
				254, null
			);
			document.add(footer);
			// Closing finishes the PDF, and filePath is set only after it returns without an
			// exception.
			document.close();
			filePath = pdfFile.toString();
		} catch (IOException | DocumentException ex) {
			ex.printStackTrace();
			// The empty string is the failure marker tested below.
			filePath = "";
		}
		template.filePath = filePath;
		// A non-empty path means the try block ran to the end and the PDF was written.
		if (filePath.length() > 0) {
			template.showAdThenPreview();
		} else {
			template.pdfHelper.showIoErrorToast(template);
		}
		return Unit.INSTANCE;
	}

	public JobLetter4Task(ActivityTemplateLamaranPekerjaan4 activity) {
		// Arity 0 matches Function0.
		super(0);
		this.template = activity;
	}
}
