package app.letter2;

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
import k5.g6_2;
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
        g6_2.h(titleText, "tvTitleHeader.text");
        // The title is trimmed before it becomes the file name, unlike the letter
        // jobs, which use the raw title.
        resumeActivity.setFileName(kotlin.text.StringsKt.trim(titleText).toString()); // Nama Preview Untuk Hasil Pdf

        // The first entry must stay "Nama". Its value is read by index 0 below as the name under
        // the signature.
        ArrayList<LabelValue> personalData = new ArrayList<>();
        EditText etName = binding.etName;
        g6_2.h(etName, "etName");
        personalData.add(new LabelValue("Nama", EditTextUtils.getText(etName))); // Isi Pdf
        StringBuilder sb = new StringBuilder();
        EditText etPlaceOfBirth = binding.etPlaceOfBirth;
        g6_2.h(etPlaceOfBirth, "etPlaceOfBirth");
        sb.append(EditTextUtils.getText(etPlaceOfBirth));
        sb.append(", ");
        EditText etDateOfBirth = binding.etDateOfBirth;
        // Joins the place and the date, for example "Bandung, 1 Mei 2000". The date field is not
        // among the checked fields, so it can be empty.
        personalData.add(new LabelValue("Tempat/Tgl. Lahir", EditTextUtils.appendText(etDateOfBirth, "etDateOfBirth", etDateOfBirth, sb))); // Isi Pdf
        EditText etGender = binding.etGender;
        g6_2.h(etGender, "etGender");
        personalData.add(new LabelValue("Jenis Kelamin", EditTextUtils.getText(etGender))); // Isi Pdf
        EditText etMarried = binding.etMarried;
        g6_2.h(etMarried, "etMarried");
        personalData.add(new LabelValue("Status", EditTextUtils.getText(etMarried))); // Isi Pdf
        EditText etReligion = binding.etReligion;
        g6_2.h(etReligion, "etReligion");
        personalData.add(new LabelValue("Agama", EditTextUtils.getText(etReligion))); // Isi Pdf
        EditText etNation = binding.etNation;
        g6_2.h(etNation, "etNation");
        personalData.add(new LabelValue("Kewarganegaraan", EditTextUtils.getText(etNation))); // Isi Pdf
        EditText etAddress = binding.etAddress;
        g6_2.h(etAddress, "etAddress");
        personalData.add(new LabelValue("Alamat", EditTextUtils.getText(etAddress))); // Isi Pdf
        EditText etLastGraduation = binding.etLastGraduation;
        g6_2.h(etLastGraduation, "etLastGraduation");
        personalData.add(new LabelValue("Pendidikan Terakhir", EditTextUtils.getText(etLastGraduation))); // Isi Pdf
        EditText etContact = binding.etContact;
        g6_2.h(etContact, "etContact");
        personalData.add(new LabelValue("Telepon (HP)", EditTextUtils.getText(etContact))); // Isi Pdf
        EditText etEmail = binding.etEmail;
        g6_2.h(etEmail, "etEmail");
        personalData.add(new LabelValue("E-mail", EditTextUtils.getText(etEmail))); // Isi Pdf


        LinearLayout llFormalGraduation = binding.llFormalGraduation;
        g6_2.h(llFormalGraduation, "llFormalGraduation");
        // Each layout yields its own list, and an empty list drops that section from the PDF.
        ArrayList<LabelValue> formalEntries = resumeActivity.collectEntries(llFormalGraduation);
        LinearLayout llNonFormalGraduation = binding.llNonFormalGraduation;
        g6_2.h(llNonFormalGraduation, "llNonFormalGraduation");
        ArrayList<LabelValue> nonFormalEntries = resumeActivity.collectEntries(llNonFormalGraduation);
        LinearLayout llWorkExperience = binding.llWorkExperience;
        g6_2.h(llWorkExperience, "llWorkExperience");
        ArrayList<LabelValue> workEntries = resumeActivity.collectEntries(llWorkExperience);
        LinearLayout llOrganisationExperience = binding.llOrganisationExperience;
        g6_2.h(llOrganisationExperience, "llOrganisationExperience");
        ArrayList<LabelValue> orgEntries = resumeActivity.collectEntries(llOrganisationExperience);

        EditText etP6 = binding.etP6;
        g6_2.h(etP6, "etP6");
        String closingText = EditTextUtils.getText(etP6);

        // The signature is only included when the checkbox is ticked.
        String base64SignatureTreasure = binding.cbSignature.isChecked() ? resumeActivity.getSignatureStore().getSignature() : null;

        // Only the personal fields and the closing text are required. The four entry sections are
        // optional. The first empty required field ends the job with no output.
        EditText etNameStudent = binding.etName;
        g6_2.h(etNameStudent, "etName");
        if (!EditTextUtils.isFilled(etNameStudent)) {
            return ia.f_2.a;
        }
        EditText etPlaceOfBirthStudent = binding.etPlaceOfBirth;
        g6_2.h(etPlaceOfBirthStudent, "etPlaceOfBirth");
        if (!EditTextUtils.isFilled(etPlaceOfBirthStudent)) {
            return ia.f_2.a;
        }
        EditText etDateOfBirthStudent = binding.etDateOfBirth;
        g6_2.h(etDateOfBirthStudent, "etDateOfBirth");
        if (!EditTextUtils.isFilled(etDateOfBirthStudent)) {
            return ia.f_2.a;
        }
        EditText etGenderStudent = binding.etGender;
        g6_2.h(etGenderStudent, "etGender");
        if (!EditTextUtils.isFilled(etGenderStudent)) {
            return ia.f_2.a;
        }
        EditText etReligionStudent = binding.etReligion;
        g6_2.h(etReligionStudent, "etReligion");
        if (!EditTextUtils.isFilled(etReligionStudent)) {
            return ia.f_2.a;
        }
        EditText etMarriedStudent = binding.etMarried;
        g6_2.h(etMarriedStudent, "etMarried");
        if (!EditTextUtils.isFilled(etMarriedStudent)) {
            return ia.f_2.a;
        }
        EditText etLastGraduationStudent = binding.etLastGraduation;
        g6_2.h(etLastGraduationStudent, "etLastGraduation");
        if (!EditTextUtils.isFilled(etLastGraduationStudent)) {
            return ia.f_2.a;
        }
        EditText etContactStudent = binding.etContact;
        g6_2.h(etContactStudent, "etContact");
        if (!EditTextUtils.isFilled(etContactStudent)) {
            return ia.f_2.a;
        }
        EditText etEmailStudent = binding.etEmail;
        g6_2.h(etEmailStudent, "etEmail");
        if (!EditTextUtils.isFilled(etEmailStudent)) {
            return ia.f_2.a;
        }
        EditText etNationStudent = binding.etNation;
        g6_2.h(etNationStudent, "etNation");
        if (!EditTextUtils.isFilled(etNationStudent)) {
            return ia.f_2.a;
        }
        EditText etAddressStudent = binding.etAddress;
        g6_2.h(etAddressStudent, "etAddress");
        if (!EditTextUtils.isFilled(etAddressStudent)) {
            return ia.f_2.a;
        }
        EditText etP6Student = binding.etP6;
        g6_2.h(etP6Student, "etP6");
        if (!EditTextUtils.isFilled(etP6Student)) {
            return ia.f_2.a;
        }

        // The untransformed file name is also used as the centered document title, while the
        // upper-cased copy is used only for the temp file prefix.
        String charOrFirstName = resumeActivity.fileName;
        Locale locale = Locale.ROOT;
        String fileName = charOrFirstName.toUpperCase(locale);
        g6_2.h(fileName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        try {
            // The prefix must be at least three characters long or createTempFile throws, so
            // "SURAT_" starts it.
            File tempFile = File.createTempFile("SURAT_" + fileName, resumeActivity.fileExtension, resumeActivity.getCacheDir());

            LetterPdfTables pdfHelper = resumeActivity.pdfHelper;
            // All five tables are built before the document opens, including those for sections
            // that may be skipped.
            PdfPTable personalTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.pageDimensions, personalData, 0.5f, 0.0f, 8, null);
            PdfPTable formalTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.pageDimensions, formalEntries, 0.5f, 0.0f, 8, null);
            PdfPTable nonFormalTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.pageDimensions, nonFormalEntries, 0.5f, 0.0f, 8, null);
            PdfPTable workTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.pageDimensions, workEntries, 0.5f, 0.0f, 8, null);
            PdfPTable orgTable = LetterPdfTables.buildEntryTable(pdfHelper, resumeActivity.pageDimensions, orgEntries, 0.5f, 0.0f, 8, null);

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
            g6_2.h(path, "{\n            var charOr\u2026file.toString()\n        }");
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
        return ia.f_2.a;
    }

    public ResumePdfJob(ActivityTemplateDaftarRiwayatHidup activityTemplateDaftarRiwayatHidup) {
        super(0);
        this.resumeActivity = activityTemplateDaftarRiwayatHidup;
    }
}
