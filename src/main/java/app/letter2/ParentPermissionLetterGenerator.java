/*
 * Turns the parent permission form of ActivityTemplateIzinOrangTua into a PDF letter when invoke()
 * runs, then starts either the preview or an error toast. invoke() first reads the dates and
 * builds the two place/date strings, then checks the required fields in a fixed order and stops
 * silently at the first one that isFilled rejects. Once every check passes, it fills two
 * LabelValue lists, one for the parent and one for the child. It then writes a title, paragraphs,
 * both row tables and a signature block into a temp file in the cache directory. The resulting
 * path is stored in the activity's filePath before the preview or toast follows; an I/O or PDF
 * failure stores an empty string instead.
 */
package app.letter2;

import kotlin.Unit;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import databinding.TemplateIzinOrangTuaBinding;
import com.zalvenix.suratgenerator.template.ActivityTemplateIzinOrangTua;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import app.main.LetterPdfTables;
import kotlin.jvm.internal.Intrinsics;
import model.LabelValue;
import util.EditTextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Validates the form, writes the parent permission letter to a PDF and opens the preview.
public final class ParentPermissionLetterGenerator extends Lambda implements Function0 {
    /**
     * Screen that supplies the form binding, pdfHelper, file name, extension, column widths and
     * the signature store, and that receives the result through filePath, showAdThenPreview or the
     * error toast.
     */
    public final ActivityTemplateIzinOrangTua activity;

    /**
     * Passes 0 to Lambda as the arity, matching the no-argument invoke() of Function0.
     */
    public ParentPermissionLetterGenerator(ActivityTemplateIzinOrangTua tua) {
        super(0);
        this.activity = tua;
    }

    /**
     * Runs the whole build in one pass on the calling thread: reading, validating, writing the
     * file and triggering the preview or toast. It returns Unit.INSTANCE whether or not a letter
     * was made.
     */
    @Override
    public final Object invoke() {
        String pdfPath;
        ActivityTemplateIzinOrangTua activity = this.activity;
        TemplateIzinOrangTuaBinding binding = activity.getBinding();
        // The letter date is read here, before any validation. It is used only in the signature
        // block, and its own isFilled check comes last, after the permission radio and the
        // location.
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        String date = EditTextUtils.getText(etDate);
        EditText etDateOfBirthParent = binding.etDateOfBirthParent;
        Intrinsics.checkNotNullExpressionValue(etDateOfBirthParent, "etDateOfBirthParent");
        String dateOfBirthParent = EditTextUtils.getText(etDateOfBirthParent);
        EditText etDateOfBirth = binding.etDateOfBirth;
        Intrinsics.checkNotNullExpressionValue(etDateOfBirth, "etDateOfBirth");
        String dateOfBirth = EditTextUtils.getText(etDateOfBirth);
        EditText etPlaceOfBirthParent = binding.etPlaceOfBirthParent;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBirthParent, "etPlaceOfBirthParent");
        // Joins the parent's place and date with a slash, so place P and date D give "P/D". An
        // empty field would still yield a slash, but the string is only used after both parts have
        // passed isFilled.
        StringBuilder parentBirthBuilder = new StringBuilder().append(EditTextUtils.getText(etPlaceOfBirthParent)).append('/');
        String placeAndDateOfBirthParent = parentBirthBuilder.append(dateOfBirthParent).toString();
        EditText etPlaceOfBirth = binding.etPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth, "etPlaceOfBirth");
        // Same slash join for the child, e.g. place Q and date E give "Q/E". It is built before
        // validation like the parent's string.
        StringBuilder birthBuilder = new StringBuilder().append(EditTextUtils.getText(etPlaceOfBirth)).append('/');
        String placeAndDateOfBirth = birthBuilder.append(dateOfBirth).toString();
        EditText etNameParent = binding.etNameParent;
        Intrinsics.checkNotNullExpressionValue(etNameParent, "etNameParent");
        // Each isFilled check guards the next, so the first empty field in this order ends
        // invoke() with no PDF and no toast: parent name, place, date, job, address, then child
        // name, place, date, job, gender, address, about.
        if (EditTextUtils.isFilled(etNameParent)) {
            EditText etPlaceOfBirthParent2 = binding.etPlaceOfBirthParent;
            Intrinsics.checkNotNullExpressionValue(etPlaceOfBirthParent2, "etPlaceOfBirthParent");
            if (EditTextUtils.isFilled(etPlaceOfBirthParent2)) {
                EditText etDateOfBirthParent2 = binding.etDateOfBirthParent;
                Intrinsics.checkNotNullExpressionValue(etDateOfBirthParent2, "etDateOfBirthParent");
                if (EditTextUtils.isFilled(etDateOfBirthParent2)) {
                    EditText etJobParent = binding.etJobParent;
                    Intrinsics.checkNotNullExpressionValue(etJobParent, "etJobParent");
                    if (EditTextUtils.isFilled(etJobParent)) {
                        EditText etAddressParent = binding.etAddressParent;
                        Intrinsics.checkNotNullExpressionValue(etAddressParent, "etAddressParent");
                        if (EditTextUtils.isFilled(etAddressParent)) {
                            // Records whether Yes or No was picked. It starts false and is
                            // evaluated only after every text field above has passed.
                            boolean inCheck = false;
                            EditText etName = binding.etName;
                            Intrinsics.checkNotNullExpressionValue(etName, "etName");
                            if (EditTextUtils.isFilled(etName)) {
                                EditText etPlaceOfBirth2 = binding.etPlaceOfBirth;
                                Intrinsics.checkNotNullExpressionValue(etPlaceOfBirth2, "etPlaceOfBirth");
                                if (EditTextUtils.isFilled(etPlaceOfBirth2)) {
                                    EditText etDateOfBirth2 = binding.etDateOfBirth;
                                    Intrinsics.checkNotNullExpressionValue(etDateOfBirth2, "etDateOfBirth");
                                    if (EditTextUtils.isFilled(etDateOfBirth2)) {
                                        EditText etJob = binding.etJob;
                                        Intrinsics.checkNotNullExpressionValue(etJob, "etJob");
                                        if (EditTextUtils.isFilled(etJob)) {
                                            EditText etGender = binding.etGender;
                                            Intrinsics.checkNotNullExpressionValue(etGender, "etGender");
                                            if (EditTextUtils.isFilled(etGender)) {
                                                EditText etAddress = binding.etAddress;
                                                Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
                                                if (EditTextUtils.isFilled(etAddress)) {
                                                    EditText etAbout = binding.etAbout;
                                                    Intrinsics.checkNotNullExpressionValue(etAbout, "etAbout");
                                                    if (EditTextUtils.isFilled(etAbout)) {
                                                        // The activity's pdfHelper builds every element,
                                                        // while the Document itself comes from a separate
                                                        // LetterPdfTables instance created inside the try
                                                        // block.
                                                        LetterPdfTables pdfHelper = activity.pdfHelper;
                                                        CompoundButton rbYes = binding.rbYes;
                                                        Intrinsics.checkNotNullExpressionValue(rbYes, "rbYes");
                                                        CompoundButton rbNo = binding.rbNo;
                                                        Intrinsics.checkNotNullExpressionValue(rbNo, "rbNo");
                                                        TextView tvTitlePermission = binding.tvTitlePermission;
                                                        Intrinsics.checkNotNullExpressionValue(tvTitlePermission, "tvTitlePermission");
                                                        // Either "yes" or "no" must be chosen for the permission
                                                        if (rbYes.isChecked() || rbNo.isChecked()) {
                                                            inCheck = true;
                                                        } else {
                                                            inCheck = false;
                                                            // With neither radio checked, the error goes on the
                                                            // title TextView and it takes focus. inCheck stays
                                                            // false, so nothing below runs.
                                                            tvTitlePermission.setError("Field Empty");
                                                            tvTitlePermission.requestFocus();
                                                        }
                                                        if (inCheck) {
                                                            // Clears any error left on the title from an earlier
                                                            // attempt in which no radio was chosen.
                                                            tvTitlePermission.setError(null);
                                                            EditText etLocation = binding.etLocation;
                                                            Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
                                                            // Location and date are checked only after the radio
                                                            // choice, so while both radios are clear these two
                                                            // fields are never examined.
                                                            if (EditTextUtils.isFilled(etLocation)) {
                                                                EditText etDate2 = binding.etDate;
                                                                Intrinsics.checkNotNullExpressionValue(etDate2, "etDate");
                                                                if (EditTextUtils.isFilled(etDate2)) {
                                                                    // Parent rows in display order: name, place/date of
                                                                    // birth, job, address. buildRowTable lays them out
                                                                    // with activity.columnWidths.
                                                                    List<LabelValue> parentProfil = new ArrayList();
                                                                    EditText etNameParent2 = binding.etNameParent;
                                                                    Intrinsics.checkNotNullExpressionValue(etNameParent2, "etNameParent");
                                                                    String parentName = EditTextUtils.getText(etNameParent2);
                                                                    parentProfil.add(new LabelValue("Nama", parentName));
                                                                    parentProfil.add(new LabelValue("Tempat/Tanggal Lahir", placeAndDateOfBirthParent));
                                                                    EditText etJobParent2 = binding.etJobParent;
                                                                    Intrinsics.checkNotNullExpressionValue(etJobParent2, "etJobParent");
                                                                    String parentJob = EditTextUtils.getText(etJobParent2);
                                                                    parentProfil.add(new LabelValue("Pekerjaan", parentJob));
                                                                    EditText etAddressParent2 = binding.etAddressParent;
                                                                    Intrinsics.checkNotNullExpressionValue(etAddressParent2, "etAddressParent");
                                                                    String parentAddress = EditTextUtils.getText(etAddressParent2);
                                                                    parentProfil.add(new LabelValue("Alamat", parentAddress));
                                                                    // Child rows insert a gender row before the address,
                                                                    // so this table has five rows against the parent's
                                                                    // four.
                                                                    List<LabelValue> childProfil = new ArrayList();
                                                                    EditText etName2 = binding.etName;
                                                                    Intrinsics.checkNotNullExpressionValue(etName2, "etName");
                                                                    String childName = EditTextUtils.getText(etName2);
                                                                    childProfil.add(new LabelValue("Nama", childName));
                                                                    childProfil.add(new LabelValue("Tempat/Tanggal Lahir", placeAndDateOfBirth));
                                                                    EditText etJob2 = binding.etJob;
                                                                    Intrinsics.checkNotNullExpressionValue(etJob2, "etJob");
                                                                    String childJob = EditTextUtils.getText(etJob2);
                                                                    childProfil.add(new LabelValue("Pekerjaan", childJob));
                                                                    EditText etGender2 = binding.etGender;
                                                                    Intrinsics.checkNotNullExpressionValue(etGender2, "etGender");
                                                                    String childGender = EditTextUtils.getText(etGender2);
                                                                    childProfil.add(new LabelValue("Jenis Kelamin", childGender));
                                                                    EditText etAddress2 = binding.etAddress;
                                                                    Intrinsics.checkNotNullExpressionValue(etAddress2, "etAddress");
                                                                    String childAddress = EditTextUtils.getText(etAddress2);
                                                                    childProfil.add(new LabelValue("Alamat", childAddress));
                                                                    // The permission sentence gets the negating word
                                                                    // only when No is checked; with Yes checked that
                                                                    // slot receives an empty string.
                                                                    StringBuilder aboutBuilder = new StringBuilder().append("Dengan ini ").append(rbNo.isChecked() ? "tidak" : "").append(" memberikan izin kepada anak saya untuk ");
                                                                    EditText etAbout2 = binding.etAbout;
                                                                    // appendText receives the about field and the
                                                                    // builder above. Its returned string becomes the
                                                                    // paragraph that states the permission.
                                                                    String about = EditTextUtils.appendText(etAbout2, "etAbout", etAbout2, aboutBuilder);
                                                                    EditText etLocation2 = binding.etLocation;
                                                                    Intrinsics.checkNotNullExpressionValue(etLocation2, "etLocation");
                                                                    String letterLocation = EditTextUtils.getText(etLocation2);
                                                                    EditText etNameParent3 = binding.etNameParent;
                                                                    Intrinsics.checkNotNullExpressionValue(etNameParent3, "etNameParent");
                                                                    // The parent's name is read again for the signer, so
                                                                    // the signature block names the same person as the
                                                                    // first row of the parent table.
                                                                    String signerName = EditTextUtils.getText(etNameParent3);
                                                                    // When the signature checkbox is clear, null goes to
                                                                    // buildSignatureBlock; otherwise the activity's
                                                                    // signature store supplies the value.
                                                                    String signature = binding.cbSignature.isChecked() ? activity.getSignatureStore().getSignature() : null;
                                                                    String fileName = activity.fileName;
                                                                    try {
                                                                        // Locale.ROOT keeps the upper-casing independent of
                                                                        // the device language. fileName must be non-null
                                                                        // and, because it becomes the createTempFile prefix,
                                                                        // at least three characters long; a shorter one
                                                                        // throws IllegalArgumentException, which the catch
                                                                        // below does not cover.
                                                                        String upperFileName = fileName.toUpperCase(Locale.ROOT);
                                                                        Intrinsics.checkNotNullExpressionValue(upperFileName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                        // createTempFile inserts a generated unique part
                                                                        // between the upper-cased name and fileExtension, so
                                                                        // repeated builds do not overwrite each other in the
                                                                        // cache directory. A null extension falls back to
                                                                        // ".tmp".
                                                                        File tempFile = File.createTempFile(upperFileName, activity.fileExtension, activity.getCacheDir());
                                                                        Document document = new LetterPdfTables().document;
                                                                        // The writer must be attached before open();
                                                                        // otherwise content added to the Document reaches no
                                                                        // file.
                                                                        PdfWriter.getInstance(document, new FileOutputStream(tempFile.getAbsoluteFile()));
                                                                        // open() has to come before every add(), because
                                                                        // iText rejects content added to a document that is
                                                                        // not open.
                                                                        document.open();
                                                                        String upperTitle = fileName.toUpperCase(Locale.ROOT);
                                                                        Intrinsics.checkNotNullExpressionValue(upperTitle, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                        // The heading is the same upper-cased file name used
                                                                        // as the temp-file prefix, so the letter title
                                                                        // follows whatever name the activity holds.
                                                                        document.add(pdfHelper.buildCenteredTitle(upperTitle));
                                                                        // Sections are added in a fixed order: intro line,
                                                                        // parent table, guardian line, child table,
                                                                        // permission sentence, closing line, signature
                                                                        // block. Moving an add() call moves that section in
                                                                        // the PDF.
                                                                        document.add(LetterPdfTables.buildParagraph(pdfHelper, "Saya yang bertanda tangan di bawah ini:", false, 0.0f, 0.0f, 14, (Object) null));
                                                                        document.add(LetterPdfTables.buildRowTable(pdfHelper, activity.columnWidths, (List) parentProfil, 0.0f, 0.0f, 12, (Object) null));
                                                                        document.add(LetterPdfTables.buildParagraph(pdfHelper, "Selaku Orang Tua/Wali dari anak Saya:", false, 0.0f, 0.0f, 14, (Object) null));
                                                                        document.add(LetterPdfTables.buildRowTable(pdfHelper, activity.columnWidths, (List) childProfil, 0.0f, 0.0f, 12, (Object) null));
                                                                        document.add(LetterPdfTables.buildParagraph(pdfHelper, about, false, 0.0f, 0.0f, 14, (Object) null));
                                                                        document.add(LetterPdfTables.buildParagraph(pdfHelper, "Demikian surat izin ini Saya buat dengan sebenar-benarnya untuk digunakan seperlunya.", false, 0.0f, 0.0f, 14, (Object) null));
                                                                        // Signer, location and date fill the signature block
                                                                        // together with the fixed role label. The three
                                                                        // nulls, false and 240 are passed straight through,
                                                                        // and signature is null when the checkbox was clear.
                                                                        document.add(LetterPdfTables.buildSignatureBlock(pdfHelper, signerName, letterLocation, date, "Orang Tua/Wali", (String) null, (String) null, (String) null, false, signature, 240, (Object) null));
                                                                        // close() finishes the PDF and flushes it to the
                                                                        // temp file. The path is taken only after close()
                                                                        // returns, so a successful run points at a completed
                                                                        // file.
                                                                        document.close();
                                                                        pdfPath = tempFile.toString();
                                                                        Intrinsics.checkNotNullExpressionValue(pdfPath, "{\n            val file =\u2026file.toString()\n        }");
                                                                    } catch (IOException | DocumentException e) {
                                                                        e.printStackTrace();
                                                                        pdfPath = "";
                                                                    }
                                                                    // filePath is written even on failure, so after a
                                                                    // failed build it holds an empty string rather than
                                                                    // an earlier letter's path.
                                                                    activity.filePath = pdfPath;
                                                                    // Any non-empty path counts as success and hands
                                                                    // over to showAdThenPreview; an empty path only
                                                                    // shows the I/O error toast.
                                                                    boolean openPreview = pdfPath.length() > 0;
                                                                    if (openPreview) {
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
        // Unit is returned on every path, including the early exits from validation, so a caller
        // cannot tell from the result whether a PDF was made.
        return Unit.INSTANCE;
    }
}
