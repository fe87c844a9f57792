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
 * Same flow as the second template, with two opening paragraphs, the data table, p4, the numbered
 * appendix and then p6, with no p3, p5, p8 or p9.
 */
public final class JobApplicationPdfTask3 extends Lambda implements Function0 {
    public final ActivityTemplateLamaranPekerjaan3 activity;

    public JobApplicationPdfTask3(ActivityTemplateLamaranPekerjaan3 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ActivityTemplateLamaranPekerjaan3 a = activity;
        LamaranPekerjaan3Binding b = a.getBinding();
        EditText __et = b.etP1;
        Intrinsics.checkNotNullExpressionValue(__et, "etP1");
        // The required fields are checked in this order, and the first empty one stops the run
        // without writing any file.
        if (!EditTextUtils.isFilled(__et)) {
            return Unit.INSTANCE;
        }
        EditText __et2 = b.etP2;
        Intrinsics.checkNotNullExpressionValue(__et2, "etP2");
        if (!EditTextUtils.isFilled(__et2)) {
            return Unit.INSTANCE;
        }
        EditText __et3 = b.etName;
        Intrinsics.checkNotNullExpressionValue(__et3, "etName");
        if (!EditTextUtils.isFilled(__et3)) {
            return Unit.INSTANCE;
        }
        EditText __et4 = b.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(__et4, "etPlaceOfBirth");
        if (!EditTextUtils.isFilled(__et4)) {
            return Unit.INSTANCE;
        }
        EditText __et5 = b.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(__et5, "etDateOfBirth");
        if (!EditTextUtils.isFilled(__et5)) {
            return Unit.INSTANCE;
        }
        EditText __et6 = b.etLastGraduation;
        Intrinsics.checkNotNullExpressionValue(__et6, "etLastGraduation");
        if (!EditTextUtils.isFilled(__et6)) {
            return Unit.INSTANCE;
        }
        EditText __et7 = b.etContact;
        Intrinsics.checkNotNullExpressionValue(__et7, "etContact");
        if (!EditTextUtils.isFilled(__et7)) {
            return Unit.INSTANCE;
        }
        EditText __et8 = b.etStatus;
        Intrinsics.checkNotNullExpressionValue(__et8, "etStatus");
        if (!EditTextUtils.isFilled(__et8)) {
            return Unit.INSTANCE;
        }
        EditText __et9 = b.etAddress;
        Intrinsics.checkNotNullExpressionValue(__et9, "etAddress");
        if (!EditTextUtils.isFilled(__et9)) {
            return Unit.INSTANCE;
        }
        EditText __et10 = b.etP4;
        Intrinsics.checkNotNullExpressionValue(__et10, "etP4");
        if (!EditTextUtils.isFilled(__et10)) {
            return Unit.INSTANCE;
        }
        EditText __et11 = b.etP6;

        Intrinsics.checkNotNullExpressionValue(__et11, "etP6");
        if (!EditTextUtils.isFilled(__et11)) {
            return Unit.INSTANCE;
        }
        EditText __et12 = b.etRecipient;
        Intrinsics.checkNotNullExpressionValue(__et12, "etRecipient");
        if (!EditTextUtils.isFilled(__et12)) {
            return Unit.INSTANCE;
        }
        EditText __et13 = b.etDate;
        Intrinsics.checkNotNullExpressionValue(__et13, "etDate");
        if (!EditTextUtils.isFilled(__et13)) {
            return Unit.INSTANCE;
        }
        EditText __et14 = b.etLocation;
        Intrinsics.checkNotNullExpressionValue(__et14, "etLocation");
        if (!EditTextUtils.isFilled(__et14)) {
            return Unit.INSTANCE;
        }
        // The file name field is not required here either, so its text is used as the prefix
        // whatever it holds.
        a.setFileName(b.etFileName.getText().toString());
        String name = a.fileName;
        EditText __et15 = b.etP1;
        Intrinsics.checkNotNullExpressionValue(__et15, "etP1");
        String p1 = EditTextUtils.getText(__et15);
        EditText __et16 = b.etP2;
        Intrinsics.checkNotNullExpressionValue(__et16, "etP2");
        String p2 = EditTextUtils.getText(__et16);
        ArrayList<LabelValue> configLabelValue = new ArrayList();
        EditText __et18 = b.etName;
        Intrinsics.checkNotNullExpressionValue(__et18, "etName");
        String __value1 = EditTextUtils.getText(__et18);
        configLabelValue.add(new LabelValue("Nama", __value1));
        EditText __et19 = b.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(__et19, "etPlaceOfBirth");

        EditText __et20 = b.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(__et20, "etDateOfBirth");
        // Place and date of birth are joined with a slash into one row, for example "Bandung/1 Mei
        // 2000".
        String __value2 = EditTextUtils.getText(__et19) + '/' + EditTextUtils.getText(__et20);
        configLabelValue.add(new LabelValue("Tempat/Tgl Lahir", __value2));
        EditText __et21 = b.etLastGraduation;
        Intrinsics.checkNotNullExpressionValue(__et21, "etLastGraduation");
        String __value3 = EditTextUtils.getText(__et21);
        configLabelValue.add(new LabelValue("Pendidikan Terakhir", __value3));
        EditText __et22 = b.etContact;
        Intrinsics.checkNotNullExpressionValue(__et22, "etContact");
        String __value4 = EditTextUtils.getText(__et22);
        configLabelValue.add(new LabelValue("Nomor HP", __value4));
        EditText __et23 = b.etStatus;
        Intrinsics.checkNotNullExpressionValue(__et23, "etStatus");
        String __value5 = EditTextUtils.getText(__et23);
        configLabelValue.add(new LabelValue("Status", __value5));
        EditText __et24 = b.etAddress;
        Intrinsics.checkNotNullExpressionValue(__et24, "etAddress");
        String __value6 = EditTextUtils.getText(__et24);
        configLabelValue.add(new LabelValue("Alamat", __value6));
        EditText __et25 = b.etP4;
        Intrinsics.checkNotNullExpressionValue(__et25, "etP4");
        String p4 = EditTextUtils.getText(__et25);
        ViewGroup __itemt = b.llItemAppendix;
        Intrinsics.checkNotNullExpressionValue(__itemt, "llItemAppendix");
        ArrayList<String> appendix = new ArrayList();

        // Every appendix child must hold an et_item view or the null check throws. Its text is
        // kept even when empty.
        int count = __itemt.getChildCount();
        for (int i = 0; i < count; i++) {
            EditText item = __itemt.getChildAt(i).findViewById(R.id.et_item);
            Intrinsics.checkNotNullExpressionValue(item, "v.findViewById(R.id.et_item)");
            appendix.add(EditTextUtils.getText(item));
        }
        EditText __et26 = b.etP6;
        Intrinsics.checkNotNullExpressionValue(__et26, "etP6");
        String p6 = EditTextUtils.getText(__et26);
        EditText __et27 = b.etLocation;
        Intrinsics.checkNotNullExpressionValue(__et27, "etLocation");
        String location = EditTextUtils.getText(__et27);
        EditText __et28 = b.etRecipient;
        Intrinsics.checkNotNullExpressionValue(__et28, "etRecipient");
        String recipient = EditTextUtils.getText(__et28);
        EditText __et29 = b.etDate;
        Intrinsics.checkNotNullExpressionValue(__et29, "etDate");
        String dateSignature = EditTextUtils.getText(__et29);
        EditText __et30 = b.etName;
        Intrinsics.checkNotNullExpressionValue(__et30, "etName");
        String nameSigner = EditTextUtils.getText(__et30);
        String path = null;
        // When the signature box is unchecked, a null path is passed to buildSignatureBlock.
        if (b.cbSignature.isChecked()) {
            path = a.getSignatureStore().getSignature();
        }

        // These checks throw NullPointerException for a null value before any file is created. The
        // name is reported as "nameLetter".
        Intrinsics.checkNotNullParameter(name, "nameLetter");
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
            String prefix = name.toUpperCase(Locale.ROOT);
            File fileName = File.createTempFile("SURAT_" + prefix, a.fileExtension, a.getCacheDir());
            LetterPdfTables h = a.pdfHelper;
            // the document comes from a fresh helper instance; the content is built by the activity's helper
            Document document = new LetterPdfTables().document;
            // The writer has to be attached before open(). The order of the adds below is the
            // order of the page content.
            PdfWriter.getInstance(document, new FileOutputStream(fileName.getAbsoluteFile()));
            document.open();

            document.add(LetterPdfTables.buildRecipientBlock$default(h, location, dateSignature, recipient, null, null, null, 56, null));
            // Only the first paragraph passes false and 4f. The others use the default overload.
            document.add(LetterPdfTables.buildBodyParagraph$default(h, p1, false, 4f, 0f, 8, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(h, p2, false, 0f, 0f, 14, null));

            document.add(h.buildRowTable(a.columnWidths, configLabelValue, 0f, 100f));

            document.add(LetterPdfTables.buildBodyParagraph$default(h, p4, false, 0f, 0f, 14, null));

            int i=0;
            for (String s : appendix) {
                // Numbering begins at 1 in appendix order.
                document.add(h.buildBodyParagraph(++i + ". " + s, true, 1f, 1f));
            }

            document.add(LetterPdfTables.buildBodyParagraph$default(h, p6, false, 0f, 0f, 14, null));

            document.add(LetterPdfTables.buildSignatureBlock$default(h, nameSigner, null, null, null, null, null, null, false, path, 254, null));
            document.close();
            name = fileName.toString();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            // An empty name marks failure and routes to the I/O error toast.
            name = "";
        }
        // @formatter:on
        a.filePath = name;
        if (name.length() > 0) {
            a.showAdThenPreview();
        } else {
            a.pdfHelper.showIoErrorToast(a);
        }
        return Unit.INSTANCE;
    }
}
