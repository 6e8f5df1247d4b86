/*
 * Builds an uppercase hex identifier from ten bytes: the current time in seconds and leftover
 * milliseconds, a shared counter, and the low 16 bits of the process id. It appends the first 12
 * characters of a salt computed once when the class loads.
 */
package unnamed;

import android.os.Process;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueId {
    public static final String instanceSalt = CollectionUtils.hashString(UUID.randomUUID().toString() + System.currentTimeMillis());

    public static final AtomicLong sequence = new AtomicLong(0);

    public final String value;

    public static byte[] toShortBytes(long value) {
        ByteBuffer allocate = ByteBuffer.allocate(2);
        // A new ByteBuffer is big-endian by default, so the high byte comes first even though
        // order is set afterwards. The cast keeps only the low 16 bits, so 70000 becomes 4464.
        allocate.putShort((short) value);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        return allocate.array();
    }

    public UniqueId() {
        long time = new Date().getTime();
        // Splits milliseconds into seconds and remainder; 1234567 ms gives 1234 and 567.
        long j = time / 1000;
        long j2 = time % 1000;
        ByteBuffer allocate = ByteBuffer.allocate(4);

        allocate.putInt((int) j);

        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        byte[] array = allocate.array();
        byte b = array[0];
        byte b2 = array[1];
        byte b3 = array[2];
        byte b4 = array[3];
        byte[] shortBytes = toShortBytes(j2);
        byte b5 = shortBytes[0];
        byte b6 = shortBytes[1];
        // The atomic counter is shared by all instances, so ids made in the same millisecond
        // differ here until the counter's low 16 bits wrap.
        byte[] shortBytes2 = toShortBytes(sequence.incrementAndGet());
        byte b7 = shortBytes2[0];
        byte b8 = shortBytes2[1];
        byte[] shortBytes3 = toShortBytes(Integer.valueOf(Process.myPid()).shortValue());
        byte b9 = shortBytes3[0];
        byte b10 = shortBytes3[1];
        String hexString = CollectionUtils.toHexString(new byte[]{b, b2, b3, b4, b5, b6, b7, b8, b9, b10});
        // Takes the first 20 hex characters in three pieces, adds 12 characters of salt, then
        // uppercases with Locale.US.
        this.value = String.format(Locale.US, "%s%s%s%s", hexString.substring(0, 12), hexString.substring(12, 16), hexString.subSequence(16, 20), instanceSalt.substring(0, 12)).toUpperCase(Locale.US);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
