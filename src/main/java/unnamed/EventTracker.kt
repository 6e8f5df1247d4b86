package unnamed

/** Opens a tracing span on the given tracer. */
object EventTracker {
    @Suppress("UNUSED_PARAMETER")
    fun track(
        tracer: Tracer,
        source: String,
        name: String,
        parents: List<String>,
        a: Any?,
        b: Any?,
        c: Any?,
        d: Any?,
        mask: Int,
    ) {
        tracer.startSpan(source, name, parents)
    }
}
