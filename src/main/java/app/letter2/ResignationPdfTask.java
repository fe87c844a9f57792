/*
 * Builds a resignation letter PDF whose body is fixed Indonesian text, with the user's name,
 * position, company and resignation date filled in. invoke passes the activity's binding to
 * writeLetter. writeLetter checks seven fields, composes three paragraphs with StringBuilder and
 * writes a title, a recipient block, five body paragraphs and a signature block to a new temp file
 * in the cache directory. The result is handed back through the activity's filePath: a non-empty
 * path triggers showAdThenPreview and an empty one an I/O error toast.
 */
package app.letter2;

import android.widget.EditText;


import app.main.LetterPdfTables;
import kotlin.jvm.internal.Intrinsics;
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiri3;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import kotlin.Unit;
import databinding.PengunduranDiri3Binding;
import util.EditTextUtils;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

/**
 * Resignation letter (pengunduran diri template 3).
 */
public final class ResignationPdfTask extends Lambda implements Function0 {

    /**
     * Fixed at construction; it supplies the binding, the stored signature, file name, extension,
     * cache directory and pdfHelper, and it receives filePath.
     */
    public final ActivityTemplatePengunduranDiri3 activity;

    public ResignationPdfTask(ActivityTemplatePengunduranDiri3 activity) {
        // Arity 0, matching Function0's argument-free invoke.
        super(0);
        this.activity = activity;
    }

    /**
     * Returns Unit.INSTANCE whether or not writeLetter produced a file.
     */
    @Override
    public final Object invoke() {
        ActivityTemplatePengunduranDiri3 act = activity;
        writeLetter(act.getBinding());
        return Unit.INSTANCE;
    }

    /**
     * Checks run in the order name, company, position, resignation date, recipient, location,
     * date; the first unfilled field ends the method with no file and activity.filePath unchanged.
     */
    private void writeLetter(PengunduranDiri3Binding binding) {
        if (!EditTextUtils.isFilled(binding.etName)) {
            return;
        }

        if (!EditTextUtils.isFilled(binding.etCompany)) {
            return;
        }

        if (!EditTextUtils.isFilled(binding.etPosition)) {
            return;
        }

        if (!EditTextUtils.isFilled(binding.etDateOfResign)) {
            return;
        }

        if (!EditTextUtils.isFilled(binding.etNameReceiver)) {
            return;
        }

        if (!EditTextUtils.isFilled(binding.etLocation)) {
            return;
        }

        if (!EditTextUtils.isFilled(binding.etDate)) {
            return;
        }

        // The first paragraph grows as the fixed opening + name + " selaku " + position + a fixed
        // phrase, and the company is appended last.
        StringBuilder introBuilder = new StringBuilder("Saya yang bertanda tangan di bawah ini, ");
        EditText editText = binding.etName;
        Intrinsics.checkNotNullExpressionValue(editText, "etName");
        StringBuilder namePositionPrefix = introBuilder.append(EditTextUtils.getText(editText)).append(" selaku ");
        editText = binding.etPosition;
        Intrinsics.checkNotNullExpressionValue(editText, "etPosition");
        namePositionPrefix = namePositionPrefix.append(EditTextUtils.getText(editText)).append(", dengan ini memberikan surat pengunduran diri dari jabatan saya di ");
        editText = binding.etCompany;
        // The result is what EditTextUtils.appendText returns, given the company field, its label
        // "etCompany" and the builder assembled so far.
        String resignFromPhrase = EditTextUtils.appendText(editText, "etCompany", editText, namePositionPrefix);
        StringBuilder appreciationBuilder = new StringBuilder("Setelah melakukan pertimbangan yang matang dan berbagai pertimbangan lainnya, saya merasa bahwa saat ini adalah saat yang tepat bagi saya untuk mengejar kesempatan lain dan mengembangkan diri saya di bidang lain. Saya sangat berterima kasih kepada ");
        editText = binding.etCompany;
        Intrinsics.checkNotNullExpressionValue(editText, "etCompany");
        // The company is read again from the same field for this paragraph and the next, so it
        // appears in three paragraphs.
        String appreciationMessage = appreciationBuilder.append(EditTextUtils.getText(editText)).append(" dan semua rekan kerja saya yang telah memberikan dukungan dan pengalaman yang luar biasa selama ini.").toString();
        StringBuilder wishSuccessBuilder = new StringBuilder("Saya berharap ");
        editText = binding.etCompany;
        Intrinsics.checkNotNullExpressionValue(editText, "etCompany");
        StringBuilder wishSuccessMessage = wishSuccessBuilder.append(EditTextUtils.getText(editText)).append(" akan terus berkembang dan sukses di masa depan. Saya siap untuk membantu dalam proses transisi sampai tanggal ");
        editText = binding.etDateOfResign;
        Intrinsics.checkNotNullExpressionValue(editText, "etDateOfResign");
        // The resignation date closes the third paragraph, followed by a single '.' character.
        String readinessMessage = wishSuccessMessage.append(EditTextUtils.getText(editText)).append('.').toString();
        editText = binding.etNameReceiver;
        Intrinsics.checkNotNullExpressionValue(editText, "etNameReceiver");
        String recipientName = EditTextUtils.getText(editText);
        editText = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(editText, "etLocation");
        String letterLocation = EditTextUtils.getText(editText);
        editText = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(editText, "etDate");
        String letterDate = EditTextUtils.getText(editText);
        editText = binding.etName;
        Intrinsics.checkNotNullExpressionValue(editText, "etName");
        String signerName = EditTextUtils.getText(editText);
        // Null when the checkbox is unticked; it is passed unchanged to buildSignatureBlock.
        String signature = binding.cbSignature.isChecked() ? activity.getSignatureStore().getSignature() : null;

        // Generate the PDF
        ActivityTemplatePengunduranDiri3 act = activity;
        String filePath;
        try {
            // Locale.ROOT keeps the upper-cased prefix the same whatever the device language.
            String safeFileName = act.fileName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(safeFileName, "this as java.lang.String).toUpperCase(Locale.ROOT)");

            // createTempFile needs a prefix of at least three characters and inserts a generated
            // part, so each run creates a new file in the cache directory.
            File destinationFile = File.createTempFile(safeFileName, act.fileExtension, act.getCacheDir());

            LetterPdfTables pdfTables = act.pdfHelper;
            // The builders come from pdfHelper, while the Document written to comes from a
            // separately constructed LetterPdfTables.
            com.itextpdf.text.Document document = new LetterPdfTables().document;
            PdfWriter.getInstance(document, new FileOutputStream(destinationFile.getAbsoluteFile()));
            document.open();
            String safeFileName2 = act.fileName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(safeFileName2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            document.add(pdfTables.buildCenteredTitle(safeFileName2));
            // Mask 56 (32+16+8) defaults the three null arguments after recipientName.
            document.add(LetterPdfTables.buildRecipientBlock$default(pdfTables, letterLocation, letterDate, recipientName, null, null, null, 56, null));
            // The greeting here and the thanks line below are fixed strings, giving five body
            // paragraphs: greeting, the three composed ones, closing; mask 14 defaults the false
            // and both 0.0F values.
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, "Dengan Hormat,", false, 0.0F, 0.0F, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, resignFromPhrase, false, 0.0F, 0.0F, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, appreciationMessage, false, 0.0F, 0.0F, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, readinessMessage, false, 0.0F, 0.0F, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, "Terima kasih atas perhatiannya.", false, 0.0F, 0.0F, 14, null));
            // Mask 246 (128+64+32+16+4+2) defaults arguments 1, 2, 4, 5, 6 and 7, leaving
            // signerName, "Hormat Saya," and signature as the values used.
            document.add(LetterPdfTables.buildSignatureBlock$default(pdfTables, signerName, null, null, "Hormat Saya,", null, null, null, false, signature, 246, null));
            // Content must be added between open and close; closing completes the file.
            document.close();

            filePath = destinationFile.toString();
            Intrinsics.checkNotNullExpressionValue(filePath, "{\n            val file =\u2026file.toString()\n        }");
        } catch (IOException | DocumentException e) {
            // A failed write becomes an empty path, which selects the error toast below.
            e.printStackTrace();
            filePath = "";
        }

        act.filePath = filePath;

        // The non-empty check is the only way success is told apart from the catch branch.
        if (filePath.length() > 0) {
            act.showAdThenPreview();
        } else {
            act.pdfHelper.showIoErrorToast(act);
        }
    }
}
