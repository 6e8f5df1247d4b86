package unnamed

/** Posts manifest metadata to the player's bus. */
class ManifestEventSink(private val eventBus: PlayerEventBus) {
    fun onManifestMetadata(kind: Int, payload: ContentPayload?) {
        eventBus.emit(ManifestMetadataEvent(kind, payload))
    }
}
