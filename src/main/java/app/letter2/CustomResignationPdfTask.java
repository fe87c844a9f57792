/*
 * Builds a custom resignation letter PDF from nine text fields of the activity's binding and
 * reports the outcome back to the activity. invoke returns early unless each required field passes
 * EditTextUtils.isFilled. It then reads every field, takes a stored signature if the checkbox is
 * ticked, and writes a title, a recipient block, five body paragraphs and a signature block into a
 * new temp file in the cache directory. The outcome goes through the activity's filePath: a
 * non-empty path leads to showAdThenPreview, and an empty one to an I/O error toast.
 */
package app.letter2;

import android.widget.EditText;

import app.main.LetterPdfTables;
import kotlin.jvm.internal.Intrinsics;
import com.zalvenix.suratgenerator.template.ActivityTemplatePengunduranDiriCustom;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import kotlin.Unit;
import databinding.CustomResignationTemplateBinding;
import util.EditTextUtils;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

/**
 * Resignation letter (pengunduran diri custom template).
 */
public final class CustomResignationPdfTask extends Lambda implements Function0 {

    /**
     * Fixed at construction; it supplies the binding, file name, extension, cache directory and
     * pdfHelper, and it receives filePath.
     */
    public final ActivityTemplatePengunduranDiriCustom activity;

    public CustomResignationPdfTask(ActivityTemplatePengunduranDiriCustom activity) {
        // The 0 given to Lambda is the arity, matching Function0's invoke, which takes no
        // arguments.
        super(0);
        this.activity = activity;
    }

    /**
     * Returns Unit.INSTANCE on every path, early exits included, so only the activity's filePath
     * and the toast or preview show whether a PDF was made.
     */
    @Override
    public final Object invoke() {
        ActivityTemplatePengunduranDiriCustom act = activity;
        CustomResignationTemplateBinding binding = act.getBinding();
        EditText etName = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        // Fields are checked in a fixed order, from name through date; the first unfilled one ends
        // the call with no file written and act.filePath left at its earlier value.
        if (!EditTextUtils.isFilled(etName)) {
            return Unit.INSTANCE;
        }

        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        if (!EditTextUtils.isFilled(etP1)) {
            return Unit.INSTANCE;
        }

        EditText etP2 = binding.etP2;
        Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
        if (!EditTextUtils.isFilled(etP2)) {
            return Unit.INSTANCE;
        }

        EditText etP3 = binding.etP3;
        Intrinsics.checkNotNullExpressionValue(etP3, "etP3");
        if (!EditTextUtils.isFilled(etP3)) {
            return Unit.INSTANCE;
        }

        EditText etP4 = binding.etP4;
        Intrinsics.checkNotNullExpressionValue(etP4, "etP4");
        if (!EditTextUtils.isFilled(etP4)) {
            return Unit.INSTANCE;
        }

        EditText etP5 = binding.etP5;
        Intrinsics.checkNotNullExpressionValue(etP5, "etP5");
        if (!EditTextUtils.isFilled(etP5)) {
            return Unit.INSTANCE;
        }

        EditText etNameReceiver = binding.etNameReceiver;
        Intrinsics.checkNotNullExpressionValue(etNameReceiver, "etNameReceiver");
        if (!EditTextUtils.isFilled(etNameReceiver)) {
            return Unit.INSTANCE;
        }

        EditText etLocation = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
        if (!EditTextUtils.isFilled(etLocation)) {
            return Unit.INSTANCE;
        }

        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        if (!EditTextUtils.isFilled(etDate)) {
            return Unit.INSTANCE;
        }

        // Text is read only after all nine checks pass, so a half-filled form never reaches the
        // PDF code.
        EditText editText = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(editText, "etP1");
        String p1 = EditTextUtils.getText(editText);
        editText = binding.etP2;
        Intrinsics.checkNotNullExpressionValue(editText, "etP2");
        String p2 = EditTextUtils.getText(editText);
        editText = binding.etP3;
        Intrinsics.checkNotNullExpressionValue(editText, "etP3");
        String p3 = EditTextUtils.getText(editText);
        editText = binding.etP4;
        Intrinsics.checkNotNullExpressionValue(editText, "etP4");
        String p4 = EditTextUtils.getText(editText);
        editText = binding.etP5;
        Intrinsics.checkNotNullExpressionValue(editText, "etP5");
        String p5 = EditTextUtils.getText(editText);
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
        // Null when the checkbox is unticked; the value is handed unchanged to buildSignatureBlock
        // as its last real argument.
        String signature = binding.cbSignature.isChecked() ? act.getSignatureStore().getSignature() : null;

        // Generate the PDF
        String filePath;
        try {
            // Locale.ROOT keeps the upper-casing independent of the device language, so the prefix
            // is the same on every phone.
            String safeFileName = act.fileName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(safeFileName, "this as java.lang.String).toUpperCase(Locale.ROOT)");

            // createTempFile needs a prefix of at least three characters and puts a generated part
            // between prefix and suffix, so each call makes a new file instead of overwriting an
            // earlier one.
            File destinationFile = File.createTempFile(safeFileName, act.fileExtension, act.getCacheDir());

            // The element builders come from the activity's pdfHelper, while the Document being
            // written comes from a separately constructed LetterPdfTables.
            LetterPdfTables pdfTables = act.pdfHelper;
            com.itextpdf.text.Document document = new LetterPdfTables().document;
            // The writer must be attached before open so that everything added afterwards is
            // streamed into destinationFile.
            PdfWriter.getInstance(document, new FileOutputStream(destinationFile.getAbsoluteFile()));
            document.open();
            String safeFileName2 = act.fileName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(safeFileName2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // The title reuses the same upper-cased name that prefixes the temp file.
            document.add(pdfTables.buildCenteredTitle(safeFileName2));
            // Mask 56 is 32+16+8, bits 3, 4 and 5, so the three null arguments after recipientName
            // take the method's defaults; only location, date and recipient are given.
            document.add(LetterPdfTables.buildRecipientBlock$default(pdfTables, letterLocation, letterDate, recipientName, null, null, null, 56, null));
            // Mask 14 is 8+4+2, marking arguments 1 to 3 (false, 0.0F, 0.0F) as defaulted, so each
            // paragraph call uses only its text; p1 to p5 are added in order.
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, p1, false, 0.0F, 0.0F, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, p2, false, 0.0F, 0.0F, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, p3, false, 0.0F, 0.0F, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, p4, false, 0.0F, 0.0F, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfTables, p5, false, 0.0F, 0.0F, 14, null));
            // Mask 246 is 128+64+32+16+4+2, defaulting arguments 1, 2, 4, 5, 6 and 7; signerName,
            // the closing "Hormat Saya," and signature are the values used.
            document.add(LetterPdfTables.buildSignatureBlock$default(pdfTables, signerName, null, null, "Hormat Saya,", null, null, null, false, signature, 246, null));
            // Closing completes the PDF; an exception before this leaves the created temp file in
            // place and jumps to the catch.
            document.close();

            filePath = destinationFile.toString();
            Intrinsics.checkNotNullExpressionValue(filePath, "{\n            val file =\u2026file.toString()\n        }");
        } catch (IOException | DocumentException e) {
            // Either failure is logged and turned into an empty path, which later selects the
            // error toast.
            e.printStackTrace();
            filePath = "";
        }

        // Written on success and failure alike; after a failure it becomes the empty string.
        act.filePath = filePath;

        // A non-empty path is the only success signal this method gives the activity.
        if (filePath.length() > 0) {
            act.showAdThenPreview();
        } else {
            act.pdfHelper.showIoErrorToast(act);
        }
        return Unit.INSTANCE;
    }
}
