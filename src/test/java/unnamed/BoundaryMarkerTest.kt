/*
 * Checks that sorting BoundaryMarker values puts LOWER_BOUND first and UPPER_BOUND last, whatever
 * their starting order.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class BoundaryMarkerTest {
    @Test
    fun lowerBoundSortsFirstAndUpperBoundLast() {
        val sorted = listOf(BoundaryMarker.UPPER_BOUND, BoundaryMarker.LOWER_BOUND).sorted()
        assertEquals(listOf(BoundaryMarker.LOWER_BOUND, BoundaryMarker.UPPER_BOUND), sorted)
    }
}
