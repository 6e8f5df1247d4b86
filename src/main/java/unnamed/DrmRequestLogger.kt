package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Records each DRM licence or provisioning request as a span of the player's tracer: started with
 * the request, ended by its answer or its failure. Without a tracer nothing is recorded.
 */
class DrmRequestLogger(private val tracer: Tracer?) {
    private val names = ConcurrentHashMap<String, String>()

    /** Returns the request's span id, or null when there is no tracer. */
    fun startRequest(name: String, url: String, request: Any): String? {
        val spanId = tracer?.startSpan("PlayerMediaDrmCallback", name) ?: return null
        names[spanId] = name
        return spanId
    }

    fun onError(error: Exception, token: String) {
        val name = names.remove(token) ?: return
        tracer?.endSpan(name, error.message, false, token)
    }

    fun onResponse(data: ByteArray, token: String) {
        val name = names.remove(token) ?: return
        tracer?.endSpan(name, null, true, token)
    }
}
