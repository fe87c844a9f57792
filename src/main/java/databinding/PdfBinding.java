/*
 * Keeps final references to a PDF preview screen's viewer and its bottom navigation menu under a
 * constraint layout root; the constructor stores the three views as given and does nothing else.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of activity_preview_pdf. */
public final class PdfBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView buttomMenu;
    public final PDFView pdfView;

    public PdfBinding(ConstraintLayout root, BottomNavigationView buttomMenu, PDFView pdfView) {
        this.root = root;
        this.buttomMenu = buttomMenu;
        this.pdfView = pdfView;
    }
}
