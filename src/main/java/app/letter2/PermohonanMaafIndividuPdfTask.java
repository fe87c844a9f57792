/*
 * Builds the individual apology letter as a PDF in the screen's cache directory when invoked with
 * no arguments. It first requires thirteen form fields to pass isFilled, one after another, and
 * returns without output at the first that fails. It then reads their text, the optional stored
 * signature, and the screen's file name, extension and column widths. The letter is written
 * through iText with elements made by the screen's LetterPdfTables helper. The resulting path, or
 * an empty string after an I/O or document error, is stored on the screen; a non-empty path leads
 * to showAdThenPreview and an empty one to the helper's error toast.
 */
package app.letter2;

import android.widget.EditText;

import com.zalvenix.suratgenerator.template.ActivityTemplatePermohonanMaafIndividu;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import app.main.LetterPdfTables;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityTemplatePermohonanMaafIndividuBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.LabelValue;
import kotlin.Unit;
import util.EditTextUtils;

/**
 * Extends Kotlin's Lambda and implements Function0, so screen code can hold and call it as a
 * no-argument function. invoke returns Unit on every path.
 */
public final class PermohonanMaafIndividuPdfTask extends Lambda implements Function0 {
    /**
     * The screen whose binding, signature store, file settings and PDF helper the task reads, and
     * whose filePath it writes.
     */
    public final ActivityTemplatePermohonanMaafIndividu activity;

    @Override
    public final Object invoke() {
        ActivityTemplatePermohonanMaafIndividu templateActivity = this.activity;
        ActivityTemplatePermohonanMaafIndividuBinding binding = templateActivity.getBinding();
        EditText etLocation = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
        // Checks run in this order: location, date, receiver, p1, p2, name, gender, job, address,
        // p3, p4, p5, signer. If isFilled returns false for any of them, the later ones are not
        // checked and invoke goes straight to returning Unit, with no file written and filePath
        // unchanged.
        if (EditTextUtils.isFilled(etLocation)) {
            EditText etDate = binding.etDate;
            Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
            if (EditTextUtils.isFilled(etDate)) {
                EditText etReceiver = binding.etReceiver;
                Intrinsics.checkNotNullExpressionValue(etReceiver, "etReceiver");
                if (EditTextUtils.isFilled(etReceiver)) {
                    EditText etP1 = binding.etP1;
                    Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
                    if (EditTextUtils.isFilled(etP1)) {
                        EditText etP2 = binding.etP2;
                        Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
                        if (EditTextUtils.isFilled(etP2)) {
                            EditText etName = binding.etName;
                            Intrinsics.checkNotNullExpressionValue(etName, "etName");
                            if (EditTextUtils.isFilled(etName)) {
                                EditText etGender = binding.etGender;
                                Intrinsics.checkNotNullExpressionValue(etGender, "etGender");
                                if (EditTextUtils.isFilled(etGender)) {
                                    EditText etJob = binding.etJob;
                                    Intrinsics.checkNotNullExpressionValue(etJob, "etJob");
                                    if (EditTextUtils.isFilled(etJob)) {
                                        EditText etAddress = binding.etAddress;
                                        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
                                        if (EditTextUtils.isFilled(etAddress)) {
                                            EditText etP3 = binding.etP3;
                                            Intrinsics.checkNotNullExpressionValue(etP3, "etP3");
                                            if (EditTextUtils.isFilled(etP3)) {
                                                EditText etP4 = binding.etP4;
                                                Intrinsics.checkNotNullExpressionValue(etP4, "etP4");
                                                if (EditTextUtils.isFilled(etP4)) {
                                                    EditText etP5 = binding.etP5;
                                                    Intrinsics.checkNotNullExpressionValue(etP5, "etP5");
                                                    if (EditTextUtils.isFilled(etP5)) {
                                                        EditText etSigner = binding.etSigner;
                                                        Intrinsics.checkNotNullExpressionValue(etSigner, "etSigner");
                                                        if (EditTextUtils.isFilled(etSigner)) {
                                                            // Values are read only after every field has passed,
                                                            // so a partly filled form never produces a PDF.
                                                            EditText etP1b = binding.etP1;
                                                            Intrinsics.checkNotNullExpressionValue(etP1b, "etP1");
                                                            String p1 = EditTextUtils.getText(etP1b);
                                                            EditText etP2b = binding.etP2;
                                                            Intrinsics.checkNotNullExpressionValue(etP2b, "etP2");
                                                            String p2 = EditTextUtils.getText(etP2b);
                                                            // Rows enter the table in list order: name, gender,
                                                            // address, job. This differs from the validation
                                                            // order, so the table layout is set by these adds
                                                            // alone.
                                                            ArrayList<LabelValue> profileRows = new ArrayList();
                                                            EditText etName2 = binding.etName;
                                                            Intrinsics.checkNotNullExpressionValue(etName2, "etName");
                                                            profileRows.add(new LabelValue("nama", EditTextUtils.getText(etName2)));
                                                            EditText etGender2 = binding.etGender;
                                                            Intrinsics.checkNotNullExpressionValue(etGender2, "etGender");
                                                            profileRows.add(new LabelValue("Jenis kelamin", EditTextUtils.getText(etGender2)));
                                                            EditText etAddress2 = binding.etAddress;
                                                            Intrinsics.checkNotNullExpressionValue(etAddress2, "etAddress");
                                                            profileRows.add(new LabelValue("Alamat", EditTextUtils.getText(etAddress2)));
                                                            EditText etJob2 = binding.etJob;
                                                            Intrinsics.checkNotNullExpressionValue(etJob2, "etJob");
                                                            profileRows.add(new LabelValue("Pekerjaan", EditTextUtils.getText(etJob2)));
                                                            EditText etP3b = binding.etP3;
                                                            Intrinsics.checkNotNullExpressionValue(etP3b, "etP3");
                                                            String p3 = EditTextUtils.getText(etP3b);
                                                            EditText etP4b = binding.etP4;
                                                            Intrinsics.checkNotNullExpressionValue(etP4b, "etP4");
                                                            String p4 = EditTextUtils.getText(etP4b);
                                                            EditText etP5b = binding.etP5;
                                                            Intrinsics.checkNotNullExpressionValue(etP5b, "etP5");
                                                            String p5 = EditTextUtils.getText(etP5b);
                                                            // Stays null unless the signature checkbox is
                                                            // ticked. When it is ticked, the stored signature
                                                            // string goes to the signature block.
                                                            String signature = null;
                                                            if (binding.cbSignature.isChecked()) {
                                                                signature = templateActivity.getSignatureStore().getSignature();
                                                            }
                                                            // fileName is used twice: as the temp-file prefix
                                                            // and, uppercased, as the document title.
                                                            String fileName = templateActivity.fileName;
                                                            EditText etReceiver2 = binding.etReceiver;
                                                            Intrinsics.checkNotNullExpressionValue(etReceiver2, "etReceiver");
                                                            String receiver = EditTextUtils.getText(etReceiver2);
                                                            EditText etLocation2 = binding.etLocation;
                                                            Intrinsics.checkNotNullExpressionValue(etLocation2, "etLocation");
                                                            String location = EditTextUtils.getText(etLocation2);
                                                            EditText etDate2 = binding.etDate;
                                                            Intrinsics.checkNotNullExpressionValue(etDate2, "etDate");
                                                            String date = EditTextUtils.getText(etDate2);
                                                            EditText etSigner2 = binding.etSigner;
                                                            Intrinsics.checkNotNullExpressionValue(etSigner2, "etSigner");
                                                            String signerName = EditTextUtils.getText(etSigner2);
                                                            String filePath;
                                                            try {
                                                                // Locale.ROOT keeps the uppercasing the same on
                                                                // every device. With a Turkish default locale, a
                                                                // lowercase i would otherwise become a dotted
                                                                // capital İ.
                                                                Locale locale = Locale.ROOT;
                                                                String upperCase = fileName.toUpperCase(locale);
                                                                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                // createTempFile puts a unique part between the
                                                                // uppercased prefix and fileExtension, so each run
                                                                // writes a new file in getCacheDir rather than
                                                                // overwriting the last one. It throws
                                                                // IllegalArgumentException for a prefix under three
                                                                // characters, which the catch below does not cover,
                                                                // so fileName needs at least three characters.
                                                                File createTempFile = File.createTempFile(upperCase, templateActivity.fileExtension, templateActivity.getCacheDir());
                                                                LetterPdfTables pdfHelper = templateActivity.pdfHelper;
                                                                // The Document comes from a new LetterPdfTables
                                                                // instance, while pdfHelper still builds every
                                                                // element added to it.
                                                                Document document = new LetterPdfTables().document;
                                                                // The writer must be attached before open so that
                                                                // everything added afterwards is written into the
                                                                // temp file.
                                                                PdfWriter.getInstance(document, new FileOutputStream(createTempFile.getAbsoluteFile()));
                                                                document.open();
                                                                String upperCase2 = fileName.toUpperCase(locale);
                                                                Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                // Elements appear in the PDF in the order they are
                                                                // added: title, recipient block, p1, p2, profile
                                                                // table, p3, p4, p5, then the signature block.
                                                                document.add(pdfHelper.buildCenteredTitle(upperCase2));
                                                                // Only location, date and receiver fill the
                                                                // recipient block here; the three slots after the
                                                                // receiver get null.
                                                                document.add(LetterPdfTables.buildRecipientBlockDefault(pdfHelper, location, date, receiver, null, null, null, 56, null));
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p1, false, 0.0f, 0.0f, 14, null));
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p2, false, 0.0f, 0.0f, 14, null));
                                                                // The profile table takes its column widths from the
                                                                // screen and its rows from the four-row list built
                                                                // above.
                                                                document.add(LetterPdfTables.buildRowTableDefault(pdfHelper, templateActivity.columnWidths, profileRows, 1.25f, 0.0f, 8, null));
                                                                // p3 and p4 are the only paragraphs in this letter
                                                                // passed true, each with a final number of 12
                                                                // instead of 14.
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p3, true, 0.0f, 0.0f, 12, null));
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p4, true, 0.0f, 0.0f, 12, null));
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, p5, false, 0.0f, 0.0f, 14, null));
                                                                // The signer name, location and date go in the
                                                                // signature block. With mask 248, the five arguments
                                                                // after the date are left at their defaults,
                                                                // and only the signature is supplied.
                                                                document.add(LetterPdfTables.buildSignatureBlockDefault(pdfHelper, signerName, location, date, null, null, null, null, false, signature, 248, null));
                                                                // Closing finishes the PDF. The path is read only
                                                                // after that, so a run whose close throws never
                                                                // yields a path.
                                                                document.close();
                                                                String path = createTempFile.toString();
                                                                Intrinsics.checkNotNullExpressionValue(path, "{\n            val file =\u2026file.toString()\n        }");
                                                                filePath = path;
                                                            } catch (IOException | DocumentException e) {
                                                                e.printStackTrace();
                                                                filePath = "";
                                                            }
                                                            // Written before the branch, so a failed run
                                                            // replaces any earlier path with the empty string.
                                                            activity.filePath = filePath;
                                                            if (filePath.length() > 0) {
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
            }
        }
        // Reached after success, after failure and after an unfilled field alike; the return value
        // does not tell them apart.
        return Unit.INSTANCE;
    }

    /**
     * super(0) gives the Lambda an arity of zero, matching the no-argument invoke of Function0.
     */
    public PermohonanMaafIndividuPdfTask(ActivityTemplatePermohonanMaafIndividu templateActivity) {
        super(0);
        this.activity = templateActivity;
    }
}
