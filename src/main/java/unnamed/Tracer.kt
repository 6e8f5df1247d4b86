package unnamed

/** Records timed spans of player work (build, load ...). */
interface Tracer {
    /** Opens a span and returns its id. */
    fun startSpan(source: String, name: String, parents: List<String> = emptyList()): String?

    fun endSpan(name: String, reason: String?, success: Boolean, spanId: String? = null)
}
