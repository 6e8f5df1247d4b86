/*
 * Checks whether an InputStream holds a GIF and decodes it. decode returns true only when
 * DISABLE_ANIMATION is false and the header parsers report GIF. decodeAt reads the whole stream
 * into memory in 16384-byte chunks, wraps the bytes in a ByteBuffer and hands them to
 * ByteBufferGifDecoder. The parsers and byte array pool are used only for the header check in
 * decode.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements StreamDecoder {
    public final ArrayList parsers;
    public final ByteBufferGifDecoder gifDecoder;
    public final ArrayPool byteArrayPool;

    public GifStreamDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoder, ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean decode(Object source, DecodeOptions options) throws IOException {
        InputStream stream = (InputStream) source;
        // The option value is unboxed from Boolean, so a null value would throw
        // NullPointerException here.
        if (!((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue()) {
            ArrayList parsers2 = parsers;
            ArrayPool arrayByteArrayPool = byteArrayPool;
            // The header check reads from the same stream that decodeAt later consumes.
            if (ImageHeaderParserUtils.getType(parsers2, stream, arrayByteArrayPool) == ImageHeaderParser$ImageType.GIF) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final DecodedResource decodeAt(Object object, int width, int height, DecodeOptions options) {
        InputStream object2 = (InputStream) object;
        // The buffer starts at 16384 bytes and grows as chunks are appended.
        ByteArrayOutputStream result3 = new ByteArrayOutputStream(16384);
        byte[] result = null;
        int read3;
        try {
            byte[] result5 = new byte[16384];
            for (; ; ) {
                read3 = object2.read(result5);
                // Only -1 ends the loop, so a read that returns 0 bytes just loops again.
                if (read3 == -1) {
                    break;
                }
                result3.write(result5, 0, read3);
            }
            result3.flush();
            result = result3.toByteArray();
        } catch (IOException e) {
            // An IOException while reading makes decodeAt return null instead of throwing.
            result = null;
        }
        ByteBuffer result4 = null;
        if (result != null) {
            result4 = ByteBuffer.wrap(result);
        }
        DecodedResource result2 = null;
        if (result4 != null) {
            // Width and height are forwarded to the GIF decoder unchanged.
            result2 = gifDecoder.decode(result4, width, height, options);
        }
        return result2;
    }
}
