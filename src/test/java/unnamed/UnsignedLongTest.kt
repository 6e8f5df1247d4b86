/*
 * Checks that UnsignedLong compares and prints a raw Long as its unsigned 64-bit value, so
 * negative bit patterns rank above every non-negative one.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UnsignedLongTest {
    @Test
    fun ordersAndPrintsValuesAsUnsigned() {
        assertTrue(UnsignedLong(-1) > UnsignedLong(1))
        // Read as unsigned, Long.MIN_VALUE is 2^63, one more than Long.MAX_VALUE.
        assertTrue(UnsignedLong(Long.MIN_VALUE) > UnsignedLong(Long.MAX_VALUE))
        assertTrue(UnsignedLong(0) < UnsignedLong(1))
        assertEquals("18446744073709551615", UnsignedLong(-1).toString())
        assertEquals("9223372036854775808", UnsignedLong(Long.MIN_VALUE).toString())
        // 42 has its sign bit clear, so it prints as the plain decimal.
        assertEquals("42", UnsignedLong(42).toString())
    }

    @Test
    fun printsNegativeBitPatternsWhoseLastDigitCarries() {
        // -6 is 2^64 - 6; halving then dividing leaves a remainder of 10 or more that has to carry.
        assertEquals("18446744073709551610", UnsignedLong(-6).toString())
        assertEquals("18446744073709551609", UnsignedLong(-7).toString())
    }
}
