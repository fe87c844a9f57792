package app.letter2;

import android.util.Log;
import android.widget.EditText;

import com.zalvenix.suratgenerator.template.ActivityTemplatePermohonanMagangKerja;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import app.main.LetterPdfTables;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityTemplatePermohonanMagangKerjaBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import util.EditTextUtils;

/**
 * Builds the internship application PDF from the form, once every required field is filled. It
 * stores the path on the activity and then previews or shows an error. When a field is empty it
 * returns without writing a file or changing filePath.
 */
public final class PermohonanMagangPdfTask extends Lambda implements Function0 {
    public final ActivityTemplatePermohonanMagangKerja activity;

    @Override
    public final Object invoke() {
        String str;
        ActivityTemplatePermohonanMagangKerja templateActivity = this.activity;
        int i = ActivityTemplatePermohonanMagangKerja.DEFAULT_VALUE;
        ActivityTemplatePermohonanMagangKerjaBinding binding = templateActivity.getBinding();
        EditText editText = binding.etPerihal;
        Intrinsics.checkNotNullExpressionValue(editText, "etPerihal");
        // Every field that is read below is checked here first. An empty field stops the call
        // silently, and the user gets no feedback from this task.
        if (EditTextUtils.isFilled(editText)) {
            EditText editText2 = binding.etCountAppendix;
            Intrinsics.checkNotNullExpressionValue(editText2, "etCountAppendix");
            if (EditTextUtils.isFilled(editText2)) {
                EditText editText3 = binding.etRecipient;
                Intrinsics.checkNotNullExpressionValue(editText3, "etRecipient");
                if (EditTextUtils.isFilled(editText3)) {
                    EditText editText4 = binding.etLocation;
                    Intrinsics.checkNotNullExpressionValue(editText4, "etLocation");
                    if (EditTextUtils.isFilled(editText4)) {
                        EditText editText5 = binding.etP1;
                        Intrinsics.checkNotNullExpressionValue(editText5, "etP1");
                        if (EditTextUtils.isFilled(editText5)) {
                            EditText editText6 = binding.etP2;
                            Intrinsics.checkNotNullExpressionValue(editText6, "etP2");
                            if (EditTextUtils.isFilled(editText6)) {
                                EditText editText7 = binding.etP3;
                                Intrinsics.checkNotNullExpressionValue(editText7, "etP3");
                                if (EditTextUtils.isFilled(editText7)) {
                                    EditText editText8 = binding.etP4;
                                    Intrinsics.checkNotNullExpressionValue(editText8, "etP4");
                                    if (EditTextUtils.isFilled(editText8)) {
                                        EditText editText9 = binding.etP5;
                                        Intrinsics.checkNotNullExpressionValue(editText9, "etP5");
                                        if (EditTextUtils.isFilled(editText9)) {
                                            EditText editText10 = binding.etDate;
                                            Intrinsics.checkNotNullExpressionValue(editText10, "etDate");
                                            if (EditTextUtils.isFilled(editText10)) {
                                                EditText editText11 = binding.etNameSigner;
                                                Intrinsics.checkNotNullExpressionValue(editText11, "etNameSigner");
                                                if (EditTextUtils.isFilled(editText11)) {
                                                    EditText editText12 = binding.etPerihal;
                                                    Intrinsics.checkNotNullExpressionValue(editText12, "etPerihal");
                                                    String textOf = EditTextUtils.textOf(editText12);
                                                    EditText editText13 = binding.etCountAppendix;
                                                    Intrinsics.checkNotNullExpressionValue(editText13, "etCountAppendix");
                                                    String textOf2 = EditTextUtils.textOf(editText13);
                                                    EditText editText14 = binding.etRecipient;
                                                    Intrinsics.checkNotNullExpressionValue(editText14, "etRecipient");
                                                    String textOf3 = EditTextUtils.textOf(editText14);
                                                    EditText editText15 = binding.etLocation;
                                                    Intrinsics.checkNotNullExpressionValue(editText15, "etLocation");
                                                    String textOf4 = EditTextUtils.textOf(editText15);
                                                    EditText editText16 = binding.etP1;
                                                    Intrinsics.checkNotNullExpressionValue(editText16, "etP1");
                                                    String textOf5 = EditTextUtils.textOf(editText16);
                                                    EditText editText17 = binding.etP2;
                                                    Intrinsics.checkNotNullExpressionValue(editText17, "etP2");
                                                    String textOf6 = EditTextUtils.textOf(editText17);
                                                    EditText editText18 = binding.etP3;
                                                    Intrinsics.checkNotNullExpressionValue(editText18, "etP3");
                                                    String textOf7 = EditTextUtils.textOf(editText18);
                                                    EditText editText19 = binding.etP4;
                                                    Intrinsics.checkNotNullExpressionValue(editText19, "etP4");
                                                    String textOf8 = EditTextUtils.textOf(editText19);
                                                    EditText editText20 = binding.etP5;
                                                    Intrinsics.checkNotNullExpressionValue(editText20, "etP5");
                                                    String textOf9 = EditTextUtils.textOf(editText20);
                                                    EditText editText21 = binding.etDate;
                                                    Intrinsics.checkNotNullExpressionValue(editText21, "etDate");
                                                    String textOf10 = EditTextUtils.textOf(editText21);
                                                    EditText editText22 = binding.etNameSigner;
                                                    Intrinsics.checkNotNullExpressionValue(editText22, "etNameSigner");
                                                    String textOf11 = EditTextUtils.textOf(editText22);
                                                    String signature = null;
                                                    if (binding.cbSignature.isChecked()) {
                                                        signature = templateActivity.getSignatureStore().getSignature();
                                                    }
                                                    String name = templateActivity.fileName;
                                                    ActivityTemplatePermohonanMagangKerja permohonanMagangKerja = templateActivity;
                                                    // These checks fail with the parameter name if any
                                                    // value is null. They run after the values have
                                                    // already been read.
                                                    Intrinsics.checkNotNullParameter(name, "nameLetter");
                                                    Intrinsics.checkNotNullParameter(textOf, "perihal");
                                                    Intrinsics.checkNotNullParameter(textOf2, "countAppendix");
                                                    Intrinsics.checkNotNullParameter(textOf3, "recipient");
                                                    Intrinsics.checkNotNullParameter(textOf4, "location");
                                                    Intrinsics.checkNotNullParameter(textOf5, "p1");
                                                    Intrinsics.checkNotNullParameter(textOf6, "p2");
                                                    Intrinsics.checkNotNullParameter(textOf7, "p3");
                                                    Intrinsics.checkNotNullParameter(textOf8, "p4");
                                                    Intrinsics.checkNotNullParameter(textOf9, "p5");
                                                    Intrinsics.checkNotNullParameter(textOf10, "dateSigner");
                                                    Intrinsics.checkNotNullParameter(textOf11, "nameSigner");
                                                    try {
                                                        Locale locale = Locale.ROOT;
                                                        // Locale.ROOT makes the upper-cased file prefix the
                                                        // same on every device locale. Unlike the other
                                                        // letter, the name is not written into the PDF as a
                                                        // title.
                                                        String upperCase = name.toUpperCase(locale);
                                                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                        // The file goes into the app cache with a unique
                                                        // temp-file suffix, so earlier output is never
                                                        // overwritten.
                                                        File createTempFile = File.createTempFile(upperCase, permohonanMagangKerja.fileExtension, permohonanMagangKerja.getCacheDir());
                                                        LetterPdfTables pdfHelper = permohonanMagangKerja.pdfHelper;
                                                        // A new LetterPdfTables supplies the document, and
                                                        // the activity's pdfHelper builds the content. These
                                                        // are separate objects.
                                                        Document document = new LetterPdfTables().document;
                                                        // The writer has to be attached before open() for
                                                        // content to reach the file.
                                                        PdfWriter.getInstance(document, new FileOutputStream(createTempFile.getAbsoluteFile()));
                                                        document.open();
                                                        // The recipient block here also carries the appendix
                                                        // count and the subject line (perihal). Mask 32
                                                        // leaves only the final argument at its default.
                                                        document.add(LetterPdfTables.buildRecipientBlockDefault(pdfHelper, textOf4, textOf10, textOf3, textOf2, textOf, null, 32, null));
                                                        // Only the first paragraph uses the false flag with
                                                        // mask 14. The other four use true with mask 12.
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf5, false, 0.0f, 0.0f, 14, null));
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf6, true, 0.0f, 0.0f, 12, null));
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf7, true, 0.0f, 0.0f, 12, null));
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf8, true, 0.0f, 0.0f, 12, null));
                                                        document.add(LetterPdfTables.buildTextCellDefault(pdfHelper, textOf9, true, 0.0f, 0.0f, 12, null));
                                                        // Only the signer name is given. The date and
                                                        // location are not repeated in the signature block,
                                                        // and mask 254 leaves every other optional argument
                                                        // at its default, apart from the signature, which is
                                                        // null when the checkbox is off.
                                                        document.add(LetterPdfTables.buildSignatureBlockDefault(pdfHelper, textOf11, null, null, null, null, null, null, false, signature, 254, null));
                                                        document.close();
                                                        String file = createTempFile.toString();
                                                        Intrinsics.checkNotNullExpressionValue(file, "file.toString()");
                                                        str = file;
                                                    } catch (IOException | DocumentException e) {
                                                        e.printStackTrace();
                                                        str = "";
                                                    }
                                                    // filePath is written on both outcomes, so a failed
                                                    // run clears any previous path.
                                                    permohonanMagangKerja.filePath = str;
                                                    // Preview is shown only when the path is non-empty;
                                                    // otherwise the error toast is shown.
                                                    if ((str.length() > 0 ? 1 : 0) != 0) {
                                                        // Debug log of the path that was written. It uses
                                                        // the tag "ContentValues" and the prefix
                                                        // "onCreate:", even though this code does not run in
                                                        // onCreate.
                                                        Log.d("ContentValues", new StringBuilder("onCreate: ").append(this.activity.filePath).toString());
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
        return Unit.INSTANCE;
    }

    public PermohonanMagangPdfTask(ActivityTemplatePermohonanMagangKerja templateActivity) {
        super(0);
        this.activity = templateActivity;
    }
}
