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
 * Builds the job application letter PDF from the form fields when run with no arguments, then
 * either previews it or shows an I/O error toast. The result is always Unit.
 */
public final class JobApplicationPdfTask2 extends Lambda implements Function0 {
    public final ActivityTemplateLamaranPekerjaan2 activity;

    public JobApplicationPdfTask2(ActivityTemplateLamaranPekerjaan2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ActivityTemplateLamaranPekerjaan2 a = activity;
        ActivityTemplateLamaranPekerjaan2Binding b = a.getBinding();
        EditText __et = b.etP1;
        Intrinsics.checkNotNullExpressionValue(__et, "etP1");
        // Each required field is checked in turn and the first empty one ends the run silently, so
        // nothing is written and filePath is left unchanged. Any signalling to the user is up to
        // isFilled.
        if (!EditTextUtils.isFilled(__et)) {
            return Unit.INSTANCE;
        }
        EditText __et2 = b.etP2;
        Intrinsics.checkNotNullExpressionValue(__et2, "etP2");
        if (!EditTextUtils.isFilled(__et2)) {
            return Unit.INSTANCE;
        }
        EditText __et3 = b.etP3;
        Intrinsics.checkNotNullExpressionValue(__et3, "etP3");
        if (!EditTextUtils.isFilled(__et3)) {
            return Unit.INSTANCE;
        }
        EditText __et4 = b.etName;
        Intrinsics.checkNotNullExpressionValue(__et4, "etName");
        if (!EditTextUtils.isFilled(__et4)) {
            return Unit.INSTANCE;
        }
        EditText __et5 = b.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(__et5, "etPlaceOfBirth");
        if (!EditTextUtils.isFilled(__et5)) {
            return Unit.INSTANCE;
        }
        EditText __et6 = b.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(__et6, "etDateOfBirth");
        if (!EditTextUtils.isFilled(__et6)) {
            return Unit.INSTANCE;
        }
        EditText __et7 = b.etLastGraduation;
        Intrinsics.checkNotNullExpressionValue(__et7, "etLastGraduation");
        if (!EditTextUtils.isFilled(__et7)) {
            return Unit.INSTANCE;
        }
        EditText __et8 = b.etContact;
        Intrinsics.checkNotNullExpressionValue(__et8, "etContact");
        if (!EditTextUtils.isFilled(__et8)) {
            return Unit.INSTANCE;
        }
        EditText __et9 = b.etStatus;
        Intrinsics.checkNotNullExpressionValue(__et9, "etStatus");
        if (!EditTextUtils.isFilled(__et9)) {
            return Unit.INSTANCE;
        }
        EditText __et10 = b.etAddress;
        Intrinsics.checkNotNullExpressionValue(__et10, "etAddress");
        if (!EditTextUtils.isFilled(__et10)) {
            return Unit.INSTANCE;
        }
        EditText __et11 = b.etP5;

        Intrinsics.checkNotNullExpressionValue(__et11, "etP5");
        if (!EditTextUtils.isFilled(__et11)) {
            return Unit.INSTANCE;
        }
        EditText __et12 = b.etP6;

        Intrinsics.checkNotNullExpressionValue(__et12, "etP6");
        if (!EditTextUtils.isFilled(__et12)) {
            return Unit.INSTANCE;
        }
        EditText __et13 = b.etP8;

        Intrinsics.checkNotNullExpressionValue(__et13, "etP8");
        if (!EditTextUtils.isFilled(__et13)) {
            return Unit.INSTANCE;
        }
        EditText __et14 = b.etP9;

        Intrinsics.checkNotNullExpressionValue(__et14, "etP9");
        if (!EditTextUtils.isFilled(__et14)) {
            return Unit.INSTANCE;
        }
        EditText __et15 = b.etRecipient;
        Intrinsics.checkNotNullExpressionValue(__et15, "etRecipient");
        if (!EditTextUtils.isFilled(__et15)) {
            return Unit.INSTANCE;
        }
        EditText __et16 = b.etDate;
        Intrinsics.checkNotNullExpressionValue(__et16, "etDate");
        if (!EditTextUtils.isFilled(__et16)) {
            return Unit.INSTANCE;
        }
        EditText __et17 = b.etLocation;
        Intrinsics.checkNotNullExpressionValue(__et17, "etLocation");
        if (!EditTextUtils.isFilled(__et17)) {
            return Unit.INSTANCE;
        }
        // The file name field is not among the required checks, so an empty name still gets here.
        // It is only used as the temp file prefix.
        a.setFileName(b.tvTitleHeader.getText().toString());
        String name = a.fileName;
        EditText __et18 = b.etP1;
        Intrinsics.checkNotNullExpressionValue(__et18, "etP1");
        String p1 = EditTextUtils.getText(__et18);
        EditText __et19 = b.etP2;
        Intrinsics.checkNotNullExpressionValue(__et19, "etP2");
        String p2 = EditTextUtils.getText(__et19);
        EditText __et20 = b.etP3;
        Intrinsics.checkNotNullExpressionValue(__et20, "etP3");
        String p3 = EditTextUtils.getText(__et20);
        ArrayList<LabelValue> configLabelValue = new ArrayList();
        EditText __et22 = b.etName;
        Intrinsics.checkNotNullExpressionValue(__et22, "etName");
        String __value1 = EditTextUtils.getText(__et22);
        configLabelValue.add(new LabelValue("Nama", __value1));
        EditText __et23 = b.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(__et23, "etPlaceOfBirth");

        EditText __et24 = b.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(__et24, "etDateOfBirth");
        // Place and date of birth share one table row joined by a slash, for example "Bandung" and
        // "1 Mei 2000" give "Bandung/1 Mei 2000".
        String __value2 = EditTextUtils.getText(__et23) + '/' + EditTextUtils.getText(__et24);
        configLabelValue.add(new LabelValue("Tempat/Tgl Lahir", __value2));
        EditText __et25 = b.etLastGraduation;
        Intrinsics.checkNotNullExpressionValue(__et25, "etLastGraduation");
        String __value3 = EditTextUtils.getText(__et25);
        configLabelValue.add(new LabelValue("Pendidikan Terakhir", __value3));
        EditText __et26 = b.etContact;
        Intrinsics.checkNotNullExpressionValue(__et26, "etContact");
        String __value4 = EditTextUtils.getText(__et26);
        configLabelValue.add(new LabelValue("Nomor HP", __value4));
        EditText __et27 = b.etStatus;
        Intrinsics.checkNotNullExpressionValue(__et27, "etStatus");
        String __value5 = EditTextUtils.getText(__et27);
        configLabelValue.add(new LabelValue("Status", __value5));
        EditText __et28 = b.etAddress;
        Intrinsics.checkNotNullExpressionValue(__et28, "etAddress");
        String __value6 = EditTextUtils.getText(__et28);
        configLabelValue.add(new LabelValue("Alamat", __value6));
        EditText __et29 = b.etP5;
        Intrinsics.checkNotNullExpressionValue(__et29, "etP5");
        String p5 = EditTextUtils.getText(__et29);
        EditText __et30 = b.etP6;
        Intrinsics.checkNotNullExpressionValue(__et30, "etP6");
        String p6 = EditTextUtils.getText(__et30);
        ViewGroup __itemt = b.llItemAppendix;
        Intrinsics.checkNotNullExpressionValue(__itemt, "llItemAppendix");
        ArrayList<String> appendix = new ArrayList();

        // Appendix rows are read in child order, and every child must contain an et_item view or
        // the null check throws. Empty appendix items are not required to be filled and are still
        // listed.
        int count = __itemt.getChildCount();
        for (int i = 0; i < count; i++) {
            EditText item = __itemt.getChildAt(i).findViewById(R.id.et_item);
            Intrinsics.checkNotNullExpressionValue(item, "v.findViewById(R.id.et_item)");
            appendix.add(EditTextUtils.getText(item));
        }
        EditText __et31 = b.etP8;
        Intrinsics.checkNotNullExpressionValue(__et31, "etP8");
        String p8 = EditTextUtils.getText(__et31);
        EditText __et32 = b.etP9;
        Intrinsics.checkNotNullExpressionValue(__et32, "etP9");
        String p9 = EditTextUtils.getText(__et32);
        EditText __et33 = b.etLocation;
        Intrinsics.checkNotNullExpressionValue(__et33, "etLocation");
        String location = EditTextUtils.getText(__et33);
        EditText __et34 = b.etRecipient;
        Intrinsics.checkNotNullExpressionValue(__et34, "etRecipient");
        String recipient = EditTextUtils.getText(__et34);
        EditText __et35 = b.etDate;
        Intrinsics.checkNotNullExpressionValue(__et35, "etDate");
        String dateSignature = EditTextUtils.getText(__et35);
        EditText __et36 = b.etName;
        Intrinsics.checkNotNullExpressionValue(__et36, "etName");
        // The signer name is the same etName value shown in the "Nama" row.
        String nameSigner = EditTextUtils.getText(__et36);
        String path = null;
        // With the box unchecked, path stays null and buildSignatureBlock gets null for the
        // signature.
        if (b.cbSignature.isChecked()) {
            path = a.getSignatureStore().getSignature();
        }
        // @formatter:off
        try {
            // createTempFile needs a prefix of at least three characters, which "SURAT_" gives
            // even a short or empty file name.
            String prefix = name.toUpperCase(Locale.ROOT);
            File fileName = File.createTempFile("SURAT_" + prefix, a.fileExtension, a.getCacheDir());
            LetterPdfTables h = a.pdfHelper;
            // the document comes from a fresh helper instance; the content is built by the activity's helper
            Document document = new LetterPdfTables().document;
            // The writer must be attached before open(), and the content must be added in page
            // order, since each add appends to the flow.
            PdfWriter.getInstance(document, new FileOutputStream(fileName.getAbsoluteFile()));
            document.open();

            document.add(LetterPdfTables.buildRecipientBlock$default(h, location, dateSignature, recipient, null, null, null, 56, null));
            // Only the first paragraph uses the explicit false and 4f arguments, unlike the
            // paragraphs after it.
            document.add(LetterPdfTables.buildBodyParagraph$default(h, p1, false, 4f, 0f, 8, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(h, p2, false, 0f, 0f, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(h, p3, false, 0f, 0f, 14, null));

            // The label/value table sits between the third and fifth paragraphs. It uses the
            // activity's page dimensions with 0f and 100f as the last two arguments.
            document.add(h.buildRowTable(a.columnWidths, configLabelValue, 0f, 100f));

            document.add(LetterPdfTables.buildBodyParagraph$default(h, p5, false, 0f, 0f, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(h, p6, false, 0f, 0f, 14, null));

            int i=0;
            for (String s : appendix) {
                // Numbering starts at 1 and follows the appendix order, for example "1. ", then
                // "2. ".
                document.add(h.buildBodyParagraph(++i + ". " + s, true, 1f, 1f));
            }

            document.add(LetterPdfTables.buildBodyParagraph$default(h, p8, false, 0f, 0f, 14, null));
            document.add(LetterPdfTables.buildBodyParagraph$default(h, p9, false, 0f, 0f, 14, null));

            document.add(LetterPdfTables.buildSignatureBlock$default(h, nameSigner, null, null, null, null, null, null, false, path, 254, null));
            document.close();
            // On success the full temp file path replaces the prefix and becomes filePath.
            name = fileName.toString();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            // Any I/O or document failure leaves filePath empty, which chooses the error toast
            // below.
            name = "";
        }
        // @formatter:on
        a.filePath = name;
        // Preview only runs when a non-empty path was produced.
        if (name.length() > 0) {
            a.showAdThenPreview();
        } else {
            a.pdfHelper.showIoErrorToast(a);
        }
        return Unit.INSTANCE;
    }
}
