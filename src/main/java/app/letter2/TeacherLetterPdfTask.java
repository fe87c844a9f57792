/*
 * Builds a letter as a PDF from a form when invoked: fourteen fields are checked in turn, and only
 * if all of them pass are the form values read, laid out with the activity's LetterPdfTables
 * helper and written to a new file in the activity's cache directory. The activity holds all
 * shared state: its binding gives the inputs, its fileName, fileExtension, columnWidths and
 * pdfHelper shape the file, and filePath receives the result. On success showAdThenPreview is
 * called; on failure the helper's showIoErrorToast is called.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import app.main.LetterPdfTables;

import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanGuru;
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
import databinding.LamaranGuruBinding;
import kotlin.jvm.functions.Function0;
import model.LabelValue;
import kotlin.jvm.internal.Lambda;
import util.EditTextUtils;

/**
 * Takes no arguments, since super(0) sets an arity of zero, and returns Unit, so it can be used
 * wherever a plain Function0 is expected.
 */
public final class TeacherLetterPdfTask extends Lambda implements Function0 {
    /**
     * The task's only state. The binding and all output settings are read from this activity when
     * invoke runs, so the form values used are those current at that moment.
     */
    public final ActivityTemplateLamaranPekerjaanGuru activity;

    public TeacherLetterPdfTask(ActivityTemplateLamaranPekerjaanGuru activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Runs synchronously on the calling thread. Validation, PDF writing, closing, and the final
     * preview or toast call all happen inside this one call.
     */
    @Override
    public final Object invoke() {
        ActivityTemplateLamaranPekerjaanGuru activity = this.activity;
        // The binding is fetched on every run, so a task object can be invoked again after the
        // form changes.
        LamaranGuruBinding binding = activity.getBinding();
        // Fourteen fields are gated in this order: etP1, etP2, etP3, etName, etPlaceOfBirth,
        // etDateOfBirth, etLastGraduation, etContact, etAddress, etP5, etP7, etRecipient, etDate,
        // etLocation. The first one that fails isFilled ends the chain with no file and no change
        // to filePath. etReligion, etGender and the appendix rows are read below without a gate.
        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        if (EditTextUtils.isFilled(etP1)) {
            EditText etP2 = binding.etP2;
            Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
            if (EditTextUtils.isFilled(etP2)) {
                EditText etP3 = binding.etP3;
                Intrinsics.checkNotNullExpressionValue(etP3, "etP3");
                if (EditTextUtils.isFilled(etP3)) {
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
                                    EditText etContact = binding.etContact;
                                    Intrinsics.checkNotNullExpressionValue(etContact, "etContact");
                                    if (EditTextUtils.isFilled(etContact)) {
                                        EditText etAddress = binding.etAddress;
                                        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
                                        if (EditTextUtils.isFilled(etAddress)) {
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
                                                                // Runs only after every gate has passed. The header
                                                                // title goes to setFileName before the try block
                                                                // reads activity.fileName for the temp-file prefix,
                                                                // so this call has to stay ahead of that block.
                                                                activity.setFileName(binding.tvTitleHeader.getText().toString());
                                                                EditText etP12 = binding.etP1;
                                                                Intrinsics.checkNotNullExpressionValue(etP12, "etP1");
                                                                String p1 = EditTextUtils.getText(etP12);
                                                                EditText etP22 = binding.etP2;
                                                                Intrinsics.checkNotNullExpressionValue(etP22, "etP2");
                                                                String p2 = EditTextUtils.getText(etP22);
                                                                EditText etP32 = binding.etP3;
                                                                Intrinsics.checkNotNullExpressionValue(etP32, "etP3");
                                                                String p3 = EditTextUtils.getText(etP32);
                                                                // Seven table rows, in this order: Nama, Tempat/Tgl
                                                                // Lahir, Pendidikan Terakhir, Agama, Jenis Kelamin,
                                                                // Nomor HP, Alamat. The table shows rows in the
                                                                // order they are added here.
                                                                ArrayList<LabelValue> details = new ArrayList<>();
                                                                EditText etName1 = binding.etName;
                                                                Intrinsics.checkNotNullExpressionValue(etName1, "etName");
                                                                details.add(new LabelValue("Nama", EditTextUtils.getText(etName1)));
                                                                // The builder holds the place of birth followed by
                                                                // '/'. appendText receives it with the date-of-birth
                                                                // field, and its result is the Tempat/Tgl Lahir
                                                                // value. With place "Medan", the builder holds
                                                                // "Medan/" before that call.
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
                                                                EditText etReligion = binding.etReligion;
                                                                Intrinsics.checkNotNullExpressionValue(etReligion, "etReligion");
                                                                details.add(new LabelValue("Agama", EditTextUtils.getText(etReligion)));
                                                                EditText etGender = binding.etGender;
                                                                Intrinsics.checkNotNullExpressionValue(etGender, "etGender");
                                                                details.add(new LabelValue("Jenis Kelamin", EditTextUtils.getText(etGender)));
                                                                EditText etContact1 = binding.etContact;
                                                                Intrinsics.checkNotNullExpressionValue(etContact1, "etContact");
                                                                details.add(new LabelValue("Nomor HP", EditTextUtils.getText(etContact1)));
                                                                EditText etAddress1 = binding.etAddress;
                                                                Intrinsics.checkNotNullExpressionValue(etAddress1, "etAddress");
                                                                details.add(new LabelValue("Alamat", EditTextUtils.getText(etAddress1)));
                                                                EditText etP52 = binding.etP5;
                                                                Intrinsics.checkNotNullExpressionValue(etP52, "etP5");
                                                                String p5 = EditTextUtils.getText(etP52);
                                                                // One string is collected per child row, in child
                                                                // order, from the view with id et_item. With no
                                                                // rows, the list is empty and no appendix lines are
                                                                // written. A row missing et_item makes the null
                                                                // check throw, and the catch below does not handle
                                                                // that.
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
                                                                EditText etName2 = binding.etName;
                                                                Intrinsics.checkNotNullExpressionValue(etName2, "etName");
                                                                String name = EditTextUtils.getText(etName2);
                                                                // The stored signature is fetched only when
                                                                // cbSignature is ticked at this moment; otherwise
                                                                // the signature block receives null.
                                                                String signature = binding.cbSignature.isChecked() ? activity.getSignatureStore().getSignature() : null;
                                                                // The empty string stands for failure. It is
                                                                // replaced only once the document has closed, and
                                                                // the length test after the try block picks preview
                                                                // or error toast from it.
                                                                String path = "";
                                                                try {
                                                                    String fileName = activity.fileName;
                                                                    // The file name is upper-cased with Locale.ROOT so
                                                                    // the result does not depend on the device language.
                                                                    // File.createTempFile needs a prefix of at least
                                                                    // three characters, which "SURAT_" gives even a
                                                                    // short or empty file name.
                                                                    String upperCase = fileName.toUpperCase(Locale.ROOT);
                                                                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                    // createTempFile always creates a new file with a
                                                                    // generated part between prefix and suffix, so
                                                                    // earlier letters in the cache directory are not
                                                                    // overwritten. With fileName "abc" the prefix is
                                                                    // "SURAT_ABC".
                                                                    File createTempFile = File.createTempFile("SURAT_" + upperCase, activity.fileExtension, activity.getCacheDir());
                                                                    LetterPdfTables pdfTable = activity.pdfHelper;
                                                                    // Elements are built by the activity's helper but written into a fresh helper's document
                                                                    Document document = new LetterPdfTables().document;
                                                                    // The writer must be attached before open so that
                                                                    // iText writes the added elements into the temp
                                                                    // file. Adding an element before open fails.
                                                                    PdfWriter.getInstance(document, new FileOutputStream(createTempFile.getAbsoluteFile()));
                                                                    document.open();
                                                                    // Page order is header (location, date, recipient),
                                                                    // p1, p2, p3, the details table, p5, the numbered
                                                                    // appendix, p7, and the signature block. Reordering
                                                                    // these calls reorders the PDF.
                                                                    document.add(LetterPdfTables.createHeaderWithDefaults(pdfTable, location, date, recipient, null, null, null, 56, null));
                                                                    document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p1, false, 4.0f, 0.0f, 8, null));
                                                                    document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p2, false, 0.0f, 0.0f, 14, null));
                                                                    document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p3, false, 0.0f, 0.0f, 14, null));
                                                                    document.add(pdfTable.buildRowTable(activity.columnWidths, details, 0.0f, 100.0f));
                                                                    document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p5, false, 0.0f, 0.0f, 14, null));
                                                                    // itemIndex counts the lines already written. In the
                                                                    // label, itemIndex + 1 is added before the text is
                                                                    // joined, because Java evaluates + from left to
                                                                    // right. With itemIndex 0 and item "CV", the line
                                                                    // reads "1. CV". If the string came first, the
                                                                    // numbers would be joined as text instead.
                                                                    int itemIndex = 0;
                                                                    for (String item : appendixItems) {
                                                                        int itemNumber = itemIndex + 1;
                                                                        document.add(pdfTable.buildBodyParagraph(itemIndex + 1 + ". " + item, true, 1.0f, 1.0f));
                                                                        itemIndex = itemNumber;
                                                                    }
                                                                    document.add(LetterPdfTables.createParagraphWithDefaults(pdfTable, p7, false, 0.0f, 0.0f, 14, null));
                                                                    document.add(LetterPdfTables.createSignatureBlockWithDefaults(pdfTable, name, null, null, null, null, null, null, false, signature, 254, null));
                                                                    // close completes the PDF, and path is set only
                                                                    // after it returns. A non-empty path therefore means
                                                                    // the whole document was written without a caught
                                                                    // exception.
                                                                    document.close();
                                                                    path = createTempFile.toString();
                                                                    Intrinsics.checkNotNullExpressionValue(path, "{\n            val file =\u2026file.toString()\n        }");
                                                                } catch (IOException | DocumentException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                // filePath is set on both outcomes. After a failure
                                                                // it becomes the empty string instead of keeping an
                                                                // older path.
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
        // The same value is returned whether a gate stopped the run or a PDF was attempted.
        // Callers learn the outcome only through filePath and the preview or toast that follows.
        return Unit.INSTANCE;
    }
}
