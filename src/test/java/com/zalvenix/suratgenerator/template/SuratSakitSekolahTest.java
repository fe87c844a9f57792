/*
 * Robolectric tests for the five school sick-leave forms. Each test opens a form by its title,
 * types the student fields from `STUDENT`, and picks dates by clicking a day in the Material
 * calendar grid. It then prints and checks the PDF text, whose white space is collapsed by
 * `letter`. Some tests check the "key_name_file" extra: it carries the form's title, or the file
 * name typed on the custom form. Other tests check that a blank parent name stops printing with
 * "Field Empty", and that a saved signature puts an image XObject on page 1 of the PDF read from
 * "key_path".
 */
package com.zalvenix.suratgenerator.template;

import static com.zalvenix.suratgenerator.TemplateFlow.assertPrintsUnderAShortName;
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/** The five school sick letters, each opened from the main list, filled in and printed. */
@RunWith(RobolectricTestRunner.class)
public class SuratSakitSekolahTest {
    /**
     * Values follow the order of the ids in `fillStudent`. Tests also pass the whole array to
     * `assertHolds`, so every value must appear in the letter.
     */
    private static final String[] STUDENT = {"Budi Santoso", "5A", "0051234567", "Jl. Melati No. 7", "SD Negeri 3 Bandung", "Bandung"};

    /** Types the student, the school and the place into their fields. */
    private static void fillStudent(Activity activity) {
        // `ids` and `STUDENT` are parallel arrays, so index `i` of one matches index `i` of the
        // other, and both must keep the same length.
        int[] ids = {R.id.et_name, R.id.et_grade, R.id.et_id_number, R.id.et_address, R.id.et_name_school, R.id.et_location};
        for (int i = 0; i < ids.length; i++) {
            type(activity, ids[i], STUDENT[i]);
        }
    }

    /** Taps a calendar icon, picks a day of the month the picker shows, confirms, and returns the field's text. */
    private static String pickDate(Activity activity, int icon, int field) {
        // Idling after the click lets the picker fragment commit before it is looked up by its
        // "DATE_PICKER" tag.
        activity.findViewById(icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        View dialog = picker.getDialog().getWindow().getDecorView();
        // The month grid is found by its simple class name, because it has no id to search by.
        GridView month = (GridView) find(dialog, "MaterialCalendarGridView");
        int first = 0;
        // Leading null items are the blank cells before day 1, so `first` ends at the cell for the
        // 1st of the month.
        while (month.getAdapter().getItem(first) == null) {
            first++;
        }
        // `first + 9` is the cell for the 10th. For example, a month whose 1st falls in the third
        // cell gives `first` = 2 and a click at position 11.
        month.performItemClick(null, first + 9, 0); // the 10th of the month
        dialog.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field's own text is returned instead of a formatted date, so the tests do not depend
        // on the activity's date format. A non-empty value shows that the confirm click reached
        // the field.
        String date = ((EditText) activity.findViewById(field)).getText().toString();
        assertFalse(date.isEmpty());
        return date;
    }

    /**
     * Searches depth first and returns the first view whose simple class name matches, or null.
     */
    private static View find(View view, String className) {
        if (view.getClass().getSimpleName().equals(className)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), className);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The PDF's text with every run of white space as one space, so wrapped lines still match. */
    private static String letter(Intent preview) throws Exception {
        return text(preview).replaceAll("\\s+", " ");
    }

    /**
     * The varargs parameter lets a test pass the `STUDENT` array directly or list single values.
     */
    private static void assertHolds(String letter, String... values) {
        for (String value : values) {
            assertTrue("letter lacks \"" + value + "\": " + letter, letter.contains(value));
        }
    }

    @Test public void suratSakitSekolahIsSignedByTheParent() throws Exception {
        Activity activity = open("Surat Sakit Sekolah");
        fillStudent(activity);
        type(activity, R.id.et_name_parent, "Siti Aminah");
        String absent = pickDate(activity, R.id.iv_calendar_date_permission, R.id.et_date_permission);
        String date = pickDate(activity, R.id.iv_calendar_date, R.id.et_date);
        Intent preview = print(activity);
        // With no file name typed, the extra carries the form's title. The custom form's test
        // shows that a typed file name is used instead.
        assertEquals("Surat Sakit Sekolah", preview.getStringExtra("key_name_file"));
        assertHolds(letter(preview), STUDENT);
        // "Wali Kelas 5A" takes the grade from `STUDENT`, and the permission date follows "pada
        // hari ini, ".
        assertHolds(letter(preview), "Wali Kelas 5A", "Siti Aminah", "Orang Tua/Wali", "pada hari ini, " + absent, date, "merupakan orang tua dari");
    }

    @Test public void suratSakitSekolah2NamesTheGradeInTheBody() throws Exception {
        Activity activity = open("Surat Sakit Sekolah 2");
        fillStudent(activity);
        type(activity, R.id.et_name_parent, "Siti Aminah");
        String absent = pickDate(activity, R.id.iv_calendar_date_permission, R.id.et_date_permission);
        String date = pickDate(activity, R.id.iv_calendar_date, R.id.et_date);
        String letter = letter(print(activity));
        assertHolds(letter, STUDENT);
        assertHolds(letter, "Siti Aminah", "pada hari ini, " + absent, date, "orang tua/wali murid dari", "Guru Wali Kelas 5A agar");
    }

    @Test public void suratSakitSekolah3IsSignedByTheStudent() throws Exception {
        // No parent name is typed for this form, and the letter is written in the student's voice.
        Activity activity = open("Surat Sakit Sekolah 3");
        fillStudent(activity);
        String date = pickDate(activity, R.id.iv_calendar_date, R.id.et_date);
        Intent preview = print(activity);
        assertEquals("Surat Sakit Sekolah 3", preview.getStringExtra("key_name_file"));
        assertHolds(letter(preview), STUDENT);
        assertHolds(letter(preview), "Wali Kelas 5A", date, "kondisi saya yang sedang sakit");
        assertPrintsUnderAShortName(activity);
    }

    @Test public void suratSakitSekolahCustomPrintsTheParagraphsTyped() throws Exception {
        Activity activity = open("Surat Sakit Sekolah Custom");
        type(activity, R.id.et_file_name, "Izin Sakit Budi");
        fillStudent(activity);
        type(activity, R.id.et_p1, "Kepada Bapak Wali Kelas yang terhormat.");
        type(activity, R.id.et_p2, "Saya murid kelas lima:");
        type(activity, R.id.et_p3, "Hari ini saya demam dan tidak dapat hadir.");
        type(activity, R.id.et_p4, "Terima kasih atas izin Bapak.");
        String date = pickDate(activity, R.id.iv_calendar_date, R.id.et_date);
        Intent preview = print(activity);
        assertEquals("Izin Sakit Budi", preview.getStringExtra("key_name_file"));
        assertHolds(letter(preview), STUDENT);
        assertHolds(letter(preview), date, "Kepada Bapak Wali Kelas yang terhormat.", "Saya murid kelas lima:",
                "Hari ini saya demam dan tidak dapat hadir.", "Terima kasih atas izin Bapak.");
        assertPrintsUnderAShortName(activity);
    }

    @Test public void suratSakitSekolahCustom2IsSignedByTheParent() throws Exception {
        Activity activity = open("Surat Sakit Sekolah Custom 2");
        fillStudent(activity);
        type(activity, R.id.et_name_parent, "Siti Aminah");
        type(activity, R.id.et_p1, "Kepada Ibu Wali Kelas.");
        type(activity, R.id.et_p2, "Saya orang tua dari:");
        type(activity, R.id.et_p3, "Anak kami sakit flu hari ini.");
        type(activity, R.id.et_p4, "Atas perhatian Ibu kami ucapkan terima kasih.");
        String date = pickDate(activity, R.id.iv_calendar_date, R.id.et_date);
        String letter = letter(print(activity));
        assertHolds(letter, STUDENT);
        assertHolds(letter, date, "Siti Aminah", "Orang Tua/Wali", "Kepada Ibu Wali Kelas.", "Saya orang tua dari:",
                "Anak kami sakit flu hari ini.", "Atas perhatian Ibu kami ucapkan terima kasih.");
        assertPrintsUnderAShortName(activity);
    }

    @Test public void emptyRequiredFieldWritesNothingAndShowsItsError() {
        Activity activity = open("Surat Sakit Sekolah");
        fillStudent(activity);
        // Every field is filled except the parent's name, so only that field can cause the null
        // print.
        pickDate(activity, R.id.iv_calendar_date_permission, R.id.et_date_permission);
        pickDate(activity, R.id.iv_calendar_date, R.id.et_date);
        assertNull(print(activity));
        assertEquals("Field Empty", ((EditText) activity.findViewById(R.id.et_name_parent)).getError().toString());
    }

    @Test public void custom2WithoutTheParentsNameWritesNothing() {
        Activity activity = open("Surat Sakit Sekolah Custom 2");
        fillStudent(activity);
        pickDate(activity, R.id.iv_calendar_date, R.id.et_date);
        assertNull(print(activity));
        assertEquals("Field Empty", ((EditText) activity.findViewById(R.id.et_name_parent)).getError().toString());
    }

    @Test public void checkedSignatureWithASavedOnePutsTheImageInTheLetter() throws Exception {
        Activity activity = open("Surat Sakit Sekolah 3");
        // A 40×20 black bitmap is compressed to PNG by Android's `Bitmap` and saved Base64-encoded
        // as the signature.
        Bitmap signature = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        signature.eraseColor(Color.BLACK);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        signature.compress(Bitmap.CompressFormat.PNG, 100, png);
        ((BaseActivity) activity).getSignatureStore().saveSignature(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        fillStudent(activity);
        pickDate(activity, R.id.iv_calendar_date, R.id.et_date);
        ((CheckBox) activity.findViewById(R.id.cb_signature)).setChecked(true);
        // Reads the written PDF from the path extra and looks for an image among page 1's XObject
        // resources.
        PdfReader reader = new PdfReader(print(activity).getStringExtra("key_path"));
        PdfDictionary images = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        boolean image = false;
        for (PdfName name : images.getKeys()) {
            // `getPdfObject` resolves indirect references to each object. The OR keeps `image`
            // true once any XObject has the subtype Image.
            image |= PdfName.IMAGE.equals(((PdfDictionary) PdfReader.getPdfObject(images.get(name))).getAsName(PdfName.SUBTYPE));
        }
        // The reader is closed before the assertion, so it is released whether or not an image was
        // found.
        reader.close();
        assertTrue(image);
    }
}
