/*
 * Robolectric tests that open resignation and apology letter forms by their title, type into their
 * fields as a user would, print, and check phrases in the PDF text. `resignation` and `apology`
 * open a form and fill the fields that several tests share, and some tests then add or blank a
 * field. `printed` collapses white space so phrases still match across wrapped lines. `pick`
 * drives the Material date picker through its dialog. Further tests check that a blank required
 * field stops printing and shows "Field Empty", and that a saved signature with its box checked
 * adds an image to the letter.
 */
package com.zalvenix.suratgenerator.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.TemplateFlow;
import com.zalvenix.suratgenerator.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Locale;

import javax.imageio.ImageIO;

/** Pengunduran Diri, 2, 3 and Custom, and Permohonan Maaf Individu, used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class PengunduranDiriTest {
    /**
     * The whole sentence is built from the name, position, company and resign date that
     * `resignation` types, so changing any of those values breaks this check.
     */
    private static final String RESIGNATION_SENTENCE = "Melalui surat ini Saya Budi Santoso bermaksud mengundurkan diri"
            + " sebagai Staf Gudang di PT Maju Jaya terhitung sejak 1 Juni 2025.";

    /**
     * Arguments come in (id, text) pairs. An odd count throws `ArrayIndexOutOfBoundsException` at
     * `i + 1`, and a pair in the wrong order throws `ClassCastException`.
     */
    private static void fill(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            TemplateFlow.type(activity, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        }
    }

    /** Opens a resignation form and fills the fields all three of them share. */
    private static <T extends Activity> T resignation(String title) {
        // `T` is inferred from the caller's variable, so one helper serves tests that need an
        // `AppCompatActivity`, a `BaseActivity` or a plain `Activity`.
        T activity = TemplateFlow.open(title);
        // `et_date` gets a typed value here, and `pick` may replace it later; each test that
        // blanks a field does so after this call.
        fill(activity, R.id.et_name, "Budi Santoso", R.id.et_company, "PT Maju Jaya", R.id.et_position, "Staf Gudang",
                R.id.et_date_of_resign, "1 Juni 2025", R.id.et_name_receiver, "Bapak Hendra", R.id.et_location, "Jakarta",
                R.id.et_date, "12 Mei 2025");
        return activity;
    }

    /**
     * Fills every field of the apology form, including the signer, and then picks a gender card.
     */
    private static <T extends Activity> T apology() {
        T activity = TemplateFlow.open("Permohonan Maaf Individu");
        fill(activity, R.id.et_location, "Jakarta", R.id.et_date, "12 Mei 2025", R.id.et_receiver, "Ibu Ratna",
                R.id.et_p1, "Saya menulis surat ini.", R.id.et_p2, "Saya yang bertanda tangan di bawah ini:",
                R.id.et_name, "Siti Aminah", R.id.et_job, "Guru", R.id.et_address, "Jl. Melati 5",
                R.id.et_p3, "Saya mohon maaf atas kesalahan saya.", R.id.et_p4, "Saya tidak akan mengulanginya.",
                R.id.et_p5, "Terima kasih.", R.id.et_signer, "Andi Wijaya");
        // The first card sets `et_gender`. The test below reads "Perempuan" from it right after
        // this click.
        activity.findViewById(R.id.card_first).performClick();
        return activity;
    }

    /** The letter's text with every line break and run of spaces made one space. */
    private static String printed(Activity activity) throws Exception {
        // Line breaks in the extracted text would split phrases, so runs of white space become one
        // space. For example, "Hormat\nSaya," becomes "Hormat Saya,".
        return TemplateFlow.text(TemplateFlow.print(activity)).replaceAll("\\s+", " ");
    }

    /**
     * Stops at the first missing part, and its message quotes that part together with the whole
     * text.
     */
    private static void assertHolds(String text, String... parts) {
        for (String part : parts) {
            assertTrue("\"" + part + "\" not in: " + text, text.contains(part));
        }
    }

    /** Taps the calendar icon and confirms the given day in the picker it opens. */
    @SuppressWarnings("unchecked")
    private static String pick(AppCompatActivity activity, int icon, long day) throws Exception {
        // The click opens the picker through a fragment transaction, and idling the main looper
        // commits it so the lookup by "DATE_PICKER" finds it.
        activity.findViewById(icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<Long> picker = (MaterialDatePicker<Long>) activity.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        // Reflection reaches the picker's private `dateSelector` so a day is chosen without
        // touching the calendar views. The test breaks if the Material library renames this field.
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        ((DateSelector<Long>) selector.get(picker)).select(day);
        // Confirming hands the selection to the activity's listener, and the second idle lets that
        // listener's work run before the field is read.
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This is the text the test expects in the field: the day formatted as "dd MMMM yyyy" with
        // the default locale and time zone, so the activity must produce the same form.
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(day);
    }

    @Test public void pengunduranDiriPrintsTheLetter() throws Exception {
        AppCompatActivity activity = resignation("Pengunduran Diri");
        // The picked day replaces the typed "12 Mei 2025", so the letter's place line is checked
        // against the returned text.
        String date = pick(activity, R.id.iv_calendar_date, 1747008000000L);
        assertEquals(date, ((EditText) activity.findViewById(R.id.et_date)).getText().toString());
        assertHolds(printed(activity), "SURAT PENGUNDURAN DIRI", "Bapak Hendra", "Jakarta, " + date, RESIGNATION_SENTENCE,
                "bekerja di PT Maju Jaya", "Hormat Saya,", "(Budi Santoso)");
    }

    @Test public void pengunduranDiri2PrintsTheLetter() throws Exception {
        Activity activity = resignation("Pengunduran Diri 2");
        // This form has one extra field beyond the shared set, and its value must show in the
        // letter.
        fill(activity, R.id.et_division, "Logistik");
        assertHolds(printed(activity), "SURAT PENGUNDURAN DIRI", "Bapak Hendra", "Jakarta, 12 Mei 2025", "Budi Santoso",
                "Staf Gudang", "Logistik", "di PT Maju Jaya mulai tanggal 1 Juni 2025.", "(Budi Santoso)");
    }

    @Test public void pengunduranDiri3PrintsTheLetter() throws Exception {
        Activity activity = resignation("Pengunduran Diri 3");
        assertHolds(printed(activity), "SURAT PENGUNDURAN DIRI", "Bapak Hendra", "Jakarta, 12 Mei 2025",
                "Saya yang bertanda tangan di bawah ini, Budi Santoso selaku Staf Gudang, dengan ini memberikan surat"
                        + " pengunduran diri dari jabatan saya di PT Maju Jaya",
                "sampai tanggal 1 Juni 2025.", "(Budi Santoso)");
    }

    @Test public void pengunduranDiriCustomPrintsTheLetter() throws Exception {
        // Opens the form directly instead of through `resignation`, and types the name, five
        // paragraphs, receiver, place and date.
        Activity activity = TemplateFlow.open("Pengunduran Diri Custom");
        fill(activity, R.id.et_name, "Budi Santoso", R.id.et_p1, "Paragraf satu.", R.id.et_p2, "Paragraf dua.",
                R.id.et_p3, "Paragraf tiga.", R.id.et_p4, "Paragraf empat.", R.id.et_p5, "Paragraf lima.",
                R.id.et_name_receiver, "Bapak Hendra", R.id.et_location, "Jakarta", R.id.et_date, "12 Mei 2025");
        assertHolds(printed(activity), "SURAT PENGUNDURAN DIRI", "Bapak Hendra", "Jakarta, 12 Mei 2025", "Paragraf satu.",
                "Paragraf dua.", "Paragraf tiga.", "Paragraf empat.", "Paragraf lima.", "(Budi Santoso)");
    }

    @Test public void permohonanMaafIndividuPrintsTheSignerAsTheName() throws Exception {
        Activity activity = apology();
        // `apology` clicked the first card, which wrote "Perempuan".
        assertEquals("Perempuan", ((EditText) activity.findViewById(R.id.et_gender)).getText().toString());
        // The second card replaces the gender with "Laki-laki", which the printed letter then
        // shows.
        activity.findViewById(R.id.card_second).performClick();
        // The signature line in parentheses shows the signer "Andi Wijaya", not the person named
        // in the body, "Siti Aminah".
        assertHolds(printed(activity), "SURAT PERMOHONAN MAAF", "Ibu Ratna", "Saya menulis surat ini.", "Siti Aminah",
                "Laki-laki", "Guru", "Jl. Melati 5", "Saya mohon maaf atas kesalahan saya.", "Saya tidak akan mengulanginya.",
                "Terima kasih.", "Jakarta, 12 Mei 2025", "(Andi Wijaya)");
    }

    @Test public void emptyRequiredFieldWritesNothingAndShowsItsError() {
        // On the first form the date, the last field `resignation` types, is blanked. On the third
        // form the company is blanked instead.
        Activity nested = resignation("Pengunduran Diri");
        fill(nested, R.id.et_date, "");
        // `print` gives null when no letter is written, and the blank field then carries the error
        // text.
        assertNull(TemplateFlow.print(nested));
        assertEquals("Field Empty", ((EditText) nested.findViewById(R.id.et_date)).getError());

        Activity early = resignation("Pengunduran Diri 3");
        fill(early, R.id.et_company, "");
        assertNull(TemplateFlow.print(early));
        assertEquals("Field Empty", ((EditText) early.findViewById(R.id.et_company)).getError());
    }

    @Test public void checkedBoxWithSavedSignaturePutsTheImageInTheLetter() throws Exception {
        BaseActivity activity = apology();
        // Builds a 60×30 transparent PNG in memory, encodes it with the Java Base64 encoder, which
        // adds no line breaks, and stores it as the saved signature before the box is checked.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(60, 30, BufferedImage.TYPE_INT_ARGB), "png", png);
        activity.getSignatureStore().saveSignature(Base64.getEncoder().encodeToString(png.toByteArray()));
        ((CheckBox) activity.findViewById(R.id.cb_signature)).setChecked(true);

        // Both the image and the signer's name must be in the same preview.
        Intent preview = TemplateFlow.print(activity);
        assertTrue(TemplateFlow.hasImage(preview));
        assertHolds(TemplateFlow.text(preview).replaceAll("\\s+", " "), "(Andi Wijaya)");
    }
}
