/*
 * Builds a formal invitation letter as a PDF from the fields of the
 * ActivityTemplateSuratUndanganResmi screen when it is invoked as a no-argument callback. It first
 * requires a logo to be chosen and shows a snackbar otherwise. It then checks twenty text fields
 * in a fixed order and stops at the first unfilled one. With every field filled it reads their
 * text and uses the activity's LetterPdfTables helper to write the letter's blocks, in page order,
 * into a temporary file in the cache directory. The resulting path, or an empty string on failure,
 * is stored on the activity, which then either moves on to showAdThenPreview or shows an I/O error
 * toast.
 */
package app.letter2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratUndanganResmi;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import databinding.OfficialInvitationTemplateBinding;
import app.main.LetterPdfTables;
import model.LabelValue;
import util.EditTextUtils;
import util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function object: the activity can hold it as a Function0 and call invoke, which
 * does all its work through side effects and always returns Unit. It keeps no state of its own
 * besides the activity it was created for, so one instance may be invoked many times. Each call
 * re-reads the form and, on success, writes a new temporary file.
 */
public final class InvitationPdfTask extends Lambda implements Function0 {
    /**
     * Screen whose binding, logo state, file name and extension, column widths and PDF helper are
     * read. Its filePath is overwritten by every invocation that gets past all the field checks.
     */
    public final ActivityTemplateSuratUndanganResmi activity;

    @Override
    public final Object invoke() {
        ActivityTemplateSuratUndanganResmi activity = this.activity;
        // The binding is read once here and reused for every field below; each EditText is taken
        // from it only when its check is reached.
        OfficialInvitationTemplateBinding binding = activity.getBinding();
        // The logo is checked before any text field, so a form with no logo reports only the
        // missing logo. The flag is read directly from the activity, so whatever code picks the
        // logo must set it before this runs.
        if (!activity.isLogoSelected) {
            LetterPdfTables helper = activity.pdfHelper;
            View root = activity.getBinding().root;
            // Throws NullPointerException naming binding.root if the root view is null, before any
            // snackbar is made; the same helper guards each field view below.
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // Throws NullPointerException here if the activity's pdfHelper is null, even on this
            // path where no PDF is built.
            Objects.requireNonNull(helper);
            // The snackbar's action gets the label "Tambah" but a null listener, and it is the
            // only feedback on this path; the method then falls through to return Unit without
            // touching filePath.
            Snackbar.make(root, "Tambahkan Logo", Snackbar.LENGTH_LONG).setAction("Tambah", null).show();
        } else {
            // From here each field is checked only if every earlier one passed, in the order
            // organization name, title, header address, contact, email, website, letter number,
            // appendix count, subject, receiver, first paragraph, event date, event place, event
            // time, event name, closing paragraph, letter place, letter date, head and secretary.
            // None of these checks has an else branch, so the first unfilled field ends the call
            // with no file written and filePath left as it was.
            EditText etNameOrganization = binding.etNameOrganization;
            Intrinsics.checkNotNullExpressionValue(etNameOrganization, "etNameOrganization");
            if (EditTextUtils.isFilled(etNameOrganization)) {
                EditText etTitleOrganization = binding.etTitleOrganization;
                Intrinsics.checkNotNullExpressionValue(etTitleOrganization, "etTitleOrganization");
                if (EditTextUtils.isFilled(etTitleOrganization)) {
                    EditText etAddressOfHeader = binding.etAddressOfHeader;
                    Intrinsics.checkNotNullExpressionValue(etAddressOfHeader, "etAddressOfHeader");
                    if (EditTextUtils.isFilled(etAddressOfHeader)) {
                        EditText etContact = binding.etContact;
                        Intrinsics.checkNotNullExpressionValue(etContact, "etContact");
                        // Contact, email and website must still be filled even though a single "-"
                        // later drops them from the subtitle, so the user types "-" to leave one
                        // out instead of leaving it empty.
                        if (EditTextUtils.isFilled(etContact)) {
                            EditText etEmail = binding.etEmail;
                            Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
                            if (EditTextUtils.isFilled(etEmail)) {
                                EditText etWebsite = binding.etWebsite;
                                Intrinsics.checkNotNullExpressionValue(etWebsite, "etWebsite");
                                if (EditTextUtils.isFilled(etWebsite)) {
                                    EditText etNumberOfLetter = binding.etNumberOfLetter;
                                    Intrinsics.checkNotNullExpressionValue(etNumberOfLetter, "etNumberOfLetter");
                                    if (EditTextUtils.isFilled(etNumberOfLetter)) {
                                        EditText etCountAppendix = binding.etCountAppendix;
                                        Intrinsics.checkNotNullExpressionValue(etCountAppendix, "etCountAppendix");
                                        if (EditTextUtils.isFilled(etCountAppendix)) {
                                            EditText etAbout = binding.etAbout;
                                            Intrinsics.checkNotNullExpressionValue(etAbout, "etAbout");
                                            if (EditTextUtils.isFilled(etAbout)) {
                                                EditText etNameReceiver = binding.etNameReceiver;
                                                Intrinsics.checkNotNullExpressionValue(etNameReceiver, "etNameReceiver");
                                                if (EditTextUtils.isFilled(etNameReceiver)) {
                                                    EditText etP1 = binding.etP1;
                                                    Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
                                                    if (EditTextUtils.isFilled(etP1)) {
                                                        EditText etDateOfEvent = binding.etDateOfEvent;
                                                        Intrinsics.checkNotNullExpressionValue(etDateOfEvent, "etDateOfEvent");
                                                        if (EditTextUtils.isFilled(etDateOfEvent)) {
                                                            EditText etLocationOfEvent = binding.etLocationOfEvent;
                                                            Intrinsics.checkNotNullExpressionValue(etLocationOfEvent, "etLocationOfEvent");
                                                            if (EditTextUtils.isFilled(etLocationOfEvent)) {
                                                                EditText etTimeOfEvent = binding.etTimeOfEvent;
                                                                Intrinsics.checkNotNullExpressionValue(etTimeOfEvent, "etTimeOfEvent");
                                                                if (EditTextUtils.isFilled(etTimeOfEvent)) {
                                                                    EditText etNameOfEvent = binding.etNameOfEvent;
                                                                    Intrinsics.checkNotNullExpressionValue(etNameOfEvent, "etNameOfEvent");
                                                                    if (EditTextUtils.isFilled(etNameOfEvent)) {
                                                                        EditText etP3 = binding.etP3;
                                                                        Intrinsics.checkNotNullExpressionValue(etP3, "etP3");
                                                                        if (EditTextUtils.isFilled(etP3)) {
                                                                            EditText etLocation = binding.etLocation;
                                                                            Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
                                                                            if (EditTextUtils.isFilled(etLocation)) {
                                                                                EditText etDate = binding.etDate;
                                                                                Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
                                                                                if (EditTextUtils.isFilled(etDate)) {
                                                                                    EditText etNameHeadOfEvent = binding.etNameHeadOfEvent;
                                                                                    Intrinsics.checkNotNullExpressionValue(etNameHeadOfEvent, "etNameHeadOfEvent");
                                                                                    if (EditTextUtils.isFilled(etNameHeadOfEvent)) {
                                                                                        EditText etNameSecretaryOfEvent = binding.etNameSecretaryOfEvent;
                                                                                        Intrinsics.checkNotNullExpressionValue(etNameSecretaryOfEvent, "etNameSecretaryOfEvent");
                                                                                        if (EditTextUtils.isFilled(etNameSecretaryOfEvent)) {
                                                                                            // All twenty fields have passed. From here the text
                                                                                            // of each is read once into a local, and these
                                                                                            // locals, not the views, feed the PDF calls below.
                                                                                            Intrinsics.checkNotNullExpressionValue(etDateOfEvent, "etDateOfEvent");
                                                                                            String date = EditTextUtils.getText(etDateOfEvent);
                                                                                            Intrinsics.checkNotNullExpressionValue(etTimeOfEvent, "etTimeOfEvent");
                                                                                            String time = EditTextUtils.getText(etTimeOfEvent);
                                                                                            Intrinsics.checkNotNullExpressionValue(etTitleOrganization, "etTitleOrganization");
                                                                                            String title = EditTextUtils.getText(etTitleOrganization);
                                                                                            Intrinsics.checkNotNullExpressionValue(etContact, "etContact");
                                                                                            // A contact whose text is exactly "-" becomes an
                                                                                            // empty string; otherwise the "Telp/Fax:" builder
                                                                                            // and the field are handed to appendText to form the
                                                                                            // segment.
                                                                                            String textContact = Intrinsics.areEqual(EditTextUtils.getText(etContact), "-") ? "" : EditTextUtils.appendText(etContact, "etContact", etContact, new StringBuilder("Telp/Fax:"));
                                                                                            Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
                                                                                            // Email and website follow the same rule. Their
                                                                                            // prefixes start with a space so that each segment
                                                                                            // stays apart from the one before it when the three
                                                                                            // are joined.
                                                                                            String textEmail = Intrinsics.areEqual(EditTextUtils.getText(etEmail), "-") ? "" : EditTextUtils.appendText(etEmail, "etEmail", etEmail, new StringBuilder(" Email:"));
                                                                                            Intrinsics.checkNotNullExpressionValue(etWebsite, "etWebsite");
                                                                                            String textWebsite = Intrinsics.areEqual(EditTextUtils.getText(etWebsite), "-") ? "" : EditTextUtils.appendText(etWebsite, "etWebsite", etWebsite, new StringBuilder(" Website:"));
                                                                                            Intrinsics.checkNotNullExpressionValue(etLocationOfEvent, "etLocationOfEvent");
                                                                                            String location = EditTextUtils.getText(etLocationOfEvent);
                                                                                            Intrinsics.checkNotNullExpressionValue(etNameOfEvent, "etNameOfEvent");
                                                                                            String nameOfEvent = EditTextUtils.getText(etNameOfEvent);
                                                                                            Intrinsics.checkNotNullExpressionValue(etNameOrganization, "etNameOrganization");
                                                                                            String nameOrganization = EditTextUtils.getText(etNameOrganization);
                                                                                            // The header address has no "-" escape: it always
                                                                                            // gets the "Alamat:" prefix and always appears in
                                                                                            // the letterhead.
                                                                                            String textAddressOfHeader = EditTextUtils.appendText(etAddressOfHeader, "etAddressOfHeader", etAddressOfHeader, new StringBuilder("Alamat:"));
                                                                                            // Joins the three contact segments in the order
                                                                                            // contact, email, website. With contact and website
                                                                                            // set to "-", only the email segment remains; with
                                                                                            // all three set to "-", the subtitle is built from
                                                                                            // three empty strings.
                                                                                            String subtitle = StringUtils.concat(textContact, textEmail, textWebsite);
                                                                                            Intrinsics.checkNotNullExpressionValue(etNumberOfLetter, "etNumberOfLetter");
                                                                                            String letterNumber = EditTextUtils.getText(etNumberOfLetter);
                                                                                            Intrinsics.checkNotNullExpressionValue(etCountAppendix, "etCountAppendix");
                                                                                            String appendixCount = EditTextUtils.getText(etCountAppendix);
                                                                                            Intrinsics.checkNotNullExpressionValue(etNameReceiver, "etNameReceiver");
                                                                                            // The receiver's name feeds the receiver table, not
                                                                                            // the appendix count.
                                                                                            String receiverName = EditTextUtils.getText(etNameReceiver);
                                                                                            Intrinsics.checkNotNullExpressionValue(etAbout, "etAbout");
                                                                                            String about = EditTextUtils.getText(etAbout);
                                                                                            Intrinsics.checkNotNullExpressionValue(etP1, "etP1");
                                                                                            String p1 = EditTextUtils.getText(etP1);
                                                                                            // The four event rows keep a fixed order of date,
                                                                                            // time, place and event name, and the table below
                                                                                            // prints them in that order with the labels given
                                                                                            // here.
                                                                                            ArrayList<LabelValue> eventRows = new ArrayList<>();
                                                                                            eventRows.add(new LabelValue("Hari/Tanggal", date));
                                                                                            eventRows.add(new LabelValue("Jam", time));
                                                                                            eventRows.add(new LabelValue("Tempat", location));
                                                                                            eventRows.add(new LabelValue("Acara", nameOfEvent));
                                                                                            Intrinsics.checkNotNullExpressionValue(etP3, "etP3");
                                                                                            String p3 = EditTextUtils.getText(etP3);
                                                                                            Intrinsics.checkNotNullExpressionValue(etLocation, "etLocation");
                                                                                            String letterLocation = EditTextUtils.getText(etLocation);
                                                                                            Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
                                                                                            String letterDate = EditTextUtils.getText(etDate);
                                                                                            Intrinsics.checkNotNullExpressionValue(etNameSecretaryOfEvent, "etNameSecretaryOfEvent");
                                                                                            String nameSecretaryOfEvent = EditTextUtils.getText(etNameSecretaryOfEvent);
                                                                                            Intrinsics.checkNotNullExpressionValue(etNameHeadOfEvent, "etNameHeadOfEvent");
                                                                                            String nameHeadOfEvent = EditTextUtils.getText(etNameHeadOfEvent);
                                                                                            // The stored signature is fetched only when the
                                                                                            // checkbox is ticked; otherwise null is passed on to
                                                                                            // the signature table.
                                                                                            String signatureBase64 = binding.cbSignature.isChecked() ? activity.getSignatureStore().getSignature() : null;
                                                                                            String fileName = activity.fileName;
                                                                                            // The logo image is read as it stands;
                                                                                            // isLogoSelected being true is the only condition
                                                                                            // checked before the letterhead uses it.
                                                                                            Image logoImage = activity.logoImage;
                                                                                            // Declared without a value so that each of the three
                                                                                            // paths below, success and the two catches, must
                                                                                            // assign it before it is stored on the activity.
                                                                                            String filePath;
                                                                                            try {
                                                                                                // The separator is drawn once, between the
                                                                                                // letterhead and the rest of the letter, with an
                                                                                                // offset of -3 and a line width of 2.
                                                                                                LineSeparator lineSeparator = new LineSeparator();
                                                                                                lineSeparator.setOffset(-3.0F);
                                                                                                lineSeparator.setLineWidth(2.0F);
                                                                                                // Upper-casing with Locale.ROOT keeps the result
                                                                                                // independent of the device language, so a letter
                                                                                                // such as i maps the same way on every device. The
                                                                                                // result becomes the temp-file prefix, and
                                                                                                // File.createTempFile requires a prefix of at least
                                                                                                // three characters.
                                                                                                String upperCase = fileName.toUpperCase(Locale.ROOT);
                                                                                                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                                                                // createTempFile inserts a generated part between
                                                                                                // prefix and suffix, so every successful run makes a
                                                                                                // new file in the cache directory instead of
                                                                                                // overwriting the last one.
                                                                                                File tempFile = File.createTempFile(upperCase, activity.fileExtension, activity.getCacheDir());
                                                                                                LetterPdfTables pdfHelper = activity.pdfHelper;
                                                                                                Document document = new LetterPdfTables().document;
                                                                                                // PdfWriter.getInstance binds the document to the
                                                                                                // output stream and must come before open, because
                                                                                                // iText does not accept content added before open or
                                                                                                // after close.
                                                                                                PdfWriter.getInstance(document, new FileOutputStream(tempFile.getAbsoluteFile()));
                                                                                                document.open();
                                                                                                // Content is added strictly in page order, because
                                                                                                // iText lays out each element after the previous
                                                                                                // one: letterhead, separator, number and subject
                                                                                                // block, receiver, greeting, first paragraph, event
                                                                                                // table, closing paragraph and signatures.
                                                                                                document.add(pdfHelper.buildLetterhead(logoImage, title, nameOrganization, textAddressOfHeader, subtitle));
                                                                                                document.add(lineSeparator);
                                                                                                // Letter place and date go into the
                                                                                                // number-and-subject table together with number,
                                                                                                // appendix count and subject, not into the signature
                                                                                                // block.
                                                                                                document.add(pdfHelper.buildNumberSubjectTable(letterNumber, appendixCount, about, letterLocation, letterDate));
                                                                                                // Only the receiver's name is supplied; every other
                                                                                                // slot of the receiver table is passed as null here.
                                                                                                document.add(LetterPdfTables.buildReceiverTable$default(pdfHelper, null, null, receiverName, null, null, null, 59, null));
                                                                                                // The greeting is fixed text and passes false for
                                                                                                // the flag that both body paragraphs set to true.
                                                                                                document.add(LetterPdfTables.buildParagraph$default(pdfHelper, "Dengan Hormat", false, 0.0F, 0.0F, 14, null));
                                                                                                document.add(LetterPdfTables.buildParagraph$default(pdfHelper, p1, true, 0.0F, 0.0F, 12, null));
                                                                                                // Renders eventRows with the activity's column
                                                                                                // widths; 1.27 and 100 are passed through to
                                                                                                // buildRowTable as given.
                                                                                                document.add(pdfHelper.buildRowTable(activity.columnWidths, eventRows, 1.27f, 100.0f));
                                                                                                document.add(LetterPdfTables.buildParagraph$default(pdfHelper, p3, true, 0.0F, 0.0F, 12, null));
                                                                                                // The secretary's name goes with the "Sekretaris"
                                                                                                // caption and the head's name with "Ketua Panitia";
                                                                                                // signatureBase64 is null when the checkbox is off.
                                                                                                document.add(LetterPdfTables.buildSignatureTable$default(pdfHelper, nameSecretaryOfEvent, null, null, "Sekretaris", null, "Ketua Panitia", nameHeadOfEvent, false, signatureBase64, 150, null));
                                                                                                // Closing finishes the PDF. If any add above throws,
                                                                                                // this line is skipped and one of the catches below
                                                                                                // takes over.
                                                                                                document.close();
                                                                                                // The temp file's path becomes the result only after
                                                                                                // close has returned.
                                                                                                filePath = tempFile.toString();
                                                                                                Intrinsics.checkNotNullExpressionValue(filePath, "{\n            val lineSe\u2026file.toString()\n        }");
                                                                                            } catch (IOException ioException) {
                                                                                                // I/O failures, such as not being able to create or
                                                                                                // write the temp file, are printed and turned into
                                                                                                // an empty path instead of being rethrown.
                                                                                                ioException.printStackTrace();
                                                                                                filePath = "";
                                                                                            } catch (DocumentException documentException) {
                                                                                                // iText document errors are handled the same way, so
                                                                                                // both kinds of failure give the one signal of an
                                                                                                // empty string.
                                                                                                documentException.printStackTrace();
                                                                                                filePath = "";
                                                                                            }
                                                                                            // Stored even when empty, so a failed run replaces
                                                                                            // any path left by an earlier successful one.
                                                                                            activity.filePath = filePath;
                                                                                            // showAdThenPreview takes no argument; the path is
                                                                                            // available to it only through activity.filePath,
                                                                                            // set just above.
                                                                                            if (filePath.length() > 0) {
                                                                                                activity.showAdThenPreview();
                                                                                            } else {
                                                                                                // An empty path means one of the catches ran; the
                                                                                                // helper shows its error toast with the activity as
                                                                                                // context.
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
        // Every path, including a missing logo and any unfilled field, ends here with Unit, so the
        // return value never tells whether a PDF was made.
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 is passed to Lambda to match Function0's no-argument invoke, and the given activity
     * is kept for every later call.
     */
    public InvitationPdfTask(ActivityTemplateSuratUndanganResmi activityTemplateSuratUndanganResmi) {
        super(0);
        this.activity = activityTemplateSuratUndanganResmi;
    }
}
