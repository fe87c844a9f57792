/*
 * Builds a résumé PDF from the résumé form when invoked, then hands the file on to the preview
 * step. It first copies the personal-data fields into label/value rows and collects the formal
 * education, non-formal education, work and organisation entries from four layouts. It then checks
 * the required fields and returns early at the first one isFilled rejects. When all checks pass,
 * iText writes the title, the personal-data table, lettered sections for whichever entry lists are
 * non-empty, a closing paragraph and a signature block into a temp file in the cache directory.
 * The job shares state with its activity: it writes fileName and filePath there, and filePath
 * decides whether showAdThenPreview or the error toast follows.
 */
package app.letter2;

import kotlin.Unit;

import android.widget.EditText;
import android.widget.LinearLayout;



import app.main.LetterPdfTables;
import com.zalvenix.suratgenerator.template.ActivityTemplateDaftarRiwayatHidup;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import databinding.ActivityTemplateDaftarRiwayatHidupBinding;
import kotlin.jvm.internal.Intrinsics;
import model.LabelValue;
import util.EditTextUtils;

/**
 * Zero-argument Kotlin function object bound to one résumé activity. Each invoke reads that
 * activity's current form state, so running it again reflects the latest input. Every normal
 * return yields Unit, so callers learn the outcome only through the activity's filePath and the
 * preview or toast it triggers.
 */
public final class ResumePdfJob extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Supplies the binding, signature store, pdfHelper, columnWidths and fileExtension, and
     * receives the fileName and filePath that this job writes.
     */
    public final ActivityTemplateDaftarRiwayatHidup resumeActivity;

    @Override
    public final Object invoke() {
        ActivityTemplateDaftarRiwayatHidup resumeActivity = this.resumeActivity;

        // All field reads go through this one binding. fileName is set first because both the temp
        // file prefix and the centred PDF heading are later read back from
        // resumeActivity.fileName.
        ActivityTemplateDaftarRiwayatHidupBinding binding = resumeActivity.getBinding();
        CharSequence titleText = binding.tvTitleHeader.getText();
        Intrinsics.checkNotNullExpressionValue(titleText, "tvTitleHeader.text");
        // The title is trimmed before it becomes the file name, unlike the letter
        // jobs, which use the raw title.
        resumeActivity.setFileName(kotlin.text.StringsKt.trim(titleText).toString()); // Nama Preview Untuk Hasil Pdf

        // Rows of section A in print order. Each label is fixed text and each value comes from one
        // field.
        ArrayList<LabelValue> personalData = new ArrayList<>();
        EditText etName = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        personalData.add(new LabelValue("Nama", EditTextUtils.getText(etName))); // Isi Pdf
        // Place and date of birth share one row. When appendText receives the date field, the
        // builder already holds the place followed by ", ", for example "Bandung, ".
        StringBuilder birthBuilder = new StringBuilder();
        EditText etPlaceOfBirth = binding.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth, "etPlaceOfBirth");
        birthBuilder.append(EditTextUtils.getText(etPlaceOfBirth));
        birthBuilder.append(", ");
        EditText etDateOfBirth = binding.etDateOfBirth;
        personalData.add(new LabelValue("Tempat/Tgl. Lahir", EditTextUtils.appendText(etDateOfBirth, "etDateOfBirth", etDateOfBirth, birthBuilder))); // Isi Pdf
        EditText etGender = binding.etGender;
        Intrinsics.checkNotNullExpressionValue(etGender, "etGender");
        personalData.add(new LabelValue("Jenis Kelamin", EditTextUtils.getText(etGender))); // Isi Pdf
        EditText etMarried = binding.etMarried;
        Intrinsics.checkNotNullExpressionValue(etMarried, "etMarried");
        personalData.add(new LabelValue("Status", EditTextUtils.getText(etMarried))); // Isi Pdf
        EditText etReligion = binding.etReligion;
        Intrinsics.checkNotNullExpressionValue(etReligion, "etReligion");
        personalData.add(new LabelValue("Agama", EditTextUtils.getText(etReligion))); // Isi Pdf
        EditText etNation = binding.etNation;
        Intrinsics.checkNotNullExpressionValue(etNation, "etNation");
        personalData.add(new LabelValue("Kewarganegaraan", EditTextUtils.getText(etNation))); // Isi Pdf
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        personalData.add(new LabelValue("Alamat", EditTextUtils.getText(etAddress))); // Isi Pdf
        EditText etLastGraduation = binding.etLastGraduation;
        Intrinsics.checkNotNullExpressionValue(etLastGraduation, "etLastGraduation");
        personalData.add(new LabelValue("Pendidikan Terakhir", EditTextUtils.getText(etLastGraduation))); // Isi Pdf
        EditText etContact = binding.etContact;
        Intrinsics.checkNotNullExpressionValue(etContact, "etContact");
        personalData.add(new LabelValue("Telepon (HP)", EditTextUtils.getText(etContact))); // Isi Pdf
        EditText etEmail = binding.etEmail;
        Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
        personalData.add(new LabelValue("E-mail", EditTextUtils.getText(etEmail))); // Isi Pdf


        // Each layout yields its own entry list. An empty list later suppresses its heading and
        // table instead of printing an empty section.
        LinearLayout llFormalGraduation = binding.llFormalGraduation;
        Intrinsics.checkNotNullExpressionValue(llFormalGraduation, "llFormalGraduation");
        ArrayList<LabelValue> formalEntries = resumeActivity.collectEntries(llFormalGraduation);
        LinearLayout llNonFormalGraduation = binding.llNonFormalGraduation;
        Intrinsics.checkNotNullExpressionValue(llNonFormalGraduation, "llNonFormalGraduation");
        ArrayList<LabelValue> nonFormalEntries = resumeActivity.collectEntries(llNonFormalGraduation);
        LinearLayout llWorkExperience = binding.llWorkExperience;
        Intrinsics.checkNotNullExpressionValue(llWorkExperience, "llWorkExperience");
        ArrayList<LabelValue> workEntries = resumeActivity.collectEntries(llWorkExperience);
        LinearLayout llOrganisationExperience = binding.llOrganisationExperience;
        Intrinsics.checkNotNullExpressionValue(llOrganisationExperience, "llOrganisationExperience");
        ArrayList<LabelValue> orgEntries = resumeActivity.collectEntries(llOrganisationExperience);

        // Closing text printed just above the signature block. It is also one of the required
        // fields below.
        EditText etP6 = binding.etP6;
        Intrinsics.checkNotNullExpressionValue(etP6, "etP6");
        String closingText = EditTextUtils.getText(etP6);

        // Signature data is fetched only when the checkbox is ticked; otherwise null is passed to
        // the signature block.
        String signature = binding.cbSignature.isChecked() ? resumeActivity.getSignatureStore().getSignature() : null;

        // Required-field checks run only after every value has been read. Each failed check
        // returns Unit without creating a file, changing filePath or showing the error toast. The
        // four entry lists are not checked, so a résumé with only section A is accepted.
        EditText etName2 = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName2, "etName");
        if (!EditTextUtils.isFilled(etName2)) {
            return Unit.INSTANCE;
        }
        EditText etPlaceOfBirth2 = binding.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth2, "etPlaceOfBirth");
        if (!EditTextUtils.isFilled(etPlaceOfBirth2)) {
            return Unit.INSTANCE;
        }
        EditText etDateOfBirth2 = binding.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(etDateOfBirth2, "etDateOfBirth");
        if (!EditTextUtils.isFilled(etDateOfBirth2)) {
            return Unit.INSTANCE;
        }
        EditText etGender2 = binding.etGender;
        Intrinsics.checkNotNullExpressionValue(etGender2, "etGender");
        if (!EditTextUtils.isFilled(etGender2)) {
            return Unit.INSTANCE;
        }
        EditText etReligion2 = binding.etReligion;
        Intrinsics.checkNotNullExpressionValue(etReligion2, "etReligion");
        if (!EditTextUtils.isFilled(etReligion2)) {
            return Unit.INSTANCE;
        }
        EditText etMarried2 = binding.etMarried;
        Intrinsics.checkNotNullExpressionValue(etMarried2, "etMarried");
        if (!EditTextUtils.isFilled(etMarried2)) {
            return Unit.INSTANCE;
        }
        EditText etLastGraduation2 = binding.etLastGraduation;
        Intrinsics.checkNotNullExpressionValue(etLastGraduation2, "etLastGraduation");
        if (!EditTextUtils.isFilled(etLastGraduation2)) {
            return Unit.INSTANCE;
        }
        EditText etContact2 = binding.etContact;
        Intrinsics.checkNotNullExpressionValue(etContact2, "etContact");
        if (!EditTextUtils.isFilled(etContact2)) {
            return Unit.INSTANCE;
        }
        EditText etEmail2 = binding.etEmail;
        Intrinsics.checkNotNullExpressionValue(etEmail2, "etEmail");
        if (!EditTextUtils.isFilled(etEmail2)) {
            return Unit.INSTANCE;
        }
        EditText etNation2 = binding.etNation;
        Intrinsics.checkNotNullExpressionValue(etNation2, "etNation");
        if (!EditTextUtils.isFilled(etNation2)) {
            return Unit.INSTANCE;
        }
        EditText etAddress2 = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress2, "etAddress");
        if (!EditTextUtils.isFilled(etAddress2)) {
            return Unit.INSTANCE;
        }
        EditText etP6b = binding.etP6;
        Intrinsics.checkNotNullExpressionValue(etP6b, "etP6");
        if (!EditTextUtils.isFilled(etP6b)) {
            return Unit.INSTANCE;
        }

        // The heading keeps this value as typed (trimmed); only the file-name prefix uses the
        // uppercased copy.
        String title = resumeActivity.fileName;
        // Locale.ROOT makes the uppercasing independent of the device language, so the same title
        // gives the same prefix everywhere, e.g. "daftar riwayat hidup" becomes "DAFTAR RIWAYAT
        // HIDUP".
        Locale locale = Locale.ROOT;
        String upperFileName = title.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperFileName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // File creation, writing and close all sit in one try, so a failure at any of these steps
        // ends in an empty filePath.
        try {
            // The prefix must be at least three characters long or createTempFile throws, so
            // "SURAT_" starts it.
            File tempFile = File.createTempFile("SURAT_" + upperFileName, resumeActivity.fileExtension, resumeActivity.getCacheDir());

            LetterPdfTables pdfHelper = resumeActivity.pdfHelper;
            // All five tables are built before the document opens, even for empty lists. They
            // share one column-width array and the same arguments, so every section uses the same
            // column layout.
            PdfPTable personalTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, personalData, 0.5f, 0.0f, 8, null);
            PdfPTable formalTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, formalEntries, 0.5f, 0.0f, 8, null);
            PdfPTable nonFormalTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, nonFormalEntries, 0.5f, 0.0f, 8, null);
            PdfPTable workTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, workEntries, 0.5f, 0.0f, 8, null);
            PdfPTable orgTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, orgEntries, 0.5f, 0.0f, 8, null);

            // Index 0 is the "Nama" row, so the name typed in etName becomes the signer name.
            // Reordering personalData would change the signer.
            String signerName = personalData.get(0).value;
            // The Document comes from a freshly constructed LetterPdfTables rather than from
            // pdfHelper, while pdfHelper still builds the content elements.
            Document document = new LetterPdfTables().document;
            // In iText the writer must be attached before open(); everything added after open goes
            // through this stream into the temp file.
            PdfWriter.getInstance(document, new FileOutputStream(tempFile.getAbsoluteFile()));
            document.open();

            document.add(pdfHelper.buildCenteredTitle(title));

            document.add(pdfHelper.buildBoldParagraph("A. DATA PRIBADI"));
            document.add(personalTable);

            // Next section letter; education takes "B" when present
            int sectionCounter = 'A' + 1;
            // Education has three cases: both lists, formal only, or non-formal only. Each case
            // prints one "B. PENDIDIKAN" heading and advances the counter once, so later sections
            // move down one letter.
            if (!formalEntries.isEmpty() && !nonFormalEntries.isEmpty()) {
                document.add(pdfHelper.buildBoldParagraph("B. PENDIDIKAN"));
                document.add(pdfHelper.buildBoldParagraph("Pendidikan Formal"));
                document.add(formalTable);
                document.add(pdfHelper.buildBoldParagraph("Pendidikan non Formal"));
                document.add(nonFormalTable);
                sectionCounter++;
            } else if (!formalEntries.isEmpty()) {
                document.add(pdfHelper.buildBoldParagraph("B. PENDIDIKAN"));
                document.add(pdfHelper.buildBoldParagraph("Pendidikan Formal"));
                document.add(formalTable);
                sectionCounter++;
            } else if (!nonFormalEntries.isEmpty()) {
                document.add(pdfHelper.buildBoldParagraph("B. PENDIDIKAN"));
                document.add(pdfHelper.buildBoldParagraph("Pendidikan non Formal"));
                document.add(nonFormalTable);
                sectionCounter++;
            }

            // Worked example: with no education entries, work prints as "B." and organisation as
            // "C."; with education, they become "C." and "D.". With no work entries, organisation
            // takes the letter that work would have used.
            if (!workEntries.isEmpty()) {
                document.add(pdfHelper.buildBoldParagraph(((char) sectionCounter) + ". PENGALAMAN KERJA"));
                document.add(workTable);
                sectionCounter++;
            }

            // This is the last lettered section, so the counter is not advanced afterwards.
            if (!orgEntries.isEmpty()) {
                document.add(pdfHelper.buildBoldParagraph(((char) sectionCounter) + ". PENGALAMAN ORGANISASI"));
                document.add(orgTable);
            }

            document.add(LetterPdfTables.buildParagraph(pdfHelper, closingText, false, 0.0f, 0.0f, 14, null));
            document.add(LetterPdfTables.buildParentSignature(pdfHelper, signerName, null, null, null, null, null, null, false, signature, 254, null));

            // Closing the document finishes the PDF. The path is stored only afterwards, so on
            // success filePath names a completed file.
            document.close();
            String path = tempFile.toString();
            Intrinsics.checkNotNullExpressionValue(path, "{\n            var charOr\u2026file.toString()\n        }");
            resumeActivity.filePath = path;
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            resumeActivity.filePath = "";
        }

        // filePath is assigned both on success and in the catch, so this test reflects the current
        // run rather than an earlier one.
        if (resumeActivity.filePath.length() > 0) {
            resumeActivity.showAdThenPreview();
        } else {
            resumeActivity.pdfHelper.showIoErrorToast(resumeActivity);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(0) declares an arity of zero to match Function0. The activity reference is held for
     * the job's whole lifetime.
     */
    public ResumePdfJob(ActivityTemplateDaftarRiwayatHidup activityTemplateDaftarRiwayatHidup) {
        super(0);
        this.resumeActivity = activityTemplateDaftarRiwayatHidup;
    }
}
