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
 * Builds the curriculum vitae PDF from the resume activity. Its sections are lettered in order,
 * and sections with no entries are left out.
 */
public final class ResumePdfJob extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ActivityTemplateDaftarRiwayatHidup resumeActivity;

    @Override
    public final Object invoke() {
        ActivityTemplateDaftarRiwayatHidup resumeActivity = this.resumeActivity;

        ActivityTemplateDaftarRiwayatHidupBinding binding = resumeActivity.getBinding();
        CharSequence titleText = binding.tvTitleHeader.getText();
        Intrinsics.checkNotNullExpressionValue(titleText, "tvTitleHeader.text");
        // The title is trimmed before it becomes the file name, unlike the letter
        // jobs, which use the raw title.
        resumeActivity.setFileName(kotlin.text.StringsKt.trim(titleText).toString()); // Nama Preview Untuk Hasil Pdf

        // The first entry must stay "Nama". Its value is read by index 0 below as the name under
        // the signature.
        ArrayList<LabelValue> personalData = new ArrayList<>();
        EditText etName = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        personalData.add(new LabelValue("Nama", EditTextUtils.getText(etName))); // Isi Pdf
        StringBuilder sb = new StringBuilder();
        EditText etPlaceOfBirth = binding.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth, "etPlaceOfBirth");
        sb.append(EditTextUtils.getText(etPlaceOfBirth));
        sb.append(", ");
        EditText etDateOfBirth = binding.etDateOfBirth;
        // Joins the place and the date, for example "Bandung, 1 Mei 2000". The date field is not
        // among the checked fields, so it can be empty.
        personalData.add(new LabelValue("Tempat/Tgl. Lahir", EditTextUtils.appendText(etDateOfBirth, "etDateOfBirth", etDateOfBirth, sb))); // Isi Pdf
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


        LinearLayout llFormalGraduation = binding.llFormalGraduation;
        Intrinsics.checkNotNullExpressionValue(llFormalGraduation, "llFormalGraduation");
        // Each layout yields its own list, and an empty list drops that section from the PDF.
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

        EditText etP6 = binding.etP6;
        Intrinsics.checkNotNullExpressionValue(etP6, "etP6");
        String closingText = EditTextUtils.getText(etP6);

        // The signature is only included when the checkbox is ticked.
        String base64SignatureTreasure = binding.cbSignature.isChecked() ? resumeActivity.getSignatureStore().getSignature() : null;

        // Only the personal fields and the closing text are required. The four entry sections are
        // optional. The first empty required field ends the job with no output.
        EditText etNameStudent = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etNameStudent, "etName");
        if (!EditTextUtils.isFilled(etNameStudent)) {
            return Unit.INSTANCE;
        }
        EditText etPlaceOfBirthStudent = binding.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBirthStudent, "etPlaceOfBirth");
        if (!EditTextUtils.isFilled(etPlaceOfBirthStudent)) {
            return Unit.INSTANCE;
        }
        EditText etDateOfBirthStudent = binding.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(etDateOfBirthStudent, "etDateOfBirth");
        if (!EditTextUtils.isFilled(etDateOfBirthStudent)) {
            return Unit.INSTANCE;
        }
        EditText etGenderStudent = binding.etGender;
        Intrinsics.checkNotNullExpressionValue(etGenderStudent, "etGender");
        if (!EditTextUtils.isFilled(etGenderStudent)) {
            return Unit.INSTANCE;
        }
        EditText etReligionStudent = binding.etReligion;
        Intrinsics.checkNotNullExpressionValue(etReligionStudent, "etReligion");
        if (!EditTextUtils.isFilled(etReligionStudent)) {
            return Unit.INSTANCE;
        }
        EditText etMarriedStudent = binding.etMarried;
        Intrinsics.checkNotNullExpressionValue(etMarriedStudent, "etMarried");
        if (!EditTextUtils.isFilled(etMarriedStudent)) {
            return Unit.INSTANCE;
        }
        EditText etLastGraduationStudent = binding.etLastGraduation;
        Intrinsics.checkNotNullExpressionValue(etLastGraduationStudent, "etLastGraduation");
        if (!EditTextUtils.isFilled(etLastGraduationStudent)) {
            return Unit.INSTANCE;
        }
        EditText etContactStudent = binding.etContact;
        Intrinsics.checkNotNullExpressionValue(etContactStudent, "etContact");
        if (!EditTextUtils.isFilled(etContactStudent)) {
            return Unit.INSTANCE;
        }
        EditText etEmailStudent = binding.etEmail;
        Intrinsics.checkNotNullExpressionValue(etEmailStudent, "etEmail");
        if (!EditTextUtils.isFilled(etEmailStudent)) {
            return Unit.INSTANCE;
        }
        EditText etNationStudent = binding.etNation;
        Intrinsics.checkNotNullExpressionValue(etNationStudent, "etNation");
        if (!EditTextUtils.isFilled(etNationStudent)) {
            return Unit.INSTANCE;
        }
        EditText etAddressStudent = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddressStudent, "etAddress");
        if (!EditTextUtils.isFilled(etAddressStudent)) {
            return Unit.INSTANCE;
        }
        EditText etP6Student = binding.etP6;
        Intrinsics.checkNotNullExpressionValue(etP6Student, "etP6");
        if (!EditTextUtils.isFilled(etP6Student)) {
            return Unit.INSTANCE;
        }

        // The untransformed file name is also used as the centered document title, while the
        // upper-cased copy is used only for the temp file prefix.
        String charOrFirstName = resumeActivity.fileName;
        Locale locale = Locale.ROOT;
        String fileName = charOrFirstName.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        try {
            // The prefix must be at least three characters long or createTempFile throws, so
            // "SURAT_" starts it.
            File tempFile = File.createTempFile("SURAT_" + fileName, resumeActivity.fileExtension, resumeActivity.getCacheDir());

            LetterPdfTables pdfHelper = resumeActivity.pdfHelper;
            // All five tables are built before the document opens, including those for sections
            // that may be skipped.
            PdfPTable personalTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, personalData, 0.5f, 0.0f, 8, null);
            PdfPTable formalTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, formalEntries, 0.5f, 0.0f, 8, null);
            PdfPTable nonFormalTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, nonFormalEntries, 0.5f, 0.0f, 8, null);
            PdfPTable workTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, workEntries, 0.5f, 0.0f, 8, null);
            PdfPTable orgTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.columnWidths, orgEntries, 0.5f, 0.0f, 8, null);

            // Relies on "Nama" being the first entry in personalData.
            String charOrName = personalData.get(0).value;
            Document document = new LetterPdfTables().document;
            PdfWriter.getInstance(document, new FileOutputStream(tempFile.getAbsoluteFile()));
            document.open();

            document.add(pdfHelper.buildCenteredTitle(charOrFirstName));

            document.add(pdfHelper.buildBoldParagraph("A. DATA PRIBADI"));
            document.add(personalTable);

            // Next section letter; education takes "B" when present
            int sectionCounter = 'A' + 1;
            // Education always takes letter "B" when either list has entries. The formal and
            // non-formal sub-headings appear only for the lists that are non-empty.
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

            if (!workEntries.isEmpty()) {
                // The letter follows whatever came before. With no education section, work becomes
                // "B"; with education, it becomes "C".
                document.add(pdfHelper.buildBoldParagraph(((char) sectionCounter) + ". PENGALAMAN KERJA"));
                document.add(workTable);
                sectionCounter++;
            }

            // The counter is not advanced after this section, so organisation is always the last
            // lettered section. Add an increment here if another section follows.
            if (!orgEntries.isEmpty()) {
                document.add(pdfHelper.buildBoldParagraph(((char) sectionCounter) + ". PENGALAMAN ORGANISASI"));
                document.add(orgTable);
            }

            document.add(LetterPdfTables.buildParagraph(pdfHelper, closingText, false, 0.0f, 0.0f, 14, null));
            // The name comes from the table's first row, the signature label is null and the
            // signature is optional.
            document.add(LetterPdfTables.buildParentSignature(pdfHelper, charOrName, null, null, null, null, null, null, false, base64SignatureTreasure, 254, null));

            // The path is assigned only after the document closes successfully.
            document.close();
            String path = tempFile.toString();
            Intrinsics.checkNotNullExpressionValue(path, "{\n            var charOr\u2026file.toString()\n        }");
            resumeActivity.filePath = path;
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            // An empty path tells the check below to show the error toast instead of the preview.
            resumeActivity.filePath = "";
        }

        if (resumeActivity.filePath.length() > 0) {
            resumeActivity.showAdThenPreview();
        } else {
            resumeActivity.pdfHelper.showIoErrorToast(resumeActivity);
        }
        return Unit.INSTANCE;
    }

    public ResumePdfJob(ActivityTemplateDaftarRiwayatHidup activityTemplateDaftarRiwayatHidup) {
        super(0);
        this.resumeActivity = activityTemplateDaftarRiwayatHidup;
    }
}
