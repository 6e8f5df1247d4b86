// Serializer for the enum PlaybackHeartbeatV1DisplayMode; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1DisplayMode
import kotlinx.serialization.KSerializer

/**
 * All serializer work is delegated to the factory result, which is built once from the enum's
 * qualified name and its values(). No names and no annotations are passed.
 */
object PlaybackHeartbeatV1DisplayModeSerializer : KSerializer<PlaybackHeartbeatV1DisplayMode> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1DisplayMode", PlaybackHeartbeatV1DisplayMode.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0)) {
    /**
     * Returns this same object, so code reading value gets the delegating serializer itself.
     */
    val value: KSerializer<PlaybackHeartbeatV1DisplayMode> get() = this
}
