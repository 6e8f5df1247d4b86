/*
 * Mixes a byte stream into two 64-bit state words, 16 little-endian bytes at a time. update stages
 * input in a 23-byte buffer that holds only 0 to 15 leftover bytes between calls. drainBuffer and
 * consumeBlock turn each complete block into changes to v1, v2 and processedLength, the shared
 * running state.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StreamHasher {
    public final ByteBuffer buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
    public long v1 = 0;
    public long v2 = 0;
    /**
     * Counts bytes consumed in whole blocks only; bytes still staged in buffer are not included.
     */
    public int processedLength = 0;

    public final void drainBuffer() {
        ByteBuffer byteBuffer = this.buffer;
        // flip switches to reading the staged bytes; compact then moves any leftover to the front
        // so writing can continue.
        byteBuffer.flip();
        while (byteBuffer.remaining() >= 16) {
            consumeBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    public final void consumeBlock(ByteBuffer byteBuffer) {
        long long1 = byteBuffer.getLong();
        long long2 = byteBuffer.getLong();

        long v1Mix = long1 * -8663945395140668459L;
        v1Mix = Long.rotateLeft(v1Mix, 31);
        v1Mix *= 5545529020109919103L;
        this.v1 = this.v1 ^ v1Mix;
        this.v1 = Long.rotateLeft(this.v1, 27);
        // v1 is finished first, so the v2 update below adds the new v1, not the old one.
        this.v1 = this.v1 + this.v2;
        this.v1 = this.v1 * 5 + 1390208809;

        long v2Mix = long2 * 5545529020109919103L;
        v2Mix = Long.rotateLeft(v2Mix, 33);
        v2Mix *= -8663945395140668459L;
        this.v2 = this.v2 ^ v2Mix;
        this.v2 = Long.rotateLeft(this.v2, 31);
        this.v2 = this.v2 + this.v1;
        this.v2 = this.v2 * 5 + 944331445;

        this.processedLength += 16;
    }

    public final StreamHasher update(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, 0, bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        int remaining = byteBuffer.remaining();
        ByteBuffer byteBuffer2 = this.buffer;
        if (remaining <= byteBuffer2.remaining()) {
            byteBuffer2.put(byteBuffer);
            // A drain happens only once 16 or more bytes are staged, that is, when fewer than 8 of
            // the 23 stay free.
            if (byteBuffer2.remaining() < 8) {
                drainBuffer();
            }
            return this;
        }
        // Example: with 10 bytes staged and 20 arriving, 20 exceeds the 13 free bytes, so 6 are
        // copied to fill a block, one block is consumed, and the last 14 are staged.
        int needed = 16 - byteBuffer2.position();
        for (int i = 0; i < needed; i++) {
            byteBuffer2.put(byteBuffer.get());
        }
        drainBuffer();
        while (byteBuffer.remaining() >= 16) {
            consumeBlock(byteBuffer);
        }
        byteBuffer2.put(byteBuffer);
        return this;
    }
}
