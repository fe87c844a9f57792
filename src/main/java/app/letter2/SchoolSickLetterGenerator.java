/*
 * Turns the school sick-leave form of ActivityTemplateSuratSakitSekolah3 into a PDF letter when
 * invoke() runs. It first copies the file name from etFileName into the activity and reads every
 * field and the optional signature, then checks seven fields in order and stops at the first one
 * that isFilled rejects. When all pass, it writes a recipient block, fixed paragraphs, one row
 * table and a signature block into a temp file in the cache directory. It then stores the path in
 * filePath (empty on failure) and either opens the preview or shows the I/O error toast.
 */
package app.letter2;

import kotlin.Unit;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import databinding.ActivityTemplateSuratSakitSekolah3Binding;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratSakitSekolah3;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import app.main.LetterPdfTables;
import kotlin.jvm.internal.Intrinsics;
import model.LabelValue;
import util.EditTextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Validates the form, writes the school sick-leave letter to a PDF and opens the preview.
public final class SchoolSickLetterGenerator extends Lambda implements Function0 {
    /**
     * The screen whose form fields, file settings and PDF helper are read when invoke() runs.
     */
    public final ActivityTemplateSuratSakitSekolah3 activity;

    /**
     * Passes arity 0 to Lambda to match the no-argument invoke() of Function0.
     */
    public SchoolSickLetterGenerator(ActivityTemplateSuratSakitSekolah3 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String pdfPath;
        ActivityTemplateSuratSakitSekolah3 activityTemplateSuratSakitSekolah3 = this.activity;
        ActivityTemplateSuratSakitSekolah3Binding binding = activityTemplateSuratSakitSekolah3.getBinding();
        ActivityTemplateSuratSakitSekolah3 template = this.activity;
        // The file name is stored before validation, so it changes on the activity even when a
        // later field is empty. etFileName itself is never checked for content.
        template.setFileName(binding.etFileName.getText().toString());
        // Four rows in the order name, grade, NISN, address, later passed to buildRowTable with
        // the activity's column widths.
        List<LabelValue> childLetterProfil = new ArrayList();
        EditText etName = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        String name = EditTextUtils.getText(etName);
        childLetterProfil.add(new LabelValue("Nama", name));
        EditText etGrade = binding.etGrade;
        Intrinsics.checkNotNullExpressionValue(etGrade, "etGrade");
        String grade = EditTextUtils.getText(etGrade);
        childLetterProfil.add(new LabelValue("Kelas", grade));
        EditText etIdNumber = binding.etIdNumber;
        Intrinsics.checkNotNullExpressionValue(etIdNumber, "etIdNumber");
        String nisn = EditTextUtils.getText(etIdNumber);
        childLetterProfil.add(new LabelValue("NISN", nisn));
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        String address = EditTextUtils.getText(etAddress);
        childLetterProfil.add(new LabelValue("Alamat", address));
        StringBuilder teacherBuilder = new StringBuilder().append("Wali Kelas ");
        EditText etGrade2 = binding.etGrade;
        // appendText receives the grade field and a builder holding the fixed class-teacher
        // prefix. Its result is the addressee line handed to buildRecipientBlock.
        String homeroomTeacher = EditTextUtils.appendText(etGrade2, "etGrade", etGrade2, teacherBuilder);

        EditText etNameSchool = binding.etNameSchool;
        Intrinsics.checkNotNullExpressionValue(etNameSchool, "etNameSchool");
        String schoolName = EditTextUtils.getText(etNameSchool);

        EditText etLocation = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
        String letterLocation = EditTextUtils.getText(etLocation);

        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        String letterDate = EditTextUtils.getText(etDate);
        // The student's own name signs the letter: the same etName value fills both the first
        // table row and the signer.
        String signerName = EditTextUtils.getText(etName);

        // mengecek handtapen ada ngab
        String signature = null;
        // The stored signature is fetched even if validation later fails. null reaches
        // buildSignatureBlock whenever the box is clear.
        if (binding.cbSignature.isChecked()) {
            signature = template.getSignatureStore().getSignature();
        }

        // mengecek semua editext di isi ngab
        if (EditTextUtils.isFilled(etName)) {
            // Checked in this order: name, grade, ID number, address, school, location, date. The
            // first empty one ends invoke() with no file, no preview and no toast.
            if (EditTextUtils.isFilled(etGrade)) {
                if (EditTextUtils.isFilled(etIdNumber)) {
                    if (EditTextUtils.isFilled(etAddress)) {
                        if (EditTextUtils.isFilled(etNameSchool)) {
                            if (EditTextUtils.isFilled(etLocation)) {
                                if (EditTextUtils.isFilled(etDate)) {
                                    String fileName = template.fileName;
                                    try {
                                        String upperFileName = fileName.toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(upperFileName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                        // The six-character SURAT_ prefix keeps the createTempFile
                                        // prefix above its three-character minimum even for an
                                        // empty file name, which gives just SURAT_. A null
                                        // fileName still fails at the upper-casing above.
                                        File tempFile = File.createTempFile("SURAT_" + upperFileName, template.fileExtension, template.getCacheDir());
                                        // The Document comes from a fresh LetterPdfTables
                                        // instance, while every content element is built by the
                                        // activity's pdfHelper.
                                        Document document = new LetterPdfTables().document;
                                        LetterPdfTables pdfTables = template.pdfHelper;
                                        // The writer is attached before open(), and content is
                                        // added only after open(); iText needs this order for the
                                        // content to reach the file.
                                        PdfWriter.getInstance(document, new FileOutputStream(tempFile.getAbsoluteFile()));
                                        document.open();
                                        // Location, date, the addressee line and the school name
                                        // fill the recipient block. The empty string, the nulls
                                        // and 16 are passed through unchanged.
                                        document.add(LetterPdfTables.buildRecipientBlock(pdfTables, letterLocation, letterDate, homeroomTeacher, "", null, schoolName, 16, null));
                                        document.add(LetterPdfTables.buildParagraph(pdfTables, "Dengan hormat,", false, 0.0f, 0.0f, 14, null));
                                        document.add(LetterPdfTables.buildParagraph(pdfTables, "Saya yang bertanda tangan di bawah ini :", false, 0.0f, 0.0f, 14, null));
                                        document.add(LetterPdfTables.buildRowTable(pdfTables, template.columnWidths, childLetterProfil, 0.0f, 0.0f, 12, null));
                                        document.add(LetterPdfTables.buildParagraph(pdfTables, "Bermaksud memberitahukan bahwa saya tidak bisa masuk sekolah pada hari ini. Hal tersebut dikarenakan kondisi saya yang sedang sakit dan harus membutuhkan istirahat di rumah. Saya pun bermaksud untuk meminta kebijaksanaan dari Bapak berupa pemberian izin selama saya tidak bisa mengikuti pelajaran di sekolah.", false, 0.0f, 0.0f, 14, null));
                                        document.add(LetterPdfTables.buildParagraph(pdfTables, "Demikian surat izin sekolah ini saya sampaikan, atas perhatian dan kebijaksanaan dari Bapak, saya ucapkan terimakasih.", false, 0.0f, 0.0f, 14, null));
                                        // Only the signer and the signature are given here. Place
                                        // and date appear only in the recipient block above.
                                        document.add(LetterPdfTables.buildSignatureBlock(pdfTables, signerName, null, null, null, null, null, null, false, signature, 254, null));
                                        document.close();
                                        pdfPath = tempFile.toString();
                                        Intrinsics.checkNotNullExpressionValue(pdfPath, "{\n            val file =\u2026file.toString()\n        }");
                                    } catch (IOException | DocumentException e) {
                                        e.printStackTrace();
                                        pdfPath = "";
                                    }
                                    // Written on failure too, so an empty string replaces any
                                    // earlier path.
                                    template.filePath = pdfPath;
                                    boolean pdfCreated = pdfPath.length() > 0;
                                    // A non-empty path leads to showAdThenPreview; an empty one
                                    // only shows the I/O error toast through pdfHelper.
                                    if (pdfCreated) {
                                        template.showAdThenPreview();
                                    } else {
                                        template.pdfHelper.showIoErrorToast(template);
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
