package unnamed

public class UnsignedLong(private val value: Long) : Comparable<UnsignedLong> {

    // Flipping the sign bit maps unsigned order onto signed order.
    public override operator fun compareTo(other: UnsignedLong): Int =
        (value xor Long.MIN_VALUE).compareTo(other.value xor Long.MIN_VALUE)

    /**
     * Compares raw 64-bit patterns, which agrees with compareTo returning 0 only for identical
     * values.
     */
    public override fun equals(other: Any?): Boolean{
        if(other is UnsignedLong && value == other.value) return true
        return false
    }

    public override fun hashCode(): Int
             =  value.hashCode()


    public override fun toString(): String {
        // Non-negative values read the same signed or unsigned.
        if (value >= 0) return value.toString(10)

        // Unsigned division by 10: halve first so the signed division is valid, then fix up the remainder.
        var highDigits = (value ushr 1) / 10 shl 1
        var trailingDigits = value - highDigits * 10
        // The remainder can reach 19. In the -1 example it is 15, which becomes 5 and raises
        // highDigits to 1844674407370955161.
        if (trailingDigits >= 10) {
            trailingDigits -= 10
            highDigits += 1
        }
        return highDigits.toString(10) + trailingDigits.toString(10)
    }

    public companion object{
        @JvmStatic
        public fun areEqual(first: Long, second: Long): Boolean = first == second
    }
}
