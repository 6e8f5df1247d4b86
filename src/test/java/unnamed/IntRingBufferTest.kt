/*
 * Checks how IntRingBuffer grows by reading its head, tail, mask and element array directly.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class IntRingBufferTest {
    /**
     * Steps from head to tail, masking each index, so a wrapped range is walked in order.
     */
    private fun contents(buffer: IntRingBuffer): List<Int> {
        val out = ArrayList<Int>()
        var i = buffer.head
        while (i != buffer.tail) {
            out.add(buffer.elements[i])
            i = (i + 1) and buffer.mask
        }
        return out
    }

    @Test
    fun growsWhenFullAndKeepsOrder() {
        val buffer = IntRingBuffer()
        for (v in 1..7) buffer.addLast(v)
        // Seven values still fit in eight slots.
        assertEquals(8, buffer.elements.size)

        buffer.addLast(8)

        // The eighth value grows the array to 16 slots, with mask 15.
        assertEquals(16, buffer.elements.size)
        assertEquals(15, buffer.mask)
        assertEquals((1..8).toList(), contents(buffer))
    }

    @Test
    fun growingAWrappedBufferUnwrapsItFromTheHead() {
        val buffer = IntRingBuffer()
        for (v in 1..5) buffer.addLast(v)
        // Three consumed from the front: head 3, tail 5.
        buffer.head = 3
        // The tail wraps past the end; the eighth element meets the head and the buffer grows.
        for (v in 6..11) buffer.addLast(v)

        // Growth copies the elements starting at the head, so 4..11 now fill slots 0..7.
        assertEquals(0, buffer.head)
        assertEquals(8, buffer.tail)
        assertArrayEquals(intArrayOf(4, 5, 6, 7, 8, 9, 10, 11), buffer.elements.copyOfRange(0, 8))
        buffer.addLast(12)
        assertEquals((4..12).toList(), contents(buffer))
    }
}
