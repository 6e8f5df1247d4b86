/*
 * Adapts the DRM tracer interface onto the player's tracer: starts pass on only source, name and
 * parents, and ends map to the tracer's success flag.
 */
package unnamed

/** The media DRM's spans as spans of the player's tracer. */
class PlayerDrmTracer(private val tracer: Tracer) : DrmTracer {
    override fun startSpan(source: String, name: String, parents: List<String>?, data: Any?, uuid: Any?, holder: Any?, extras: Any?): String? =
        tracer.startSpan(source, name, parents.orEmpty())

    override fun finishSpan(name: String, spanId: String?, data: Any?, extras: Any?) =
        tracer.endSpan(name, null, true, spanId)

    /**
     * When the device is not provisioned, the error message gets a prefix: a message "x" ends the
     * span as "not provisioned: x".
     */
    override fun failSpan(name: String, error: Throwable, notProvisioned: Boolean, spanId: String?, data: Any?, extras: Any?) =
        tracer.endSpan(name, if (notProvisioned) "not provisioned: ${error.message}" else error.message, false, spanId)
}
