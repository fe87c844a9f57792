/*
 * Turns the security officer application form into a letter PDF when it is invoked as a
 * no-argument Kotlin function. invoke gives up silently if any of ten required fields is reported
 * unfilled. It then sets the activity's file name from the header title and collects the
 * personal-data rows, a body sentence built around the company name, and the appendix items,
 * before writing the letter through iText. The activity is the shared state: its fileName,
 * pdfHelper, columnWidths and fileExtension are read, and its filePath receives the result, which
 * then picks between showing the preview and an error toast.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanSecurity;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import databinding.LamaranSecurityBinding;
import util.EditTextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.LabelValue;
import app.main.LetterPdfTables;

/**
 * Builds the security officer application letter PDF from the form fields, the appendix
 * items and the optional signature, writes it to a temp file in the cache directory and
 * stores its path on the activity.
 */
public final class ApplicationLetterPdfTask extends Lambda implements Function0 {
    /**
     * Supplies the binding with the field values, and holds the file name, the PDF helper and the
     * result path.
     */
    public final ActivityTemplateLamaranPekerjaanSecurity activity;

    public ApplicationLetterPdfTask(ActivityTemplateLamaranPekerjaanSecurity activity) {
        // Arity 0 tells the Kotlin Lambda base that this is a Function0, matching the
        // argument-less invoke.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ActivityTemplateLamaranPekerjaanSecurity act = activity;
        LamaranSecurityBinding binding = act.getBinding();
        String infoName, infoBorn, infoGender, infoEducation;
        String infoReligion, infoNumber, infoStreet, infoKindOf;
        String infoBase, infoSignature;
        // Each check returns without creating a file, changing the path or showing a toast;
        // contact and company are not checked, so they can reach the letter empty.
        if (!EditTextUtils.isFilled(binding.etName)) return Unit.INSTANCE;
        if (!EditTextUtils.isFilled(binding.etPlaceOfBirth)) return Unit.INSTANCE;
        if (!EditTextUtils.isFilled(binding.etDateOfBirth)) return Unit.INSTANCE;
        if (!EditTextUtils.isFilled(binding.etLastGraduation)) return Unit.INSTANCE;
        if (!EditTextUtils.isFilled(binding.etGender)) return Unit.INSTANCE;
        if (!EditTextUtils.isFilled(binding.etReligion)) return Unit.INSTANCE;
        if (!EditTextUtils.isFilled(binding.etAddress)) return Unit.INSTANCE;
        if (!EditTextUtils.isFilled(binding.etRecipient)) return Unit.INSTANCE;
        if (!EditTextUtils.isFilled(binding.etDate)) return Unit.INSTANCE;
        if (!EditTextUtils.isFilled(binding.etLocation)) return Unit.INSTANCE;
        // Must run before fileName is read for the temp-file prefix further down.
        act.setFileName(binding.tvTitleHeader.getText().toString());
        // Insertion order is the row order of the printed table.
        ArrayList<LabelValue> rows = new ArrayList();
        EditText etName = binding.etName;
        infoName = EditTextUtils.getText(etName);
        rows.add(new LabelValue("Nama", infoName));
        StringBuilder sb = new StringBuilder();
        EditText etPlaceOfBirth = binding.etPlaceOfBirth;
        // For place "Bandung" the builder now holds "Bandung", and the '/' added next separates it
        // from the date that appendText is given.
        StringBuilder append = sb.append(EditTextUtils.getText(etPlaceOfBirth));
        char c = '/';
        append.append(c);
        EditText etDateOfBirth = binding.etDateOfBirth;
        infoBorn = EditTextUtils.appendText(etDateOfBirth, "etDateOfBirth", etDateOfBirth, append);
        rows.add(new LabelValue("Tempat/Tgl Lahir", infoBorn));
        EditText etGender = binding.etGender;
        infoGender = EditTextUtils.getText(etGender);
        rows.add(new LabelValue("Jenis Kelamin", infoGender));
        EditText etLastGraduation = binding.etLastGraduation;
        infoEducation = EditTextUtils.getText(etLastGraduation);
        rows.add(new LabelValue("Pendidikan Terakhir", infoEducation));
        EditText etReligion = binding.etReligion;
        infoReligion = EditTextUtils.getText(etReligion);
        rows.add(new LabelValue("Agama", infoReligion));
        EditText etContact = binding.etContact;
        infoNumber = EditTextUtils.getText(etContact);
        rows.add(new LabelValue("Telepon", infoNumber));
        EditText etAddress = binding.etAddress;
        infoStreet = EditTextUtils.getText(etAddress);
        rows.add(new LabelValue("Alamat", infoStreet));
        EditText etCompany = binding.etCompany;
        infoKindOf = EditTextUtils.getText(etCompany);
        // The company text is spliced into the sentence as is, so an empty company leaves a gap in
        // mid-sentence.
        String tvBody = "Sehubungan dengan informasi yang saya terima terkait dengan dibukanya lowongan pekerjaan pada " + infoKindOf + ", maka dengan ini saya bermaksud untuk mengajukan surat lamaran kerja guna dapat menempati posisi sebagai Security Officer.";
        ViewGroup llItemAppendix = binding.llItemAppendix;
        ArrayList itemAppendices = new ArrayList();
        int childCount = llItemAppendix.getChildCount();
        // Items are read in child order; every child must contain an EditText with id et_item, or
        // the lookup or the cast fails.
        for (int i = 0; i < childCount; i++) {
            View childAt = llItemAppendix.getChildAt(i);
            View findViewById = childAt.findViewById(R.id.et_item);
            itemAppendices.add(EditTextUtils.getText((EditText) findViewById));
        }
        EditText etLocation = binding.etLocation;
        String locationLine = EditTextUtils.getText(etLocation);
        EditText etRecipient = binding.etRecipient;
        String recipient = EditTextUtils.getText(etRecipient);
        EditText etDate = binding.etDate;
        // Taken from the date field and passed as the recipient block's second argument.
        String recipientLine = EditTextUtils.getText(etDate);
        EditText etName2 = binding.etName;
        // The signature block is labelled with the applicant's name a second time.
        String signatureText = EditTextUtils.getText(etName2);
        // With the box unchecked, the block gets null in place of the stored signature.
        String signature = binding.cbSignature.isChecked() ? act.getSignatureStore().getSignature() : null;
        String fileNameBase = act.fileName;
        try {
            String upperCase = fileNameBase.toUpperCase(Locale.ROOT);
            // createTempFile adds a unique part to the upper-cased prefix, and "SURAT_" gives it
            // the three prefix characters that it needs even for a short or empty file name; only
            // DocumentException and IOException are caught below.
            File file = File.createTempFile("SURAT_" + upperCase, act.fileExtension, act.getCacheDir());
            LetterPdfTables pdf = act.pdfHelper;
            // The Document comes from a fresh LetterPdfTables instance, while every element added
            // to it is built by the activity's pdfHelper.
            Document document = new LetterPdfTables().document;
            File absoluteFile = file.getAbsoluteFile();
            // The writer must be attached before open, so that every later add is written to the
            // file.
            PdfWriter.getInstance(document, new FileOutputStream(absoluteFile));
            document.open();
            // By Kotlin's $default convention, mask 56 (8+16+32) marks the fourth to sixth
            // parameters as defaulted, so the three nulls are placeholders.
            document.add(LetterPdfTables.buildRecipientBlock$default(pdf, locationLine, recipientLine, recipient, null, null, null, 56, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdf, "Dengan hormat,", false, 4.0f, 0.0f, 8, null));
            // Mask 14 (2+4+8) defaults the second to fourth parameters, so the false and the zero
            // spacings here are ignored; the greeting above uses mask 8, which keeps its 4.0f.
            document.add(LetterPdfTables.buildBodyParagraph$default(pdf, "Saya yang bertanda tangan dibawah ini:", false, 0.0f, 0.0f, 14, null));
            document.add(pdf.buildRowTable(act.columnWidths, rows, 0.0f, 100.0f));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdf, tvBody, false, 0.0f, 0.0f, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdf, "Bersama dengan surat ini, sebagai bahan pertimbangan Bapak/Ibu berikut saya lampirkan:", false, 0.0f, 0.0f, 14, null));
            // Numbering starts at 1: items "KTP" and "Ijazah" print as "1. KTP" and "2. Ijazah";
            // with no items, only the lead-in sentence appears.
            int index = 0;
            for (Object item : itemAppendices) {
                int number = index + 1;
                infoBase = (String) item;
                document.add(pdf.buildBodyParagraph(number + ". " + infoBase, true, 1.0f, 1.0f));
                index = number;
            }
            document.add(LetterPdfTables.buildBodyParagraph$default(pdf, "Demikian surat lamaran kerja ini saya buat berdasarkan kondisi saya yang sebenarnya. Apabila dikemudian hari terdapat perbedaan, maka saya sepenuhnya siap bertanggung jawab. Atas perhatian Bapak/Ibu saya sampaikan terimakasih.", false, 0.0f, 0.0f, 14, null));
            // Mask 254 defaults the second to eighth parameters, leaving the name and the ninth,
            // the signature, explicit.
            document.add(LetterPdfTables.buildSignatureBlock$default(pdf, signatureText, null, null, null, null, null, null, false, signature, 254, null));
            // Closing completes the PDF; the path is read only after close returns.
            document.close();
            infoSignature = file.toString();
        }  catch (DocumentException e) {
            e.printStackTrace();
            infoSignature = "";
        } catch (IOException e) {
            e.printStackTrace();
            infoSignature = "";
        }
        // Assigned on both outcomes, so a failed run clears any earlier path.
        act.filePath = infoSignature;
        if (infoSignature.length() > 0) {
            act.showAdThenPreview();
        } else {
            act.pdfHelper.showIoErrorToast(act);
        }
        return Unit.INSTANCE;
    }
}
