/*
 * Holds final references to the widgets of a school sick letter form: student, parent and school
 * details, the letter date and the permission date, a signature option and three FrameLayout
 * containers. The constructor stores each argument in its field in order and performs no lookup or
 * check.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** View binding of activity_template_surat_sakit_sekolah: the "Surat Sakit Sekolah" form. */
public final class SickSchoolLetterBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etDate;
    /**
     * etDate and etDatePermission pair by name with ivCalendarDate and ivCalendarDatePermission.
     */
    public final EditText etDatePermission;
    public final EditText etGrade;
    public final EditText etIdNumber;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameParent;
    public final EditText etNameSchool;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDatePermission;
    /**
     * tvTitleHeader is a TextView here, while the other entries are EditText fields.
     */
    public final TextView tvTitleHeader;

    /**
     * Nine EditText parameters in a row bind only by position; swapping two still compiles. Each
     * argument, null included, is stored as given.
     */
    public SickSchoolLetterBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etDate, EditText etDatePermission, EditText etGrade, EditText etIdNumber, EditText etLocation, EditText etName, EditText etNameParent, EditText etNameSchool, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, ImageView ivCalendarDatePermission, TextView tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etDate = etDate;
        this.etDatePermission = etDatePermission;
        this.etGrade = etGrade;
        this.etIdNumber = etIdNumber;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameParent = etNameParent;
        this.etNameSchool = etNameSchool;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDatePermission = ivCalendarDatePermission;
        this.tvTitleHeader = tvTitleHeader;
    }
}
