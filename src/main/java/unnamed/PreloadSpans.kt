package unnamed

/**
 * The spans of preloads (the preload itself, the capabilities read and the PIR) on a player's
 * tracer. A span is ended by its name: the latest open span of that name.
 */
class PreloadSpans(private val tracer: Tracer) {
    @Suppress("UNUSED_PARAMETER")
    fun startSpan(source: String, name: String, data: List<String> = emptyList(), uuid: String?, contentMetadataHolder: ContentMetadataHolder?) {
        tracer.startSpan(source, name, data)
    }

    @Suppress("UNUSED_PARAMETER")
    fun endSpan(name: String, uuid: String?, contentMetadataHolder: ContentMetadataHolder?) = tracer.endSpan(name, null, true)

    @Suppress("UNUSED_PARAMETER")
    fun failSpan(name: String, error: Throwable, notProvisioned: Boolean, uuid: String?, contentMetadataHolder: ContentMetadataHolder?) =
        tracer.endSpan(name, error.message, false)

    @Suppress("UNUSED_PARAMETER")
    fun cancelSpan(name: String, reason: String, notProvisioned: Boolean, uuid: String?, contentMetadataHolder: ContentMetadataHolder?) =
        tracer.endSpan(name, reason, false)
}

/** The preload spans of the player this component belongs to, on its tracer; null while it has none. */
fun DisposableOwner.pirSink(): PreloadSpans? =
    PlayerDi.koinInstance?.getScopeOrNull(PlayerDi.scopeIdOf(playerId))
        ?.takeUnless { it.closed }
        ?.getOrNull<PlayerEnvironment>()?.tracer
        ?.let(::PreloadSpans)
