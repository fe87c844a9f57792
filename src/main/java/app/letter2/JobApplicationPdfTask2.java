/*
 * Builds a job-application letter PDF from the form fields of ActivityTemplateLamaranPekerjaan2
 * when run as a no-argument callback. invoke first checks the required fields in a fixed order and
 * stops at the first one EditTextUtils.isFilled rejects. It then reads every value, builds the
 * biodata label/value rows and the list of appendix entries, and writes them through iText into a
 * temp file in the activity's cache directory. The activity supplies the file name, fileExtension,
 * columnWidths, pdfHelper and signature store. The result goes back by setting act.filePath, which
 * then decides between preview and an error toast.
 */
package app.letter2;

import android.view.ViewGroup;
import android.widget.EditText;

import app.main.LetterPdfTables;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan2;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.ActivityTemplateLamaranPekerjaan2Binding;
import model.LabelValue;
import util.EditTextUtils;

/**
 * Extends Kotlin's Lambda with arity 0 and implements Function0, so callers run it through
 * invoke() with no arguments. It returns Unit.INSTANCE whether it stopped early, failed or
 * finished.
 */
public final class JobApplicationPdfTask2 extends Lambda implements Function0 {
    /**
     * Fixed at construction: invoke reads this activity's binding, file settings, PDF helper and
     * signature store, and writes its filePath.
     */
    public final ActivityTemplateLamaranPekerjaan2 activity;

    public JobApplicationPdfTask2(ActivityTemplateLamaranPekerjaan2 activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Validation, reading, file creation and PDF writing all happen synchronously inside this one
     * call.
     */
    @Override
    public final Object invoke() {
        ActivityTemplateLamaranPekerjaan2 act = activity;
        ActivityTemplateLamaranPekerjaan2Binding binding = act.getBinding();
        EditText etP1 = binding.etP1;
        // checkNotNullExpressionValue throws a NullPointerException naming the binding field if
        // the view is null, and every later view read repeats this guard.
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        // Required fields are checked in this order, and the first one isFilled rejects ends the
        // method before a file name is set or a file is created. The appendix entries and the
        // signature checkbox are not part of this check.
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
        EditText etName = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        if (!EditTextUtils.isFilled(etName)) {
            return Unit.INSTANCE;
        }
        EditText etPlaceOfBirth = binding.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth, "etPlaceOfBirth");
        if (!EditTextUtils.isFilled(etPlaceOfBirth)) {
            return Unit.INSTANCE;
        }
        EditText etDateOfBirth = binding.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(etDateOfBirth, "etDateOfBirth");
        if (!EditTextUtils.isFilled(etDateOfBirth)) {
            return Unit.INSTANCE;
        }
        EditText etLastGraduation = binding.etLastGraduation;
        Intrinsics.checkNotNullExpressionValue(etLastGraduation, "etLastGraduation");
        if (!EditTextUtils.isFilled(etLastGraduation)) {
            return Unit.INSTANCE;
        }
        EditText etContact = binding.etContact;
        Intrinsics.checkNotNullExpressionValue(etContact, "etContact");
        if (!EditTextUtils.isFilled(etContact)) {
            return Unit.INSTANCE;
        }
        EditText etStatus = binding.etStatus;
        Intrinsics.checkNotNullExpressionValue(etStatus, "etStatus");
        if (!EditTextUtils.isFilled(etStatus)) {
            return Unit.INSTANCE;
        }
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        if (!EditTextUtils.isFilled(etAddress)) {
            return Unit.INSTANCE;
        }
        EditText etP5 = binding.etP5;

        Intrinsics.checkNotNullExpressionValue(etP5, "etP5");
        if (!EditTextUtils.isFilled(etP5)) {
            return Unit.INSTANCE;
        }
        EditText etP6 = binding.etP6;

        Intrinsics.checkNotNullExpressionValue(etP6, "etP6");
        if (!EditTextUtils.isFilled(etP6)) {
            return Unit.INSTANCE;
        }
        EditText etP8 = binding.etP8;

        Intrinsics.checkNotNullExpressionValue(etP8, "etP8");
        if (!EditTextUtils.isFilled(etP8)) {
            return Unit.INSTANCE;
        }
        EditText etP9 = binding.etP9;

        Intrinsics.checkNotNullExpressionValue(etP9, "etP9");
        if (!EditTextUtils.isFilled(etP9)) {
            return Unit.INSTANCE;
        }
        EditText etRecipient = binding.etRecipient;
        Intrinsics.checkNotNullExpressionValue(etRecipient, "etRecipient");
        if (!EditTextUtils.isFilled(etRecipient)) {
            return Unit.INSTANCE;
        }
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        if (!EditTextUtils.isFilled(etDate)) {
            return Unit.INSTANCE;
        }
        EditText etLocation = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
        if (!EditTextUtils.isFilled(etLocation)) {
            return Unit.INSTANCE;
        }
        // The file name comes from the header title text and is stored through setFileName.
        // Reading back act.fileName means the temp file prefix uses whatever setFileName stored.
        // filePath holds this name for now and is later replaced by the written path or an empty
        // string.
        act.setFileName(binding.tvTitleHeader.getText().toString());
        String filePath = act.fileName;
        // Each field is read again after validation, and these getText strings, not the views, are
        // what the PDF is built from.
        EditText etP1b = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1b, "etP1");
        String p1 = EditTextUtils.getText(etP1b);
        EditText etP2b = binding.etP2;
        Intrinsics.checkNotNullExpressionValue(etP2b, "etP2");
        String p2 = EditTextUtils.getText(etP2b);
        EditText etP3b = binding.etP3;
        Intrinsics.checkNotNullExpressionValue(etP3b, "etP3");
        String p3 = EditTextUtils.getText(etP3b);
        // The order of adds here is the row order handed to buildRowTable: name, birth place/date,
        // education, phone, status, address.
        ArrayList<LabelValue> biodataRows = new ArrayList();
        EditText etName2 = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName2, "etName");
        String fullName = EditTextUtils.getText(etName2);
        biodataRows.add(new LabelValue("Nama", fullName));
        EditText etPlaceOfBirth2 = binding.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth2, "etPlaceOfBirth");

        EditText etDateOfBirth2 = binding.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(etDateOfBirth2, "etDateOfBirth");
        // Place and date of birth share one row, joined by a slash with no spaces: place Bandung
        // and date 01-01-2000 give Bandung/01-01-2000.
        String placeAndDateOfBirth = EditTextUtils.getText(etPlaceOfBirth2) + '/' + EditTextUtils.getText(etDateOfBirth2);
        biodataRows.add(new LabelValue("Tempat/Tgl Lahir", placeAndDateOfBirth));
        EditText etLastGraduation2 = binding.etLastGraduation;
        Intrinsics.checkNotNullExpressionValue(etLastGraduation2, "etLastGraduation");
        String lastGraduation = EditTextUtils.getText(etLastGraduation2);
        biodataRows.add(new LabelValue("Pendidikan Terakhir", lastGraduation));
        EditText etContact2 = binding.etContact;
        Intrinsics.checkNotNullExpressionValue(etContact2, "etContact");
        String contact = EditTextUtils.getText(etContact2);
        biodataRows.add(new LabelValue("Nomor HP", contact));
        EditText etStatus2 = binding.etStatus;
        Intrinsics.checkNotNullExpressionValue(etStatus2, "etStatus");
        String status = EditTextUtils.getText(etStatus2);
        biodataRows.add(new LabelValue("Status", status));
        EditText etAddress2 = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress2, "etAddress");
        String address = EditTextUtils.getText(etAddress2);
        biodataRows.add(new LabelValue("Alamat", address));
        EditText etP5b = binding.etP5;
        Intrinsics.checkNotNullExpressionValue(etP5b, "etP5");
        String p5 = EditTextUtils.getText(etP5b);
        EditText etP6b = binding.etP6;
        Intrinsics.checkNotNullExpressionValue(etP6b, "etP6");
        String p6 = EditTextUtils.getText(etP6b);
        ViewGroup llItemAppendix = binding.llItemAppendix;
        Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
        ArrayList<String> appendixItems = new ArrayList();

        // Children are read in layout order, and each must hold a view with id et_item or the null
        // check throws. An empty container gives an empty list and so no numbered lines later.
        int count = llItemAppendix.getChildCount();
        for (int i = 0; i < count; i++) {
            EditText item = llItemAppendix.getChildAt(i).findViewById(R.id.et_item);
            Intrinsics.checkNotNullExpressionValue(item, "v.findViewById(R.id.et_item)");
            appendixItems.add(EditTextUtils.getText(item));
        }
        EditText etP8b = binding.etP8;
        Intrinsics.checkNotNullExpressionValue(etP8b, "etP8");
        String p8 = EditTextUtils.getText(etP8b);
        EditText etP9b = binding.etP9;
        Intrinsics.checkNotNullExpressionValue(etP9b, "etP9");
        String p9 = EditTextUtils.getText(etP9b);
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
        String signature = null;
        // With the box unchecked, signature stays null and buildSignatureBlock gets null for the
        // signature.
        if (binding.cbSignature.isChecked()) {
            signature = act.getSignatureStore().getSignature();
        }
        // @formatter:off
        try {
            // createTempFile needs a prefix of at least three characters, which "SURAT_" gives
            // even a short or empty file name.
            String prefix = filePath.toUpperCase(Locale.ROOT);
            // Upper-casing with Locale.ROOT keeps the prefix independent of the device language: a
            // name lamaran gives SURAT_LAMARAN. createTempFile adds a unique part and
            // act.fileExtension to it, inside getCacheDir().
            File file = File.createTempFile("SURAT_" + prefix, act.fileExtension, act.getCacheDir());
            LetterPdfTables pdfHelper = act.pdfHelper;
            // the document comes from a fresh helper instance; the content is built by the activity's helper
            Document document = new LetterPdfTables().document;
            // The writer must be attached before open(), and open() must come before any add.
            // Output goes to the temp file's absolute path.
            PdfWriter.getInstance(document, new FileOutputStream(file.getAbsoluteFile()));
            document.open();

            // The order of adds is the order of content in the PDF: recipient block, p1, p2, p3,
            // biodata table, p5, p6, numbered appendix, p8, p9, then the signature block.
            document.add(LetterPdfTables.buildRecipientBlock$default(pdfHelper, location, dateSignature, recipient, null, null, null, 56, null));
            // p1 is the only body paragraph given 4f as its third value, while every later one
            // gets 0f.
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p1, false, 4f, 0f, 8, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p2, false, 0f, 0f, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p3, false, 0f, 0f, 14, null));

            document.add(pdfHelper.buildRowTable(act.columnWidths, biodataRows, 0f, 100f));

            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p5, false, 0f, 0f, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p6, false, 0f, 0f, 14, null));

            // The pre-increment makes numbering start at 1, so entries A and B become 1. A and 2.
            // B. Entries are not validated, so an empty one still produces a line such as 3. with
            // nothing after it.
            int itemNumber=0;
            for (String item : appendixItems) {
                document.add(pdfHelper.buildBodyParagraph(++itemNumber + ". " + item, true, 1f, 1f));
            }

            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p8, false, 0f, 0f, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p9, false, 0f, 0f, 14, null));

            // The signer name is the applicant name read from etName. signature is whatever the
            // store returned, or null when the checkbox was off.
            document.add(LetterPdfTables.buildSignatureBlock$default(pdfHelper, nameSigner, null, null, null, null, null, null, false, signature, 254, null));
            // close() finishes the PDF, and only after it does filePath switch from the file name
            // to the temp file's path.
            document.close();
            filePath = file.toString();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            filePath = "";
        }
        // @formatter:on
        act.filePath = filePath;
        // act.filePath is assigned in both outcomes, so after a failure it holds an empty string.
        // A non-empty path goes to showAdThenPreview, and otherwise pdfHelper shows the I/O error
        // toast to the activity.
        if (filePath.length() > 0) {
            act.showAdThenPreview();
        } else {
            act.pdfHelper.showIoErrorToast(act);
        }
        return Unit.INSTANCE;
    }
}
