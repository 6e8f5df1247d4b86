// Bridge: s2s and LongValues stand for the Kotlin stdlib's ULong (unnamed.UnsignedLong) as
// colour sets compare two packed colour values by it: equal when their bits are.
package unnamed

object s2s {
    @JvmStatic fun a(first: Long, second: Long): Boolean = UnsignedLong.areEqual(first, second)
}

object LongValues {
    @JvmStatic fun areEqual(first: Long, second: Long): Boolean = UnsignedLong.areEqual(first, second)
}
