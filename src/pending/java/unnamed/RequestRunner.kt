/*
 * runSuspend calls fetch when mode is 0 and refresh for any other mode. execute casts the
 * ContentAdapter's first and second into submit's target and label.
 */
package unnamed

class RequestRunner(
    val source: SuspendingAction,
    val mode: Byte
) {

    suspend fun runSuspend(): Result<Any?> {
        return if (mode == 0.toByte()) {
            source.fetch()
        } else {
            source.refresh()
        }
    }

    suspend fun execute(preBlock: ContentAdapter): Result<Any?> {
        val target = preBlock.first as RequestTarget

        val label = preBlock.second as String

        return source.submit(target, label)
    }
}
