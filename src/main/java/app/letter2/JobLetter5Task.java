/*
 * Generates the fifth job-application letter as a PDF from five free-text paragraphs, with no
 * biodata table or appendix. invoke checks eight fields in order and returns at the first unfilled
 * one, then takes the file name from the header title and reads all the values. It writes the
 * header, paragraphs 1 to 5 and a signed footer into a temp file in the cache directory. The path,
 * or an empty string on failure, is stored on the template and chooses between the preview and an
 * error toast.
 */
package app.letter2;

import android.widget.EditText;

import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan5;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import databinding.Template5Binding;
import app.main.LetterPdfTables;
import util.EditTextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class JobLetter5Task extends Lambda implements Function0 {
	/**
	 * Supplies the binding, file settings and pdfHelper, and receives fileName and filePath.
	 */
	final public ActivityTemplateLamaranPekerjaan5 template;

	@Override
	final public Object invoke() {
		Template5Binding binding   = template.getBinding();
		EditText         etP1      = binding.etP1;
		// Each failed check returns before any state changes or any file is created.
		if (!EditTextUtils.isFilled(etP1)) return Unit.INSTANCE;
		EditText etP2 = binding.etP2;
		if (!EditTextUtils.isFilled(etP2)) return Unit.INSTANCE;
		EditText etP3 = binding.etP3;
		if (!EditTextUtils.isFilled(etP3)) return Unit.INSTANCE;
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
		// The file name is set from tvTitleHeader before generation, and it is not validated.
		template.setFileName(
			binding.tvTitleHeader.getText().toString()
		);
		EditText etP1Value = binding.etP1;
		String paragraph1 = EditTextUtils.getText(etP1Value);
		EditText etP2Value = binding.etP2;
		String paragraph2 = EditTextUtils.getText(etP2Value);
		EditText etP3Value = binding.etP3;
		String paragraph3 = EditTextUtils.getText(etP3Value);
		EditText etP4Value = binding.etP4;
		String paragraph4 = EditTextUtils.getText(etP4Value);
		EditText etP5Value = binding.etP5;
		String paragraph5 = EditTextUtils.getText(etP5Value);
		EditText etLocationValue = binding.etLocation;
		String location = EditTextUtils.getText(etLocationValue);
		EditText etRecipientValue = binding.etRecipient;
		String recipient = EditTextUtils.getText(etRecipientValue);
		EditText etDateValue = binding.etDate;
		String date = EditTextUtils.getText(etDateValue);
		// etName is not among the checked fields, so the footer text can be empty.
		EditText etNameValue = binding.etName;
		String signatureText = EditTextUtils.getText(etNameValue);
		// signature is null when the checkbox is clear, so the footer gets no stored signature.
		String signature = binding.cbSignature.isChecked()
			? template.getSignatureStore().getSignature()
			: null;
		String fileName = template.fileName;
		String filePath;
		try {
			// "SURAT_" gives createTempFile the three prefix characters that it needs, even for a
			// short or empty file name.
			String upperFileName = fileName.toUpperCase(Locale.ROOT);
			File pdfFile = File.createTempFile(
				"SURAT_" + upperFileName,
				template.fileExtension,
				template.getCacheDir()
			);
			LetterPdfTables pdfHelper = template.pdfHelper;
			// The document comes from a fresh helper instance, the elements from pdfHelper
			Document document = new LetterPdfTables().document;
			// The writer must be attached before open(), or iText does not write the content.
			PdfWriter.getInstance(
				document,
				new FileOutputStream(pdfFile.getAbsoluteFile())
			);
			document.open();
			// The int before the trailing null is the Kotlin default-argument mask
			Element table = LetterPdfTables.buildHeaderTable$default(
				pdfHelper, location, date, recipient, null, null, null, 56, null
			);
			// Mask 56 sets bits 3 to 5, so the three nulls take their Kotlin defaults.
			document.add(table);
			// Mask 8 keeps the 4f and defaults the last float. Mask 14 on the next four calls
			// defaults the flag and both floats.
			Element paragraph1Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph1, false, 4f, 0f, 8, null
			);
			document.add(paragraph1Element);
			Element paragraph2Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph2, false, 0f, 0f, 14, null
			);
			document.add(paragraph2Element);
			Element paragraph3Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph3, false, 0f, 0f, 14, null
			);
			document.add(paragraph3Element);
			Element paragraph4Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph4, false, 0f, 0f, 14, null
			);
			document.add(paragraph4Element);
			Element paragraph5Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph5, false, 0f, 0f, 14, null
			);
			document.add(paragraph5Element);
			// Mask 254 defaults arguments 1 to 7, so only signatureText and signature are passed.
			Element footer = LetterPdfTables.buildFooter$default(
				pdfHelper,
				signatureText,
				null, null, null, null, null, null,
				false,
				signature,
				254, null
			);
			document.add(footer);
			document.close();
			// The path is set only after close() succeeds, so a non-empty path marks a finished
			// PDF.
			filePath = pdfFile.toString();
		} catch (IOException | DocumentException ex) {
			ex.printStackTrace();
			// The empty string signals failure to the branch below.
			filePath = "";
		}
		template.filePath = filePath;
		if (filePath.length() > 0) {
			template.showAdThenPreview();
		} else {
			template.pdfHelper.showIoErrorToast(template);
		}
		return Unit.INSTANCE;
	}

	public JobLetter5Task(ActivityTemplateLamaranPekerjaan5 activity) {
		// Arity 0 matches Function0.
		super(0);
		this.template = activity;
	}
}
