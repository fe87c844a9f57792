/*
 * Builds a bank job-application letter as a PDF from the form on
 * ActivityTemplateLamaranPekerjaanBank when it is invoked as a no-argument Kotlin function. invoke
 * first checks thirteen required fields in order and stops at the first unfilled one. It then
 * reads every value, groups the personal details into label/value rows and collects the appendix
 * entries from the child views. Next it writes the header table, paragraphs, biodata table,
 * numbered appendix and signed footer into a temp file in the cache directory. Finally it stores
 * the path on the template and either opens the preview or shows an error toast.
 */
package app.letter2;

import android.view.ViewGroup;
import android.widget.EditText;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBank;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import databinding.BankApplicationBinding;
import app.main.LetterPdfTables;
import model.LabelValue;
import util.EditTextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class BankLetterTask extends Lambda implements Function0 {
	/**
	 * Supplies the binding, file settings and pdfHelper, and receives the resulting fileName and
	 * filePath.
	 */
	final public ActivityTemplateLamaranPekerjaanBank template;

	@Override
	final public Object invoke() {
		BankApplicationBinding binding   = template.getBinding();
		EditText               etP1      = binding.etP1;
		// Each failed check returns Unit at once, so a missing field leaves fileName and filePath
		// unchanged and creates no file.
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
		EditText etContact = binding.etContact;
		if (!EditTextUtils.isFilled(etContact)) return Unit.INSTANCE;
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
		// The file name comes from the header title text, not from a user-entered field, and it is
		// set only after every check has passed.
		template.setFileName(
			binding.tvTitleHeader.getText().toString()
		);
		EditText etP1Value = binding.etP1;
		String paragraph1 = EditTextUtils.getText(etP1Value);
		EditText etP2Value = binding.etP2;
		String paragraph2 = EditTextUtils.getText(etP2Value);
		// The order of the rows added here is the row order of the biodata table in the PDF.
		ArrayList<LabelValue> biodata = new ArrayList();
		EditText etNameValue = binding.etName;
		String fullName = EditTextUtils.getText(etNameValue);
		biodata.add(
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
		biodata.add(
			new LabelValue("Tempat/Tgl Lahir", birthValue)
		);
		EditText etLastGraduationValue = binding.etLastGraduation;
		String lastGraduation = EditTextUtils.getText(etLastGraduationValue);
		biodata.add(
			new LabelValue("Pendidikan Terakhir", lastGraduation)
		);
		// Umur is the one biodata value read without an isFilled check above, so an empty age
		// still produces a row.
		EditText etAgeValue = binding.etAge;
		String age = EditTextUtils.getText(etAgeValue);
		biodata.add(
			new LabelValue("Umur", age)
		);
		EditText etContactValue = binding.etContact;
		String contact = EditTextUtils.getText(etContactValue);
		biodata.add(
			new LabelValue("Nomor HP", contact)
		);
		EditText etAddressValue = binding.etAddress;
		String address = EditTextUtils.getText(etAddressValue);
		biodata.add(
			new LabelValue("Alamat", address)
		);
		EditText etP4Value = binding.etP4;
		String paragraph4 = EditTextUtils.getText(etP4Value);
		EditText etP5Value = binding.etP5;
		String paragraph5 = EditTextUtils.getText(etP5Value);
		ViewGroup llItemAppendix = binding.llItemAppendix;
		ArrayList appendixItems = new ArrayList();
		int index = 0;
		// The loop visits index 0 to count-1 once each, and with no children the guard skips it
		// and appendixItems stays empty. Each child is expected to hold an EditText with id
		// et_item, because the cast throws ClassCastException for any other view type.
		int count = llItemAppendix.getChildCount();
		if (count > 0) {
			while (true) {
				EditText item = (EditText)llItemAppendix.getChildAt(index).findViewById(R.id.et_item);
				appendixItems.add(EditTextUtils.getText(item));
				int nextIndex = index + 1;
				if (nextIndex >= count) break;
				index = nextIndex;
			}
		}
		// Paragraph 7 is read without a filled check, unlike paragraphs 1, 2, 4 and 5.
		EditText etP7Value = binding.etP7;
		String paragraph7 = EditTextUtils.getText(etP7Value);
		EditText etLocationValue = binding.etLocation;
		String location = EditTextUtils.getText(etLocationValue);
		EditText etRecipientValue = binding.etRecipient;
		String recipient = EditTextUtils.getText(etRecipientValue);
		EditText etDateValue = binding.etDate;
		String date = EditTextUtils.getText(etDateValue);
		EditText etNameValue2 = binding.etName;
		// The name is read again as the footer's signature line text, which is the same value as
		// the Nama row.
		String signatureText = EditTextUtils.getText(etNameValue2);
		// With the checkbox cleared, signature is null and the footer gets no value from the
		// signature store.
		String signature = binding.cbSignature.isChecked()
			? template.getSignatureStore().getSignature()
			: null;
		String fileName = template.fileName;
		String filePath;
		try {
			// "SURAT_" gives createTempFile the three prefix characters that it needs, even for a
			// short or empty file name; Locale.ROOT keeps the
			// upper-casing the same on every device.
			String upperFileName = fileName.toUpperCase(Locale.ROOT);
			File pdfFile = File.createTempFile(
				"SURAT_" + upperFileName,
				template.fileExtension,
				template.getCacheDir()
			);
			LetterPdfTables pdfHelper = template.pdfHelper;
			// The document comes from a fresh helper instance, the elements from pdfHelper
			Document document = new LetterPdfTables().document;
			// The writer must be attached before document.open(), or iText writes nothing to the
			// stream.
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
			// Mask 56 is 8+16+32, which sets bits 3 to 5, so the three nulls after recipient take
			// their Kotlin defaults while location, date and recipient are passed as given.
			document.add(table);
			// Mask 8 sets only bit 3, so the 4f is used and the last float falls back to its
			// default. The later calls with mask 14 set bits 1 to 3, so they pass only their text
			// and take the default flag and spacing.
			Element paragraph1Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph1, false, 4f, 0f, 8, null
			);
			document.add(paragraph1Element);
			Element paragraph2Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph2, false, 0f, 0f, 14, null
			);
			document.add(paragraph2Element);
			// buildRowTable is called directly with both floats given, so no default mask applies,
			// and the rows are laid out with template.columnWidths.
			Element infoTable = pdfHelper.buildRowTable(
				template.columnWidths, biodata, 0f, 100f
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
			// Appendix items are numbered from 1
			int itemIndex = 0;
			// Items "x" and "y" produce the paragraphs "1. x" and "2. y", each built with the flag
			// true and 1f for both floats instead of the defaults.
			for (
				Iterator iterator = appendixItems.iterator();
				iterator.hasNext();
			) {
				String appendixItem = (String)iterator.next();
				itemIndex++;
				Element itemElement = pdfHelper.buildBodyParagraph(
					new StringBuilder()
						.append(itemIndex)
						.append(". ")
						.append(appendixItem)
						.toString(),
					true,
					1f,
					1f
				);
				document.add(itemElement);
			}
			Element paragraph7Element = LetterPdfTables.buildBodyParagraph$default(
				pdfHelper, paragraph7, false, 0f, 0f, 14, null
			);
			document.add(paragraph7Element);
			// Mask 254 sets bits 1 to 7, so the six nulls and the false take their defaults, and
			// only signatureText and signature (bit 8, unset) come from this call.
			Element footer = LetterPdfTables.buildFooter$default(
				pdfHelper,
				signatureText,
				null, null, null, null, null, null,
				false,
				signature,
				254, null
			);
			document.add(footer);
			// close() finishes the PDF, and the path is recorded only after it returns, so a
			// non-empty filePath marks a complete file.
			document.close();
			filePath = pdfFile.toString();
		} catch (IOException | DocumentException ex) {
			ex.printStackTrace();
			// The empty string is the failure value tested after the try.
			filePath = "";
		}
		// filePath is set on the template in both outcomes, to the PDF path or to the empty
		// string.
		template.filePath = filePath;
		if (!(filePath.length() > 0)) {
			template.pdfHelper.showIoErrorToast(template);
		} else {
			template.showAdThenPreview();
		}
		return Unit.INSTANCE;
	}

	public BankLetterTask(ActivityTemplateLamaranPekerjaanBank activity) {
		// Arity 0 matches Function0, whose invoke takes no arguments.
		super(0);
		this.template = activity;
	}
}
