/*
 * Robolectric tests for Lamaran Pekerjaan letters 1 to 5, opened by title, filled, printed and
 * read back. The typed values are built from resource names. value removes the first three
 * characters of an id's entry name and turns underscores into spaces, so et_place_of_birth becomes
 * "isi place of birth". assertHolds rebuilds that same string to look for it in the letter. Each
 * fillLpN helper returns one fully filled form, and several tests reuse it. The helpers set each
 * letter's gender card and appendix row, which the assertions depend on.
 */
package com.zalvenix.suratgenerator.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.TemplateFlow;
import com.zalvenix.suratgenerator.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

/** Lamaran Pekerjaan 1 to 5, used as a user does: opened from the main list, filled in, printed. */
@RunWith(RobolectricTestRunner.class)
public class LamaranPekerjaanTest {
    /**
     * Fields shared by letters 1 to 4. Letter 5 uses its own list instead.
     */
    private static final int[] PERSON = {R.id.et_recipient, R.id.et_location, R.id.et_date, R.id.et_p1, R.id.et_p2,
            R.id.et_name, R.id.et_place_of_birth, R.id.et_date_of_birth, R.id.et_last_graduation, R.id.et_address};

    @Test public void lamaranPekerjaanPrintsTheForm() throws Exception {
        Activity lp = fillLp1();
        String text = TemplateFlow.text(TemplateFlow.print(lp));
        assertHolds(text, lp, PERSON);
        // These ids match exactly what fillLp1 types beyond PERSON.
        assertHolds(text, lp, R.id.et_contact, R.id.et_email, R.id.et_p4, R.id.et_p5, R.id.et_p7, R.id.et_name_signer);
        // Comes from the card_first tap in fillLp1, not from typed text.
        assertTrue(text.contains("Perempuan"));
        assertTrue(text.contains("1. isi lampiran 1"));
    }

    @Test public void lamaranPekerjaan2PrintsTheForm() throws Exception {
        Activity lp = fillLp2();
        String text = TemplateFlow.text(TemplateFlow.print(lp));
        assertHolds(text, lp, PERSON);
        assertHolds(text, lp, R.id.et_contact, R.id.et_status, R.id.et_p3, R.id.et_p5, R.id.et_p6, R.id.et_p8, R.id.et_p9);
        assertTrue(text.contains("1. isi lampiran 1"));
    }

    @Test public void lamaranPekerjaan3PrintsTheForm() throws Exception {
        Activity lp = fillLp3();
        String text = TemplateFlow.text(TemplateFlow.print(lp));
        assertHolds(text, lp, PERSON);
        assertHolds(text, lp, R.id.et_contact, R.id.et_status, R.id.et_p4, R.id.et_p6);
        assertTrue(text.contains("1. isi lampiran 1"));
    }

    @Test public void lamaranPekerjaan4PrintsTheForm() throws Exception {
        Activity lp = fillLp4();
        String text = TemplateFlow.text(TemplateFlow.print(lp));
        assertHolds(text, lp, PERSON);
        assertHolds(text, lp, R.id.et_p4, R.id.et_p5, R.id.et_p6, R.id.et_p7);
        // fillLp4 taps card_second, which writes "Laki-laki".
        assertTrue(text.contains("Laki-laki"));
    }

    @Test public void lamaranPekerjaan5PrintsTheForm() throws Exception {
        Activity lp = fillLp5();
        String text = TemplateFlow.text(TemplateFlow.print(lp));
        // Letter 5 is filled without PERSON, so it is checked only against its own ids.
        assertHolds(text, lp, R.id.et_recipient, R.id.et_location, R.id.et_date, R.id.et_p1, R.id.et_p2, R.id.et_p3,
                R.id.et_p4, R.id.et_p5, R.id.et_name);
    }

    @Test public void aShortFileNameStillWritesTheLetter() {
        // All five forms are filled before any of them is printed under a short name.
        for (Activity lp : new Activity[] {fillLp1(), fillLp2(), fillLp3(), fillLp4(), fillLp5()}) {
            TemplateFlow.assertPrintsUnderAShortName(lp);
        }
    }

    @Test public void emptyRequiredFieldWritesNothingAndShowsItsError() {
        Activity lp = fillLp3();
        // Clears the one field the letter requires, after the rest of the form is complete.
        TemplateFlow.type(lp, R.id.et_status, "");
        assertNull(TemplateFlow.print(lp));
        assertNotNull(((EditText) lp.findViewById(R.id.et_status)).getError());
    }

    @Test public void appendixRowsAreAddedAndRemoved() throws Exception {
        // These three letters are the ones whose helpers call firstAppendixRow, so each starts
        // with one filled row.
        for (Activity lp : new Activity[] {fillLp1(), fillLp2(), fillLp3()}) {
            LinearLayout rows = lp.findViewById(R.id.ll_item_appendix);
            View description = lp.findViewById(R.id.tv_description_appendix);
            lp.findViewById(R.id.btn_add_item_appendix).performClick();
            assertEquals(2, rows.getChildCount());
            ((EditText) rows.getChildAt(1).findViewById(R.id.et_item)).setText("isi lampiran 2");
            // The added row must print as the second numbered item.
            assertTrue(TemplateFlow.text(TemplateFlow.print(lp)).contains("2. isi lampiran 2"));
            lp.findViewById(R.id.btn_min_item_appendix).performClick();
            // Two removals are needed because one row was added to the starting row.
            lp.findViewById(R.id.btn_min_item_appendix).performClick();
            assertEquals(0, rows.getChildCount());
            assertEquals(View.GONE, description.getVisibility());
        }
    }

    @Test public void genderCardsWriteTheGenderField() {
        // The title without a number opens letter 1.
        for (Activity lp : new Activity[] {TemplateFlow.open("Lamaran Pekerjaan"), TemplateFlow.open("Lamaran Pekerjaan 4")}) {
            EditText gender = lp.findViewById(R.id.et_gender);
            lp.findViewById(R.id.card_first).performClick();
            assertEquals("Perempuan", gender.getText().toString());
            lp.findViewById(R.id.card_second).performClick();
            assertEquals("Laki-laki", gender.getText().toString());
        }
    }

    @Test public void checkedSignatureIsDrawnInEveryLetter() throws Exception {
        for (Activity lp : new Activity[] {fillLp1(), fillLp2(), fillLp3(), fillLp4(), fillLp5()}) {
            ((BaseActivity) lp).getSignatureStore().saveSignature(signaturePng());
            ((CheckBox) lp.findViewById(R.id.cb_signature)).setChecked(true);
            Intent preview = TemplateFlow.print(lp);
            PdfReader reader = new PdfReader(preview.getStringExtra("key_path"));
            PdfDictionary images = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
            assertNotNull(lp.getClass().getSimpleName(), images);
            // The first XObject on page 1 must be a stream whose subtype is /Image.
            assertEquals(PdfName.IMAGE, images.getAsStream(images.getKeys().iterator().next()).getAsName(PdfName.SUBTYPE));
            reader.close();
        }
    }

    private static Activity fillLp1() {
        Activity lp = TemplateFlow.open("Lamaran Pekerjaan");
        fill(lp, PERSON);
        fill(lp, R.id.et_contact, R.id.et_email, R.id.et_p4, R.id.et_p5, R.id.et_p7, R.id.et_name_signer);
        lp.findViewById(R.id.card_first).performClick();
        firstAppendixRow(lp);
        return lp;
    }

    private static Activity fillLp2() {
        Activity lp = TemplateFlow.open("Lamaran Pekerjaan 2");
        fill(lp, PERSON);
        fill(lp, R.id.et_contact, R.id.et_status, R.id.et_p3, R.id.et_p5, R.id.et_p6, R.id.et_p8, R.id.et_p9);
        firstAppendixRow(lp);
        return lp;
    }

    private static Activity fillLp3() {
        Activity lp = TemplateFlow.open("Lamaran Pekerjaan 3");
        fill(lp, PERSON);
        fill(lp, R.id.et_contact, R.id.et_status, R.id.et_p4, R.id.et_p6);
        firstAppendixRow(lp);
        return lp;
    }

    private static Activity fillLp4() {
        Activity lp = TemplateFlow.open("Lamaran Pekerjaan 4");
        fill(lp, PERSON);
        fill(lp, R.id.et_p4, R.id.et_p5, R.id.et_p6, R.id.et_p7);
        lp.findViewById(R.id.card_second).performClick();
        return lp;
    }

    private static Activity fillLp5() {
        Activity lp = TemplateFlow.open("Lamaran Pekerjaan 5");
        fill(lp, R.id.et_recipient, R.id.et_location, R.id.et_date, R.id.et_p1, R.id.et_p2, R.id.et_p3, R.id.et_p4,
                R.id.et_p5, R.id.et_name);
        return lp;
    }

    /** The form starts with one appendix row. */
    private static void firstAppendixRow(Activity lp) {
        LinearLayout rows = lp.findViewById(R.id.ll_item_appendix);
        // Fails if a form does not open with exactly one row.
        assertEquals(1, rows.getChildCount());
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_item)).setText("isi lampiran 1");
    }

    /** Types "isi <field>" into each field, e.g. "isi place of birth". */
    private static void fill(Activity activity, int... ids) {
        for (int id : ids) {
            TemplateFlow.type(activity, id, value(activity, id));
        }
    }

    private static String value(Activity activity, int id) {
        // substring(3) drops the first three characters of the entry name. For example,
        // et_name_signer gives "isi name signer".
        return "isi " + activity.getResources().getResourceEntryName(id).substring(3).replace('_', ' ');
    }

    private static void assertHolds(String text, Activity activity, int... ids) {
        for (int id : ids) {
            // Builds the same string that fill typed for this id.
            assertTrue(value(activity, id) + " missing from:\n" + text, text.contains(value(activity, id)));
        }
    }

    private static String signaturePng() throws Exception {
        // A transparent 40 by 20 ARGB image with one opaque black pixel at (5, 5). It is
        // PNG-encoded and then Base64-encoded with java.util.Base64.
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(5, 5, 0xff000000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
