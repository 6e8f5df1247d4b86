/*
 * Ties a key to a waiting continuation so that dismiss resumes it with vlp.Dismissed while it is
 * still pending; equality needs equal keys.
 */
package unnamed

import kotlin.coroutines.resume

class DismissibleContinuation(
    override val key: klp,
    val continuation: uo3<vlp>
) : Dismissible {
    override fun dismiss() {
        // Resume only while the continuation has not completed yet
        if (continuation.r() is yih) {
            continuation.resume(vlp.Dismissed)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DismissibleContinuation

        if (key != other.key) return false
        // Continuations match only when they are the very same object, not merely equal ones.
        if (continuation !== other.continuation) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + continuation.hashCode()
    }
}
