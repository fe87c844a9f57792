/*
 * Feeds an existing PDF file to the Android print framework. onLayout reports a document named
 * after fileName, and onWrite then copies the file's bytes unchanged into the descriptor the
 * framework supplies. Both methods report results only through their callbacks.
 */
package app.main;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final File file;
    public final String fileName;

    public PdfPrintAdapter(File file, String fileName) {
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle extras) {
        // A cancelled layout is reported at once, and no document info is built.
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
            return;
        }
        // An unknown page count lets the framework count the pages itself.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(this.fileName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
        // The second argument tells the framework the layout changed whenever the old and new
        // attributes differ; Objects.equals treats two nulls as equal.
        layoutResultCallback.onLayoutFinished(info, !Objects.equals(oldAttributes, newAttributes));
    }

    @Override
    public final void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(this.file);
            outputStream = new FileOutputStream(destination.getFileDescriptor());
            // Copies the whole file with an 8192-byte buffer and ignores the requested pageRanges,
            // so the full document is written every time.
            ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
            // Cancellation is checked only after the copy, so a cancel during the copy still waits
            // for the whole transfer.
            if (cancellationSignal.isCanceled()) {
                writeResultCallback.onWriteCancelled();
            } else {
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // The failure message passed on may be null if the exception carries none.
            writeResultCallback.onWriteFailed(e.getMessage());
            Log.e("PDFDocumentAdapter", "Could not write: " + e.getLocalizedMessage());
        } finally {
            // Runs whether the copy succeeded or not; a close failure escapes as the checked
            // IOException through rethrow.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                throw rethrow(e);
            }
        }
    }

    // Rethrows a checked exception unchanged, as onWrite cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
