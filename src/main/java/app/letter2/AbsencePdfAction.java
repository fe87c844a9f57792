/*
 * Turns the absence-from-work form into a PDF letter when invoked as a no-argument Kotlin
 * function. invoke reads the activity's bound EditTexts and returns early at the first empty
 * required field. It then builds an info table and a message that holds either one date or a date
 * range. The letter is written through iText into a temp file in the cache directory, the path is
 * stored on the activity, and either the preview flow or an I/O error toast follows.
 */
package app.letter2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.EditText;

import com.zalvenix.suratgenerator.template.ActivityTemplateIzinTidakMasukKerja;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import databinding.LeaveFormBinding;
import model.LabelValue;
import app.main.LetterPdfTables;
import util.EditTextUtils;
import util.StringUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AbsencePdfAction extends Lambda implements Function0 {
    public final ActivityTemplateIzinTidakMasukKerja activity;

    @Override
    public final Object invoke() {
        // Values are read up front, and the checks below read the fields again, so an early return
        // simply discards these strings.
        LeaveFormBinding binding = this.activity.getBinding();
        EditText dateInput = binding.etDate;
        String letterDate = EditTextUtils.getText(dateInput);
        EditText dateStartInput = binding.etDateStart;
        String dateStart = EditTextUtils.getText(dateStartInput);
        EditText dateEndInput = binding.etDateEnd;
        String dateEnd = EditTextUtils.getText(dateEndInput);
        EditText locationInput = binding.etLocation;
        String location = EditTextUtils.getText(locationInput);
        EditText aboutInput = binding.etAbout;
        String about = EditTextUtils.getText(aboutInput);
        EditText nameInput = binding.etName;
        String signerName = EditTextUtils.getText(nameInput);
        EditText receiverInput = binding.etNameReceiver;
        String receiver = EditTextUtils.getText(receiverInput);
        // Stop at the first required field that is left empty
        EditText nameCheck = binding.etName;
        // Each failed check returns Unit without creating a file. The order (name, position,
        // address, start, end, reason, receiver, location, letter date) decides which field is
        // tested first.
        if (!EditTextUtils.isFilled(nameCheck)) {
            return Unit.INSTANCE;
        }
        EditText positionCheck = binding.etPosition;
        if (!EditTextUtils.isFilled(positionCheck)) {
            return Unit.INSTANCE;
        }
        EditText addressCheck = binding.etAddress;
        if (!EditTextUtils.isFilled(addressCheck)) {
            return Unit.INSTANCE;
        }
        EditText dateStartCheck = binding.etDateStart;
        if (!EditTextUtils.isFilled(dateStartCheck)) {
            return Unit.INSTANCE;
        }
        EditText dateEndCheck = binding.etDateEnd;
        if (!EditTextUtils.isFilled(dateEndCheck)) {
            return Unit.INSTANCE;
        }
        EditText aboutCheck = binding.etAbout;
        if (!EditTextUtils.isFilled(aboutCheck)) {
            return Unit.INSTANCE;
        }
        EditText receiverCheck = binding.etNameReceiver;
        if (!EditTextUtils.isFilled(receiverCheck)) {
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
        // These three label/value rows feed buildRowTable below. Position and address are read
        // only here.
        ArrayList infoRows = new ArrayList();
        EditText nameForTable = binding.etName;
        infoRows.add(new LabelValue("Nama", EditTextUtils.getText(nameForTable)));
        EditText positionInput = binding.etPosition;
        infoRows.add(new LabelValue("Jabatan", EditTextUtils.getText(positionInput)));
        EditText addressInput = binding.etAddress;
        infoRows.add(new LabelValue("Alamat", EditTextUtils.getText(addressInput)));
        StringBuilder messageBuilder = new StringBuilder("Dengan ini saya ingin membertahukan bahwa pada tanggal ");
        // When both dates are the same string, e.g. both "5 Mei", the message gets that one date.
        // When they differ, joinRange combines start, " - " and end, and its result replaces
        // dateStart.
        if (!Intrinsics.areEqual(dateStart, dateEnd)) {
            dateStart = StringUtils.joinRange(dateStart, " - ", dateEnd);
        }
        String message = messageBuilder.append(dateStart)
                .append(" saya tidak bisa masuk untuk bekerja seperti biasanya dikarenakan ")
                .append(about)
                .append(". Sehubungan dengan hal tersebut, saya bermaksud untuk memohon izin untuk tidak bekerja pada tanggal tersebut.")
                .toString();
        // The stored signature is fetched only when the checkbox is ticked; otherwise null goes to
        // createSignature$default.
        String signature = binding.cbSignature.isChecked() ? this.activity.getSignatureStore().getSignature() : null;
        ActivityTemplateIzinTidakMasukKerja activityTemplateIzinTidakMasukKerja = this.activity;
        String fileName = activityTemplateIzinTidakMasukKerja.fileName;
        String filePath;
        try {
            // Locale.ROOT keeps the upper-casing independent of the device language, so the prefix
            // is the same on every locale.
            String upperCase = fileName.toUpperCase(Locale.ROOT);
            // createTempFile inserts a generated part between prefix and suffix, so repeated
            // exports get distinct files in the cache directory.
            File pdfFile = File.createTempFile(upperCase, activityTemplateIzinTidakMasukKerja.fileExtension, activityTemplateIzinTidakMasukKerja.getCacheDir());
            LetterPdfTables letterPdfTables = activityTemplateIzinTidakMasukKerja.pdfHelper;
            // The Document comes from a new LetterPdfTables, while every element added to it is
            // built by the activity's pdfHelper.
            Document document = new LetterPdfTables().document;
            // The writer must be attached before open() so that added elements reach the file
            // stream; close() below finishes the PDF.
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile.getAbsoluteFile()));
            document.open();
            // The last int of each $default call is the Kotlin default-argument mask. Here 48 sets
            // bits 4 and 5, so the two null arguments take their defaults.
            document.add(LetterPdfTables.createRecipientHeader$default(letterPdfTables, location, letterDate, receiver, about, null, null, 48, null));
            document.add(LetterPdfTables.createParagraph$default(letterPdfTables, "Dengan Hormat,", false, 4.0f, 0.0f, 8, null));
            document.add(letterPdfTables.buildBodyParagraph("Saya yang bertanda tangan di bawah ini:", false, 4.0f, 4.0f));
            document.add(letterPdfTables.buildRowTable(activityTemplateIzinTidakMasukKerja.columnWidths, infoRows, 1.27f, 100.0f));
            document.add(LetterPdfTables.createParagraph$default(letterPdfTables, message, true, 0.0f, 0.0f, 12, null));
            document.add(LetterPdfTables.createParagraph$default(letterPdfTables, "Demikian surat izin ini Saya buat dengan sebenar-benarnya. Atas perhatiannya saya ucapkan terima kasih.", true, 0.0f, 0.0f, 12, null));
            // Mask 254 sets bits 1 to 7, so only signerName and the signature are used as given.
            document.add(LetterPdfTables.createSignature$default(letterPdfTables, signerName, null, null, null, null, null, null, false, signature, 254, null));
            document.close();
            filePath = pdfFile.toString();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            filePath = "";
        }
        // The path is stored even when empty, so a failed export overwrites any earlier path on
        // the activity.
        activityTemplateIzinTidakMasukKerja.filePath = filePath;
        if (filePath.length() > 0) {
            activityTemplateIzinTidakMasukKerja.showAdThenPreview();
        } else {
            activityTemplateIzinTidakMasukKerja.pdfHelper.showIoErrorToast(activityTemplateIzinTidakMasukKerja);
        }
        return Unit.INSTANCE;
    }

    public AbsencePdfAction(ActivityTemplateIzinTidakMasukKerja activityTemplateIzinTidakMasukKerja) {
        super(0);
        this.activity = activityTemplateIzinTidakMasukKerja;
    }
}
