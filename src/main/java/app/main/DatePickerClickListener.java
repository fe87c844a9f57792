/*
 * Opens a Material date picker when its view is clicked. The confirmed date goes to a
 * DateFormatListener, which writes it into the given EditText with or without the weekday name.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.zalvenix.suratgenerator.R;

public final class DatePickerClickListener implements View.OnClickListener {
    public final EditText editText;
    public final FragmentManager fragmentManager;
    public final boolean showDayName;

    @Override
    public final void onClick(View view) {
        // Clears any validation error left on the field, since a new date is about to be chosen.
        editText.setError(null);
        // Each click builds a new picker instead of reusing one.
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setTitleText("Kalender").build();
        picker.show(fragmentManager, "DATE_PICKER");
        picker.addOnPositiveButtonClickListener(new DateFormatListener(showDayName, editText));
    }

    public DatePickerClickListener(EditText editText, FragmentManager fragmentManager, boolean showDayName) {
        this.editText = editText;
        this.fragmentManager = fragmentManager;
        this.showDayName = showDayName;
    }
}
