/*
 * Builds the first variant of a school sick-leave letter as a PDF and opens the preview when
 * invoked. It copies the student fields into label/value rows, puts the permission date into a
 * fixed sentence, and builds the "Wali Kelas" line from the grade. It then checks nine required
 * fields and returns at the first one isFilled rejects. When all pass, iText writes the header
 * block, the greeting, an introduction, the student table, the permission text, a closing line and
 * the parent signature into a cache-directory temp file. The resulting filePath on the activity
 * chooses between showAdThenPreview and the error toast.
 */
package app.letter2;

import kotlin.Unit;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.main.LetterPdfTables;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolah;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import databinding.SickSchoolLetterBinding;
import kotlin.jvm.internal.Intrinsics;
import model.LabelValue;
import util.EditTextUtils;

/**
 * Zero-argument function object bound to one activity. It reads the current form on each invoke
 * and always returns Unit normally, reporting its result only through filePath.
 */
public final class SickSchoolLetterPdfJob extends Lambda implements Function0 {
    /**
     * Source of the binding, signature store, pdfHelper, columnWidths and fileExtension, and
     * target of fileName and filePath.
     */
    public final ActivityTemplateSuratSakitSekolah sickLetterActivity;

    @Override
    public final Object invoke() {
        ActivityTemplateSuratSakitSekolah sickLetterActivity = this.sickLetterActivity;

        SickSchoolLetterBinding binding = sickLetterActivity.getBinding();
        // Needed first: the temp file prefix later reads fileName back from the activity.
        sickLetterActivity.setFileName(binding.tvTitleHeader.getText().toString()); // Nama Preview Untuk Hasil Pdf

        // Rows for the student table, in the order they print.
        ArrayList<LabelValue> studentRows = new ArrayList<>();
        EditText etName = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        studentRows.add(new LabelValue("Nama", EditTextUtils.getText(etName))); // Isi Pdf
        EditText etGrade = binding.etGrade;
        Intrinsics.checkNotNullExpressionValue(etGrade, "etGrade");
        studentRows.add(new LabelValue("Kelas", EditTextUtils.getText(etGrade))); // Isi Pdf
        EditText etIdNumber = binding.etIdNumber;
        Intrinsics.checkNotNullExpressionValue(etIdNumber, "etIdNumber");
        studentRows.add(new LabelValue("NISN", EditTextUtils.getText(etIdNumber))); // Isi Pdf
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        studentRows.add(new LabelValue("Alamat", EditTextUtils.getText(etAddress))); // Isi Pdf
        EditText etDatePermission = binding.etDatePermission;
        Intrinsics.checkNotNullExpressionValue(etDatePermission, "etDatePermission");
        // Only the permission date is embedded here. Unlike the second variant, this sentence does
        // not mention the grade.
        String permissionText = "bermaksud untuk memberitahukan bahwa anak saya tersebut tidak bisa masuk sekolah pada hari ini, " + EditTextUtils.getText(etDatePermission) + ". Hal tersebut dikarenakan kondisi anak kami yang sedang sakit dan harus berisitrahat di rumah. Maka dari itu, kami pun bermaksud untuk meminta izin atas ketidakhadiran anak kami.";
        // The builder already starts with "Wali Kelas " when appendText receives the grade field.
        StringBuilder builder = new StringBuilder();
        builder.append("Wali Kelas ");
        EditText etGrade2 = binding.etGrade;
        String homeroomTeacher = EditTextUtils.appendText(etGrade2, "etGrade", etGrade2, builder);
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
        // Null unless the checkbox is ticked; it is passed on unchanged.
        String signature = binding.cbSignature.isChecked() ? sickLetterActivity.getSignatureStore().getSignature() : null;

        // All values are read before these checks. Any failed check returns Unit with no file, no
        // filePath change and no toast. The signature is optional.
        EditText etName2 = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName2, "etName");
        if (!EditTextUtils.isFilled(etName2)) {
            return Unit.INSTANCE;
        }
        EditText etGrade3 = binding.etGrade;
        Intrinsics.checkNotNullExpressionValue(etGrade3, "etGrade");
        if (!EditTextUtils.isFilled(etGrade3)) {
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

        String fileName = sickLetterActivity.fileName;
        // Locale.ROOT gives the same uppercase result whatever the device language.
        Locale locale = Locale.ROOT;
        String upperFileName = fileName.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperFileName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        try {
            // The title alone forms the prefix, so it needs at least three characters or
            // createTempFile throws IllegalArgumentException. The random middle part keeps
            // repeated runs from overwriting each other.
            File tempFile = File.createTempFile(upperFileName, sickLetterActivity.fileExtension, sickLetterActivity.getCacheDir());

            // The Document comes from a fresh LetterPdfTables; pdfHelper supplies the content
            // elements.
            Document document = new LetterPdfTables().document;
            LetterPdfTables pdfHelper = sickLetterActivity.pdfHelper;
            // iText needs the writer attached before open() so that added content reaches the
            // file.
            PdfWriter.getInstance(document, new FileOutputStream(tempFile.getAbsoluteFile()));
            document.open();

            // Location, date, the "Wali Kelas" text and the school name are placed in the top
            // block.
            document.add(LetterPdfTables.buildPlaceAndDate(pdfHelper, location, date, homeroomTeacher, "", null, schoolName, 16, null));
            document.add(LetterPdfTables.buildParagraph(pdfHelper, "Dengan hormat,", false, 0.0f, 0.0f, 14, null));

            document.add(LetterPdfTables.buildParagraph(pdfHelper, "Saya yang bertanda tangan di bawah ini, merupakan orang tua dari :", false, 0.0f, 0.0f, 14, null));

            document.add(LetterPdfTables.buildEntryTable(pdfHelper, sickLetterActivity.columnWidths, studentRows, 0.0f, 0.0f, 12, null));

            document.add(LetterPdfTables.buildParagraph(pdfHelper, permissionText, false, 0.0f, 0.0f, 14, null));
            document.add(LetterPdfTables.buildParagraph(pdfHelper, "Demikian surat izin sekolah ini kami perbuat, atas perhatian dan kebijaksanaan dari Bapak, saya ucapkan terimakasih.", false, 0.0f, 0.0f, 14, null));
            // The parent's name and the "Orang Tua/Wali" label close the letter; signature is null
            // when the checkbox is unticked.
            document.add(LetterPdfTables.buildParentSignature(pdfHelper, nameParent, null, null, "Orang Tua/Wali", null, null, null, false, signature, 246, null));

            // The path is recorded only after close has finished the PDF.
            document.close();
            String path = tempFile.toString();
            Intrinsics.checkNotNullExpressionValue(path, "{\n            val file =\u2026file.toString()\n        }");
            sickLetterActivity.filePath = path;
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            sickLetterActivity.filePath = "";
        }

        // filePath is set on both paths above, so this test reflects the current run only.
        if (sickLetterActivity.filePath.length() > 0) {
            sickLetterActivity.showAdThenPreview();
        } else {
            sickLetterActivity.pdfHelper.showIoErrorToast(sickLetterActivity);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(0) gives the lambda the zero arity that Function0 expects.
     */
    public SickSchoolLetterPdfJob(ActivityTemplateSuratSakitSekolah activityTemplateSuratSakitSekolah) {
        super(0);
        this.sickLetterActivity = activityTemplateSuratSakitSekolah;
    }
}
