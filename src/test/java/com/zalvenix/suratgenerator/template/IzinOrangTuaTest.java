/*
 * Fills the Izin Orang Tua, Izin Orang Tua Custom, Custom 2 and Surat Sakit + Lampiran forms as a
 * user would, starting from the main list through TemplateFlow. It prints each form and checks the
 * text of the resulting PDF. Other tests check validation failures: a missing permission choice or
 * an empty paragraph gives no preview and puts "Field Empty" on the offending view. The last test
 * saves a signature first, then checks that page 1 of the letter draws an image.
 */
package com.zalvenix.suratgenerator.template;

import static com.zalvenix.suratgenerator.TemplateFlow.assertPrintsUnderAShortName;
import static com.zalvenix.suratgenerator.TemplateFlow.open;
import static com.zalvenix.suratgenerator.TemplateFlow.print;
import static com.zalvenix.suratgenerator.TemplateFlow.text;
import static com.zalvenix.suratgenerator.TemplateFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Izin Orang Tua, Izin Orang Tua Custom and Custom 2, Surat Sakit + Lampiran, as a user fills them. */
@RunWith(RobolectricTestRunner.class)
public class IzinOrangTuaTest {
    /** A 1x1 PNG, standing for a signature drawn on the signature screen. */
    private static final String SIGNATURE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /**
     * Each missing value fails with the whole extracted text, so the failure shows what the PDF
     * did hold.
     */
    private static void assertHolds(String text, String... values) {
        for (String value : values) {
            assertTrue("PDF lacks " + value + ":\n" + text, text.contains(value));
        }
    }

    private static Activity izinOrangTuaFilled() {
        // Opening through the main list also tests that the title starts the right template
        // screen.
        Activity activity = open("Izin Orang Tua");
        type(activity, R.id.et_name_parent, "Budi Santoso");
        type(activity, R.id.et_place_of_birth_parent, "Bandung");
        type(activity, R.id.et_date_of_birth_parent, "01 Februari 1980");
        type(activity, R.id.et_job_parent, "Wiraswasta");
        type(activity, R.id.et_address_parent, "Jl. Merdeka 10");
        type(activity, R.id.et_name, "Rina Santoso");
        type(activity, R.id.et_place_of_birth, "Garut");
        type(activity, R.id.et_date_of_birth, "03 Maret 2008");
        type(activity, R.id.et_job, "Pelajar");
        // Tapping the first gender card writes "Perempuan" into the gender field, so that word
        // must appear in the printed letter.
        activity.findViewById(R.id.card_first).performClick();
        type(activity, R.id.et_address, "Jl. Merdeka 10A");
        type(activity, R.id.et_about, "mengikuti study tour");
        type(activity, R.id.et_location, "Bandung");
        type(activity, R.id.et_date, "12 Desember 2026");
        return activity;
    }

    @Test public void izinOrangTuaPrintsParentChildAndPermission() throws Exception {
        Activity activity = izinOrangTuaFilled();
        ((RadioButton) activity.findViewById(R.id.rb_no)).setChecked(true);
        // Place and date of birth print joined by a slash. The "no" choice produces the refusal
        // sentence "tidak memberikan izin", followed by the typed purpose.
        assertHolds(text(print(activity)), "SURAT IZIN ORANG TUA", "Budi Santoso", "Bandung/01 Februari 1980", "Wiraswasta",
                "Jl. Merdeka 10", "Rina Santoso", "Garut/03 Maret 2008", "Pelajar", "Perempuan", "Jl. Merdeka 10A",
                "tidak memberikan izin kepada anak saya untuk mengikuti study tour", "12 Desember 2026", "Orang Tua/Wali");
    }

    @Test public void genderCardsWriteTheChildsGender() {
        Activity activity = open("Izin Orang Tua");
        EditText gender = activity.findViewById(R.id.et_gender);
        activity.findViewById(R.id.card_second).performClick();
        assertEquals("Laki-laki", gender.getText().toString());
        activity.findViewById(R.id.card_first).performClick();
        assertEquals("Perempuan", gender.getText().toString());
    }

    @Test public void izinOrangTuaWithoutChoiceWritesNothing() {
        Activity activity = izinOrangTuaFilled();
        // The form is complete except for the yes/no choice. So print opens no preview, and the
        // error lands on the permission title rather than on a text field.
        assertNull(print(activity));
        assertEquals("Field Empty", ((TextView) activity.findViewById(R.id.tv_title_permission)).getError().toString());
    }

    @Test public void izinOrangTuaCustomPrintsThreeParagraphs() throws Exception {
        Activity activity = open("Izin Orang Tua Custom");
        type(activity, R.id.et_name, "Budi Santoso");
        type(activity, R.id.et_p1, "Saya orang tua dari Rina.");
        type(activity, R.id.et_p2, "Dengan ini mengizinkan anak saya berkemah.");
        type(activity, R.id.et_p3, "Demikian surat izin ini.");
        type(activity, R.id.et_location, "Bandung");
        type(activity, R.id.et_date, "12 Desember 2026");
        assertHolds(text(print(activity)), "SURAT IZIN ORANG TUA", "Budi Santoso", "Saya orang tua dari Rina.",
                "Dengan ini mengizinkan anak saya berkemah.", "Demikian surat izin ini.", "Bandung", "12 Desember 2026");
    }

    @Test public void emptyParagraphWritesNothing() {
        Activity activity = open("Izin Orang Tua Custom");
        type(activity, R.id.et_name, "Budi Santoso");
        type(activity, R.id.et_p1, "Saya orang tua dari Rina.");
        assertNull(print(activity));
        // Only name and p1 are filled. p2 is the next empty field, and it is the one that carries
        // the error.
        assertEquals("Field Empty", ((EditText) activity.findViewById(R.id.et_p2)).getError().toString());
    }

    @Test public void izinOrangTuaCustom2PrintsFourParagraphs() throws Exception {
        Activity activity = open("Izin Orang Tua Custom 2");
        type(activity, R.id.et_name, "Siti Aminah");
        type(activity, R.id.et_p1, "Paragraf satu.");
        type(activity, R.id.et_p2, "Paragraf dua.");
        type(activity, R.id.et_p3, "Paragraf tiga.");
        type(activity, R.id.et_p4, "Paragraf empat.");
        type(activity, R.id.et_location, "Depok");
        type(activity, R.id.et_date, "13 Desember 2026");
        // Custom 2 adds a fourth paragraph field, and all four paragraphs must reach the PDF.
        assertHolds(text(print(activity)), "SURAT IZIN ORANG TUA", "Siti Aminah", "Paragraf satu.", "Paragraf dua.",
                "Paragraf tiga.", "Paragraf empat.", "Depok", "13 Desember 2026");
    }

    private static Activity izinSakitFilled() {
        Activity activity = open("Surat Sakit + Lampiran");
        type(activity, R.id.et_name, "Rina Santoso");
        type(activity, R.id.et_grade, "XI IPA 2");
        type(activity, R.id.et_id_number, "0081234567");
        type(activity, R.id.et_address, "Jl. Merdeka 10");
        // The permission date is free text that includes the day name, typed directly rather than
        // picked.
        type(activity, R.id.et_date_permission, "Senin, 14 Desember 2026");
        type(activity, R.id.et_name_school, "SMA Negeri 1 Bandung");
        type(activity, R.id.et_location, "Bandung");
        type(activity, R.id.et_date, "14 Desember 2026");
        return activity;
    }

    @Test public void izinSakitLampiranPrintsTheLetter() throws Exception {
        Activity activity = izinSakitFilled();
        assertHolds(text(print(activity)), "Wali Kelas XI IPA 2", "SMA Negeri 1 Bandung", "Permohonan Izin",
                "Rina Santoso", "0081234567", "Jl. Merdeka 10", "Senin, 14 Desember 2026", "Bandung", "14 Desember 2026");
        // The same filled screen is then renamed "CV" and printed again, so a second print from
        // one screen also has to work.
        assertPrintsUnderAShortName(activity);
    }

    @Test public void checkedSignatureWithSavedOnePutsItsImageInTheLetter() throws Exception {
        BaseActivity activity = (BaseActivity) izinSakitFilled();
        // The signature must be saved before printing. Otherwise the checked box would open the
        // signature screen instead of a preview.
        activity.getSignatureStore().saveSignature(SIGNATURE);
        ((CheckBox) activity.findViewById(R.id.cb_signature)).setChecked(true);
        Intent preview = print(activity);
        assertNotNull(preview);
        PdfReader reader = new PdfReader(preview.getStringExtra("key_path"));
        // A drawn image shows up as an XObject whose subtype is Image in page 1's resources, so
        // the loop below looks for one.
        PdfDictionary xObjects = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        assertNotNull(xObjects);
        boolean image = false;
        for (PdfName name : xObjects.getKeys()) {
            image |= PdfName.IMAGE.equals(((PdfDictionary) PdfReader.getPdfObject(xObjects.get(name))).getAsName(PdfName.SUBTYPE));
        }
        reader.close();
        assertTrue(image);
    }
}
