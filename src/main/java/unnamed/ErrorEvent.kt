/*
 * Serializable error record holding an id, session id, stack trace and device info; two events are
 * equal when id, stack trace and device info match, whatever their sessionId.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ErrorEvent(
    val id: String,
    val sessionId: String,
    val stackTrace: String,
    val deviceInfo: String,
) {

    override fun equals(other: Any?): Boolean {
        return other is ErrorEvent &&
                this.id == other.id
                && this.stackTrace.contentEquals(other.stackTrace)
                && this.deviceInfo.contentEquals(other.deviceInfo)
    }

    /**
     * Hashing only id stays consistent with equals, because equal events always share an id.
     */
    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    override fun toString(): String {
        return "ErrorEvent(id=$id, sessionId=$sessionId, stackTrace=$stackTrace, deviceInfo=$deviceInfo)"
    }
}
