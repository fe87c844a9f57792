/*
 * Robolectric tests for four more letters: internship request, no-scholarship statement, parent
 * income statement and leave from work. fill types alternating id and value arguments, printed
 * requires a preview and returns its text, and assertHolds looks for each expected string in that
 * text. Many expected strings are not typed as given. They show how a letter combines values:
 * location and date as "Bandung, 5 Mei 2026", or the signer's name in parentheses. Further tests
 * cover a blank required field, the two gender card groups and a drawn signature.
 */
package com.zalvenix.suratgenerator.template;

import static com.zalvenix.suratgenerator.TemplateFlow.assertPrintsUnderAShortName;
import static com.zalvenix.suratgenerator.TemplateFlow.open;
import static com.zalvenix.suratgenerator.TemplateFlow.print;
import static com.zalvenix.suratgenerator.TemplateFlow.text;
import static com.zalvenix.suratgenerator.TemplateFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MagangBeasiswaTest {

    /** Types each value into the field with the id before it. */
    private static void fill(Activity activity, Object... idsAndValues) {
        // Arguments go in id-then-value order. An odd count throws on the last id.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            type(activity, (Integer) idsAndValues[i], (String) idsAndValues[i + 1]);
        }
    }

    /** Prints and returns the text of the letter, which must have opened in the preview. */
    private static String printed(Activity activity) throws Exception {
        Intent preview = print(activity);
        // A missing preview fails here before text is read from a null Intent.
        assertTrue("no preview opened", preview != null);
        return text(preview);
    }

    private static void assertHolds(String text, String... values) {
        for (String value : values) {
            assertTrue("the letter lacks \"" + value + "\":\n" + text, text.contains(value));
        }
    }

    private static void fillMagang(Activity activity) {
        fill(activity, R.id.et_perihal, "Permohonan Magang", R.id.et_count_appendix, "2 berkas",
                R.id.et_recipient, "HRD PT Maju Jaya", R.id.et_location, "Bandung", R.id.et_date, "5 Mei 2026",
                R.id.et_p1, "Dengan hormat,", R.id.et_p2, "Saya mahasiswa Teknik Informatika.",
                R.id.et_p3, "Saya ingin magang tiga bulan.", R.id.et_p4, "Terlampir surat pengantar.",
                R.id.et_p5, "Atas perhatiannya terima kasih.", R.id.et_name_signer, "Rina Lestari");
    }

    @Test public void permohonanMagangKerjaPrintsTheLetter() throws Exception {
        Activity activity = open("Permohonan Magang Kerja");
        fillMagang(activity);
        // "Bandung, 5 Mei 2026" joins location and date with a comma and a space, and "(Rina
        // Lestari)" wraps the typed signer name.
        assertHolds(printed(activity), "Bandung, 5 Mei 2026", "HRD PT Maju Jaya", "2 berkas", "Permohonan Magang",
                "Dengan hormat,", "Saya mahasiswa Teknik Informatika.", "Saya ingin magang tiga bulan.",
                "Terlampir surat pengantar.", "Atas perhatiannya terima kasih.", "(Rina Lestari)");
    }

    private static void fillBeasiswa(Activity activity) {
        fill(activity, R.id.et_location, "Surabaya", R.id.et_date, "6 Mei 2026",
                R.id.et_p1, "Yang bertanda tangan di bawah ini:", R.id.et_name, "Budi Santoso",
                R.id.et_place_of_born, "Malang", R.id.et_date_of_birth, "1 Mei 2003", R.id.et_npm, "2101234",
                R.id.et_department, "Fakultas Teknik", R.id.et_sub_department, "Teknik Sipil",
                R.id.et_address, "Jl. Mawar 3", R.id.et_p2, "Tidak sedang menerima beasiswa.",
                R.id.et_p3, "Pernyataan ini dibuat dengan benar.", R.id.et_p4, "Terima kasih.",
                R.id.et_name_signer, "Budi Santoso", R.id.et_npm_signer, "NPM 2101234");
    }

    @Test public void tidakMenerimaBeasiswaPrintsTheStatement() throws Exception {
        Activity activity = open("Tidak Menerima Beasiswa");
        fillBeasiswa(activity);
        // The heading is the letter's own text. "Malang/1 Mei 2003" joins place and date of birth
        // with a slash.
        assertHolds(printed(activity), "SURAT PERNYATAAN TIDAK MENERIMA BEASISWA", "Yang bertanda tangan di bawah ini:",
                "Budi Santoso", "Malang/1 Mei 2003", "2101234", "Fakultas Teknik", "Teknik Sipil", "Jl. Mawar 3",
                "Tidak sedang menerima beasiswa.", "Pernyataan ini dibuat dengan benar.", "Terima kasih.",
                "Surabaya, 6 Mei 2026", "Yang menyatakan", "(Budi Santoso)", "NPM 2101234");
    }

    @Test public void penghasilanOrangTuaPrintsBothTables() throws Exception {
        Activity activity = open("Penghasilan Orang Tua");
        fill(activity, R.id.et_p1, "Kepala Desa Sukamaju menerangkan:", R.id.et_name_parent, "Slamet Riyadi",
                R.id.et_place_of_born_parent, "Klaten", R.id.et_date_of_birth_parent, "2 Juni 1970",
                R.id.et_gender_parent, "Laki-laki", R.id.et_religion_parent, "Islam", R.id.et_job_parent, "Petani",
                R.id.et_address_parent, "Dusun Krajan 1", R.id.et_p2, "Adalah orang tua dari:",
                R.id.et_name, "Sari Riyadi", R.id.et_place_of_born, "Solo", R.id.et_date_of_birth, "3 Juli 2004",
                R.id.et_gender, "Perempuan", R.id.et_religion, "Kristen", R.id.et_job, "Pelajar",
                R.id.et_address, "Dusun Krajan 2", R.id.et_p3, "Penghasilan sebulan Rp 1.500.000.",
                R.id.et_p4, "Demikian keterangan ini.", R.id.et_location, "Sukamaju", R.id.et_date, "7 Mei 2026",
                R.id.et_signer, "Slamet Riyadi", R.id.et_name_signer_headman, "Joko Widodo");
        // This letter joins place and date of birth with a comma ("Klaten, 2 Juni 1970"), not a
        // slash. "Yang Menyatakan" and "Kepala Desa" are labels the letter supplies.
        assertHolds(printed(activity), "SURAT KETERANGAN PENGHASILAN ORANG TUA", "Kepala Desa Sukamaju menerangkan:",
                "Slamet Riyadi", "Klaten, 2 Juni 1970", "Laki-laki", "Islam", "Petani", "Dusun Krajan 1",
                "Adalah orang tua dari:", "Sari Riyadi", "Solo, 3 Juli 2004", "Perempuan", "Kristen", "Pelajar",
                "Dusun Krajan 2", "Penghasilan sebulan Rp 1.500.000.", "Demikian keterangan ini.",
                "Sukamaju, 7 Mei 2026", "Yang Menyatakan", "Kepala Desa", "(Joko Widodo)");
        // In this file only this letter is also checked under a short file name.
        assertPrintsUnderAShortName(activity);
    }

    @Test public void izinTidakMasukKerjaPrintsTheDayRange() throws Exception {
        Activity activity = open("Izin Tidak Masuk Kerja");
        fill(activity, R.id.et_name_receiver, "Manajer Personalia", R.id.et_location, "Jakarta", R.id.et_date, "8 Mei 2026",
                R.id.et_name, "Dewi Anggraini", R.id.et_position, "Staf Keuangan", R.id.et_address, "Jl. Melati 9",
                R.id.et_date_start, "11 Mei", R.id.et_date_end, "12 Mei", R.id.et_about, "sakit demam");
        // The day range can wrap, so newlines become spaces before "11 Mei - 12 Mei", built from
        // start and end dates, is looked for.
        String text = printed(activity).replace("\n", " ");
        assertHolds(text, "Jakarta, 8 Mei 2026", "Manajer Personalia", "Dewi Anggraini", "Staf Keuangan", "Jl. Melati 9",
                "11 Mei - 12 Mei", "sakit demam", "(Dewi Anggraini)");
    }

    @Test public void anEmptyRequiredFieldWritesNothingAndShowsItsError() {
        Activity activity = open("Permohonan Magang Kerja");
        fillMagang(activity);
        // A single space is expected to count as empty, giving a null print and the error "Field
        // Empty".
        type(activity, R.id.et_p3, " ");
        assertNull(print(activity));
        assertEquals("Field Empty", ((EditText) activity.findViewById(R.id.et_p3)).getError().toString());
        // After the blocked print, filePath must still be the empty string.
        assertEquals("", ((BaseActivity) activity).filePath);
    }

    @Test public void genderCardsWriteTheGenderOfTheParentAndOfTheChild() {
        Activity activity = open("Penghasilan Orang Tua");
        EditText parent = activity.findViewById(R.id.et_gender_parent);
        EditText child = activity.findViewById(R.id.et_gender);
        // Both gender groups contain card_first and card_second, so each lookup is scoped to its
        // group's container.
        activity.findViewById(R.id.gender_option_parent).findViewById(R.id.card_first).performClick();
        assertEquals("Perempuan", parent.getText().toString());
        activity.findViewById(R.id.gender_option).findViewById(R.id.card_first).performClick();
        assertEquals("Perempuan", child.getText().toString());
        activity.findViewById(R.id.gender_option).findViewById(R.id.card_second).performClick();
        assertEquals("Laki-laki", child.getText().toString());
        assertEquals("Perempuan", parent.getText().toString());
        // The child is reset by hand so the next tap can show that the parent card leaves the
        // child's field alone.
        child.setText("Perempuan");
        activity.findViewById(R.id.gender_option_parent).findViewById(R.id.card_second).performClick();
        assertEquals("Laki-laki", parent.getText().toString());
        assertEquals("Perempuan", child.getText().toString());
    }

    @Test public void aCheckedSignatureBoxPutsTheSavedSignatureInTheLetter() throws Exception {
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(10, 10, 0xff000000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        BaseActivity activity = open("Tidak Menerima Beasiswa");
        // The signature is saved before the form is filled and the box checked, so the print has
        // one to draw.
        activity.getSignatureStore().saveSignature(Base64.getEncoder().encodeToString(png.toByteArray()));
        fillBeasiswa(activity);
        ((CheckBox) activity.findViewById(R.id.cb_signature)).setChecked(true);
        Intent preview = print(activity);
        PdfReader reader = new PdfReader(preview.getStringExtra("key_path"));
        PdfDictionary images = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        // The first XObject on page 1 must be an image stream.
        assertEquals(PdfName.IMAGE, images.getAsStream(images.getKeys().iterator().next()).getAsName(PdfName.SUBTYPE));
        reader.close();
    }
}
