/*
 * Contract for decoding an object, either whole or between a position and a limit, which may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamDecoder {
    boolean decode(Object obj, DecodeOptions context) throws IOException;
    DecodedValue decodeAt(Object obj, int position, int limit, DecodeOptions context) throws IOException;
}
