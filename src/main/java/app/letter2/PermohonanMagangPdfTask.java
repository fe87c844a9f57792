/*
 * Writes the internship application letter to a PDF in the screen's cache directory when invoked
 * as a no-argument function. Eleven fields must pass isFilled first. They are checked one by one,
 * and the rest are skipped as soon as one fails. Only then are all values read, checked for null
 * and passed, together with an optional stored signature, to the screen's LetterPdfTables helper.
 * The path of the written file, or an empty string after an I/O or document error, is stored on
 * the screen before the code chooses between showAdThenPreview and the helper's error toast.
 */
package app.letter2;

import android.util.Log;
import android.widget.EditText;

import com.zalvenix.suratgenerator.template.ActivityTemplatePermohonanMagangKerja;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import app.main.LetterPdfTables;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityTemplatePermohonanMagangKerjaBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import util.EditTextUtils;

/**
 * A Kotlin Lambda of arity 0 that implements Function0, so it can be passed where a no-argument
 * callback is expected. invoke returns Unit on every path.
 */
public final class PermohonanMagangPdfTask extends Lambda implements Function0 {
    /**
     * The screen that supplies the binding, signature store, file name and extension, cache
     * directory and PDF helper; its filePath receives the result.
     */
    public final ActivityTemplatePermohonanMagangKerja activity;

    @Override
    public final Object invoke() {
        String filePath;
        ActivityTemplatePermohonanMagangKerja templateActivity = this.activity;
        ActivityTemplatePermohonanMagangKerjaBinding binding = templateActivity.getBinding();
        EditText etPerihal = binding.etPerihal;
        Intrinsics.checkNotNullExpressionValue(etPerihal, "etPerihal");
        // Validation order: perihal, appendix count, recipient, location, p1 to p5, date, signer
        // name. A false from isFilled at any step ends invoke with Unit, with no PDF written and
        // no change to filePath.
        if (EditTextUtils.isFilled(etPerihal)) {
            EditText etCountAppendix = binding.etCountAppendix;
            Intrinsics.checkNotNullExpressionValue(etCountAppendix, "etCountAppendix");
            if (EditTextUtils.isFilled(etCountAppendix)) {
                EditText etRecipient = binding.etRecipient;
                Intrinsics.checkNotNullExpressionValue(etRecipient, "etRecipient");
                if (EditTextUtils.isFilled(etRecipient)) {
                    EditText etLocation = binding.etLocation;
                    Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
                    if (EditTextUtils.isFilled(etLocation)) {
                        EditText etP1 = binding.etP1;
                        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
                        if (EditTextUtils.isFilled(etP1)) {
                            EditText etP2 = binding.etP2;
                            Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
                            if (EditTextUtils.isFilled(etP2)) {
                                EditText etP3 = binding.etP3;
                                Intrinsics.checkNotNullExpressionValue(etP3, "etP3");
                                if (EditTextUtils.isFilled(etP3)) {
                                    EditText etP4 = binding.etP4;
                                    Intrinsics.checkNotNullExpressionValue(etP4, "etP4");
                                    if (EditTextUtils.isFilled(etP4)) {
                                        EditText etP5 = binding.etP5;
                                        Intrinsics.checkNotNullExpressionValue(etP5, "etP5");
                                        if (EditTextUtils.isFilled(etP5)) {
                                            EditText etDate = binding.etDate;
                                            Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
                                            if (EditTextUtils.isFilled(etDate)) {
                                                EditText etNameSigner = binding.etNameSigner;
                                                Intrinsics.checkNotNullExpressionValue(etNameSigner, "etNameSigner");
                                                if (EditTextUtils.isFilled(etNameSigner)) {
                                                    EditText etPerihal2 = binding.etPerihal;
                                                    Intrinsics.checkNotNullExpressionValue(etPerihal2, "etPerihal");
                                                    // Each value is read through getText only after all
                                                    // checks pass, so the PDF uses the text as it stands
                                                    // at this point.
                                                    String perihal = EditTextUtils.getText(etPerihal2);
                                                    EditText etCountAppendix2 = binding.etCountAppendix;
                                                    Intrinsics.checkNotNullExpressionValue(etCountAppendix2, "etCountAppendix");
                                                    String countAppendix = EditTextUtils.getText(etCountAppendix2);
                                                    EditText etRecipient2 = binding.etRecipient;
                                                    Intrinsics.checkNotNullExpressionValue(etRecipient2, "etRecipient");
                                                    String recipient = EditTextUtils.getText(etRecipient2);
                                                    EditText etLocation2 = binding.etLocation;
                                                    Intrinsics.checkNotNullExpressionValue(etLocation2, "etLocation");
                                                    String location = EditTextUtils.getText(etLocation2);
                                                    EditText etP1b = binding.etP1;
                                                    Intrinsics.checkNotNullExpressionValue(etP1b, "etP1");
                                                    String p1 = EditTextUtils.getText(etP1b);
                                                    EditText etP2b = binding.etP2;
                                                    Intrinsics.checkNotNullExpressionValue(etP2b, "etP2");
                                                    String p2 = EditTextUtils.getText(etP2b);
                                                    EditText etP3b = binding.etP3;
                                                    Intrinsics.checkNotNullExpressionValue(etP3b, "etP3");
                                                    String p3 = EditTextUtils.getText(etP3b);
                                                    EditText etP4b = binding.etP4;
                                                    Intrinsics.checkNotNullExpressionValue(etP4b, "etP4");
                                                    String p4 = EditTextUtils.getText(etP4b);
                                                    EditText etP5b = binding.etP5;
                                                    Intrinsics.checkNotNullExpressionValue(etP5b, "etP5");
                                                    String p5 = EditTextUtils.getText(etP5b);
                                                    EditText etDate2 = binding.etDate;
                                                    Intrinsics.checkNotNullExpressionValue(etDate2, "etDate");
                                                    String dateSigner = EditTextUtils.getText(etDate2);
                                                    EditText etNameSigner2 = binding.etNameSigner;
                                                    Intrinsics.checkNotNullExpressionValue(etNameSigner2, "etNameSigner");
                                                    String nameSigner = EditTextUtils.getText(etNameSigner2);
                                                    // null unless the signature checkbox is ticked. When
                                                    // it is ticked, the stored signature is passed to
                                                    // the signature block.
                                                    String signature = null;
                                                    if (binding.cbSignature.isChecked()) {
                                                        signature = templateActivity.getSignatureStore().getSignature();
                                                    }
                                                    String fileName = templateActivity.fileName;
                                                    // The same object as templateActivity under a second
                                                    // name; the rest of the method uses both names.
                                                    ActivityTemplatePermohonanMagangKerja permohonanMagangKerja = templateActivity;
                                                    // These checks throw if fileName or any value read
                                                    // above is null, before any file is created.
                                                    Intrinsics.checkNotNullParameter(fileName, "nameLetter");
                                                    Intrinsics.checkNotNullParameter(perihal, "perihal");
                                                    Intrinsics.checkNotNullParameter(countAppendix, "countAppendix");
                                                    Intrinsics.checkNotNullParameter(recipient, "recipient");
                                                    Intrinsics.checkNotNullParameter(location, "location");
                                                    Intrinsics.checkNotNullParameter(p1, "p1");
                                                    Intrinsics.checkNotNullParameter(p2, "p2");
                                                    Intrinsics.checkNotNullParameter(p3, "p3");
                                                    Intrinsics.checkNotNullParameter(p4, "p4");
                                                    Intrinsics.checkNotNullParameter(p5, "p5");
                                                    Intrinsics.checkNotNullParameter(dateSigner, "dateSigner");
                                                    Intrinsics.checkNotNullParameter(nameSigner, "nameSigner");
                                                    try {
                                                        Locale locale = Locale.ROOT;
                                                        // Uppercasing with Locale.ROOT keeps the prefix
                                                        // independent of the device locale.
                                                        String upperCase = fileName.toUpperCase(locale);
                                                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                        // createTempFile adds a unique part between the
                                                        // prefix and fileExtension, so every run leaves a
                                                        // new file in getCacheDir. A prefix under three
                                                        // characters makes it throw
                                                        // IllegalArgumentException, which is not among the
                                                        // caught types.
                                                        File createTempFile = File.createTempFile(upperCase, permohonanMagangKerja.fileExtension, permohonanMagangKerja.getCacheDir());
                                                        LetterPdfTables pdfHelper = permohonanMagangKerja.pdfHelper;
                                                        // A fresh LetterPdfTables supplies the Document,
                                                        // while pdfHelper builds each element that goes into
                                                        // it.
                                                        Document document = new LetterPdfTables().document;
                                                        // Attaching the writer before open routes every
                                                        // element added afterwards into the temp file.
                                                        PdfWriter.getInstance(document, new FileOutputStream(createTempFile.getAbsoluteFile()));
                                                        document.open();
                                                        // This letter adds no title, so the recipient block
                                                        // comes first. Unlike the apology letter, it gets
                                                        // countAppendix and perihal in the slots after the
                                                        // recipient.
                                                        document.add(LetterPdfTables.buildRecipientBlockDefault(pdfHelper, location, dateSigner, recipient, countAppendix, perihal, null, 32, null));
                                                        // p1 is added with false and p2 to p5 with true, in
                                                        // that order below the recipient block.
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p1, false, 0.0f, 0.0f, 14, null));
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p2, true, 0.0f, 0.0f, 12, null));
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p3, true, 0.0f, 0.0f, 12, null));
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p4, true, 0.0f, 0.0f, 12, null));
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p5, true, 0.0f, 0.0f, 12, null));
                                                        // The signature block gets only the signer name and
                                                        // the signature; location and date are passed as
                                                        // null. The entered date therefore reaches the PDF
                                                        // only through the recipient block.
                                                        document.add(LetterPdfTables.buildSignatureBlockDefault(pdfHelper, nameSigner, null, null, null, null, null, null, false, signature, 254, null));
                                                        // close finishes the PDF before the path is taken
                                                        // from the file.
                                                        document.close();
                                                        String path = createTempFile.toString();
                                                        Intrinsics.checkNotNullExpressionValue(path, "file.toString()");
                                                        filePath = path;
                                                    } catch (IOException | DocumentException e) {
                                                        e.printStackTrace();
                                                        filePath = "";
                                                    }
                                                    // Stored before the branch, so a failed run
                                                    // overwrites any earlier path with the empty string.
                                                    permohonanMagangKerja.filePath = filePath;
                                                    if (filePath.length() > 0) {
                                                        // Logs the stored path at debug level under the tag
                                                        // ContentValues before the preview starts.
                                                        Log.d("ContentValues", new StringBuilder("onCreate: ").append(this.activity.filePath).toString());
                                                        this.activity.showAdThenPreview();
                                                    } else {
                                                        this.activity.pdfHelper.showIoErrorToast(this.activity);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on success, on failure and when a field check fails; the return value does not
        // tell them apart.
        return Unit.INSTANCE;
    }

    /**
     * super(0) sets the Lambda's arity to zero, matching Function0.
     */
    public PermohonanMagangPdfTask(ActivityTemplatePermohonanMagangKerja templateActivity) {
        super(0);
        this.activity = templateActivity;
    }
}
