/*
 * Builds a job-application letter PDF from the form of ActivityTemplateLamaranPekerjaan3 when run
 * as a no-argument callback. invoke checks the required fields in order and stops at the first one
 * EditTextUtils.isFilled rejects. It then reads the values into biodata rows, appendix entries and
 * body paragraphs, null-checks them, and writes them through iText into a temp file in the
 * activity's cache directory. The file name comes from an input field, and the outcome is reported
 * by setting act.filePath before choosing between preview and an error toast.
 */
package app.letter2;

import android.view.ViewGroup;
import android.widget.EditText;

import app.main.LetterPdfTables;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateLamaranPekerjaan3;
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
import databinding.LamaranPekerjaan3Binding;
import model.LabelValue;
import util.EditTextUtils;

/**
 * A Kotlin Lambda of arity 0 implementing Function0, run through invoke() with no arguments. It
 * returns Unit.INSTANCE on every path, early exit and failure included.
 */
public final class JobApplicationPdfTask3 extends Lambda implements Function0 {
    /**
     * Set once in the constructor; invoke reads this activity's binding, pdfHelper, columnWidths,
     * file settings and signature store, and writes its filePath.
     */
    public final ActivityTemplateLamaranPekerjaan3 activity;

    public JobApplicationPdfTask3(ActivityTemplateLamaranPekerjaan3 activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * All of its work, file I/O included, runs synchronously within this call.
     */
    @Override
    public final Object invoke() {
        ActivityTemplateLamaranPekerjaan3 act = activity;
        LamaranPekerjaan3Binding binding = act.getBinding();
        EditText etP1 = binding.etP1;
        // If the binding field is null, this throws a NullPointerException naming it, and every
        // later view access repeats the guard.
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        // Required fields are checked in this order, and the first that isFilled rejects ends the
        // method before any file name is stored or file created. The appendix entries and the
        // signature checkbox are not checked.
        if (!EditTextUtils.isFilled(etP1)) {
            return Unit.INSTANCE;
        }
        EditText etP2 = binding.etP2;
        Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
        if (!EditTextUtils.isFilled(etP2)) {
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
        EditText etP4 = binding.etP4;
        Intrinsics.checkNotNullExpressionValue(etP4, "etP4");
        if (!EditTextUtils.isFilled(etP4)) {
            return Unit.INSTANCE;
        }
        EditText etP6 = binding.etP6;

        Intrinsics.checkNotNullExpressionValue(etP6, "etP6");
        if (!EditTextUtils.isFilled(etP6)) {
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
        // The file name is typed by the user in etFileName and stored via setFileName. filePath
        // then takes act.fileName as read back, so any change made by the setter carries into the
        // temp file prefix.
        act.setFileName(binding.etFileName.getText().toString());
        String filePath = act.fileName;
        EditText etP1b = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1b, "etP1");
        String p1 = EditTextUtils.getText(etP1b);
        EditText etP2b = binding.etP2;
        Intrinsics.checkNotNullExpressionValue(etP2b, "etP2");
        String p2 = EditTextUtils.getText(etP2b);
        // Rows are added in the order buildRowTable receives them: name, birth place/date,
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
        // The two birth fields are joined by a bare slash: place Bandung and date 01-01-2000 give
        // Bandung/01-01-2000.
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
        EditText etP4b = binding.etP4;
        Intrinsics.checkNotNullExpressionValue(etP4b, "etP4");
        String p4 = EditTextUtils.getText(etP4b);
        ViewGroup llItemAppendix = binding.llItemAppendix;
        Intrinsics.checkNotNullExpressionValue(llItemAppendix, "llItemAppendix");
        ArrayList<String> appendixItems = new ArrayList();

        // Each child, in layout order, must contain a view with id et_item, or the null check
        // throws. With no children the list stays empty and no numbered lines are written.
        int count = llItemAppendix.getChildCount();
        for (int i = 0; i < count; i++) {
            EditText item = llItemAppendix.getChildAt(i).findViewById(R.id.et_item);
            Intrinsics.checkNotNullExpressionValue(item, "v.findViewById(R.id.et_item)");
            appendixItems.add(EditTextUtils.getText(item));
        }
        EditText etP6b = binding.etP6;
        Intrinsics.checkNotNullExpressionValue(etP6b, "etP6");
        String p6 = EditTextUtils.getText(etP6b);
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
        // When the signature box is unchecked, a null signature is passed to buildSignatureBlock.
        if (binding.cbSignature.isChecked()) {
            signature = act.getSignatureStore().getSignature();
        }

        // These checks throw a NullPointerException with the given name if any value is null,
        // before a temp file is created. nameLetter here refers to filePath, which still holds the
        // file name at this point.
        Intrinsics.checkNotNullParameter(filePath, "nameLetter");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        Intrinsics.checkNotNullParameter(p4, "p4");
        Intrinsics.checkNotNullParameter(p6, "p6");
        Intrinsics.checkNotNullParameter(nameSigner, "nameSigner");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(dateSignature, "dateSignature");
        Intrinsics.checkNotNullParameter(recipient, "recipient");

        // @formatter:off
        try {
            // createTempFile needs a prefix of at least three characters, which "SURAT_" gives
            // even a short or empty file name.
            String prefix = filePath.toUpperCase(Locale.ROOT);
            // The Locale.ROOT upper-casing keeps the prefix the same on every device language: a
            // name lamaran gives SURAT_LAMARAN. createTempFile appends a unique part and
            // act.fileExtension, inside getCacheDir().
            File file = File.createTempFile("SURAT_" + prefix, act.fileExtension, act.getCacheDir());
            LetterPdfTables pdfHelper = act.pdfHelper;
            // the document comes from a fresh helper instance; the content is built by the activity's helper
            Document document = new LetterPdfTables().document;
            // The writer has to be attached before open(), and open() has to precede every add.
            // Bytes go to the temp file's absolute path.
            PdfWriter.getInstance(document, new FileOutputStream(file.getAbsoluteFile()));
            document.open();

            // The content appears in the PDF in the order of these adds: recipient block, p1, p2,
            // biodata table, p4, numbered appendix, p6, signature block.
            document.add(LetterPdfTables.buildRecipientBlock$default(pdfHelper, location, dateSignature, recipient, null, null, null, 56, null));
            // Unlike the later paragraphs, which pass 0f, p1 gets 4f as its third value.
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p1, false, 4f, 0f, 8, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p2, false, 0f, 0f, 14, null));

            document.add(pdfHelper.buildRowTable(act.columnWidths, biodataRows, 0f, 100f));

            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p4, false, 0f, 0f, 14, null));

            // Because of the pre-increment, numbering starts at 1: entries A and B become 1. A and
            // 2. B. An empty entry still gets its number, such as 3. followed by nothing.
            int itemNumber=0;
            for (String item : appendixItems) {
                document.add(pdfHelper.buildBodyParagraph(++itemNumber + ". " + item, true, 1f, 1f));
            }

            document.add(LetterPdfTables.buildBodyParagraph$default(pdfHelper, p6, false, 0f, 0f, 14, null));

            // The applicant name from etName is used as the signer. signature is the stored
            // signature when the checkbox was on, otherwise null.
            document.add(LetterPdfTables.buildSignatureBlock$default(pdfHelper, nameSigner, null, null, null, null, null, null, false, signature, 254, null));
            // Only after close() completes is filePath replaced by the temp file's path.
            document.close();
            filePath = file.toString();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            // An empty path marks failure and routes to the I/O error toast.
            filePath = "";
        }
        // @formatter:on
        act.filePath = filePath;
        // act.filePath is set on both outcomes, so it is empty after a failure. A non-empty path
        // goes to showAdThenPreview, and otherwise pdfHelper shows the I/O error toast.
        if (filePath.length() > 0) {
            act.showAdThenPreview();
        } else {
            act.pdfHelper.showIoErrorToast(act);
        }
        return Unit.INSTANCE;
    }
}
