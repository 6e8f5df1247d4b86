/*
 * Open so NoOpInstrumentation can reuse its empty span methods.
 */
package unnamed

/** A tracer that records nothing. */
open class NoOpTracer : Tracer {
    /**
     * Gives callers no span id.
     */
    override fun startSpan(source: String, name: String, parents: List<String>): String? = null

    override fun endSpan(name: String, reason: String?, success: Boolean, spanId: String?) {}
}
