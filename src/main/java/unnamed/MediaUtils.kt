/*
 * Forwards microsecond-to-millisecond conversion to TimeConversions.
 */
package unnamed

object MediaUtils {
    fun usToMs(us: Long): Long = TimeConversions.usToMs(us)
}
