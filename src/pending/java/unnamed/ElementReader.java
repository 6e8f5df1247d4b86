/*
 * Holds the state for reading typed, sized elements: the current type, size, position and element,
 * plus a stack and a length reader. It also reads big-endian unsigned integers through an
 * eight-byte scratch buffer.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ElementReader {
    public byte elementType;
    public int elementSize;
    public long elementPosition;
    public TimelineHolder currentElement;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque elementStack = new ArrayDeque();
    public final LengthReader pendingBuffer = new LengthReader();

    /**
     * length must fit the eight-byte scratch buffer; with length 0 nothing is accumulated and the
     * result is 0.
     */
    public final long readBytesAsLong(ByteInput input, int length) {
        byte[] bytes = this.scratch;
        input.readFully(bytes, 0, length);
        long value = 0;
        for (int i = 0; i < length; i++) {
            // Bytes are combined most significant first, and the mask stops sign extension: bytes
            // 0x01 0xFF give 0x01FF = 511, not a negative value.
            value = (value << 8) | (bytes[i] & 0xffL);
        }
        return value;
    }
}
