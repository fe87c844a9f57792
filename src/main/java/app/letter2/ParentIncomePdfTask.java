/*
 * Builds a PDF letter from an Android form whose text fields hold a parent's details, a child's
 * details, four paragraphs, a place, a date and two signer names. When invoked, it first reads
 * every field into strings and two lists of label/value rows. It then checks the required fields
 * one by one and stops silently at the first empty one. Only when all pass does it write the PDF
 * into a cache temp file with iText, record the path on the activity, and either hand over to the
 * activity's ad-then-preview step or show an I/O error toast.
 */
package app.letter2;

import android.widget.EditText;

import kotlin.text.StringsKt;

import com.zalvenix.suratgenerator.template.ActivityTemplateKeteranganPenghasilanOrangTua;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import app.main.LetterPdfTables;
import kotlin.Unit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityTemplateKeteranganPenghasilanOrangTuaBinding;
import kotlin.jvm.functions.Function0;
import model.LabelValue;
import kotlin.jvm.internal.Lambda;
import util.EditTextUtils;

/**
 * A zero-argument Kotlin function object around one activity, so the activity can pass it wherever
 * a Function0 is expected and run the whole read, check and write sequence with a single invoke()
 * call.
 */
public final class ParentIncomePdfTask extends Lambda implements Function0 {

    /**
     * The only state this task holds: the form binding, file name, file extension, cache
     * directory, column widths, PDF helper and signature store all come from it. The file name and
     * file path fields are also written back to it.
     */
    public final ActivityTemplateKeteranganPenghasilanOrangTua activity;

    /**
     * Runs the whole sequence on each call and always returns Unit. Success or failure is reported
     * only through the activity's filePath, the preview step or the error toast. An empty field
     * makes it return with none of these.
     */
    @Override // functions.Function0
    public final Object invoke() {
        ActivityTemplateKeteranganPenghasilanOrangTua activity = this.activity;
        // The binding is fetched once and reused for every field below, so all reads and checks
        // see the same view hierarchy.
        ActivityTemplateKeteranganPenghasilanOrangTuaBinding binding = activity.getBinding();
        // The file name is set from the trimmed header text before any validation. So it is
        // updated even when a later check fails and no PDF is written.
        activity.setFileName(StringsKt.trim(binding.tvTitleHeader.getText()).toString());
        EditText etP1 = binding.etP1;
        Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
        // Every value is read up front, before the fill checks further down. Reading is therefore
        // unconditional, and the checks only decide whether a PDF is built from these already
        // captured strings.
        String p1 = EditTextUtils.getText(etP1);
        // The parent rows are kept in insertion order because buildLabelTable receives this list
        // as given: name, birth place and date, gender, religion, job, then address.
        ArrayList parentData = new ArrayList();
        EditText etNameParent = binding.etNameParent;
        Intrinsics.checkNotNullExpressionValue(etNameParent, "etNameParent");
        String nameParent = EditTextUtils.getText(etNameParent);
        parentData.add(new LabelValue("Nama", nameParent));
        // Place and date of birth share one row. With place "X" and date "Y" the builder first
        // holds "X, " and the appended date makes "X, Y". When both fields are empty the row still
        // reads ", ".
        StringBuilder parentBirthBuilder = new StringBuilder();
        EditText etPlaceOfBornParent = binding.etPlaceOfBornParent;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBornParent, "etPlaceOfBornParent");
        parentBirthBuilder.append(EditTextUtils.getText(etPlaceOfBornParent)).append(", ");
        EditText etDateOfBirthParent = binding.etDateOfBirthParent;
        // appends the date of birth to the place of birth
        String birthParent = EditTextUtils.appendText(etDateOfBirthParent, "etDateOfBirthParent", etDateOfBirthParent, parentBirthBuilder);
        // The combined place-and-date string becomes the second parent row, under the same label
        // the child table uses at its second row.
        parentData.add(new LabelValue("Tempat, Tgl. Lahir", birthParent));
        EditText etGenderParent = binding.etGenderParent;
        Intrinsics.checkNotNullExpressionValue(etGenderParent, "etGenderParent");
        String genderParent = EditTextUtils.getText(etGenderParent);
        parentData.add(new LabelValue("Jenis Kelamin", genderParent));
        EditText etReligionParent = binding.etReligionParent;
        Intrinsics.checkNotNullExpressionValue(etReligionParent, "etReligionParent");
        String religionParent = EditTextUtils.getText(etReligionParent);
        parentData.add(new LabelValue("Agama", religionParent));
        EditText etJobParent = binding.etJobParent;
        Intrinsics.checkNotNullExpressionValue(etJobParent, "etJobParent");
        String jobParent = EditTextUtils.getText(etJobParent);
        parentData.add(new LabelValue("Pekerjaan", jobParent));
        EditText etAddressParent = binding.etAddressParent;
        Intrinsics.checkNotNullExpressionValue(etAddressParent, "etAddressParent");
        String addressParent = EditTextUtils.getText(etAddressParent);
        parentData.add(new LabelValue("Alamat", addressParent));
        EditText etP2 = binding.etP2;
        Intrinsics.checkNotNullExpressionValue(etP2, "etP2");
        String p2 = EditTextUtils.getText(etP2);
        // The child rows mirror the parent rows label for label and in the same order, so the two
        // tables rendered with the same column widths line up.
        ArrayList childData = new ArrayList();
        EditText etName = binding.etName;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        String name = EditTextUtils.getText(etName);
        childData.add(new LabelValue("Nama", name));
        StringBuilder childBirthBuilder = new StringBuilder();
        EditText etPlaceOfBorn = binding.etPlaceOfBorn;
        Intrinsics.checkNotNullExpressionValue(etPlaceOfBorn, "etPlaceOfBorn");
        childBirthBuilder.append(EditTextUtils.getText(etPlaceOfBorn)).append(", ");
        EditText etDateOfBirth = binding.etDateOfBirth;
        // Same join as for the parent: the child's birth place plus ", " gets the date of birth
        // appended and returned as one string for the second child row.
        String birth = EditTextUtils.appendText(etDateOfBirth, "etDateOfBirth", etDateOfBirth, childBirthBuilder);
        childData.add(new LabelValue("Tempat, Tgl. Lahir", birth));
        EditText etGender = binding.etGender;
        Intrinsics.checkNotNullExpressionValue(etGender, "etGender");
        String gender = EditTextUtils.getText(etGender);
        childData.add(new LabelValue("Jenis Kelamin", gender));
        EditText etReligion = binding.etReligion;
        Intrinsics.checkNotNullExpressionValue(etReligion, "etReligion");
        String religion = EditTextUtils.getText(etReligion);
        childData.add(new LabelValue("Agama", religion));
        EditText etJob = binding.etJob;
        Intrinsics.checkNotNullExpressionValue(etJob, "etJob");
        String job = EditTextUtils.getText(etJob);
        childData.add(new LabelValue("Pekerjaan", job));
        EditText etAddress = binding.etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        String address = EditTextUtils.getText(etAddress);
        childData.add(new LabelValue("Alamat", address));
        EditText etP3 = binding.etP3;
        Intrinsics.checkNotNullExpressionValue(etP3, "etP3");
        String p3 = EditTextUtils.getText(etP3);
        EditText etP4 = binding.etP4;
        Intrinsics.checkNotNullExpressionValue(etP4, "etP4");
        String p4 = EditTextUtils.getText(etP4);
        EditText etLocation = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
        String location = EditTextUtils.getText(etLocation);
        EditText etDate = binding.etDate;
        Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
        String date = EditTextUtils.getText(etDate);
        EditText etSigner = binding.etSigner;
        Intrinsics.checkNotNullExpressionValue(etSigner, "etSigner");
        String signer = EditTextUtils.getText(etSigner);
        EditText etNameSignerHeadman = binding.etNameSignerHeadman;
        Intrinsics.checkNotNullExpressionValue(etNameSignerHeadman, "etNameSignerHeadman");
        String nameHeadman = EditTextUtils.getText(etNameSignerHeadman);
        // The stored signature is fetched only when the checkbox is ticked. Otherwise null is
        // passed on to buildSignatureBlock as the last argument. Like the field reads, this
        // happens before validation.
        String savedSignature = binding.cbSignature.isChecked() ? activity.getSignatureStore().getSignature() : null;
        EditText etLocation2 = binding.etLocation;
        Intrinsics.checkNotNullExpressionValue(etLocation2, "etLocation");
        // Start of the required-field chain: location, date, the first paragraph, each parent
        // field, the second paragraph, each child field, the third and fourth paragraphs, the
        // headman name and the signer. Each level nests the next, so the first unfilled field ends
        // the call with no PDF, no path change and no message.
        if (EditTextUtils.isFilled(etLocation2)) {
            EditText etDate2 = binding.etDate;
            Intrinsics.checkNotNullExpressionValue(etDate2, "etDate");
            if (EditTextUtils.isFilled(etDate2)) {
                EditText etP12 = binding.etP1;
                Intrinsics.checkNotNullExpressionValue(etP12, "etP1");
                if (EditTextUtils.isFilled(etP12)) {
                    EditText etNameParent2 = binding.etNameParent;
                    Intrinsics.checkNotNullExpressionValue(etNameParent2, "etNameParent");
                    if (EditTextUtils.isFilled(etNameParent2)) {
                        EditText etPlaceOfBornParent2 = binding.etPlaceOfBornParent;
                        Intrinsics.checkNotNullExpressionValue(etPlaceOfBornParent2, "etPlaceOfBornParent");
                        if (EditTextUtils.isFilled(etPlaceOfBornParent2)) {
                            EditText etDateOfBirthParent2 = binding.etDateOfBirthParent;
                            Intrinsics.checkNotNullExpressionValue(etDateOfBirthParent2, "etDateOfBirthParent");
                            if (EditTextUtils.isFilled(etDateOfBirthParent2)) {
                                EditText etGenderParent2 = binding.etGenderParent;
                                Intrinsics.checkNotNullExpressionValue(etGenderParent2, "etGenderParent");
                                if (EditTextUtils.isFilled(etGenderParent2)) {
                                    EditText etReligionParent2 = binding.etReligionParent;
                                    Intrinsics.checkNotNullExpressionValue(etReligionParent2, "etReligionParent");
                                    if (EditTextUtils.isFilled(etReligionParent2)) {
                                        EditText etJobParent2 = binding.etJobParent;
                                        Intrinsics.checkNotNullExpressionValue(etJobParent2, "etJobParent");
                                        if (EditTextUtils.isFilled(etJobParent2)) {
                                            EditText etJobParent3 = binding.etJobParent;
                                            Intrinsics.checkNotNullExpressionValue(etJobParent3, "etJobParent");
                                            if (EditTextUtils.isFilled(etJobParent3)) {
                                                EditText etAddressParent2 = binding.etAddressParent;
                                                Intrinsics.checkNotNullExpressionValue(etAddressParent2, "etAddressParent");
                                                if (EditTextUtils.isFilled(etAddressParent2)) {
                                                    EditText etP22 = binding.etP2;
                                                    Intrinsics.checkNotNullExpressionValue(etP22, "etP2");
                                                    // The second paragraph is required before any child
                                                    // field is looked at. The checks follow the order
                                                    // the fields appear in the letter, not the order
                                                    // they were read.
                                                    if (EditTextUtils.isFilled(etP22)) {
                                                        EditText etName2 = binding.etName;
                                                        Intrinsics.checkNotNullExpressionValue(etName2, "etName");
                                                        if (EditTextUtils.isFilled(etName2)) {
                                                            EditText etPlaceOfBorn2 = binding.etPlaceOfBorn;
                                                            Intrinsics.checkNotNullExpressionValue(etPlaceOfBorn2, "etPlaceOfBorn");
                                                            if (EditTextUtils.isFilled(etPlaceOfBorn2)) {
                                                                EditText etDateOfBirth2 = binding.etDateOfBirth;
                                                                Intrinsics.checkNotNullExpressionValue(etDateOfBirth2, "etDateOfBirth");
                                                                if (EditTextUtils.isFilled(etDateOfBirth2)) {
                                                                    EditText etGender2 = binding.etGender;
                                                                    Intrinsics.checkNotNullExpressionValue(etGender2, "etGender");
                                                                    if (EditTextUtils.isFilled(etGender2)) {
                                                                        EditText etReligion2 = binding.etReligion;
                                                                        Intrinsics.checkNotNullExpressionValue(etReligion2, "etReligion");
                                                                        if (EditTextUtils.isFilled(etReligion2)) {
                                                                            EditText etJob2 = binding.etJob;
                                                                            Intrinsics.checkNotNullExpressionValue(etJob2, "etJob");
                                                                            if (EditTextUtils.isFilled(etJob2)) {
                                                                                EditText etAddress2 = binding.etAddress;
                                                                                Intrinsics.checkNotNullExpressionValue(etAddress2, "etAddress");
                                                                                if (EditTextUtils.isFilled(etAddress2)) {
                                                                                    EditText etP32 = binding.etP3;
                                                                                    Intrinsics.checkNotNullExpressionValue(etP32, "etP3");
                                                                                    if (EditTextUtils.isFilled(etP32)) {
                                                                                        EditText etP42 = binding.etP4;
                                                                                        Intrinsics.checkNotNullExpressionValue(etP42, "etP4");
                                                                                        if (EditTextUtils.isFilled(etP42)) {
                                                                                            EditText etNameSignerHeadman2 = binding.etNameSignerHeadman;
                                                                                            Intrinsics.checkNotNullExpressionValue(etNameSignerHeadman2, "etNameSignerHeadman");
                                                                                            // The headman name is checked before the signer, the
                                                                                            // reverse of the order in which the two were read
                                                                                            // above. All checks must pass either way, so the
                                                                                            // order only decides which empty field stops the
                                                                                            // chain first.
                                                                                            if (EditTextUtils.isFilled(etNameSignerHeadman2)) {
                                                                                                EditText etSigner2 = binding.etSigner;
                                                                                                Intrinsics.checkNotNullExpressionValue(etSigner2, "etSigner");
                                                                                                if (EditTextUtils.isFilled(etSigner2)) {
                                                                                                    // pdfPath is assigned on both the success and the
                                                                                                    // catch path. The code after the try can therefore
                                                                                                    // test it without a default.
                                                                                                    String pdfPath;
                                                                                                    String fileName = activity.fileName;
                                                                                                    try {
                                                                                                        Locale locale = Locale.ROOT;
                                                                                                        // Locale.ROOT keeps upper-casing independent of the
                                                                                                        // device language. For example "abc" always becomes
                                                                                                        // "ABC", so the temp file prefix is stable across
                                                                                                        // locales.
                                                                                                        String title = fileName.toUpperCase(locale);
                                                                                                        Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                                                        // With title "ABC" the prefix is "SURAT_ABC".
                                                                                                        // createTempFile adds a unique number and the
                                                                                                        // activity's extension and places the file in the
                                                                                                        // cache directory. Because "SURAT_" alone has six
                                                                                                        // characters, the three-character minimum prefix
                                                                                                        // length that createTempFile demands is always met.
                                                                                                        File tempFile = File.createTempFile("SURAT_" + title, activity.fileExtension, activity.getCacheDir());
                                                                                                        LetterPdfTables letterPdfTables = activity.pdfHelper;
                                                                                                        Document document = new LetterPdfTables().document;
                                                                                                        File absoluteFile = tempFile.getAbsoluteFile();
                                                                                                        // The writer must be attached to the document before
                                                                                                        // open(). The stream goes to the absolute path of
                                                                                                        // the temp file just created.
                                                                                                        PdfWriter.getInstance(document, new FileOutputStream(absoluteFile));
                                                                                                        document.open();
                                                                                                        // The heading repeats the same upper-casing as the
                                                                                                        // file title, so the heading text and the file
                                                                                                        // prefix carry the same words.
                                                                                                        String heading = fileName.toUpperCase(locale);
                                                                                                        Intrinsics.checkNotNullExpressionValue(heading, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                                                        // The order of the add calls below is the order
                                                                                                        // content appears in the PDF: heading, paragraph
                                                                                                        // one, parent table, paragraph two, child table,
                                                                                                        // paragraph three, paragraph four, signature block.
                                                                                                        document.add(letterPdfTables.buildCenteredTitle(heading));
                                                                                                        // The trailing mask 14 (binary 1110) marks the
                                                                                                        // second to fourth arguments for default handling.
                                                                                                        // The other paragraphs use 14 as well, except the
                                                                                                        // third.
                                                                                                        document.add(LetterPdfTables.buildParagraph$default(letterPdfTables, p1, false, 0.0f, 0.0f, 14, null));
                                                                                                        // Both tables use the activity's columnWidths and
                                                                                                        // the value 1.25f. The mask 8 (binary 1000) marks
                                                                                                        // only the fourth argument for default handling.
                                                                                                        document.add(LetterPdfTables.buildLabelTable$default(letterPdfTables, activity.columnWidths, parentData, 1.25f, 0.0f, 8, null));
                                                                                                        document.add(LetterPdfTables.buildParagraph$default(letterPdfTables, p2, false, 0.0f, 0.0f, 14, null));
                                                                                                        document.add(LetterPdfTables.buildLabelTable$default(letterPdfTables, activity.columnWidths, childData, 1.25f, 0.0f, 8, null));
                                                                                                        // Unlike the other three paragraphs, this one passes
                                                                                                        // true with mask 12 (binary 1100). Bit 1 is clear,
                                                                                                        // so the true flag is the one argument among the
                                                                                                        // three that is not marked for default handling.
                                                                                                        document.add(LetterPdfTables.buildParagraph$default(letterPdfTables, p3, true, 0.0f, 0.0f, 12, null));
                                                                                                        document.add(LetterPdfTables.buildParagraph$default(letterPdfTables, p4, false, 0.0f, 0.0f, 14, null));
                                                                                                        // The signature block gets the signer, location and
                                                                                                        // date, two fixed captions, an empty string, the
                                                                                                        // headman's name, false, and the stored signature or
                                                                                                        // null when the checkbox was unticked.
                                                                                                        document.add(letterPdfTables.buildSignatureBlock(signer, location, date, "Yang Menyatakan", "", "Kepala Desa", nameHeadman, false, savedSignature));
                                                                                                        // close() finishes and flushes the PDF. Until it
                                                                                                        // returns the temp file is not a complete document,
                                                                                                        // so the path is only taken afterwards.
                                                                                                        document.close();
                                                                                                        // The path is taken from the temp file only after a
                                                                                                        // successful close. Any IOException or
                                                                                                        // DocumentException thrown earlier skips this line
                                                                                                        // and lands in the catch instead.
                                                                                                        pdfPath = tempFile.toString();
                                                                                                        Intrinsics.checkNotNullExpressionValue(pdfPath, "{\n            val file =\u2026file.toString()\n        }");
                                                                                                    } catch (IOException | DocumentException e) {
                                                                                                        // Only these two checked exception types are caught.
                                                                                                        // Any other exception thrown while building leaves
                                                                                                        // invoke() without setting filePath or showing a
                                                                                                        // message.
                                                                                                        e.printStackTrace();
                                                                                                        // The empty string marks failure. The length test
                                                                                                        // below treats exactly this value as "not created".
                                                                                                        pdfPath = "";
                                                                                                    }
                                                                                                    // The path is stored before branching. After a
                                                                                                    // failed write the activity therefore holds the
                                                                                                    // empty string, not the path of an earlier letter.
                                                                                                    activity.filePath = pdfPath;
                                                                                                    // A non-empty path can only come from the success
                                                                                                    // branch of the try, so length greater than zero
                                                                                                    // means the temp file was written and closed.
                                                                                                    boolean created = pdfPath.length() > 0;
                                                                                                    if (created) {
                                                                                                        // Only on success does control pass to the
                                                                                                        // activity's ad-then-preview step. By then filePath
                                                                                                        // already holds the new temp file path.
                                                                                                        activity.showAdThenPreview();
                                                                                                    } else {
                                                                                                        // Failure is reported through the activity's PDF
                                                                                                        // helper, given the activity as context. The temp
                                                                                                        // file may already exist in the cache even though
                                                                                                        // the path was set to empty.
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whether the PDF was written, the write failed, or a required field was empty, so
        // callers cannot tell these apart from the return value.
        return Unit.INSTANCE;
    }

    /**
     * Takes the activity whose binding and helpers invoke() uses. The task holds no other state,
     * so one instance can be invoked repeatedly and reads the current field contents each time.
     */
    public ParentIncomePdfTask(ActivityTemplateKeteranganPenghasilanOrangTua activity) {
        // The 0 passed to Lambda is the function's arity, matching Function0's parameterless
        // invoke().
        super(0);
        this.activity = activity;
    }
}
