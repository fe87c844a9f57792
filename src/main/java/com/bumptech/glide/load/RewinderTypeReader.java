/*
 * Opens a fresh buffered stream over the rewinder's descriptor for one header parser, and returns
 * the image type that parser reports. The rewinder is called before the read and again after it,
 * whether the parser succeeds or throws. This lets ImageHeaderLookup query several parsers in turn
 * with one reader. Exceptions from closing the stream are swallowed, and a parser's own exception
 * propagates after cleanup.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class RewinderTypeReader implements ImageHeaderLookup.TypeReader {
    public final ArrayPool b;
    public final ParcelFileDescriptorRewinder a;

    public RewinderTypeReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.a = rewinder;
        this.b = arrayPool;
    }

    public final ImageType getType(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        ImageType type;
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            type = parser.getType(is);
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
        return type;
    }
}
