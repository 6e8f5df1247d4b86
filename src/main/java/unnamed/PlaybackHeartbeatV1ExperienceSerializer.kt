// Serializer for the enum PlaybackHeartbeatV1Experience; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1Experience
import kotlinx.serialization.KSerializer

/**
 * The delegated serializer comes from EnumSerializerFactory2.create, given the qualified enum
 * name, values(), an empty names array and a zero-length annotations array.
 */
object PlaybackHeartbeatV1ExperienceSerializer : KSerializer<PlaybackHeartbeatV1Experience> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1Experience", PlaybackHeartbeatV1Experience.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0)) {
    /**
     * Returns this object, so code reading value uses the delegate itself.
     */
    val value: KSerializer<PlaybackHeartbeatV1Experience> get() = this
}
