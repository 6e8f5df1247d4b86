package unnamed

/** Sends the manifest metadata of one kind (0 DASH, 1 HLS) to the sink. */
class ManifestMetadataSink(private val sink: ManifestEventSink?, private val kind: Int) : PlaybackDispatcher {
    override fun dispatch(payload: ContentPayload?) {
        sink?.onManifestMetadata(kind, payload)
    }
}
