// Stand-in for the barteksc PDF viewer (not served by the registry): it does not render pages. It
// opens the file with iText's PdfReader to count its pages and shows one plain placeholder per page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;

public class PDFView extends LinearLayout {
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setOrientation(VERTICAL);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public final class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * Pages are counted on the calling thread, unlike the library's background load, so
         * getPageCount is set once load returns.
         */
        public void load() {
            removeAllViews();
            pageCount = 0;
            try {
                PdfReader reader = new PdfReader(file.getAbsolutePath());
                pageCount = reader.getNumberOfPages();
                reader.close();
            } catch (IOException e) {
                // A failed read just leaves zero pages, with no error callback.
                return;
            }
            for (int page = 1; page <= pageCount; page++) {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Halaman " + page + " / " + pageCount);
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(Color.DKGRAY);
                placeholder.setBackgroundColor(Color.WHITE);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 400);
                params.setMargins(16, 16, 16, 16);
                addView(placeholder, params);
            }
        }
    }
}
