package unnamed

/**
 * Technical descriptions of errors for metrics and logs.
 */
object ExceptionUtils {
    /**
     * The error's class and message, then each cause's, outermost first.
     */
    @JvmStatic
    fun internalMessage(throwable: Throwable): String =
        generateSequence(throwable) { it.cause?.takeIf { cause -> cause !== it } }
            .joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message}" }
}
