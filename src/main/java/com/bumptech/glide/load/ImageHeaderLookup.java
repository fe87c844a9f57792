/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first definite answer. If no parser gives one, the result is -1 or
 * ImageType.UNKNOWN. For streams, the stream is made markable, marked once, and reset after each
 * parser, so every parser reads from the same start. The same ByteBuffer goes to each parser with
 * no reset between them. The reader-based overloads pass each parser to a Rewinder reader, which
 * reopens the file for that parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageHeaderLookup {

    public interface OrientationReader {
    }

    public interface TypeReader {
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Only a stream that supports mark/reset can be rewound between parsers, so other streams
        // are wrapped in a buffered stream backed by byteArrayPool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Let each parser read up to 5 MB before the stream is reset
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                // A result of -1 means this parser could not tell. For example, if parser 0 gives
                // -1 and parser 1 gives 6, the result is 6 and parser 2 is never asked.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // The reset runs in finally, so the stream is back at the mark for the next
                // parser, and for the caller if a parser throws.
                is.reset();
            }
        }
        return -1;
    }

    public static ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Let each parser read up to 5 MB before the stream is reset
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageType type = parser.getType(is);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    public static ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            // Nothing is rewound here, so each parser gets the buffer in whatever state the
            // previous parser left it.
            ImageType type = parsers.get(i).getType(buffer);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * The reader must be a RewinderOrientationReader. Any other OrientationReader fails
     * the cast.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, OrientationReader orientationReader) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            // No mark is needed here, because the reader gives each parser its own stream over the
            // rewound file.
            int orientation = ((RewinderOrientationReader) orientationReader).getOrientation(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * The reader must be a RewinderTypeReader, or the cast fails.
     */
    public static ImageType getType(List<ImageHeaderParser> parsers, TypeReader typeReader) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageType type = ((RewinderTypeReader) typeReader).getType(parsers.get(i));
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }
}
