// Serializer for LegacyPlaybackV3, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(LegacyPlaybackV3PayloadSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * The plugin generates the descriptor, serialize and deserialize for LegacyPlaybackV3 here. The
 * file-level UseSerializers entry makes it encode and decode any LegacyPlaybackV3Payload it meets
 * with LegacyPlaybackV3PayloadSerializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyPlaybackV3::class)
object LegacyPlaybackV3Serializer : KSerializer<LegacyPlaybackV3>
