/*
 * Wraps a LocalDateTime so that ordering, equality, hashing and text all come from that single
 * value, and serializes it through sle; the companion offers wrappers of the smallest and largest
 * LocalDateTime.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable(with = sle::class)
public class ole(public val a: LocalDateTime) :
    Comparable<ole> {

    override fun compareTo(other: ole): Int = a.compareTo(other.a)

    override fun equals(other: Any?): Boolean =
        this === other || (other is ole && a == other.a)

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.toString()

    public companion object {
        /**
         * The minimum supported [LocalDateTime].
         */
        public val MIN: ole = ole(LocalDateTime.MIN)

        /**
         * The maximum supported [LocalDateTime].
         */
        public val MAX: ole = ole(LocalDateTime.MAX)
    }
}
