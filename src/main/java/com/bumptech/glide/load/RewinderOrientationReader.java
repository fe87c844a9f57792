/*
 * Gives one header parser a fresh buffered stream over the descriptor from the rewinder, and
 * returns the orientation that parser reads. The rewinder is called before the stream is opened
 * and again afterwards, on both success and failure. This lets ImageHeaderLookup pass the same
 * reader to one parser after another. Errors from closing the stream are ignored, and anything the
 * parser throws is rethrown after cleanup.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class RewinderOrientationReader implements ImageHeaderLookup.OrientationReader {
    public final ArrayPool b;
    public final ParcelFileDescriptorRewinder a;

    public RewinderOrientationReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.a = rewinder;
        this.b = arrayPool;
    }

    public final int getOrientation(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        int orientation;
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            orientation = parser.getOrientation(is, this.b);
        } catch (Throwable t) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException unused) {
                }
            }
            this.a.rewindAndGet();
            throw t;
        }
        try {
            is.close();
        } catch (IOException unused) {
        }
        // Rewind the descriptor so the next reader starts from the beginning
        this.a.rewindAndGet();
        return orientation;
    }
}
