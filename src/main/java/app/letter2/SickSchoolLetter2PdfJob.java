/*
 * Builds the second variant of a school sick-leave letter as a PDF and opens the preview when
 * invoked. It reads the student fields into label/value rows and composes the permission sentence
 * and the "Wali Kelas" line from the grade and the permission date. It then checks nine required
 * fields and stops at the first one isFilled rejects. When all pass, iText writes the header
 * block, the greeting, the student table, the permission text, a closing line and the parent
 * signature into a temp file in the cache directory. filePath, stored on the activity, decides
 * whether showAdThenPreview or the error toast follows.
 */
package app.letter2;

import kotlin.Unit;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.main.LetterPdfTables;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolah2;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import databinding.ActivityTemplateSuratSakitSekolah2Binding;
import kotlin.jvm.internal.Intrinsics;
import model.LabelValue;
import util.EditTextUtils;

/**
 * Zero-argument function object tied to one activity. Each invoke reads the current form, and
 * every normal return is Unit; the result shows only through the activity's filePath.
 */
public final class SickSchoolLetter2PdfJob extends Lambda implements Function0 {
    /**
     * Supplies the binding, signature store, pdfHelper, columnWidths and fileExtension, and
     * receives the fileName and filePath written here.
     */
    public final ActivityTemplateSuratSakitSekolah2 sickLetterSchool2Activity;

    @Override
    public final Object invoke() {
        ActivityTemplateSuratSakitSekolah2 sickLetterSchool2Activity = this.sickLetterSchool2Activity;

        ActivityTemplateSuratSakitSekolah2Binding binding = sickLetterSchool2Activity.getBinding();
        // Set before anything else because the temp file prefix is read back from the activity's
        // fileName.
        sickLetterSchool2Activity.setFileName(binding.tvTitleHeader.getText().toString()); // Nama Preview Untuk Hasil Pdf

        // Student table rows in print order, each pairing fixed label text with one field's value.
        ArrayList<LabelValue> studentRows = new ArrayList<>();
        EditText etName = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        studentRows.add(new LabelValue("Nama", EditTextUtils.getText(etName)));
        EditText etGrade = binding.etGrade;
        Intrinsics.checkNotNullExpressionValue(etGrade, "etGrade");
        studentRows.add(new LabelValue("Kelas", EditTextUtils.getText(etGrade)));
        EditText etIdNumber = binding.etIdNumber;
        Intrinsics.checkNotNullExpressionValue(etIdNumber, "etIdNumber");
        studentRows.add(new LabelValue("NISN", EditTextUtils.getText(etIdNumber)));
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        studentRows.add(new LabelValue("Alamat", EditTextUtils.getText(etAddress)));
        EditText etDatePermission = binding.etDatePermission;
        Intrinsics.checkNotNullExpressionValue(etDatePermission, "etDatePermission");
        String datePermission = EditTextUtils.getText(etDatePermission);
        EditText etGrade2 = binding.etGrade;
        Intrinsics.checkNotNullExpressionValue(etGrade2, "etGrade");
        // The sentence embeds the permission date and the grade. The grade is read again below for
        // the "Wali Kelas" line, so it appears twice in the letter.
        String permissionText = "Memberitahukan bahwa anak saya tersebut diatas tidak dapat mengikuti pelajaran seperti biasa pada hari ini, " + datePermission + " dikarenakan sakit, Oleh karena itu, kami memohon pada Bapak/Ibu Guru Wali Kelas " + EditTextUtils.getText(etGrade2) + " agar memberikan izin.";
        // When appendText receives the grade field, the builder already holds "Wali Kelas ".
        StringBuilder builder = new StringBuilder();
        builder.append("Wali Kelas ");
        EditText etGrade3 = binding.etGrade;
        String homeroomTeacher = EditTextUtils.appendText(etGrade3, "etGrade", etGrade3, builder);
        EditText etNameSchool = binding.etNameSchool;
        Intrinsics.checkNotNullExpressionValue(etNameSchool, "etNameSchool");
        String schoolName = EditTextUtils.getText(etNameSchool);
        EditText etLocation = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
        String location = EditTextUtils.getText(etLocation);
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        String date = EditTextUtils.getText(etDate);
        EditText etNameParent = binding.etNameParent;
        Intrinsics.checkNotNullExpressionValue(etNameParent, "etNameParent");
        String nameParent = EditTextUtils.getText(etNameParent);
        // Null when the checkbox is unticked; the value is passed unchanged to the signature
        // block.
        String signatureData = binding.cbSignature.isChecked() ? sickLetterSchool2Activity.getSignatureStore().getSignature() : null;

        // Checks run after all values are read. Each failed check returns Unit without writing a
        // file, changing filePath or showing the toast. The signature checkbox is not required.
        EditText etName2 = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName2, "etName");
        if (!EditTextUtils.isFilled(etName2)) {
            return Unit.INSTANCE;
        }
        EditText etGrade4 = binding.etGrade;
        Intrinsics.checkNotNullExpressionValue(etGrade4, "etGrade");
        if (!EditTextUtils.isFilled(etGrade4)) {
            return Unit.INSTANCE;
        }
        EditText etIdNumber2 = binding.etIdNumber;
        Intrinsics.checkNotNullExpressionValue(etIdNumber2, "etIdNumber");
        if (!EditTextUtils.isFilled(etIdNumber2)) {
            return Unit.INSTANCE;
        }
        EditText etAddress2 = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress2, "etAddress");
        if (!EditTextUtils.isFilled(etAddress2)) {
            return Unit.INSTANCE;
        }
        EditText etNameSchool2 = binding.etNameSchool;
        Intrinsics.checkNotNullExpressionValue(etNameSchool2, "etNameSchool");
        if (!EditTextUtils.isFilled(etNameSchool2)) {
            return Unit.INSTANCE;
        }
        EditText etDatePermission2 = binding.etDatePermission;
        Intrinsics.checkNotNullExpressionValue(etDatePermission2, "etDatePermission");
        if (!EditTextUtils.isFilled(etDatePermission2)) {
            return Unit.INSTANCE;
        }
        EditText etNameParent2 = binding.etNameParent;
        Intrinsics.checkNotNullExpressionValue(etNameParent2, "etNameParent");
        if (!EditTextUtils.isFilled(etNameParent2)) {
            return Unit.INSTANCE;
        }
        EditText etLocation2 = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(etLocation2, "etLocation");
        if (!EditTextUtils.isFilled(etLocation2)) {
            return Unit.INSTANCE;
        }
        EditText etDate2 = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate2, "etDate");
        if (!EditTextUtils.isFilled(etDate2)) {
            return Unit.INSTANCE;
        }

        String fileName = sickLetterSchool2Activity.fileName;
        // Locale.ROOT keeps the uppercasing the same on every device language.
        Locale locale = Locale.ROOT;
        String upperFileName = fileName.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperFileName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        try {
            // The uppercased title is used as the prefix unchanged, so it must be at least three
            // characters long or createTempFile throws IllegalArgumentException. A random part
            // goes between the prefix and fileExtension, so repeated runs create separate files.
            File tempFile = File.createTempFile(upperFileName, sickLetterSchool2Activity.fileExtension, sickLetterSchool2Activity.getCacheDir());

            // A freshly constructed LetterPdfTables provides the Document, while pdfHelper builds
            // the elements added to it.
            Document document = new LetterPdfTables().document;
            LetterPdfTables pdfHelper = sickLetterSchool2Activity.pdfHelper;
            // The writer must be attached before open(), or added content has nowhere to go.
            PdfWriter.getInstance(document, new FileOutputStream(tempFile.getAbsoluteFile()));
            document.open();

            // Location, date, the "Wali Kelas" text and the school name go into the block at the
            // top, before the greeting.
            document.add(LetterPdfTables.buildPlaceAndDate(pdfHelper, location, date, homeroomTeacher, "", null, schoolName, 16, null));
            document.add(LetterPdfTables.buildParagraph(pdfHelper, "Dengan hormat,", false, 0.0f, 0.0f, 14, null));

            document.add(LetterPdfTables.buildParagraph(pdfHelper, "Dengan ini saya selaku orang tua/wali murid dari :", false, 0.0f, 0.0f, 14, null));

            // The student rows use the activity's shared column widths.
            document.add(LetterPdfTables.buildEntryTable(pdfHelper, sickLetterSchool2Activity.columnWidths, studentRows, 0.0f, 0.0f, 12, null));

            document.add(LetterPdfTables.buildParagraph(pdfHelper, permissionText, false, 0.0f, 0.0f, 14, null));

            document.add(LetterPdfTables.buildParagraph(pdfHelper, "Demikian yang dapat kami sampaikan. Atas perhatian Bapak/Ibu kami ucapkan terimakasih.", false, 0.0f, 0.0f, 14, null));

            // The parent's name signs the letter under the "Orang Tua/Wali" label, with
            // signatureData null when the checkbox was unticked.
            document.add(LetterPdfTables.buildParentSignature(pdfHelper, nameParent, null, null, "Orang Tua/Wali", null, null, null, false, signatureData, 246, null));

            // The path is stored only after close, once the PDF has been finished.
            document.close();
            String path = tempFile.toString();
            Intrinsics.checkNotNullExpressionValue(path, "{\n            val file =\u2026file.toString()\n        }");
            sickLetterSchool2Activity.filePath = path;
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            sickLetterSchool2Activity.filePath = "";
        }

        // Both the try and the catch assign filePath, so this reflects the current run.
        if (sickLetterSchool2Activity.filePath.length() > 0) {
            sickLetterSchool2Activity.showAdThenPreview();
        } else {
            sickLetterSchool2Activity.pdfHelper.showIoErrorToast(sickLetterSchool2Activity);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(0) sets the lambda's arity to zero, matching Function0.
     */
    public SickSchoolLetter2PdfJob(ActivityTemplateSuratSakitSekolah2 activityTemplateSuratSakitSekolah2) {
        super(0);
        this.sickLetterSchool2Activity = activityTemplateSuratSakitSekolah2;
    }
}
