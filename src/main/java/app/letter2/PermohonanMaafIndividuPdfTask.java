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
 * Builds the letter PDF from the form once every required field is filled. It stores the resulting
 * path on the activity and then either shows the preview or reports an I/O error. When a field is
 * empty it returns Unit without doing anything else, so no file is written and filePath keeps its
 * previous value.
 */
public final class PermohonanMaafIndividuPdfTask extends Lambda implements Function0 {
    public final ActivityTemplatePermohonanMaafIndividu activity;

    @Override
    public final Object invoke() {
        ActivityTemplatePermohonanMaafIndividu templateActivity = this.activity;
        int i = ActivityTemplatePermohonanMaafIndividu.DEFAULT_VALUE;
        ActivityTemplatePermohonanMaafIndividuBinding binding = templateActivity.getBinding();
        EditText editText = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(editText, "etLocation");
        // Each field is checked in turn, and the first empty one ends the call silently. To add a
        // required field, add another nested check here. If the field is read below without being
        // checked here, an empty value can reach the PDF.
        if (EditTextUtils.isFilled(editText)) {
            EditText editText2 = binding.etDate;
            Intrinsics.checkNotNullExpressionValue(editText2, "etDate");
            if (EditTextUtils.isFilled(editText2)) {
                EditText editText3 = binding.etReceiver;
                Intrinsics.checkNotNullExpressionValue(editText3, "etReceiver");
                if (EditTextUtils.isFilled(editText3)) {
                    EditText editText4 = binding.etP1;
                    Intrinsics.checkNotNullExpressionValue(editText4, "etP1");
                    if (EditTextUtils.isFilled(editText4)) {
                        EditText editText5 = binding.etP2;
                        Intrinsics.checkNotNullExpressionValue(editText5, "etP2");
                        if (EditTextUtils.isFilled(editText5)) {
                            EditText editText6 = binding.etName;
                            Intrinsics.checkNotNullExpressionValue(editText6, "etName");
                            if (EditTextUtils.isFilled(editText6)) {
                                EditText editText7 = binding.etGender;
                                Intrinsics.checkNotNullExpressionValue(editText7, "etGender");
                                if (EditTextUtils.isFilled(editText7)) {
                                    EditText editText8 = binding.etJob;
                                    Intrinsics.checkNotNullExpressionValue(editText8, "etJob");
                                    if (EditTextUtils.isFilled(editText8)) {
                                        EditText editText9 = binding.etAddress;
                                        Intrinsics.checkNotNullExpressionValue(editText9, "etAddress");
                                        if (EditTextUtils.isFilled(editText9)) {
                                            EditText editText10 = binding.etP3;
                                            Intrinsics.checkNotNullExpressionValue(editText10, "etP3");
                                            if (EditTextUtils.isFilled(editText10)) {
                                                EditText editText11 = binding.etP4;
                                                Intrinsics.checkNotNullExpressionValue(editText11, "etP4");
                                                if (EditTextUtils.isFilled(editText11)) {
                                                    EditText editText12 = binding.etP5;
                                                    Intrinsics.checkNotNullExpressionValue(editText12, "etP5");
                                                    if (EditTextUtils.isFilled(editText12)) {
                                                        EditText editText13 = binding.etSigner;
                                                        Intrinsics.checkNotNullExpressionValue(editText13, "etSigner");
                                                        if (EditTextUtils.isFilled(editText13)) {
                                                            EditText editText14 = binding.etP1;
                                                            Intrinsics.checkNotNullExpressionValue(editText14, "etP1");
                                                            String textOf = EditTextUtils.textOf(editText14);
                                                            EditText editText15 = binding.etP2;
                                                            Intrinsics.checkNotNullExpressionValue(editText15, "etP2");
                                                            String textOf2 = EditTextUtils.textOf(editText15);
                                                            // The label/value rows appear in the table in the
                                                            // order they are added here. That order (name,
                                                            // gender, address, job) differs from the order the
                                                            // fields were checked above.
                                                            ArrayList<LabelValue> arrayList = new ArrayList();
                                                            EditText editText16 = binding.etName;
                                                            Intrinsics.checkNotNullExpressionValue(editText16, "etName");
                                                            arrayList.add(new LabelValue("nama", EditTextUtils.textOf(editText16)));
                                                            EditText editText17 = binding.etGender;
                                                            Intrinsics.checkNotNullExpressionValue(editText17, "etGender");
                                                            arrayList.add(new LabelValue("Jenis kelamin", EditTextUtils.textOf(editText17)));
                                                            EditText editText18 = binding.etAddress;
                                                            Intrinsics.checkNotNullExpressionValue(editText18, "etAddress");
                                                            arrayList.add(new LabelValue("Alamat", EditTextUtils.textOf(editText18)));
                                                            EditText editText19 = binding.etJob;
                                                            Intrinsics.checkNotNullExpressionValue(editText19, "etJob");
                                                            arrayList.add(new LabelValue("Pekerjaan", EditTextUtils.textOf(editText19)));
                                                            EditText editText20 = binding.etP3;
                                                            Intrinsics.checkNotNullExpressionValue(editText20, "etP3");
                                                            String textOf3 = EditTextUtils.textOf(editText20);
                                                            EditText editText21 = binding.etP4;
                                                            Intrinsics.checkNotNullExpressionValue(editText21, "etP4");
                                                            String textOf4 = EditTextUtils.textOf(editText21);
                                                            EditText editText22 = binding.etP5;
                                                            Intrinsics.checkNotNullExpressionValue(editText22, "etP5");
                                                            String textOf5 = EditTextUtils.textOf(editText22);
                                                            // Stays null when the signature checkbox is off. A
                                                            // null signature is passed straight through to
                                                            // buildSignatureBlockDefault.
                                                            String signature = null;
                                                            if (binding.cbSignature.isChecked()) {
                                                                signature = templateActivity.getSignatureStore().getSignature();
                                                            }
                                                            String name = templateActivity.fileName;
                                                            EditText editText23 = binding.etReceiver;
                                                            Intrinsics.checkNotNullExpressionValue(editText23, "etReceiver");
                                                            String textOf6 = EditTextUtils.textOf(editText23);
                                                            EditText editText24 = binding.etLocation;
                                                            Intrinsics.checkNotNullExpressionValue(editText24, "etLocation");
                                                            String textOf7 = EditTextUtils.textOf(editText24);
                                                            EditText editText25 = binding.etDate;
                                                            Intrinsics.checkNotNullExpressionValue(editText25, "etDate");
                                                            String textOf8 = EditTextUtils.textOf(editText25);
                                                            EditText editText26 = binding.etSigner;
                                                            Intrinsics.checkNotNullExpressionValue(editText26, "etSigner");
                                                            String textOf9 = EditTextUtils.textOf(editText26);
                                                            String str;
                                                            try {
                                                                Locale locale = Locale.ROOT;
                                                                // Locale.ROOT keeps the upper-casing independent of
                                                                // the device locale. The same upper-cased name is
                                                                // used as the temp-file prefix and as the title.
                                                                String upperCase = name.toUpperCase(locale);
                                                                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                // Writes into the app cache directory.
                                                                // createTempFile adds a unique suffix to the prefix,
                                                                // so repeated runs produce separate files rather
                                                                // than overwriting one.
                                                                File createTempFile = File.createTempFile(upperCase, templateActivity.fileExtension, templateActivity.getCacheDir());
                                                                LetterPdfTables pdfHelper = templateActivity.pdfHelper;
                                                                // The document comes from a new LetterPdfTables
                                                                // instance, while the content builders use the
                                                                // activity's pdfHelper. Changing either one does not
                                                                // change the other.
                                                                Document document = new LetterPdfTables().document;
                                                                // The writer must be attached before open(), and
                                                                // content is only written to the file once the
                                                                // document has been opened.
                                                                PdfWriter.getInstance(document, new FileOutputStream(createTempFile.getAbsoluteFile()));
                                                                document.open();
                                                                String upperCase2 = name.toUpperCase(locale);
                                                                Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                document.add(pdfHelper.buildCenteredTitle(upperCase2));
                                                                // The trailing int and null look like a bit mask of
                                                                // arguments left at their defaults, plus a
                                                                // placeholder. The mask has to match the null
                                                                // arguments passed, so update both together if the
                                                                // arguments change.
                                                                document.add(LetterPdfTables.buildRecipientBlockDefault(pdfHelper, textOf7, textOf8, textOf6, null, null, null, 56, null));
                                                                // Paragraphs one and two are written with the same
                                                                // flag value (false) and the same mask (14). The
                                                                // third and fourth paragraphs use true with mask 12.
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf, false, 0.0f, 0.0f, 14, null));
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf2, false, 0.0f, 0.0f, 14, null));
                                                                // 1.25f and 0.0f are layout values passed to the row
                                                                // table. Mask 8 marks the last optional argument as
                                                                // left at its default.
                                                                document.add(LetterPdfTables.buildRowTableDefault(pdfHelper, templateActivity.columnWidths, arrayList, 1.25f, 0.0f, 8, null));
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf3, true, 0.0f, 0.0f, 12, null));
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf4, true, 0.0f, 0.0f, 12, null));
                                                                document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf5, false, 0.0f, 0.0f, 14, null));
                                                                // The signer name, location and date go in the
                                                                // signature block. With mask 248, the five arguments
                                                                // after the date are left at their defaults,
                                                                // and only the signature is supplied.
                                                                document.add(LetterPdfTables.buildSignatureBlockDefault(pdfHelper, textOf9, textOf7, textOf8, null, null, null, null, false, signature, 248, null));
                                                                // close() finishes the PDF. Until it runs, the file
                                                                // on disk is not a complete document.
                                                                document.close();
                                                                String file = createTempFile.toString();
                                                                Intrinsics.checkNotNullExpressionValue(file, "{\n            val file =\u2026file.toString()\n        }");
                                                                str = file;
                                                            } catch (IOException | DocumentException e) {
                                                                e.printStackTrace();
                                                                str = "";
                                                            }
                                                            // filePath is written on both success and failure,
                                                            // so a failed run clears any earlier path.
                                                            activity.filePath = str;
                                                            // A non-empty path means the PDF was written. In
                                                            // that case the ad is shown and then the preview;
                                                            // otherwise an I/O error toast is shown.
                                                            if ((str.length() > 0 ? 1 : 0) != 0) {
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
        return Unit.INSTANCE;
    }

    /**
     * The 0 passed to super is the arity of this no-argument function.
     */
    public PermohonanMaafIndividuPdfTask(ActivityTemplatePermohonanMaafIndividu templateActivity) {
        super(0);
        this.activity = templateActivity;
    }
}
