/*
 * Checks that UnsignedInt compares and prints a raw Int as its unsigned 32-bit value, so -1
 * becomes 4294967295, the largest.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UnsignedIntTest {
    @Test
    fun ordersAndPrintsValuesAsUnsigned() {
        assertTrue(UnsignedInt(-1) > UnsignedInt(1))
        assertTrue(UnsignedInt(Int.MIN_VALUE) > UnsignedInt(Int.MAX_VALUE))
        assertTrue(UnsignedInt(0) < UnsignedInt(1))
        assertEquals("4294967295", UnsignedInt(-1).toString())
        assertEquals("2147483648", UnsignedInt(Int.MIN_VALUE).toString())
    }
}
