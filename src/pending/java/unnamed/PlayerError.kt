/*
 * Error with the fixed code 10024 that carries an optional HTTP error context. Equality and the
 * hash depend only on that context, and a null context hashes to 0.
 */
package unnamed

import com.veltavo.player.common.models.HTTPErrorContext

class PlayerError(private val httpErrorContext: HTTPErrorContext?) :
    AbstractError(10024, httpErrorContext) {

    override fun getHttpErrorContext(): HTTPErrorContext? {
        return httpErrorContext
    }

    override fun toString(): String {
        return "VpnUsage(httpErrorContext=$httpErrorContext)"
    }

    override fun hashCode(): Int {
        return httpErrorContext?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerError) return false

        if (httpErrorContext != other.httpErrorContext) return false

        return true
    }
}
