/*
 * Holds final references to the widgets of a school sick letter form: student and parent details,
 * four numbered text fields, a file name field, place and date, signature option and three
 * FrameLayout containers. The constructor assigns each argument to its field in order; nothing is
 * looked up or checked here.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

/** View binding of activity_template_surat_sakit_sekolah_custom2: the "Surat Sakit Sekolah Custom 2" form. */
public final class SickLetter2Binding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etDate;
    /**
     * etFileName is an EditText; this class keeps no field typed as a plain TextView.
     */
    public final EditText etFileName;
    public final EditText etGrade;
    public final EditText etIdNumber;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameParent;
    public final EditText etNameSchool;
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP3;
    public final EditText etP4;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * The only calendar image, paired by name with etDate.
     */
    public final ImageView ivCalendarDate;

    /**
     * Thirteen EditText parameters bind by position alone, so a swap at the call site compiles and
     * wires the wrong field. Null arguments are stored unchanged.
     */
    public SickLetter2Binding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etDate, EditText etFileName, EditText etGrade, EditText etIdNumber, EditText etLocation, EditText etName, EditText etNameParent, EditText etNameSchool, EditText etP1, EditText etP2, EditText etP3, EditText etP4, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etDate = etDate;
        this.etFileName = etFileName;
        this.etGrade = etGrade;
        this.etIdNumber = etIdNumber;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameParent = etNameParent;
        this.etNameSchool = etNameSchool;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP3 = etP3;
        this.etP4 = etP4;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
    }
}
