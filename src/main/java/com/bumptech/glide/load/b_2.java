package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class b_2 implements c_2.a_2 {
    public final ArrayPool b;
    public final ParcelFileDescriptorRewinder a;

    public b_2(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.a = rewinder;
        this.b = arrayPool;
    }

    /**
     * Asks one parser for the orientation, or -1 if it finds none. Close errors are dropped, so
     * only parser failures propagate.
     */
    public final int a(ImageHeaderParser parser) throws IOException {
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
            // Made on the failure path too, before rethrowing, to match the success path.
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
