package unnamed

/**
 * Throws for a failed argument check; callers pass the message they built.
 */
object ThrowHelper {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
