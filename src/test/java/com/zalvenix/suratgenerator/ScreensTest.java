/*
 * Robolectric tests that run across screens. They cover the PDF preview (showing, printing,
 * surviving recreation, and deleting the file on destroy), and a drawn signature reaching a
 * letter's PDF. They also cover the checkbox guard that opens the signature screen when no
 * signature is saved. RecordingPrintManager replaces PrintManager.print for the whole class and
 * keeps the last job's name and adapter in static fields for the assertions.
 */
package com.zalvenix.suratgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.github.barteksc.pdfviewer.PDFView;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.zalvenix.suratgenerator.signature.SignatureActivity;

import app.main.LetterPdfTables;
import app.main.PdfPrintAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.RecordingPrintManager.class)
public class ScreensTest {
    /** Android's print service is not in Robolectric: this records the job handed to it. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Robolectric creates the shadow instances itself, so the captured values live in static
         * fields that the test can reach. The fields hold the last call and are not reset between
         * tests.
         */
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = printJobName;
            adapter = documentAdapter;
            // No PrintJob is built, because the tests only check the name and adapter passed in.
            return null;
        }
    }

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test public void previewShowsTheLetterPrintsItAndDeletesIt() throws Exception {
        File pdf = folder.newFile("Surat.pdf");
        LetterPdfTables tables = new LetterPdfTables();
        Document document = tables.document;
        // The writer must be attached before open() so that the added paragraph is written to the
        // file. One short paragraph gives a one-page PDF.
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(tables.buildBodyParagraph("Dengan hormat,", false, 0f, 0f));
        document.close();

        // The preview reads the file path from key_path. It uses key_name_file as the print job's
        // name, which the print assertion checks as "Surat".
        Intent intent = new Intent().putExtra("key_path", pdf.getPath()).putExtra("key_name_file", "Surat");
        ActivityController<ActivityPreviewPdf> controller = Robolectric.buildActivity(ActivityPreviewPdf.class, intent).setup();
        ActivityPreviewPdf preview = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((PDFView) preview.findViewById(R.id.pdfView)).getPageCount());

        preview.findViewById(R.id.btn_print).performClick();
        assertEquals("Surat", RecordingPrintManager.jobName);
        // The print adapter must wrap the same file the preview shows, not a copy.
        assertEquals(pdf, ((PdfPrintAdapter) RecordingPrintManager.adapter).file);

        // Turning the device recreates the preview, which still shows the letter.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((PDFView) controller.get().findViewById(R.id.pdfView)).getPageCount());
        controller.destroy();
        assertFalse(pdf.exists());
    }

    /** One stroke from the pad's top left corner to its bottom right corner. */
    private void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        // Subtracting one keeps the final touch point inside the pad's bounds.
        float w = pad.getWidth() - 1f, h = pad.getHeight() - 1f;
        // All four events share the down time t, and their event times rise by 20 ms each. The two
        // moves give the stroke a bend between its corners.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w / 3, h / 2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, w * 2 / 3, h / 3, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, w, h, 0));
    }

    /** Native graphics, so that the stroke is drawn into pixels as on a device. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test public void savedSignaturePrintsInTheLettersBoxOnItsOnePage() throws Exception {
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        View root = signature.getWindow().getDecorView();
        // Without measuring and laying out the window at 720 by 1280, the pad's width and height
        // would be zero. The stroke in draw() would then end at (-1, -1).
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // Saving an empty pad must store nothing and keep the screen open, which is
        // SaveButtonListener's early return.
        signature.findViewById(R.id.save_button).performClick();
        assertEquals("", signature.getSignatureStore().getSignature());
        assertFalse(signature.isFinishing());

        draw(signature.signaturePad);
        // After the stroke, saving stores a non-empty Base64 PNG and finishes the activity.
        signature.findViewById(R.id.save_button).performClick();
        assertNotEquals("", signature.getSignatureStore().getSignature());
        assertTrue(signature.isFinishing());

        // The letter reads the signature saved just above. Its eight form fields are each filled
        // with "Isi" so the print passes validation.
        Activity letter = TemplateFlow.open("Pengunduran Diri 2");
        int[] ids = {R.id.et_name, R.id.et_company, R.id.et_position, R.id.et_division, R.id.et_date_of_resign, R.id.et_name_receiver, R.id.et_location, R.id.et_date};
        for (int id : ids) {
            TemplateFlow.type(letter, id, "Isi");
        }
        ((CheckBox) letter.findViewById(R.id.cb_signature)).setChecked(true);
        Intent preview = TemplateFlow.print(letter);
        PdfReader reader = new PdfReader(preview.getStringExtra("key_path"));
        // SaveButtonListener caps the saved image at 200 by 100 pixels. A single page shows that
        // the signature fits the letter's box instead of pushing content onto a second page.
        assertEquals(1, reader.getNumberOfPages());
        reader.close();
        assertTrue(TemplateFlow.hasImage(preview));
    }

    @Test public void checkedBoxWithoutSignatureOpensTheSignatureScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CheckBox box = new CheckBox(main);
        box.setChecked(true);
        boolean[] ran = {false};
        // The parameter is a Kotlin function type, so the Java lambda returns Unit.INSTANCE.
        main.checkSignatureAndRun(box, () -> { ran[0] = true; return Unit.INSTANCE; });
        // The box is checked but no signature is saved in a fresh run. So the task must not run,
        // and the signature screen is started instead.
        assertFalse(ran[0]);
        assertEquals(SignatureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
