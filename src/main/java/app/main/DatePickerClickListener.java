package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.z;

import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.d0_2;
import com.google.android.material.datepicker.r_2;
import com.google.android.material.datepicker.w_2;
import com.zalvenix.suratgenerator.R;

/**
 * Click handler that opens a material date picker for one EditText and writes the chosen date back
 * into it through a DateFormatListener.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final EditText editText;
    public final z fragmentManager;
    public final boolean showDayName;

    @Override
    public final void onClick(View view) {
        EditText editText = this.editText;
        z fragmentManager = this.fragmentManager;
        boolean showDayName = this.showDayName;
        // Clears any earlier validation error so it does not stay shown while a new date is
        // picked.
        editText.setError(null);
        d0_2 selector = new d0_2();
        a_2 constraints = new a_2.b_2().a();
        if (constraints.f == null) {
            // Open at the selected month if it is within the bounds, else at the current month, else at the start
            w_2 openMonth = null;
            if (!selector.i().isEmpty()) {
                openMonth = w_2.j((Long) selector.i().iterator().next());
                // A month outside the bounds from c to d is dropped, so the picker never opens on
                // an unreachable month.
                if (openMonth.compareTo(constraints.c) < 0 || openMonth.compareTo(constraints.d) > 0) {
                    openMonth = null;
                }
            }
            if (openMonth == null) {
                openMonth = w_2.k();
                if (openMonth.compareTo(constraints.c) < 0 || openMonth.compareTo(constraints.d) > 0) {
                    openMonth = constraints.c;
                }
            }
            // Only set when the constraints carry no opening month yet, so one given by the
            // builder wins.
            constraints.f = openMonth;
        }
        r_2 picker = new r_2();
        Bundle bundle = new Bundle();
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
        bundle.putParcelable("DATE_SELECTOR_KEY", selector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
        bundle.putCharSequence("TITLE_TEXT_KEY", "Kalender");
        bundle.putInt("INPUT_MODE_KEY", 0);
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        // The argument keys must match what the picker reads back, or it falls back to its
        // defaults.
        picker.d0(bundle);
        // Show the picker as a dialog fragment
        picker.X1 = false;
        picker.Y1 = true;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // The tag "DATE_PICKER" lets the fragment manager find this picker again by name.
        transaction.f(0, picker, "DATE_PICKER", 1);
        transaction.e(false);
        // The listener is added after the transaction; it still runs, as the selection only
        // arrives once the user confirms.
        picker.a2.add(new DateFormatListener(showDayName, editText));
    }

    public DatePickerClickListener(EditText editText, z fragmentManager, boolean showDayName) {
        this.editText = editText;
        this.fragmentManager = fragmentManager;
        this.showDayName = showDayName;
    }
}
