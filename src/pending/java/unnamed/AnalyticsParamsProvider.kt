/*
 * Supplies a lazily computed analytics value from a StreamSession, with kind picking one of three
 * results. Kind 0 gives the manifest stream matching the requested id, kind 1 a stream URL, and
 * any other kind a parameter map.
 */
package unnamed

class AnalyticsParamsProvider(@JvmField val state: StreamSession, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val info = state.info
                val manifest = info.manifest
                var found: Any? = null
                if (manifest != null) {
                    val streams = manifest.streams
                    if (streams != null) {
                        for (stream in streams) {
                            // The first stream whose id equals the request's streamId wins; the
                            // result stays null when the manifest or its stream list is null or
                            // nothing matches.
                            if ((stream as StreamVariant).id == info.request.streamId) {
                                found = stream
                                break
                            }
                        }
                    }
                }
                found
            }
            1 -> {
                val info = state.info
                val manifest = info.manifest
                var url: String? = null
                if (manifest != null) {
                    url = resolveStreamUrl(manifest, state.baseUrl(), info.assetId)
                }
                // Host and path joined by a slash are used when there is no manifest or URL
                // resolution gives null.
                url ?: (state.host + "/" + state.path)
            }
            else -> {
                val info = state.info
                val extraParams = info.extraParams
                val programName = info.programName
                val cq: String = if (programName == null || programName.length == 0) "UNKNOWNPROGRAM" else programName
                val stream = state.streamName.value as String
                // The cq and stream entries are added last, so on a key clash they replace the
                // extraParams values.
                extraParams + mapOf("cq" to cq, "stream" to stream)
            }
        }
    }
}
