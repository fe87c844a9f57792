/*
 * Validates the power-of-attorney form and writes it as a PDF when invoked as a no-argument Kotlin
 * function. invoke copies the fields into two label/value lists, a purpose line, place, date and
 * the stamp and signature choices. It then lays the letter out with the activity's LetterPdfTables
 * helper in a cache temp file, stores the path on the activity, and either opens the
 * ad-then-preview flow or shows an I/O error toast.
 */
package app.letter2;

import android.widget.EditText;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratKuasa;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import app.main.LetterPdfTables;
import databinding.SuratKuasaBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.LabelValue;
import util.EditTextUtils;

/**
 * Builds the power of attorney (Surat Kuasa) PDF: the grantor and the grantee, the purpose of the
 * power, and the two signers, where the grantee's column can carry the "materai" stamp or the
 * saved signature.
 */
public final class PowerOfAttorneyPdfTask extends Lambda implements Function0 {
    /**
     * The screen whose binding, signature store, file name fields and PDF helper the task reads
     * and writes.
     */
    public final ActivityTemplateSuratKuasa activity;

    public PowerOfAttorneyPdfTask(ActivityTemplateSuratKuasa activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ActivityTemplateSuratKuasa activity = this.activity;
        SuratKuasaBinding binding = activity.getBinding();
        // The first empty field ends the task with no PDF; the field shows its error.
        EditText[] required = {binding.tvTitleHeader, binding.etName, binding.etPlaceOfBirth, binding.etDateOfBirth, binding.etGender, binding.etJob, binding.etAddress, binding.etNameReceiver, binding.etPlaceOfBirthReceiver, binding.etDateOfBirthReceiver, binding.etJobReceiver, binding.etAddressReceiver, binding.etP1, binding.etLocation, binding.etDate};
        for (EditText field : required) {
            if (!EditTextUtils.isFilled(field)) {
                return Unit.INSTANCE;
            }
        }
        // The title names the file and heads the letter.
        activity.setFileName(EditTextUtils.getText(binding.tvTitleHeader));

        // Each pair becomes one row of a two-column table; birth place and date share a row, so
        // "Bandung" and "1 Mei 1990" print as "Bandung, 1 Mei 1990".
        ArrayList<LabelValue> grantor = new ArrayList<>();
        grantor.add(new LabelValue("Nama", EditTextUtils.getText(binding.etName)));
        grantor.add(new LabelValue("Tempat/Tgl. Lahir", EditTextUtils.getText(binding.etPlaceOfBirth) + ", " + EditTextUtils.getText(binding.etDateOfBirth)));
        grantor.add(new LabelValue("Jenis Kelamin", EditTextUtils.getText(binding.etGender)));
        grantor.add(new LabelValue("Pekerjaan", EditTextUtils.getText(binding.etJob)));
        grantor.add(new LabelValue("Alamat", EditTextUtils.getText(binding.etAddress)));

        // The grantee has no gender row, so this table is one row shorter than the grantor's.
        ArrayList<LabelValue> grantee = new ArrayList<>();
        grantee.add(new LabelValue("Nama", EditTextUtils.getText(binding.etNameReceiver)));
        grantee.add(new LabelValue("Tempat/Tgl. Lahir", EditTextUtils.getText(binding.etPlaceOfBirthReceiver) + ", " + EditTextUtils.getText(binding.etDateOfBirthReceiver)));
        grantee.add(new LabelValue("Pekerjaan", EditTextUtils.getText(binding.etJobReceiver)));
        grantee.add(new LabelValue("Alamat", EditTextUtils.getText(binding.etAddressReceiver)));

        // etP1 gets the prefix "Untuk ", so an entry "mengurus surat" prints as "Untuk mengurus
        // surat".
        String purpose = "Untuk " + EditTextUtils.getText(binding.etP1);
        String location = EditTextUtils.getText(binding.etLocation);
        String date = EditTextUtils.getText(binding.etDate);
        boolean useStamp = binding.cbStamp.isChecked();
        // The stored signature is used only when the signature box is ticked.
        String signature = binding.cbSignature.isChecked() ? activity.getSignatureStore().getSignature() : null;

        // Read back from the activity after setFileName above, so it carries the header text.
        String fileName = activity.fileName;
        String path;
        try {
            // The "SURAT_" prefix keeps the prefix at least three characters long, as
            // File.createTempFile requires; a generated number goes between the prefix and
            // fileExtension. Locale.ROOT keeps the upper-casing the same on every device language.
            File tempFile = File.createTempFile("SURAT_" + fileName.toUpperCase(Locale.ROOT), activity.fileExtension, activity.getCacheDir());
            LetterPdfTables pdfHelper = activity.pdfHelper;
            Document document = new LetterPdfTables().document;
            // The writer is attached before open(), every add() falls between open() and close(),
            // and close() finishes the PDF in the file.
            PdfWriter.getInstance(document, new FileOutputStream(tempFile.getAbsoluteFile()));
            document.open();
            document.add(pdfHelper.buildCenteredTitle(fileName.toUpperCase(Locale.ROOT)));
            // The trailing mask marks which arguments take their Kotlin defaults: 14 is binary
            // 1110, so the boolean and both floats are placeholders and only the text is used.
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, "Yang bertanda tangan di bawah ini:", false, 0.0f, 0.0f, 14, null));
            // Mask 8 (binary 1000) defaults only the last float, so the widths, rows and 0.5f all
            // apply.
            document.add(LetterPdfTables.buildRowTable$default(pdfHelper, activity.columnWidths, grantor, 0.5f, 0.0f, 8, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, "Dengan ini memberikan kuasa kepada:", false, 0.0f, 0.0f, 14, null));
            document.add(LetterPdfTables.buildRowTable$default(pdfHelper, activity.columnWidths, grantee, 0.5f, 0.0f, 8, null));
            // Mask 12 (binary 1100) defaults the two floats but keeps true, unlike the 14 used for
            // the opening lines.
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, purpose, true, 0.0f, 0.0f, 12, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, "Demikian surat kuasa ini dibuat untuk dapat dipergunakan sebagaimana mestinya.", true, 0.0f, 0.0f, 12, null));
            // The grantee signs in the left column; the right column, under place and date, holds
            // the grantor, who gives the power, with the stamp or the saved signature.
            document.add(pdfHelper.buildSignatureBlock(EditTextUtils.getText(binding.etName), location, date, "Pemberi Kuasa", "", "Penerima Kuasa", EditTextUtils.getText(binding.etNameReceiver), useStamp, signature));
            document.close();
            path = tempFile.toString();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            // An empty path marks failure for the check below; nothing is thrown out of invoke.
            path = "";
        }

        // Set on both outcomes, so a failed run replaces any earlier path with an empty one.
        activity.filePath = path;
        if (path.length() > 0) {
            activity.showAdThenPreview();
        } else {
            activity.pdfHelper.showIoErrorToast(activity);
        }
        return Unit.INSTANCE;
    }
}
