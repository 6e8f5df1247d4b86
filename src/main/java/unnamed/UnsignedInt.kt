/*
 * Holds an Int read as an unsigned 32-bit number, for ordering and printing. Flipping the sign bit
 * maps -1 to Int.MAX_VALUE, so -1 sorts above 1.
 */
package unnamed

@JvmInline
value class UnsignedInt(val value: Int) : Comparable<UnsignedInt> {
    override fun compareTo(other: UnsignedInt) =
        (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)

    companion object {}

    override fun toString(): String = run {
        value.toLong().and(0xffffffffL).toString()
    }
}
