/*
 * Checks that every required field of the job application form is filled, then renders the letter
 * into a temporary PDF file in the app's cache directory. Validation is a chain of nested checks,
 * so the PDF is built only when all seventeen pass; otherwise invoke builds nothing and changes no
 * activity state. Field texts are gathered first: a label/value list for the applicant table,
 * separate paragraph strings, and one entry per appendix row. They are then written to the iText
 * document in letter order. The resulting path, or an empty string on failure, is stored on the
 * activity, which either previews the file or shows an error toast.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import app.main.LetterPdfTables;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import databinding.JobApplicationFormBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import model.LabelValue;
import util.EditTextUtils;
import kotlin.Unit;

/**
 * Validates the job application form and renders it into a temporary PDF file.
 */
public final class JobApplicationPdfTask extends Lambda implements Function0 {
    /**
     * Activity that supplies the form binding, the PDF helper, column widths and file settings,
     * and that receives the finished file path. The task both reads this activity and writes back
     * to it.
     */
    public final ActivityTemplateLamaranPekerjaan activity;

    /**
     * Runs the whole validate-and-render step when called as a Kotlin no-argument function.
     * Validation, rendering and the hand-off to preview all happen on the calling thread, in one
     * call.
     */
    @Override
    public final Object invoke() {
        ActivityTemplateLamaranPekerjaan activity = this.activity;
        JobApplicationFormBinding binding = activity.getBinding();
        // Every field is validated in turn; the PDF is only built when all of them pass.
        if (EditTextUtils.isFilled(binding.etP1)) {
            if (EditTextUtils.isFilled(binding.etP2)) {
                if (EditTextUtils.isFilled(binding.etName)) {
                    if (EditTextUtils.isFilled(binding.etPlaceOfBirth)) {
                        if (EditTextUtils.isFilled(binding.etDateOfBirth)) {
                            if (EditTextUtils.isFilled(binding.etGender)) {
                                if (EditTextUtils.isFilled(binding.etLastGraduation)) {
                                    if (EditTextUtils.isFilled(binding.etContact)) {
                                        if (EditTextUtils.isFilled(binding.etEmail)) {
                                            if (EditTextUtils.isFilled(binding.etAddress)) {
                                                if (EditTextUtils.isFilled(binding.etP4)) {
                                                    if (EditTextUtils.isFilled(binding.etP5)) {
                                                        if (EditTextUtils.isFilled(binding.etP7)) {
                                                            if (EditTextUtils.isFilled(binding.etRecipient)) {
                                                                if (EditTextUtils.isFilled(binding.etDate)) {
                                                                    if (EditTextUtils.isFilled(binding.etLocation)) {
                                                                        // Last check in the chain; everything below runs
                                                                        // only when this and all sixteen enclosing checks
                                                                        // return true.
                                                                        if (EditTextUtils.isFilled(binding.etNameSigner)) {
                                                                            // Runs before activity.fileName is read at the
                                                                            // temp-file step below, so that step sees whatever
                                                                            // this call stores from the header title.
                                                                            activity.setFileName(binding.tvTitleHeader.getText().toString());
                                                                            String p1 = EditTextUtils.getText(binding.etP1);
                                                                            String p2 = EditTextUtils.getText(binding.etP2);
                                                                            // Rows for the two-column applicant table, in the
                                                                            // order they will appear in the PDF. Each row pairs
                                                                            // a fixed label with the field text.
                                                                            ArrayList<LabelValue> rows = new ArrayList<>();
                                                                            rows.add(new LabelValue("Nama", EditTextUtils.getText(binding.etName)));
                                                                            // Builds the "place/" prefix; appendText below
                                                                            // receives this builder and the date-of-birth field,
                                                                            // and its return value becomes the single birth row.
                                                                            StringBuilder birthBuilder = new StringBuilder()
                                                                                    .append(EditTextUtils.getText(binding.etPlaceOfBirth))
                                                                                    .append('/');
                                                                            EditText etDateOfBirth = binding.etDateOfBirth;
                                                                            String placeAndDateOfBirth = EditTextUtils.appendText(etDateOfBirth, "etDateOfBirth",
                                                                                    etDateOfBirth, birthBuilder);
                                                                            rows.add(new LabelValue("Tempat/Tgl Lahir", placeAndDateOfBirth));
                                                                            rows.add(new LabelValue("Jenis Kelamin", EditTextUtils.getText(binding.etGender)));
                                                                            rows.add(new LabelValue("Pendidikan Terakhir",
                                                                                    EditTextUtils.getText(binding.etLastGraduation)));
                                                                            rows.add(new LabelValue("Nomor HP", EditTextUtils.getText(binding.etContact)));
                                                                            rows.add(new LabelValue("Email", EditTextUtils.getText(binding.etEmail)));
                                                                            rows.add(new LabelValue("Alamat", EditTextUtils.getText(binding.etAddress)));
                                                                            String p4 = EditTextUtils.getText(binding.etP4);
                                                                            String p5 = EditTextUtils.getText(binding.etP5);
                                                                            // Appendix rows are child views added to this
                                                                            // container; their count can vary, so it is read at
                                                                            // render time rather than fixed.
                                                                            ViewGroup llItemAppendix = binding.llItemAppendix;
                                                                            ArrayList<String> appendixItems = new ArrayList<>();
                                                                            int childCount = llItemAppendix.getChildCount();
                                                                            // Visits children in layout order, so the list
                                                                            // order, and the numbering applied later, follows
                                                                            // their on-screen order.
                                                                            for (int i = 0; i < childCount; i++) {
                                                                                // Each child row is expected to hold an EditText
                                                                                // with the et_item id; its text becomes one appendix
                                                                                // entry.
                                                                                View view = llItemAppendix.getChildAt(i).findViewById(R.id.et_item);
                                                                                appendixItems.add(EditTextUtils.getText((EditText) view));
                                                                            }
                                                                            String p7 = EditTextUtils.getText(binding.etP7);
                                                                            String location = EditTextUtils.getText(binding.etLocation);
                                                                            String recipient = EditTextUtils.getText(binding.etRecipient);
                                                                            String date = EditTextUtils.getText(binding.etDate);
                                                                            String nameSigner = EditTextUtils.getText(binding.etNameSigner);
                                                                            // When the signature checkbox is unchecked,
                                                                            // signature is null and the signature block is built
                                                                            // without a stored signature.
                                                                            String signature = binding.cbSignature.isChecked()
                                                                                    ? activity.getSignatureStore().getSignature()
                                                                                    : null;
                                                                            String fileName = activity.fileName;
                                                                            String filePath;
                                                                            try {
                                                                                // Locale.ROOT gives locale-independent upper-casing,
                                                                                // so the file prefix does not change with the device
                                                                                // language.
                                                                                String upperFileName = fileName.toUpperCase(Locale.ROOT);
                                                                                // The fixed "SURAT_" prefix always gives
                                                                                // createTempFile the three-character minimum prefix
                                                                                // it requires. createTempFile inserts a unique part
                                                                                // before the extension, so repeated runs do not
                                                                                // overwrite one another.
                                                                                File file = File.createTempFile("SURAT_" + upperFileName, activity.fileExtension,
                                                                                        activity.getCacheDir());
                                                                                LetterPdfTables pdfHelper = activity.pdfHelper;
                                                                                // The Document comes from a fresh LetterPdfTables
                                                                                // instance, while all content builders below are
                                                                                // called on the activity's pdfHelper.
                                                                                Document document = new LetterPdfTables().document;
                                                                                File absoluteFile = file.getAbsoluteFile();
                                                                                // Binds the document to the temp file; this must
                                                                                // happen before open(), or the added content has no
                                                                                // writer to go to.
                                                                                PdfWriter.getInstance(document, new FileOutputStream(absoluteFile));
                                                                                // iText rejects add() calls before open(), so
                                                                                // opening must come after the writer is attached and
                                                                                // before the first add.
                                                                                document.open();
                                                                                // Header block built from location, date and
                                                                                // recipient, followed by the two opening paragraphs
                                                                                // p1 and p2.
                                                                                document.add(LetterPdfTables.buildHeaderWithDefaults(pdfHelper, location, date,
                                                                                        recipient, null, null, null, 56, null));
                                                                                document.add(LetterPdfTables.buildBodyParagraphWithDefaults(pdfHelper, p1, false,
                                                                                        4.0F, 0.0F, 8, null));
                                                                                document.add(LetterPdfTables.buildBodyParagraphWithDefaults(pdfHelper, p2, false,
                                                                                        0.0F, 0.0F, 14, null));
                                                                                // Applicant table sits between the opening
                                                                                // paragraphs and p4/p5, matching the order the rows
                                                                                // were collected in.
                                                                                document.add(pdfHelper.buildRowTable(activity.columnWidths, rows, 0.0F, 100.0F));
                                                                                document.add(LetterPdfTables.buildBodyParagraphWithDefaults(pdfHelper, p4, false,
                                                                                        0.0F, 0.0F, 14, null));
                                                                                document.add(LetterPdfTables.buildBodyParagraphWithDefaults(pdfHelper, p5, false,
                                                                                        0.0F, 0.0F, 14, null));
                                                                                // Counter is incremented before use, so numbering
                                                                                // starts at 1. For example, items "CV" and "Ijazah"
                                                                                // become "1. CV" and "2. Ijazah". With no appendix
                                                                                // rows, nothing is written here.
                                                                                int number = 0;
                                                                                for (String item : appendixItems) {
                                                                                    number++;
                                                                                    document.add(pdfHelper.buildBodyParagraph(number + ". " + item, true, 1.0F, 1.0F));
                                                                                }
                                                                                document.add(LetterPdfTables.buildBodyParagraphWithDefaults(pdfHelper, p7, false,
                                                                                        0.0F, 0.0F, 14, null));
                                                                                // Right-aligned signature block with the signer's
                                                                                // name and the optional signature gathered above.
                                                                                document.add(LetterPdfTables.buildRightSignatureWithDefaults(pdfHelper, nameSigner,
                                                                                        null, null, null, null, null, null, false, signature, 254, null));
                                                                                // Closing finishes and writes out the PDF; without
                                                                                // it the file on disk would be incomplete.
                                                                                document.close();
                                                                                // A non-empty path is what later signals success.
                                                                                filePath = file.toString();
                                                                            } catch (IOException | DocumentException e) {
                                                                                e.printStackTrace();
                                                                                filePath = "";
                                                                            }
                                                                            // Stored on both success and failure, so after a
                                                                            // failed run the activity holds an empty path rather
                                                                            // than a stale one.
                                                                            activity.filePath = filePath;
                                                                            // An empty path means the try block failed, so the
                                                                            // error toast is shown instead of the preview.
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
            }
        }
        // Function0 must return a value, so Unit is returned on every path, whether or not
        // validation passed.
        return Unit.INSTANCE;
    }

    public JobApplicationPdfTask(ActivityTemplateLamaranPekerjaan activity) {
        // Declares zero arity to the Kotlin Lambda base class, matching Function0's no-argument
        // invoke.
        super(0);
        this.activity = activity;
    }
}
