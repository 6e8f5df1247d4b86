// Serializer for LegacyPlaybackV1, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(LegacyPlaybackV1PayloadSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Derives LegacyPlaybackV1's serializer from its properties. Properties of the type
 * LegacyPlaybackV1PayloadSerializer handles are encoded through that object, so the payload's wire
 * form is set in that file, not here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LegacyPlaybackV1::class)
object LegacyPlaybackV1Serializer : KSerializer<LegacyPlaybackV1>
