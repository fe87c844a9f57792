package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of activity_preview_pdf. */
public final class PdfBinding {
    public final ConstraintLayout layout;
    public final BottomNavigationView bottomNavigation;
    public final PDFView pdfView;

    public PdfBinding(ConstraintLayout layout, BottomNavigationView bottomNavigation, PDFView pdfView) {
        this.layout = layout;
        this.bottomNavigation = bottomNavigation;
        this.pdfView = pdfView;
    }
}
