/*
 * Robolectric tests for the CV, the formal invitation and the power-of-attorney forms, each filled
 * through `TemplateFlow.type`, printed, and checked for phrases in the PDF text. The CV tests also
 * add and remove education and work rows, fill row cards with `fillRow`, and show that empty
 * sections are left out of the letter. The invitation needs a logo before it prints. `pickLogo`
 * feeds an image to it through the chooser result and a content stream registered on the shadow
 * resolver, then waits until `imagePicker` reports completion. `PngGallery` reports PNG as the
 * type of the test gallery's images.
 */
package com.zalvenix.suratgenerator.template;

import static com.zalvenix.suratgenerator.TemplateFlow.assertPrintsUnderAShortName;
import static com.zalvenix.suratgenerator.TemplateFlow.hasImage;
import static com.zalvenix.suratgenerator.TemplateFlow.open;
import static com.zalvenix.suratgenerator.TemplateFlow.print;
import static com.zalvenix.suratgenerator.TemplateFlow.text;
import static com.zalvenix.suratgenerator.TemplateFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.suratgenerator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class RiwayatUndanganKuasaTest {

    @Test public void daftarRiwayatHidupPrintsTheCv() throws Exception {
        // The type of `cv` sets `open`'s return type, which gives the test direct access to the CV
        // activity.
        ActivityTemplateDaftarRiwayatHidup cv = open("Daftar Riwayat Hidup");
        // `fillCv` leaves the gender empty, so each CV test sets it by card or by typing.
        fillCv(cv);
        // The first gender card writes the female gender.
        cv.findViewById(R.id.gender_option).findViewById(R.id.card_first).performClick();
        assertEquals("Perempuan", ((EditText) cv.findViewById(R.id.et_gender)).getText().toString());
        // Row 0 already exists when the form opens: one tap on the add button in the next test
        // makes two rows.
        fillRow(cv, R.id.ll_formal_graduation, 0, "2010", "2013", "SMA Negeri 1 Bandung");
        fillRow(cv, R.id.ll_work_experience, 0, "2018", "2022", "PT Sinar Jaya");

        String pdf = text(print(cv));
        // "2010-2013" shows a row's start and end joined by a hyphen, and "Bandung, 1 Mei 2000"
        // shows place and date of birth joined by a comma.
        for (String typed : new String[]{"Daftar Riwayat Hidup", "Siti Aminah", "Bandung, 1 Mei 2000", "Perempuan", "Belum Menikah", "Islam", "Indonesia",
                "Jl. Merdeka 5", "S1 Informatika", "08123456789", "siti@contoh.id", "2010-2013", "SMA Negeri 1 Bandung", "C. PENGALAMAN KERJA", "PT Sinar Jaya", "sebenar-benarnya"}) {
            assertTrue(typed + " missing in\n" + pdf, pdf.contains(typed));
        }
        assertPrintsUnderAShortName(cv);
    }

    @Test public void daftarRiwayatHidupAddsAndRemovesRows() throws Exception {
        ActivityTemplateDaftarRiwayatHidup cv = open("Daftar Riwayat Hidup");
        LinearLayout formal = cv.findViewById(R.id.ll_formal_graduation);
        View formalLabel = cv.findViewById(R.id.tv_description_formal_graduation);
        // The list starts with one row, so one add makes two and two removals empty it.
        cv.findViewById(R.id.btn_add_formal_graduation).performClick();
        assertEquals(2, formal.getChildCount());
        cv.findViewById(R.id.btn_min_formal_graduation).performClick();
        cv.findViewById(R.id.btn_min_formal_graduation).performClick();
        assertEquals(0, formal.getChildCount());
        // When the list is empty, its heading label is hidden as well.
        assertEquals(View.GONE, formalLabel.getVisibility());

        LinearLayout work = cv.findViewById(R.id.ll_work_experience);
        // Add followed by remove brings the work list back to its starting single row, and a
        // second remove empties it.
        cv.findViewById(R.id.btn_add_work_experience).performClick();
        cv.findViewById(R.id.btn_min_work_experience).performClick();
        assertEquals(1, work.getChildCount());
        cv.findViewById(R.id.btn_min_work_experience).performClick();
        assertEquals(0, work.getChildCount());
        assertEquals(View.GONE, cv.findViewById(R.id.tv_description_work_experience).getVisibility());

        fillCv(cv);
        type(cv, R.id.et_gender, "Laki-laki");
        // Only the non-formal list keeps a filled row, while the formal and work lists were
        // emptied above.
        fillRow(cv, R.id.ll_non_formal_graduation, 0, "2015", "2016", "Kursus Bahasa Inggris");
        String pdf = text(print(cv));
        assertTrue(pdf, pdf.contains("B. PENDIDIKAN") && pdf.contains("Kursus Bahasa Inggris"));
        // Empty row lists leave their headings out of the PDF entirely, while the education
        // section still prints for the non-formal row.
        assertFalse(pdf, pdf.contains("Pendidikan Formal") || pdf.contains("PENGALAMAN KERJA"));
    }

    @Test public void anEmptyRequiredFieldWritesNothing() {
        ActivityTemplateDaftarRiwayatHidup cv = open("Daftar Riwayat Hidup");
        fillCv(cv);
        type(cv, R.id.et_gender, "Laki-laki");
        // Every other required field is filled, so blanking only the email shows that this field
        // alone stops printing.
        type(cv, R.id.et_email, "");
        assertNull(print(cv));
        // `String.valueOf` turns the `CharSequence` error into a `String` so it can be compared
        // with the expected text.
        assertEquals("Field Empty", String.valueOf(((EditText) cv.findViewById(R.id.et_email)).getError()));
    }

    @Test public void aSavedSignatureIsDrawnInTheLetter() throws Exception {
        ActivityTemplateDaftarRiwayatHidup cv = open("Daftar Riwayat Hidup");
        // The Android Base64 encoder with `DEFAULT` adds line breaks, which the signature store
        // must accept.
        cv.getSignatureStore().saveSignature(Base64.encodeToString(png(), Base64.DEFAULT));
        fillCv(cv);
        type(cv, R.id.et_gender, "Laki-laki");
        ((CheckBox) cv.findViewById(R.id.cb_signature)).setChecked(true);
        assertTrue(hasImage(print(cv)));
    }

    /**
     * Native graphics mode lets the picked logo be decoded and compressed as real pixels.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void suratUndanganResmiCarriesThePickedLogo() throws Exception {
        ActivityTemplateSuratUndanganResmi invitation = open("Surat Undangan Resmi");
        // Email is typed as "-". The assertion further down expects no "Email:" label in the
        // header, so "-" drops that line.
        fill(invitation, R.id.et_title_organization, "Yayasan Pendidikan Nusantara", R.id.et_name_organization, "SMA Harapan",
                R.id.et_address_of_header, "Jl. Pahlawan 10 Surabaya", R.id.et_contact, "031-555", R.id.et_email, "-", R.id.et_website, "sma-harapan.sch.id",
                R.id.et_number_of_letter, "005/UND/2024", R.id.et_count_appendix, "-", R.id.et_about, "Undangan Rapat",
                R.id.et_name_receiver, "Bapak/Ibu Wali Murid", R.id.et_p1, "Dengan ini kami mengundang Bapak/Ibu untuk hadir pada:",
                R.id.et_date_of_event, "Senin, 12 Februari 2024", R.id.et_time_of_event, "09.00 WIB", R.id.et_location_of_event, "Aula Sekolah",
                R.id.et_name_of_event, "Rapat Komite", R.id.et_p3, "Atas perhatiannya kami ucapkan terima kasih.", R.id.et_location, "Surabaya",
                R.id.et_date, "5 Februari 2024", R.id.et_name_head_of_event, "Budi Santoso", R.id.et_name_secretary_of_event, "Dewi Lestari");

        // Without a logo the letter is not written and the user is asked for one.
        assertNull(print(invitation));
        // `shows` searches the whole window for a text view reading exactly "Tambahkan Logo".
        assertTrue(shows(invitation.getWindow().getDecorView(), "Tambahkan Logo"));

        pickLogo(invitation, png());
        // Once a logo is set, the remove button appears and the progress bar is hidden again.
        assertEquals(View.VISIBLE, invitation.findViewById(R.id.btn_remove_logo).getVisibility());
        assertEquals(View.GONE, invitation.findViewById(R.id.progress_bar).getVisibility());
        Intent preview = print(invitation);
        String pdf = text(preview);
        // Expected header lines show the labels joined to values without spaces, and the phone and
        // website sharing one line.
        for (String typed : new String[]{"Yayasan Pendidikan Nusantara", "SMA Harapan", "Alamat:Jl. Pahlawan 10 Surabaya", "Telp/Fax:031-555 Website:sma-harapan.sch.id",
                "005/UND/2024", "Undangan Rapat", "Bapak/Ibu Wali Murid", "Senin, 12 Februari 2024", "09.00 WIB", "Aula Sekolah", "Rapat Komite",
                "terima kasih", "Surabaya, 5 Februari 2024", "Ketua Panitia", "Budi Santoso", "Sekretaris", "Dewi Lestari"}) {
            assertTrue(typed + " missing in\n" + pdf, pdf.contains(typed));
        }
        assertFalse(pdf, pdf.contains("Email:"));
        assertTrue(hasImage(preview));

        // Removing the logo blocks printing again.
        invitation.findViewById(R.id.btn_remove_logo).performClick();
        assertFalse(invitation.isLogoSelected);
        assertEquals(View.GONE, invitation.findViewById(R.id.btn_remove_logo).getVisibility());
        assertNull(print(invitation));
    }

    /** PNG ignores the quality, so a logo of random pixels stays over 1 MB at every quality and is still taken. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLogoOverOneMegabyteAsPngIsStillTaken() throws Exception {
        // Registers `PngGallery` under the authority that `pickLogo`'s URI uses, so the resolver
        // reports that URI's type as "image/png".
        Robolectric.buildContentProvider(PngGallery.class).create("com.example.gallery");
        // 700×700 RGB pixels come to about 1.47 MB raw. Random values barely compress, so the PNG
        // stays above 1 MB.
        BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
        // The fixed seed 7 gives the same pixels on every run.
        Random random = new Random(7);
        for (int x = 0; x < 700; x++) {
            for (int y = 0; y < 700; y++) image.setRGB(x, y, random.nextInt());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        ActivityTemplateSuratUndanganResmi invitation = open("Surat Undangan Resmi");
        pickLogo(invitation, out.toByteArray());
        // The temporary logo file keeps the PNG extension for this large image.
        assertTrue(invitation.tempFile.getName().endsWith(".png"));
    }

    /** A gallery whose images are PNG. */
    public static class PngGallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test public void suratKuasaPrintsGrantorGranteeAndStamp() throws Exception {
        ActivityTemplateSuratKuasa power = open("Surat Kuasa");
        fill(power, R.id.et_name, "Agus Salim", R.id.et_place_of_birth, "Medan", R.id.et_date_of_birth, "3 Maret 1980", R.id.et_job, "Wiraswasta",
                R.id.et_address, "Jl. Gatot Subroto 7 Medan", R.id.et_name_receiver, "Rudi Hartono", R.id.et_place_of_birth_receiver, "Binjai",
                R.id.et_date_of_birth_receiver, "9 Juli 1990", R.id.et_job_receiver, "Karyawan Swasta", R.id.et_address_receiver, "Jl. Sudirman 2 Binjai",
                R.id.et_p1, "mengambil BPKB kendaraan atas nama saya.", R.id.et_location, "Medan", R.id.et_date, "1 April 2024");
        // The second gender card writes the male gender.
        power.findViewById(R.id.gender_option).findViewById(R.id.card_second).performClick();
        ((CheckBox) power.findViewById(R.id.cb_stamp)).setChecked(true);

        String pdf = text(print(power));
        for (String typed : new String[]{"SURAT KUASA", "Agus Salim", "Medan, 3 Maret 1980", "Laki-laki", "Wiraswasta", "Jl. Gatot Subroto 7 Medan",
                "Rudi Hartono", "Binjai, 9 Juli 1990", "Karyawan Swasta", "Jl. Sudirman 2 Binjai", "Untuk mengambil BPKB kendaraan atas nama saya.",
                "Medan, 1 April 2024", "Pemberi Kuasa", "Penerima Kuasa", "materai"}) {
            assertTrue(typed + " missing in\n" + pdf, pdf.contains(typed));
        }
        assertPrintsUnderAShortName(power);
    }

    /**
     * Types every required CV text field except gender.
     */
    private static void fillCv(Activity cv) {
        fill(cv, R.id.et_name, "Siti Aminah", R.id.et_place_of_birth, "Bandung", R.id.et_date_of_birth, "1 Mei 2000", R.id.et_married, "Belum Menikah",
                R.id.et_religion, "Islam", R.id.et_nation, "Indonesia", R.id.et_address, "Jl. Merdeka 5", R.id.et_last_graduation, "S1 Informatika",
                R.id.et_contact, "08123456789", R.id.et_email, "siti@contoh.id");
    }

    /** Types each (id, text) pair into its field. */
    private static void fill(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            type(activity, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        }
    }

    /**
     * `row` indexes the list's child cards, and each card holds its own start, end and institute
     * fields. Values are set directly on the card's fields instead of through `type`.
     */
    private static void fillRow(Activity activity, int list, int row, String start, String end, String institute) {
        View card = ((ViewGroup) activity.findViewById(list)).getChildAt(row);
        ((EditText) card.findViewById(R.id.et_start)).setText(start);
        ((EditText) card.findViewById(R.id.et_end)).setText(end);
        ((EditText) card.findViewById(R.id.et_institute)).setText(institute);
    }

    /** Picks the image from the "gallery" as the picker's chooser returns it, and waits for the compression. */
    private static void pickLogo(ActivityTemplateSuratUndanganResmi invitation, byte[] image) throws Exception {
        // The authority matches the one `PngGallery` is registered under in the large-logo test.
        Uri uri = Uri.parse("content://com.example.gallery/images/7");
        // A `ByteArrayInputStream` can be read only once, so each call registers a fresh stream
        // for its own image.
        shadowOf(invitation.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        invitation.findViewById(R.id.iv_logo).performClick();
        // Tapping the logo starts a chooser. The test checks its action, then returns `RESULT_OK`
        // with the URI as data, as a gallery would.
        Intent chooser = shadowOf(invitation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(invitation).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        // The picker finishes asynchronously, so the loop idles the main looper and sleeps 10 ms
        // per pass for at most 500 passes, about five seconds. If it never completes, the check
        // below fails.
        for (int i = 0; i < 500 && !invitation.imagePicker.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // This final idle runs any result still posted after completion, before `isLogoSelected`
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invitation.isLogoSelected);
    }

    /**
     * A 40×20 image, black except for row 10 drawn in one colour, gives a small valid PNG for both
     * the logo and the signature.
     */
    private static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) image.setRGB(x, 10, 0x1565C0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Searches depth first and returns true on the first text view whose text equals `text`
     * exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
