/*
 * Fills an EditText with the date that a Material date picker confirms, formatting the selected
 * Long timestamp in the device's default locale.
 */
package app.main;

import android.widget.EditText;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatListener implements MaterialPickerOnPositiveButtonClickListener {
    public final EditText editText;
    public final boolean showDayName;

    public DateFormatListener(boolean showDayName, EditText editText) {
        this.showDayName = showDayName;
        this.editText = editText;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        Long date = (Long) selection;
        // When showDayName is true the weekday name comes first; otherwise only the day, full
        // month name and four-digit year are shown.
        String pattern = showDayName ? "EEEE, dd MMMM yyyy" : "dd MMMM yyyy";
        this.editText.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(date));
    }
}
