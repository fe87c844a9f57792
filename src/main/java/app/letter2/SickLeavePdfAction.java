/*
 * Turns the sick-leave form into a PDF letter when invoked as a no-argument Kotlin function.
 * invoke first passes the file title to the activity. It then assembles the student info rows and
 * the intro, closing and recipient text, checks the required fields in order, and returns early at
 * the first empty one. On success it writes the letter through iText into a temp file in the cache
 * directory and stores the path on the activity. Either the preview flow or an I/O error toast
 * follows.
 */
package app.letter2;

import kotlin.Unit;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalvenix.suratgenerator.template.ActivityTemplateIzinSakitLampiran;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import databinding.IzinSakitFormBinding;
import model.LabelValue;
import app.main.LetterPdfTables;
import util.EditTextUtils;

public final class SickLeavePdfAction extends Lambda implements Function0 {
    public final ActivityTemplateIzinSakitLampiran activity;

    @Override
    public final Object invoke() {
        ActivityTemplateIzinSakitLampiran activityTemplateIzinSakitLampiran = this.activity;
        IzinSakitFormBinding binding = activityTemplateIzinSakitLampiran.getBinding();
        // The title text goes to setFileName first, ahead of the fileName field that is read later
        // when the temp file is named.
        activityTemplateIzinSakitLampiran.setFileName(binding.tietFileTitle.getText().toString());
        // Four label/value rows (name, class, NISN, address) go to createInfoTable$default further
        // down.
        ArrayList infoRows = new ArrayList();
        EditText nameInput = binding.etName;
        infoRows.add(new LabelValue("Nama", EditTextUtils.getText(nameInput)));
        EditText gradeInput = binding.etGrade;
        infoRows.add(new LabelValue("Kelas", EditTextUtils.getText(gradeInput)));
        EditText idNumberInput = binding.etIdNumber;
        infoRows.add(new LabelValue("NISN", EditTextUtils.getText(idNumberInput)));
        EditText addressInput = binding.etAddress;
        infoRows.add(new LabelValue("Alamat", EditTextUtils.getText(addressInput)));
        EditText datePermissionInput = binding.etDatePermission;
        String datePermission = EditTextUtils.getText(datePermissionInput);
        EditText gradeForIntro = binding.etGrade;
        // All letter text is built before the checks below, so it is assembled even when one of
        // them then returns. The grade field is read separately for the intro, closing and
        // recipient.
        String introMessage = "Bermaksud memberitahukan bahwa saya tidak dapat mengikuti pelajaran seperti biasa pada hari ini, " + datePermission + ", dikarenakan sakit. Oleh karena itu, saya memohon pada Bapak Guru Wali Kelas " + EditTextUtils.getText(gradeForIntro) + " agar memberikan izin. Sehubungan dengan hal tersebut, dengan ini saya melampirkan surat keterangan sakit dari dokter";
        StringBuilder closingBuilder = new StringBuilder("Demikian yang dapat saya sampaikan. Atas perhatian Bapak Guru Wali Kelas ");
        EditText gradeForClosing = binding.etGrade;
        closingBuilder.append(EditTextUtils.getText(gradeForClosing));
        closingBuilder.append(", saya ucapkan terimakasih.");
        String closingMessage = closingBuilder.toString();
        StringBuilder recipientBuilder = new StringBuilder("Wali Kelas ");
        EditText gradeForRecipient = binding.etGrade;
        // The recipient string comes from appendText, given the grade field, its name and the
        // builder that already holds "Wali Kelas ".
        String recipient = EditTextUtils.appendText(gradeForRecipient, "etGrade", gradeForRecipient, recipientBuilder);
        EditText schoolNameInput = binding.etNameSchool;
        String schoolName = EditTextUtils.getText(schoolNameInput);
        EditText locationInput = binding.etLocation;
        String location = EditTextUtils.getText(locationInput);
        EditText dateInput = binding.etDate;
        String letterDate = EditTextUtils.getText(dateInput);
        EditText signerNameInput = binding.etName;
        String signerName = EditTextUtils.getText(signerNameInput);
        // The signature is fetched only when the checkbox is ticked, and this happens before
        // validation. An unticked box passes null to createSignature$default.
        String signature = binding.cbSignature.isChecked() ? this.activity.getSignatureStore().getSignature() : null;
        // Stop at the first required field that is left empty
        EditText nameCheck = binding.etName;
        // Each failed check returns Unit without creating a file. The order (name, grade, ID
        // number, address, school, permission date, location, letter date) decides which field is
        // tested first.
        if (!EditTextUtils.isFilled(nameCheck)) {
            return Unit.INSTANCE;
        }
        EditText gradeCheck = binding.etGrade;
        if (!EditTextUtils.isFilled(gradeCheck)) {
            return Unit.INSTANCE;
        }
        EditText idNumberCheck = binding.etIdNumber;
        if (!EditTextUtils.isFilled(idNumberCheck)) {
            return Unit.INSTANCE;
        }
        EditText addressCheck = binding.etAddress;
        if (!EditTextUtils.isFilled(addressCheck)) {
            return Unit.INSTANCE;
        }
        EditText schoolNameCheck = binding.etNameSchool;
        if (!EditTextUtils.isFilled(schoolNameCheck)) {
            return Unit.INSTANCE;
        }
        EditText datePermissionCheck = binding.etDatePermission;
        if (!EditTextUtils.isFilled(datePermissionCheck)) {
            return Unit.INSTANCE;
        }
        EditText locationCheck = binding.etLocation;
        if (!EditTextUtils.isFilled(locationCheck)) {
            return Unit.INSTANCE;
        }
        EditText dateCheck = binding.etDate;
        if (!EditTextUtils.isFilled(dateCheck)) {
            return Unit.INSTANCE;
        }
        String fileName = activityTemplateIzinSakitLampiran.fileName;
        String filePath;
        try {
            String upperCase = fileName.toUpperCase(Locale.ROOT);
            // The prefix is "SURAT_" plus the upper-cased name, so a name "izin" gives
            // "SURAT_IZIN". createTempFile then adds a generated part before the extension, so
            // exports do not overwrite one another.
            File pdfFile = File.createTempFile("SURAT_" + upperCase, activityTemplateIzinSakitLampiran.fileExtension, activityTemplateIzinSakitLampiran.getCacheDir());
            Document document = new LetterPdfTables().document;
            LetterPdfTables letterPdfTables = activityTemplateIzinSakitLampiran.pdfHelper;
            // The writer is attached before open() so that added elements are written into the
            // file stream. close() below finishes the PDF.
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile.getAbsoluteFile()));
            document.open();
            document.add(letterPdfTables.buildRecipientBlock(location, letterDate, recipient, "1", "Permohonan Izin", schoolName));
            // Kotlin default mask 14 sets bits 1 to 3. The boolean and both floats therefore take
            // their defaults, and the literal values passed here are ignored.
            document.add(LetterPdfTables.createParagraph$default(letterPdfTables, "Dengan hormat,", false, 0.0f, 0.0f, 14, null));
            document.add(LetterPdfTables.createParagraph$default(letterPdfTables, "Saya yang bertanda tangan di bawah ini :", false, 0.0f, 0.0f, 14, null));
            // Mask 12 sets bits 2 and 3, so both float arguments fall back to their defaults.
            document.add(LetterPdfTables.createInfoTable$default(letterPdfTables, activityTemplateIzinSakitLampiran.columnWidths, infoRows, 0.0f, 0.0f, 12, null));
            document.add(LetterPdfTables.createParagraph$default(letterPdfTables, introMessage, false, 0.0f, 0.0f, 14, null));
            document.add(LetterPdfTables.createParagraph$default(letterPdfTables, closingMessage, false, 0.0f, 0.0f, 14, null));
            // Mask 254 leaves only signerName and the signature as given; every argument between
            // them uses its default.
            document.add(LetterPdfTables.createSignature$default(letterPdfTables, signerName, null, null, null, null, null, null, false, signature, 254, null));
            document.close();
            filePath = pdfFile.toString();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            filePath = "";
        }
        // The path is stored even when empty, so a failed export overwrites any earlier path on
        // the activity.
        activityTemplateIzinSakitLampiran.filePath = filePath;
        if (filePath.length() > 0) {
            activityTemplateIzinSakitLampiran.showAdThenPreview();
        } else {
            activityTemplateIzinSakitLampiran.pdfHelper.showIoErrorToast(activityTemplateIzinSakitLampiran);
        }
        return Unit.INSTANCE;
    }

    public SickLeavePdfAction(ActivityTemplateIzinSakitLampiran activityTemplateIzinSakitLampiran) {
        super(0);
        this.activity = activityTemplateIzinSakitLampiran;
    }
}
