/*
 * Builds a letter as a PDF from a form when invoked: it checks fifteen form fields in turn, and
 * only if all of them pass does it read the form, lay the letter out with the activity's
 * LetterPdfTables helper and write it to a new file in the activity's cache directory. The
 * activity holds all shared state: its binding supplies the inputs, and its fileName,
 * fileExtension, columnWidths and pdfHelper shape the output. The result goes back through
 * activity.filePath, and then either showAdThenPreview runs or the helper's showIoErrorToast does.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import app.main.LetterPdfTables;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanKafe;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import databinding.LamaranKafeBinding;
import kotlin.jvm.functions.Function0;
import model.LabelValue;
import kotlin.jvm.internal.Lambda;
import util.EditTextUtils;

/**
 * A callable that takes no arguments: super(0) gives the Lambda an arity of zero, and invoke takes
 * no input. Any caller that expects a plain Function0 can run it and ignore the Unit it returns.
 */
public final class CafeLetterPdfTask extends Lambda implements Function0 {
    /**
     * The task's only state. The binding and every output setting are read from this activity when
     * invoke runs, not when the task is built, so form edits made after construction are included.
     */
    public final ActivityTemplateLamaranPekerjaanKafe activity;

    public CafeLetterPdfTask(ActivityTemplateLamaranPekerjaanKafe activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Runs synchronously on the calling thread. It reads the binding, passes the gates, and then
     * builds, writes and closes the whole PDF before either the preview call or the toast call, so
     * all file I/O happens on whatever thread calls invoke.
     */
    @Override
    public final Object invoke() {
        ActivityTemplateLamaranPekerjaanKafe activity = this.activity;
        // getBinding is called on every run, so the activity's current views are used.
        LamaranKafeBinding binding = activity.getBinding();
        // Fifteen fields are gated in this order: etP1, etP2, etName, etPlaceOfBirth,
        // etDateOfBirth, etLastGraduation, etGender, etReligion, etAddress, etP4, etP5, etP7,
        // etRecipient, etDate, etLocation. The first field for which isFilled returns false ends
        // the chain. Nothing is built, filePath is left as it was, and control drops straight to
        // the final return.
        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        if (EditTextUtils.isFilled(etP1)) {
            EditText etP2 = binding.etP2;
            Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
            if (EditTextUtils.isFilled(etP2)) {
                EditText etName = binding.etName;
                Intrinsics.checkNotNullExpressionValue(etName, "etName");
                if (EditTextUtils.isFilled(etName)) {
                    EditText etPlaceOfBirth = binding.etPlaceOfBirth;
                    Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth, "etPlaceOfBirth");
                    if (EditTextUtils.isFilled(etPlaceOfBirth)) {
                        EditText etDateOfBirth = binding.etDateOfBirth;
                        Intrinsics.checkNotNullExpressionValue(etDateOfBirth, "etDateOfBirth");
                        if (EditTextUtils.isFilled(etDateOfBirth)) {
                            EditText etLastGraduation = binding.etLastGraduation;
                            Intrinsics.checkNotNullExpressionValue(etLastGraduation, "etLastGraduation");
                            if (EditTextUtils.isFilled(etLastGraduation)) {
                                EditText etGender3 = binding.etGender;
                                Intrinsics.checkNotNullExpressionValue(etGender3, "etGender");
                                if (EditTextUtils.isFilled(etGender3)) {
                                    EditText etReligion = binding.etReligion;
                                    Intrinsics.checkNotNullExpressionValue(etReligion, "etReligion");
                                    if (EditTextUtils.isFilled(etReligion)) {
                                        EditText etAddress = binding.etAddress;
                                        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
                                        if (EditTextUtils.isFilled(etAddress)) {
                                            EditText etP4 = binding.etP4;
                                            Intrinsics.checkNotNullExpressionValue(etP4, "etP4");
                                            if (EditTextUtils.isFilled(etP4)) {
                                                EditText etP5 = binding.etP5;
                                                Intrinsics.checkNotNullExpressionValue(etP5, "etP5");
                                                if (EditTextUtils.isFilled(etP5)) {
                                                    EditText etP7 = binding.etP7;
                                                    Intrinsics.checkNotNullExpressionValue(etP7, "etP7");
                                                    if (EditTextUtils.isFilled(etP7)) {
                                                        EditText etRecipient = binding.etRecipient;
                                                        Intrinsics.checkNotNullExpressionValue(etRecipient, "etRecipient");
                                                        if (EditTextUtils.isFilled(etRecipient)) {
                                                            EditText etDate = binding.etDate;
                                                            Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
                                                            if (EditTextUtils.isFilled(etDate)) {
                                                                EditText etLocation = binding.etLocation;
                                                                Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
                                                                if (EditTextUtils.isFilled(etLocation)) {
                                                                    // Reached only when every gate has passed. The
                                                                    // header title text is handed to setFileName, and
                                                                    // the try block below reads activity.fileName for
                                                                    // the temp-file prefix, so this call has to come
                                                                    // before that point.
                                                                    activity.setFileName(binding.tvTitleHeader.getText().toString());
                                                                    EditText etP12 = binding.etP1;
                                                                    Intrinsics.checkNotNullExpressionValue(etP12, "etP1");
                                                                    String p1 = EditTextUtils.getText(etP12);
                                                                    EditText etP22 = binding.etP2;
                                                                    Intrinsics.checkNotNullExpressionValue(etP22, "etP2");
                                                                    String p2 = EditTextUtils.getText(etP22);
                                                                    // The rows of the personal-data table, in this
                                                                    // order: Nama, Tempat/Tgl Lahir, Pendidikan
                                                                    // Terakhir, Agama, Jenis Kelamin, Alamat. This is
                                                                    // not the gate order above: gender is checked before
                                                                    // religion but listed after it.
                                                                    ArrayList<LabelValue> details = new ArrayList<>();
                                                                    EditText etName2 = binding.etName;
                                                                    Intrinsics.checkNotNullExpressionValue(etName2, "etName");
                                                                    details.add(new LabelValue("Nama", EditTextUtils.getText(etName2)));
                                                                    // The place of birth and a '/' separator go into the
                                                                    // builder first. appendText then receives the
                                                                    // builder together with the date-of-birth field, and
                                                                    // its result becomes the Tempat/Tgl Lahir value.
                                                                    // With place "Medan", the builder holds "Medan/"
                                                                    // just before that call.
                                                                    StringBuilder placeAndDate = new StringBuilder();
                                                                    EditText etPlaceOfBirth2 = binding.etPlaceOfBirth;
                                                                    Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth2, "etPlaceOfBirth");
                                                                    placeAndDate.append(EditTextUtils.getText(etPlaceOfBirth2));
                                                                    placeAndDate.append('/');
                                                                    EditText etDateOfBirth1 = binding.etDateOfBirth;
                                                                    details.add(new LabelValue("Tempat/Tgl Lahir", EditTextUtils.appendText(etDateOfBirth1, "etDateOfBirth", etDateOfBirth1, placeAndDate)));
                                                                    EditText etLastGraduation1 = binding.etLastGraduation;
                                                                    Intrinsics.checkNotNullExpressionValue(etLastGraduation1, "etLastGraduation");
                                                                    details.add(new LabelValue("Pendidikan Terakhir", EditTextUtils.getText(etLastGraduation1)));
                                                                    EditText etReligion2 = binding.etReligion;
                                                                    Intrinsics.checkNotNullExpressionValue(etReligion2, "etReligion");
                                                                    details.add(new LabelValue("Agama", EditTextUtils.getText(etReligion2)));
                                                                    EditText etGender2 = binding.etGender;
                                                                    Intrinsics.checkNotNullExpressionValue(etGender2, "etGender");
                                                                    details.add(new LabelValue("Jenis Kelamin", EditTextUtils.getText(etGender2)));
                                                                    EditText etAddress1 = binding.etAddress;
                                                                    Intrinsics.checkNotNullExpressionValue(etAddress1, "etAddress");
                                                                    details.add(new LabelValue("Alamat", EditTextUtils.getText(etAddress1)));
                                                                    EditText etP42 = binding.etP4;
                                                                    Intrinsics.checkNotNullExpressionValue(etP42, "etP4");
                                                                    String p4 = EditTextUtils.getText(etP42);
                                                                    EditText etP52 = binding.etP5;
                                                                    Intrinsics.checkNotNullExpressionValue(etP52, "etP5");
                                                                    String p5 = EditTextUtils.getText(etP52);
                                                                    // Appendix rows are read in child order, one string
                                                                    // per child, from the view with id et_item inside
                                                                    // each row. No gate covers these rows, so any of
                                                                    // them may be blank, and with no children the list
                                                                    // stays empty. A row without et_item makes the null
                                                                    // check throw, and a view that is not an EditText
                                                                    // fails the cast. The catch below handles neither.
                                                                    ViewGroup llItemAppendix = binding.llItemAppendix;
                                                                    Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                                                                    ArrayList<String> appendixItems = new ArrayList<>();
                                                                    int childCount = llItemAppendix.getChildCount();
                                                                    for (int index = 0; index < childCount; index++) {
                                                                        View findViewById = llItemAppendix.getChildAt(index).findViewById(R.id.et_item);
                                                                        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.et_item)");
                                                                        appendixItems.add(EditTextUtils.getText((EditText) findViewById));
                                                                    }
                                                                    EditText etP72 = binding.etP7;
                                                                    Intrinsics.checkNotNullExpressionValue(etP72, "etP7");
                                                                    String p7 = EditTextUtils.getText(etP72);
                                                                    EditText etLocation1 = binding.etLocation;
                                                                    Intrinsics.checkNotNullExpressionValue(etLocation1, "etLocation");
                                                                    String location = EditTextUtils.getText(etLocation1);
                                                                    EditText etRecipient1 = binding.etRecipient;
                                                                    Intrinsics.checkNotNullExpressionValue(etRecipient1, "etRecipient");
                                                                    String recipient = EditTextUtils.getText(etRecipient1);
                                                                    EditText etDate1 = binding.etDate;
                                                                    Intrinsics.checkNotNullExpressionValue(etDate1, "etDate");
                                                                    String date = EditTextUtils.getText(etDate1);
                                                                    EditText etName1 = binding.etName;
                                                                    Intrinsics.checkNotNullExpressionValue(etName1, "etName");
                                                                    String name = EditTextUtils.getText(etName1);
                                                                    // The stored signature is used only when cbSignature
                                                                    // is ticked; otherwise null goes to the signature
                                                                    // block. The box is read at this moment, not when
                                                                    // the task was created.
                                                                    String signature = binding.cbSignature.isChecked() ? activity.getSignatureStore().getSignature() : null;
                                                                    // The empty string marks failure. It is replaced
                                                                    // only after the document closes, and the length
                                                                    // check after the try block uses it to choose
                                                                    // between the preview and the error toast.
                                                                    String path = "";
                                                                    try {
                                                                        String fileName = activity.fileName;
                                                                        // Locale.ROOT keeps the upper-casing independent of
                                                                        // the device language. "SURAT_" gives createTempFile
                                                                        // the three prefix characters that it needs, even for
                                                                        // a short or empty file name.
                                                                        String upperCase = fileName.toUpperCase(Locale.ROOT);
                                                                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                        // createTempFile puts a generated part between the
                                                                        // prefix and the suffix and always creates a new
                                                                        // file, so each run writes a fresh file in the cache
                                                                        // directory instead of overwriting an earlier one.
                                                                        // With fileName "abc" the prefix is "SURAT_ABC".
                                                                        File createTempFile = File.createTempFile("SURAT_" + upperCase, activity.fileExtension, activity.getCacheDir());
                                                                        LetterPdfTables pdfTable = activity.pdfHelper;
                                                                        // Elements are built by the activity's helper but written into a fresh helper's document
                                                                        Document document = new LetterPdfTables().document;
                                                                        // The writer is attached before open, which iText
                                                                        // needs, so every element added afterwards is
                                                                        // written into the temp file. Adding an element to a
                                                                        // document that is not open fails.
                                                                        PdfWriter.getInstance(document, new FileOutputStream(createTempFile.getAbsoluteFile()));
                                                                        document.open();
                                                                        // Page order is header (location, date, recipient),
                                                                        // p1, p2, the details table, p4, p5, the numbered
                                                                        // appendix, p7, and the signature block. Moving an
                                                                        // add call moves that block within the PDF.
                                                                        document.add(LetterPdfTables.createHeaderWithDefaults(pdfTable, location, date, recipient, null, null, null, 56, null));
                                                                        document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p1, false, 4.0f, 0.0f, 8, null));
                                                                        document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p2, false, 0.0f, 0.0f, 14, null));
                                                                        // All six details rows go into one table laid out
                                                                        // with the activity's columnWidths.
                                                                        document.add(pdfTable.buildRowTable(activity.columnWidths, details, 0.0f, 100.0f));
                                                                        document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p4, false, 0.0f, 0.0f, 14, null));
                                                                        document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p5, false, 0.0f, 0.0f, 14, null));
                                                                        int itemNumber = 0;
                                                                        // Appendix numbering starts at 1, because itemNumber is
                                                                        // incremented before it is used. An empty list
                                                                        // writes nothing.
                                                                        for (String item : appendixItems) {
                                                                            itemNumber++;
                                                                            document.add(pdfTable.buildBodyParagraph(itemNumber + ". " + item, true, 1.0f, 1.0f));
                                                                        }
                                                                        document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p7, false, 0.0f, 0.0f, 14, null));
                                                                        // The letter ends with the typed name and the
                                                                        // signature chosen above. A null signature is passed
                                                                        // on unchanged when the box is unticked.
                                                                        document.add(LetterPdfTables.createSignatureBlockWithDefaults(pdfTable, name, null, null, null, null, null, null, false, signature, 254, null));
                                                                        // close finishes the PDF. path is assigned only
                                                                        // after close returns, so a non-empty path means
                                                                        // every add and the close completed without one of
                                                                        // the caught exceptions.
                                                                        document.close();
                                                                        path = createTempFile.toString();
                                                                        Intrinsics.checkNotNullExpressionValue(path, "{\n            val file =\u2026file.toString()\n        }");
                                                                    } catch (IOException | DocumentException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    // filePath is written on both outcomes. After a
                                                                    // failure it holds the empty string rather than the
                                                                    // path of an earlier file.
                                                                    activity.filePath = path;
                                                                    if (path.length() > 0) {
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
        // This same value is returned on every normal exit, whether a gate stopped the work or a
        // PDF was attempted, so the caller cannot tell from it which of these happened.
        return Unit.INSTANCE;
    }
}
