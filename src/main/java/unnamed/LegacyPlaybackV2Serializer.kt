// Serializer for LegacyPlaybackV2, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(LegacyPlaybackV2PayloadSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * The plugin generates the descriptor, serialize and deserialize for LegacyPlaybackV2 here. The
 * file-level UseSerializers entry makes it encode and decode any LegacyPlaybackV2Payload it meets
 * with LegacyPlaybackV2PayloadSerializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyPlaybackV2::class)
object LegacyPlaybackV2Serializer : KSerializer<LegacyPlaybackV2>
