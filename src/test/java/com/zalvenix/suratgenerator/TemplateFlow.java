package com.zalvenix.suratgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.robolectric.Robolectric;

/** Test helper: runs a letter template as a user does, from the main list to the preview. */
public final class TemplateFlow {
    /** Opens the title from MainActivity's list and starts the template screen it launches. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String title) {
        // A new MainActivity is created on each call; its list's titles decide which screen opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_list_surat);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created and bound by hand for every position, because the list is never
            // laid out. Every row uses view type 0.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            if (((TextView) holder.itemView.findViewById(R.id.tv_name_letter)).getText().toString().equals(title)) {
                holder.itemView.performClick();
                // The click only records the start intent. The screen is built from that intent so
                // it gets the same extras.
                Intent intent = shadowOf(main).getNextStartedActivity();
                assertNotNull("no screen opened for " + title, intent);
                try {
                    Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
                    return Robolectric.buildActivity(screen, intent).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // No row had exactly this title; the comparison is case-sensitive and untrimmed.
        throw new AssertionError("no title " + title);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps print and returns the preview intent that the letter opened, or null when none opened. */
    public static Intent print(Activity activity) {
        activity.findViewById(R.id.btn_print).performClick();
        // Runs the print work posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next;
    }

    /** Renames the letter "CV", under the three characters that a temp file's prefix needs, and prints it. */
    public static void assertPrintsUnderAShortName(Activity activity) {
        // Uses et_file_name, then tiet_file_title, then tv_title_header, whichever the layout has
        // first.
        int field = activity.findViewById(R.id.et_file_name) != null ? R.id.et_file_name
                : activity.findViewById(R.id.tiet_file_title) != null ? R.id.tiet_file_title : R.id.tv_title_header;
        // A two-character name. File.createTempFile rejects a prefix under three characters, so
        // printing must not pass this name to it as is.
        type(activity, field, "CV");
        Intent preview = print(activity);
        assertNotNull(activity.getClass().getSimpleName() + " opened no preview", preview);
        assertEquals("CV", preview.getStringExtra("key_name_file"));
    }

    /** The text of every page of the PDF that the preview intent names. */
    public static String text(Intent preview) throws Exception {
        assertEquals(ActivityPreviewPdf.class.getName(), preview.getComponent().getClassName());
        PdfReader reader = new PdfReader(preview.getStringExtra("key_path"));
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    /** Whether page 1 of the PDF that the preview intent names draws an image. */
    public static boolean hasImage(Intent preview) throws Exception {
        PdfReader reader = new PdfReader(preview.getStringExtra("key_path"));
        // Only page 1's own XObjects are checked. A page with no XObject dictionary makes getKeys
        // throw a NullPointerException.
        PdfDictionary xObjects = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        boolean image = false;
        for (PdfName name : xObjects.getKeys()) {
            // getPdfObject resolves the indirect reference to the XObject's dictionary before its
            // Subtype is compared.
            image |= PdfName.IMAGE.equals(((PdfDictionary) PdfReader.getPdfObject(xObjects.get(name))).get(PdfName.SUBTYPE));
        }
        reader.close();
        return image;
    }
}
