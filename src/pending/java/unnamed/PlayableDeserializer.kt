/*
 * Parses a serialized Playable from JSON and extracts its primary stream info, returning null
 * instead of throwing.
 */
package unnamed

import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.getStreamInfo

object PlayableDeserializer {

    private const val TAG = "PlayableDeserializer"

    fun deserialize(serializedPlayable: String?): StreamInfo? {
        val result = runCatching {
            // A null input yields null without parsing or logging.
            serializedPlayable?.let {
                val element = JsonCodec.parseToJsonElement(it)
                JsonCodec.decodeFromJsonElement(Playable.serializer(), element)
                    ?.getStreamInfo(StreamInfo.Type.PRIMARY)
            }
        }
        // Parse and decode failures are logged here, and the method then returns null.
        result.onFailure { error ->
            Log.e(TAG, error, "Failed to deserialize Playable")
        }
        return result.getOrNull()
    }
}
