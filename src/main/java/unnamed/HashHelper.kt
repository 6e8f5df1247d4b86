package unnamed

import java.security.SecureRandom

object HashHelper {
    private val random = SecureRandom()

    /** length random lowercase hex digits. */
    fun randomHex(length: Int): String = buildString(length) {
        repeat(length) { append(Character.forDigit(random.nextInt(16), 16)) }
    }
}
