/*
 * Robolectric tests for six special job application letters, driven through TemplateFlow the way a
 * user would. fill opens a form by its title and types the id and value pairs from HEADER and a
 * per-letter array. It also sets the first appendix row and can tap the first gender card. printed
 * then prints the letter, reads back the preview text and checks that each typed value is in it.
 * The remaining tests cover validation, the appendix row buttons, the gender cards and the
 * signature flow. Every pair array alternates an Integer view id with the String to type, so its
 * length must stay even and each id must come before its value.
 */
package com.zalvenix.suratgenerator.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.TemplateFlow;
import com.zalvenix.suratgenerator.signature.SignatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/** Lamaran Pekerjaan Bidan, Bank, Guru, Kafe, CPNS and Security, used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class LamaranKhususTest {
    /**
     * Every test in this file types these shared fields first. The array is static and only ever
     * read.
     */
    private static final Object[] HEADER = {
            R.id.et_recipient, "HRD PT Maju Jaya", R.id.et_location, "Bandung", R.id.et_date, "12 Desember 2026",
            R.id.et_name, "Siti Aminah", R.id.et_place_of_birth, "Medan", R.id.et_date_of_birth, "3 Juni 1999",
            R.id.et_last_graduation, "D3 Kebidanan", R.id.et_address, "Jl. Merdeka 10"};
    /**
     * Shared by bankLetter, the empty-field test and the signature test, so changing a value here
     * affects all three.
     */
    private static final Object[] BANK = {
            R.id.et_p1, "Saya melamar sebagai teller.", R.id.et_p2, "Data diri saya:", R.id.et_age, "27 tahun",
            R.id.et_contact, "081234567", R.id.et_p4, "Saya teliti.", R.id.et_p5, "Saya lampirkan:",
            R.id.et_p7, "Terima kasih bank."};
    /**
     * Shared by cpnsLetter and the empty-field test.
     */
    private static final Object[] CPNS = {
            R.id.et_p1, "Saya melamar CPNS.", R.id.et_name_of_kind, "Umum", R.id.et_kind_of_position, "Analis Data",
            R.id.et_divisi_location, "Dinas Kominfo", R.id.et_p5, "Saya sehat.", R.id.et_p6, "Saya lampirkan:",
            R.id.et_p8, "Terima kasih CPNS."};

    /**
     * printed expects this value as the first numbered appendix line, "1. Fotokopi KTP".
     */
    private static final String APPENDIX = "Fotokopi KTP";

    /** Opens the title, types the pairs, fills the first appendix row and taps the first gender card when asked. */
    private static Activity fill(String title, boolean femaleCard, Object[]... pairs) {
        Activity activity = TemplateFlow.open(title);
        for (Object[] list : pairs) {
            // i points at an id and i + 1 at its value. An odd-length array would run past its end
            // on the last id and throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < list.length; i += 2) {
                TemplateFlow.type(activity, (Integer) list[i], (String) list[i + 1]);
            }
        }
        // This relies on the form opening with at least one appendix row, because getChildAt(0) on
        // an empty layout yields null.
        LinearLayout rows = activity.findViewById(R.id.ll_item_appendix);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_item)).setText(APPENDIX);
        if (femaleCard) {
            // genderCardsWriteTheGenderField shows that card_first writes "Perempuan", which
            // guruLetter and the tests after it look for.
            activity.findViewById(R.id.card_first).performClick();
        }
        return activity;
    }

    /**
     * Prints and checks that the letter holds every typed value, the appendix row and the title as file name, then that
     * a short file name still writes it.
     */
    private static String printed(String title, boolean femaleCard, Object[]... pairs) throws Exception {
        Activity activity = fill(title, femaleCard, pairs);
        Intent preview = TemplateFlow.print(activity);
        // A null preview means nothing was printed, and the test fails here with the title in the
        // message.
        assertNotNull(title + " opened no preview", preview);
        // The title the form was opened by must come back as the file name extra.
        assertEquals(title, preview.getStringExtra("key_name_file"));
        // Newlines become spaces so that a value broken across lines still matches as one string.
        String text = TemplateFlow.text(preview).replace('\n', ' ');
        for (Object[] list : pairs) {
            // The loop starts at 1 and steps by 2, so it reads only the values and skips the ids.
            for (int i = 1; i < list.length; i += 2) {
                assertTrue(title + " lacks " + list[i] + " in: " + text, text.contains((String) list[i]));
            }
        }
        assertTrue(text, text.contains("1. " + APPENDIX));
        // The short file name check runs after the content checks, on the same filled activity.
        TemplateFlow.assertPrintsUnderAShortName(activity);
        return text;
    }

    @Test public void bidanLetter() throws Exception {
        // No gender card is tapped here (false), so nothing is asserted about gender.
        printed("Lamaran Pekerjaan Bidan", false, HEADER, new Object[]{
                R.id.et_p1, "Saya melamar sebagai bidan.", R.id.et_p2, "Saya lulusan kebidanan.", R.id.et_p3, "Data diri saya:",
                R.id.et_contact, "081234567", R.id.et_status, "Belum Menikah", R.id.et_p5, "Saya lampirkan:",
                R.id.et_p7, "Terima kasih bidan."});
    }

    @Test public void bankLetter() throws Exception {
        String text = printed("Lamaran Pekerjaan Bank", false, HEADER, BANK);
        // "Medan/3 Juni 1999" is typed nowhere as one string. Place and date of birth are typed
        // separately, so this checks that the letter joins them with a slash.
        assertTrue(text, text.contains("Medan/3 Juni 1999"));
    }

    @Test public void guruLetter() throws Exception {
        String text = printed("Lamaran Pekerjaan Guru", true, HEADER, new Object[]{
                R.id.et_p1, "Saya melamar sebagai guru.", R.id.et_p2, "Saya lulusan pendidikan.", R.id.et_p3, "Data diri saya:",
                R.id.et_religion, "Katolik", R.id.et_contact, "081234567", R.id.et_p5, "Saya lampirkan:", R.id.et_p7, "Terima kasih guru."});
        // "Perempuan" is not typed. It can only come from the tap on card_first in fill.
        assertTrue(text, text.contains("Perempuan"));
    }

    @Test public void kafeLetter() throws Exception {
        String text = printed("Lamaran Pekerjaan Kafe", true, HEADER, new Object[]{
                R.id.et_p1, "Saya melamar sebagai barista.", R.id.et_p2, "Data diri saya:", R.id.et_religion, "Islam",
                R.id.et_p4, "Saya ramah.", R.id.et_p5, "Saya lampirkan:", R.id.et_p7, "Terima kasih kafe."});
        assertTrue(text, text.contains("Perempuan"));
    }

    @Test public void cpnsLetter() throws Exception {
        String text = printed("Lamaran Pekerjaan CPNS", true, HEADER, CPNS);
        // "Formasi Dilamar" is not among the typed values, so it has to come from the letter's own
        // text.
        assertTrue(text, text.contains("Formasi Dilamar") && text.contains("Perempuan"));
    }

    @Test public void securityLetter() throws Exception {
        String text = printed("Lamaran Pekerjaan Security", true, HEADER, new Object[]{
                R.id.et_company, "PT Aman Sentosa", R.id.et_religion, "Kristen", R.id.et_contact, "081234567"});
        // "posisi sebagai Security Officer" is not typed, so it comes from the letter's own text.
        assertTrue(text, text.contains("posisi sebagai Security Officer") && text.contains("Perempuan"));
    }

    /** Both validator shapes: Bank returns at the first empty field, CPNS nests its checks. */
    @Test public void anEmptyRequiredFieldWritesNothingAndShowsItsError() {
        // The two arrays are parallel: forms[i] is filled under titles[i].
        Object[][] forms = {BANK, CPNS};
        String[] titles = {"Lamaran Pekerjaan Bank", "Lamaran Pekerjaan CPNS"};
        for (int i = 0; i < titles.length; i++) {
            Activity activity = fill(titles[i], true, HEADER, forms[i]);
            EditText name = activity.findViewById(R.id.et_name);
            // The name is cleared after every field has been filled, so it is the only empty
            // required field.
            name.setText("");
            // For a blocked print the test expects a null preview and an error set on the cleared
            // field.
            assertNull(titles[i], TemplateFlow.print(activity));
            assertNotNull(titles[i], name.getError());
        }
    }

    @Test public void appendixRowsAreAddedAndRemoved() {
        String[] titles = {"Lamaran Pekerjaan Bidan", "Lamaran Pekerjaan Bank", "Lamaran Pekerjaan Guru",
                "Lamaran Pekerjaan Kafe", "Lamaran Pekerjaan CPNS", "Lamaran Pekerjaan Security"};
        for (String title : titles) {
            Activity activity = TemplateFlow.open(title);
            LinearLayout rows = activity.findViewById(R.id.ll_item_appendix);
            View description = activity.findViewById(R.id.tv_description_appendix);
            // Each form opens with exactly one row. After one add and two removals the count
            // reaches 0, and the description is expected to be hidden until a row is added again.
            assertEquals(title, 1, rows.getChildCount());
            activity.findViewById(R.id.btn_add_item_appendix).performClick();
            assertEquals(title, 2, rows.getChildCount());
            activity.findViewById(R.id.btn_min_item_appendix).performClick();
            activity.findViewById(R.id.btn_min_item_appendix).performClick();
            assertEquals(title, 0, rows.getChildCount());
            assertEquals(title, View.GONE, description.getVisibility());
            activity.findViewById(R.id.btn_add_item_appendix).performClick();
            assertEquals(title, View.VISIBLE, description.getVisibility());
        }
    }

    @Test public void genderCardsWriteTheGenderField() {
        String[] titles = {"Lamaran Pekerjaan Bank", "Lamaran Pekerjaan Guru", "Lamaran Pekerjaan Kafe",
                "Lamaran Pekerjaan CPNS", "Lamaran Pekerjaan Security"};
        for (String title : titles) {
            Activity activity = TemplateFlow.open(title);
            EditText gender = activity.findViewById(R.id.et_gender);
            activity.findViewById(R.id.card_first).performClick();
            assertEquals(title, "Perempuan", gender.getText().toString());
            // Each tap replaces the gender text rather than appending to it.
            activity.findViewById(R.id.card_second).performClick();
            assertEquals(title, "Laki-laki", gender.getText().toString());
        }
    }

    @Test public void checkedSignatureAsksForOneThenPrintsIt() throws Exception {
        Activity activity = fill("Lamaran Pekerjaan Bank", false, HEADER, BANK);
        // With the box checked, pressing print is expected to start SignatureActivity instead of
        // writing the letter.
        activity.findViewById(R.id.cb_signature).performClick();
        activity.findViewById(R.id.btn_print).performClick();
        assertEquals(SignatureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Builds a 40 by 20 black PNG and stores it Base64-encoded under "signature" in the
        // "data_signature" preferences. commit writes it before the second print runs.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        activity.getSharedPreferences("data_signature", 0).edit()
                .putString("signature", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)).commit();
        Intent preview = TemplateFlow.print(activity);
        // key_path holds the path of the written PDF, which is read back here.
        PdfReader reader = new PdfReader(preview.getStringExtra("key_path"));
        PdfDictionary resources = reader.getPageN(1).getAsDict(PdfName.RESOURCES);
        // An XObject dictionary in the first page's resources shows that an object such as the
        // signature image was drawn on that page.
        assertNotNull(resources.getAsDict(PdfName.XOBJECT));
        reader.close();
    }
}
