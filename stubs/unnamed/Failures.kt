// Stands for the Kotlin stdlib's precondition failures (require/check): each throws.
package unnamed

object Failures {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
