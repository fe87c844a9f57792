/*
 * Turns the filled-in form of an ActivityTemplateLamaranPekerjaanBidan into a PDF letter and hands
 * the result back to that activity. A call to invoke first requires fifteen EditTexts to pass
 * EditTextUtils.isFilled. It then reads them into paragraph strings, six label/value biodata rows
 * and a numbered list taken from the appendix container. iText writes the letter into a temporary
 * file in the activity's cache directory in a fixed order: recipient block, paragraphs p1, p2 and
 * p3, biodata table, p5, appendix items, p7, signature block. The path is stored in the activity's
 * filePath and decides between showAdThenPreview and an error toast.
 */
package app.letter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import app.main.LetterPdfTables;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaanBidan;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import databinding.BidanLetterBinding;
import kotlin.jvm.functions.Function0;
import model.LabelValue;
import kotlin.jvm.internal.Lambda;
import util.EditTextUtils;

/**
 * A no-argument callback: extending Lambda with arity 0 and implementing Function0 lets code that
 * expects a Kotlin () -> Unit run it. It keeps no state of its own beyond the activity reference,
 * so each invocation rebuilds the letter from whatever the form holds at that moment.
 */
public final class BidanLetterPdfTask extends Lambda implements Function0 {
    /**
     * The activity that owns the form. invoke reads its binding, fileName, fileExtension, cache
     * directory, columnWidths, pdfHelper and signature store, and writes its filePath, so all of
     * these must be usable whenever the task runs.
     */
    public final ActivityTemplateLamaranPekerjaanBidan template;

    /**
     * Each field is checked in turn with EditTextUtils.isFilled. The PDF is built only when every
     * check returns true. If any one returns false, nothing is written, filePath is left unchanged
     * and no message is shown here.
     */
    @Override
    public final Object invoke() {
        ActivityTemplateLamaranPekerjaanBidan activityTemplateLamaranPekerjaanBidan = this.template;
        // The binding is fetched once, and every field below, both in the checks and in the later
        // reads, comes from this same binding object.
        BidanLetterBinding binding = activityTemplateLamaranPekerjaanBidan.getBinding();
        EditText etP1 = binding.etP1;
        // checkNotNullExpressionValue throws if the binding holds no view here, so a missing view
        // ends invoke with an exception instead of being treated as an unfilled field.
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        // Start of fifteen nested checks: p1, p2, p3, name, place and date of birth, last
        // graduation, contact, status, address, p5, p7, recipient, date and location. The nesting
        // stops at the first field that fails, and fields after it are not looked up.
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
                                        EditText etStatus = binding.etStatus;
                                        Intrinsics.checkNotNullExpressionValue(etStatus, "etStatus");
                                        if (EditTextUtils.isFilled(etStatus)) {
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
                                                                // Location is the last check. The entries inside
                                                                // llItemAppendix and the cbSignature box are not
                                                                // part of the checks, so empty appendix items still
                                                                // reach the PDF.
                                                                if (EditTextUtils.isFilled(etLocation)) {
                                                                    // The header title text goes to setFileName here,
                                                                    // before fileName is read for the temp file prefix
                                                                    // further down, so whatever setFileName changes is
                                                                    // already in place by then.
                                                                    activityTemplateLamaranPekerjaanBidan.setFileName(binding.tvTitleHeader.getText().toString());
                                                                    EditText etP1b = binding.etP1;
                                                                    Intrinsics.checkNotNullExpressionValue(etP1b, "etP1");
                                                                    String p1 = EditTextUtils.getText(etP1b);
                                                                    EditText etP2b = binding.etP2;
                                                                    Intrinsics.checkNotNullExpressionValue(etP2b, "etP2");
                                                                    String p2 = EditTextUtils.getText(etP2b);
                                                                    EditText etP3b = binding.etP3;
                                                                    Intrinsics.checkNotNullExpressionValue(etP3b, "etP3");
                                                                    String p3 = EditTextUtils.getText(etP3b);
                                                                    // Rows keep insertion order: Nama, Tempat/Tgl Lahir,
                                                                    // Pendidikan Terakhir, Nomor HP, Status, Alamat. The
                                                                    // labels are fixed strings, and only the values come
                                                                    // from the form.
                                                                    ArrayList<LabelValue> biodataRows = new ArrayList<>();
                                                                    EditText etName2 = binding.etName;
                                                                    Intrinsics.checkNotNullExpressionValue(etName2, "etName");
                                                                    // etName is read for this row and again further down
                                                                    // as nameSigner, so the biodata name and the signer
                                                                    // name are the same text.
                                                                    biodataRows.add(new LabelValue("Nama", EditTextUtils.getText(etName2)));
                                                                    // At this point the builder holds the place of birth
                                                                    // followed by '/'. The combined string from appendText
                                                                    // becomes the value of the "Tempat/Tgl Lahir" row.
                                                                    StringBuilder sb = new StringBuilder();
                                                                    EditText etPlaceOfBirth2 = binding.etPlaceOfBirth;
                                                                    Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth2, "etPlaceOfBirth");
                                                                    sb.append(EditTextUtils.getText(etPlaceOfBirth2));
                                                                    sb.append('/');
                                                                    EditText etDateOfBirth2 = binding.etDateOfBirth;
                                                                    String placeAndDateOfBirth = EditTextUtils.appendText(etDateOfBirth2, "etDateOfBirth", etDateOfBirth2, sb);
                                                                    biodataRows.add(new LabelValue("Tempat/Tgl Lahir", placeAndDateOfBirth));
                                                                    EditText etLastGraduation2 = binding.etLastGraduation;
                                                                    Intrinsics.checkNotNullExpressionValue(etLastGraduation2, "etLastGraduation");
                                                                    biodataRows.add(new LabelValue("Pendidikan Terakhir", EditTextUtils.getText(etLastGraduation2)));
                                                                    EditText etContact2 = binding.etContact;
                                                                    Intrinsics.checkNotNullExpressionValue(etContact2, "etContact");
                                                                    biodataRows.add(new LabelValue("Nomor HP", EditTextUtils.getText(etContact2)));
                                                                    EditText etStatus2 = binding.etStatus;
                                                                    Intrinsics.checkNotNullExpressionValue(etStatus2, "etStatus");
                                                                    biodataRows.add(new LabelValue("Status", EditTextUtils.getText(etStatus2)));
                                                                    EditText etAddress2 = binding.etAddress;
                                                                    Intrinsics.checkNotNullExpressionValue(etAddress2, "etAddress");
                                                                    biodataRows.add(new LabelValue("Alamat", EditTextUtils.getText(etAddress2)));
                                                                    EditText etP5b = binding.etP5;
                                                                    Intrinsics.checkNotNullExpressionValue(etP5b, "etP5");
                                                                    String p5 = EditTextUtils.getText(etP5b);
                                                                    // Container of appendix rows. Each child is expected
                                                                    // to hold a view with id et_item.
                                                                    ViewGroup llItemAppendix = binding.llItemAppendix;
                                                                    Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
                                                                    // Raw list of appendix texts, one String per child
                                                                    // in child index order. With no children it stays
                                                                    // empty and the letter gets no numbered lines.
                                                                    ArrayList appendixItems = new ArrayList();
                                                                    int childCount = llItemAppendix.getChildCount();
                                                                    for (int index = 0; index < childCount; index++) {
                                                                        // findViewById returns null when a child has no view
                                                                        // with id et_item. The check on the next line then
                                                                        // throws, which ends invoke before any file is
                                                                        // created.
                                                                        View findViewById = llItemAppendix.getChildAt(index).findViewById(com.zalvenix.suratgenerator.R.id.et_item);
                                                                        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.et_item)");
                                                                        // Empty texts are kept as they are. The cast assumes
                                                                        // the et_item view is an EditText and throws
                                                                        // ClassCastException otherwise.
                                                                        appendixItems.add(EditTextUtils.getText((EditText) findViewById));
                                                                    }
                                                                    EditText etP7b = binding.etP7;
                                                                    Intrinsics.checkNotNullExpressionValue(etP7b, "etP7");
                                                                    String p7 = EditTextUtils.getText(etP7b);
                                                                    EditText etLocation2 = binding.etLocation;
                                                                    Intrinsics.checkNotNullExpressionValue(etLocation2, "etLocation");
                                                                    String location = EditTextUtils.getText(etLocation2);
                                                                    EditText etRecipient2 = binding.etRecipient;
                                                                    Intrinsics.checkNotNullExpressionValue(etRecipient2, "etRecipient");
                                                                    String recipient = EditTextUtils.getText(etRecipient2);
                                                                    EditText etDate2 = binding.etDate;
                                                                    Intrinsics.checkNotNullExpressionValue(etDate2, "etDate");
                                                                    String dateSignature = EditTextUtils.getText(etDate2);
                                                                    EditText etName3 = binding.etName;
                                                                    Intrinsics.checkNotNullExpressionValue(etName3, "etName");
                                                                    String nameSigner = EditTextUtils.getText(etName3);
                                                                    // The stored signature is used only when cbSignature
                                                                    // is ticked. Otherwise null goes to the signature
                                                                    // block builder. Whatever getSignature returns is
                                                                    // passed on unchanged.
                                                                    String signature = binding.cbSignature.isChecked() ? activityTemplateLamaranPekerjaanBidan.getSignatureStore().getSignature() : null;
                                                                    String fileNameBase = activityTemplateLamaranPekerjaanBidan.fileName;
                                                                    // These checks throw if a value is null, and they
                                                                    // run before any temp file exists. The quoted names,
                                                                    // such as nameLetter, are the labels used in the
                                                                    // thrown message, not local variable names.
                                                                    Intrinsics.checkNotNullParameter(fileNameBase, "nameLetter");
                                                                    Intrinsics.checkNotNullParameter(p1, "p1");
                                                                    Intrinsics.checkNotNullParameter(p2, "p2");
                                                                    Intrinsics.checkNotNullParameter(p3, "p3");
                                                                    Intrinsics.checkNotNullParameter(p5, "p5");
                                                                    Intrinsics.checkNotNullParameter(p7, "p7");
                                                                    Intrinsics.checkNotNullParameter(nameSigner, "nameSigner");
                                                                    Intrinsics.checkNotNullParameter(location, "location");
                                                                    Intrinsics.checkNotNullParameter(dateSignature, "dateSignature");
                                                                    Intrinsics.checkNotNullParameter(recipient, "recipient");
                                                                    // The length test after the try block relies on this
                                                                    // starting value: only the assignment after close
                                                                    // can make it non-empty.
                                                                    String filePath = "";
                                                                    try {
                                                                        // Locale.ROOT keeps the upper-casing independent of
                                                                        // the device language. File.createTempFile needs a
                                                                        // prefix of at least three characters, which "SURAT_"
                                                                        // gives even a short or empty file name.
                                                                        String upperCase = fileNameBase.toUpperCase(Locale.ROOT);
                                                                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                        // createTempFile inserts a generated unique part
                                                                        // between prefix and suffix, so repeated runs create
                                                                        // new files instead of overwriting one. Example:
                                                                        // fileName "Surat Lamaran Bidan" gives the prefix
                                                                        // "SURAT_SURAT LAMARAN BIDAN", then the generated
                                                                        // characters, then fileExtension. Spaces are kept.
                                                                        // If fileExtension is null, ".tmp" is used. An
                                                                        // unusable cache directory raises IOException, which
                                                                        // is caught below.
                                                                        File createTempFile = File.createTempFile("SURAT_" + upperCase, activityTemplateLamaranPekerjaanBidan.fileExtension, activityTemplateLamaranPekerjaanBidan.getCacheDir());
                                                                        LetterPdfTables letterPdfTables = activityTemplateLamaranPekerjaanBidan.pdfHelper;
                                                                        // The Document comes from a newly constructed
                                                                        // LetterPdfTables, while every element added below
                                                                        // is built by the activity's pdfHelper.
                                                                        Document document = new LetterPdfTables().document;
                                                                        // The writer must be attached before open so that
                                                                        // iText sends the content into this file. The stream
                                                                        // opens on the file created just above.
                                                                        PdfWriter.getInstance(document, new FileOutputStream(createTempFile.getAbsoluteFile()));
                                                                        // iText refuses content on a document that is not
                                                                        // open, so open must come after getInstance and
                                                                        // before the first add.
                                                                        document.open();
                                                                        // The recipient block comes first and is filled with
                                                                        // location, signature date and recipient in that
                                                                        // argument order.
                                                                        document.add(LetterPdfTables.buildRecipientBlockDefaults$default(letterPdfTables, location, dateSignature, recipient, null, null, null, 56, null));
                                                                        // p1 is passed with 4.0f where the later body
                                                                        // paragraphs pass 0.0f, and with 8 where they pass
                                                                        // 14, so the opening paragraph is built with
                                                                        // different settings from p2 onward.
                                                                        document.add(LetterPdfTables.buildBodyParagraphDefaults$default(letterPdfTables, p1, false, 4.0f, 0.0f, 8, null));
                                                                        document.add(LetterPdfTables.buildBodyParagraphDefaults$default(letterPdfTables, p2, false, 0.0f, 0.0f, 14, null));
                                                                        document.add(LetterPdfTables.buildBodyParagraphDefaults$default(letterPdfTables, p3, false, 0.0f, 0.0f, 14, null));
                                                                        // The six biodata rows are passed in insertion order
                                                                        // with the activity's columnWidths, 0.0f and 100.0f.
                                                                        document.add(letterPdfTables.buildRowTable(activityTemplateLamaranPekerjaanBidan.columnWidths, biodataRows, 0.0f, 100.0f));
                                                                        document.add(LetterPdfTables.buildBodyParagraphDefaults$default(letterPdfTables, p5, false, 0.0f, 0.0f, 14, null));
                                                                        Iterator iterator = appendixItems.iterator();
                                                                        // The counter is incremented before use, so
                                                                        // numbering starts at 1. Example: items "KTP" and
                                                                        // "Ijazah" give "1. KTP" and "2. Ijazah", and an
                                                                        // empty third item gives "3. ".
                                                                        int itemNumber = 0;
                                                                        while (iterator.hasNext()) {
                                                                            String item = (String) iterator.next();
                                                                            itemNumber++;
                                                                            // Appendix lines pass true, 1.0f and 1.0f straight
                                                                            // to buildBodyParagraph, while the body paragraphs
                                                                            // pass false.
                                                                            document.add(letterPdfTables.buildBodyParagraph(itemNumber + ". " + item, true, 1.0f, 1.0f));
                                                                        }
                                                                        document.add(LetterPdfTables.buildBodyParagraphDefaults$default(letterPdfTables, p7, false, 0.0f, 0.0f, 14, null));
                                                                        // The signature block closes the letter. It uses the
                                                                        // name from etName and the signature chosen above,
                                                                        // which is null when cbSignature is unchecked.
                                                                        document.add(LetterPdfTables.buildSignatureBlockDefaults$default(letterPdfTables, nameSigner, null, null, null, null, null, null, false, signature, 254, null));
                                                                        // The file is complete only after close(). The path
                                                                        // is recorded afterwards, so a failure before this
                                                                        // point leaves filePath empty.
                                                                        document.close();
                                                                        filePath = createTempFile.toString();
                                                                        Intrinsics.checkNotNullExpressionValue(filePath, "{\n            val file =…file.toString()\n        }");
                                                                    } catch (IOException | DocumentException e) {
                                                                        // Only IOException and DocumentException are caught
                                                                        // here. They are printed and the path is reset to
                                                                        // empty, and other runtime exceptions pass out of
                                                                        // invoke.
                                                                        e.printStackTrace();
                                                                        filePath = "";
                                                                    }
                                                                    // filePath is assigned even on failure, so a path
                                                                    // from an earlier successful run is replaced by the
                                                                    // empty string.
                                                                    activityTemplateLamaranPekerjaanBidan.filePath = filePath;
                                                                    // A non-empty path means close finished. Only then
                                                                    // does the activity move on to showAdThenPreview.
                                                                    if (filePath.length() > 0) {
                                                                        activityTemplateLamaranPekerjaanBidan.showAdThenPreview();
                                                                    } else {
                                                                        // Failure is reported through pdfHelper's
                                                                        // showIoErrorToast, with the activity passed as its
                                                                        // argument.
                                                                        activityTemplateLamaranPekerjaanBidan.pdfHelper.showIoErrorToast(activityTemplateLamaranPekerjaanBidan);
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
        // Unit is returned on every path, including a failed field check, so the return value does
        // not show whether a PDF was made. filePath and the UI carry that outcome.
        return Unit.INSTANCE;
    }

    /**
     * Stores the activity only. Nothing is read or written until invoke is called, and super(0)
     * sets the arity to match Function0's no-argument invoke.
     */
    public BidanLetterPdfTask(ActivityTemplateLamaranPekerjaanBidan activityTemplateLamaranPekerjaanBidan) {
        super(0);
        this.template = activityTemplateLamaranPekerjaanBidan;
    }
}
