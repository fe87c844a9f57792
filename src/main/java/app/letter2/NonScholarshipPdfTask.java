/*
 * Checks that every required field of the statement form is filled, then renders a declaration of
 * not receiving a scholarship into a temporary PDF in the cache directory. Fifteen nested checks
 * gate the work, so nothing is built and no activity state changes unless all pass. Field texts
 * are read into a label/value list for the student table and separate paragraph strings. They are
 * then written in order: a title, the paragraphs with the table, and a signature block that also
 * carries location, date and the signer's student number. The resulting path, or an empty string
 * on failure, goes back to the activity, which previews the file or shows an error toast.
 */
package app.letter2;

import android.text.Editable;

import app.main.LetterPdfTables;
import com.zalvenix.suratgenerator.template.ActivityTemplateTidakMenerimaBeasiswa;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import databinding.NonScholarshipFormBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import model.LabelValue;
import util.EditTextUtils;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Validates the "not receiving a scholarship" statement form and renders it into a temporary PDF file.
 */
public final class NonScholarshipPdfTask extends Lambda implements Function0 {
    /**
     * Activity that provides the binding, PDF helper, column widths, file name and extension, and
     * that receives the finished file path.
     */
    public final ActivityTemplateTidakMenerimaBeasiswa activity;

    /**
     * Performs validation, rendering and the preview hand-off synchronously in one call.
     */
    @Override
    public final Object invoke() {
        ActivityTemplateTidakMenerimaBeasiswa activity = this.activity;
        NonScholarshipFormBinding binding = activity.getBinding();
        // Every field is validated in turn; the PDF is only built when all of them pass.
        if (EditTextUtils.isFilled(binding.etLocation)) {
            if (EditTextUtils.isFilled(binding.etDate)) {
                if (EditTextUtils.isFilled(binding.etP1)) {
                    if (EditTextUtils.isFilled(binding.etP2)) {
                        if (EditTextUtils.isFilled(binding.etP3)) {
                            if (EditTextUtils.isFilled(binding.etP4)) {
                                if (EditTextUtils.isFilled(binding.etName)) {
                                    if (EditTextUtils.isFilled(binding.etPlaceOfBorn)) {
                                        if (EditTextUtils.isFilled(binding.etDateOfBirth)) {
                                            if (EditTextUtils.isFilled(binding.etNpm)) {
                                                if (EditTextUtils.isFilled(binding.etDepartment)) {
                                                    if (EditTextUtils.isFilled(binding.etSubDepartment)) {
                                                        if (EditTextUtils.isFilled(binding.etAddress)) {
                                                            if (EditTextUtils.isFilled(binding.etNameSigner)) {
                                                                // Final check; all rendering below requires this and
                                                                // the fourteen enclosing checks to pass.
                                                                if (EditTextUtils.isFilled(binding.etNpmSigner)) {
                                                                    Editable placeText = binding.etPlaceOfBorn.getText();
                                                                    // Trimming drops surrounding whitespace from the
                                                                    // place; String.valueOf converts the CharSequence
                                                                    // that trim returns.
                                                                    String placeOfBirth = String.valueOf(StringsKt.trim(placeText));
                                                                    Editable dateText = binding.etDateOfBirth.getText();
                                                                    // Concatenation turns the trimmed date into its
                                                                    // string form. For example, a place of " Bandung "
                                                                    // and a date with padding spaces give "Bandung/"
                                                                    // followed by the bare date text.
                                                                    String placeAndDateOfBirth = placeOfBirth + "/" + StringsKt.trim(dateText);
                                                                    String p1 = EditTextUtils.getText(binding.etP1);
                                                                    // Table rows in display order, each a fixed label
                                                                    // with its field text; the combined birth value is
                                                                    // the second row.
                                                                    ArrayList<LabelValue> rows = new ArrayList<>();
                                                                    rows.add(new LabelValue("Nama", EditTextUtils.getText(binding.etName)));
                                                                    rows.add(new LabelValue("Tempat/Tgl. Lahir", placeAndDateOfBirth));
                                                                    rows.add(new LabelValue("NPM", EditTextUtils.getText(binding.etNpm)));
                                                                    rows.add(new LabelValue("Fakultas", EditTextUtils.getText(binding.etDepartment)));
                                                                    rows.add(new LabelValue("Program Studi", EditTextUtils.getText(binding.etSubDepartment)));
                                                                    rows.add(new LabelValue("Alamat", EditTextUtils.getText(binding.etAddress)));
                                                                    String p2 = EditTextUtils.getText(binding.etP2);
                                                                    String p3 = EditTextUtils.getText(binding.etP3);
                                                                    String p4 = EditTextUtils.getText(binding.etP4);
                                                                    String location = EditTextUtils.getText(binding.etLocation);
                                                                    String date = EditTextUtils.getText(binding.etDate);
                                                                    String nameSigner = EditTextUtils.getText(binding.etNameSigner);
                                                                    String npmSigner = EditTextUtils.getText(binding.etNpmSigner);
                                                                    // A null signature is passed when the checkbox is
                                                                    // unchecked, so the block is built without a stored
                                                                    // signature.
                                                                    String signature = binding.cbSignature.isChecked()
                                                                            ? activity.getSignatureStore().getSignature()
                                                                            : null;
                                                                    // fileName is read as already set on the activity;
                                                                    // unlike the title-driven flow, this task does not
                                                                    // assign it.
                                                                    String fileName = activity.fileName;
                                                                    String filePath;
                                                                    try {
                                                                        // Locale.ROOT is reused for both upper-casings, so
                                                                        // the prefix and the title are identical and
                                                                        // independent of device language.
                                                                        Locale locale = Locale.ROOT;
                                                                        String upperFileName = fileName.toUpperCase(locale);
                                                                        // The upper-cased file name is used directly as the
                                                                        // temp-file prefix; createTempFile adds a unique
                                                                        // part before the extension.
                                                                        File file = File.createTempFile(upperFileName, activity.fileExtension,
                                                                                activity.getCacheDir());
                                                                        LetterPdfTables pdfHelper = activity.pdfHelper;
                                                                        // The Document comes from a new LetterPdfTables
                                                                        // instance, while content is built through the
                                                                        // activity's pdfHelper.
                                                                        Document document = new LetterPdfTables().document;
                                                                        File absoluteFile = file.getAbsoluteFile();
                                                                        // The writer has to be attached before open(), and
                                                                        // open() before any add, or iText will not accept
                                                                        // the content.
                                                                        PdfWriter.getInstance(document, new FileOutputStream(absoluteFile));
                                                                        document.open();
                                                                        String title = fileName.toUpperCase(locale);
                                                                        // The same upper-cased name that prefixes the file
                                                                        // also serves as the centred document title.
                                                                        document.add(pdfHelper.buildCenteredTitle(title));
                                                                        document.add(LetterPdfTables.buildBodyParagraphWithDefaults(pdfHelper, p1, false,
                                                                                0.0F, 0.0F, 14, null));
                                                                        // Student table placed between the opening paragraph
                                                                        // p1 and the statement paragraphs.
                                                                        document.add(LetterPdfTables.buildRowTableWithDefaults(pdfHelper,
                                                                                activity.columnWidths, rows, 1.25F, 0.0F, 8, null));
                                                                        // p2 and p3 pass true for the boolean flag, while p1
                                                                        // and p4 pass false, so the middle paragraphs are
                                                                        // built with a different option from the outer ones.
                                                                        document.add(LetterPdfTables.buildBodyParagraphWithDefaults(pdfHelper, p2, true,
                                                                                0.0F, 0.0F, 12, null));
                                                                        document.add(LetterPdfTables.buildBodyParagraphWithDefaults(pdfHelper, p3, true,
                                                                                0.0F, 0.0F, 12, null));
                                                                        document.add(LetterPdfTables.buildBodyParagraphWithDefaults(pdfHelper, p4, false,
                                                                                0.0F, 0.0F, 14, null));
                                                                        // Unlike the job letter, location and date go into
                                                                        // the signature block with the "Yang menyatakan"
                                                                        // caption and the signer's student number.
                                                                        document.add(LetterPdfTables.buildRightSignatureWithDefaults(pdfHelper, nameSigner,
                                                                                location, date, "Yang menyatakan", npmSigner, null, null, false, signature,
                                                                                224, null));
                                                                        // Closing writes out the finished PDF; skipping it
                                                                        // would leave the file incomplete.
                                                                        document.close();
                                                                        filePath = file.toString();
                                                                    } catch (IOException | DocumentException e) {
                                                                        e.printStackTrace();
                                                                        filePath = "";
                                                                    }
                                                                    // Assigned on both outcomes, so a failed run clears
                                                                    // any earlier path on the activity.
                                                                    activity.filePath = filePath;
                                                                    // An empty path marks a failed render and routes to
                                                                    // the error toast instead of the preview.
                                                                    if (filePath.length() > 0) {
                                                                        activity.showAdThenPreview();
                                                                    } else {
                                                                        activity.pdfHelper.showIoErrorToast(activity);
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
            }
        }
        // Unit is returned on every path to satisfy Function0, including when a validation check
        // fails.
        return Unit.INSTANCE;
    }

    public NonScholarshipPdfTask(ActivityTemplateTidakMenerimaBeasiswa activity) {
        // Zero arity for the Kotlin Lambda base class, since invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
