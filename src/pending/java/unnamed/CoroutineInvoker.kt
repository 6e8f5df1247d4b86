/*
 * Suspending dispatch that calls the delegate's fetchPrimary for kind 0 and fetchSecondary for any
 * other kind.
 */
package unnamed

class CoroutineInvoker(
  val delegate: ResultProvider,
  val kind: Byte,
) {
  suspend fun dispatch(): Result<Any?> {
    return when (kind.toInt()) {
      0 -> delegate.fetchPrimary()
      else -> delegate.fetchSecondary()
    }
  }
}
