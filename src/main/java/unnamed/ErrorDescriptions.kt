@file:JvmName("ErrorDescriptions")

package unnamed

/**
 * The technical description of an error for metrics: its class and message, causes included.
 */
fun describeError(error: Throwable?): String? = error?.let { ExceptionUtils.internalMessage(it) }
