package util;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.main.DatePickerClickListener;
import app.main.TouchInterceptListener;

/**
 * Form helpers shared by every letter screen and its PDF task.
 */
public final class EditTextUtils {
    public static final String FIELD_EMPTY = "Field Empty";

    public static String getText(EditText editText) {
        // Trimmed, so a field holding only spaces counts as empty.
        return editText.getText().toString().trim();
    }

    /** True when the field holds text; otherwise the field shows an error and takes the focus. */
    public static boolean isFilled(EditText editText) {
        if (getText(editText).length() > 0) {
            return true;
        }
        // When several empty fields are checked in turn, each one shows the error and the focus
        // ends on the last one checked.
        editText.setError(FIELD_EMPTY);
        editText.requestFocus();
        return false;
    }

    /** A multi-line field keeps its own scrolling inside the scrolling form. */
    public static void setupTextArea(EditText editText) {
        editText.setOnTouchListener(TouchInterceptListener.INSTANCE);
    }

    public static void setupDatePicker(ImageView icon, FragmentManager fragmentManager, EditText target, boolean showDayName) {
        icon.setOnClickListener(new DatePickerClickListener(target, fragmentManager, showDayName));
    }

    /** Appends the field's text to a builder that already holds the line's start. */
    public static String appendText(EditText field, String expression, EditText same, StringBuilder builder) {
        // Only field is checked for null, with expression as the message. The appended text is
        // read from same.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(field, expression);
        return builder.append(getText(same)).toString();
    }
}
