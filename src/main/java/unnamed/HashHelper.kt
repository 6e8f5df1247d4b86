/*
 * Builds random lowercase hex strings from a secure random source.
 */
package unnamed

import java.security.SecureRandom

object HashHelper {
    private const val HEX = "0123456789abcdef"
    private val random = SecureRandom()

    /** length random lowercase hex digits. */
    fun randomHex(length: Int): String = buildString(length) {
        // Each digit picks one of the 16 hex characters.
        repeat(length) { append(HEX[random.nextInt(16)]) }
    }
}
