// Serializer for the enum PlaybackHeartbeatV1TextRole; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1TextRole
import kotlinx.serialization.KSerializer

object PlaybackHeartbeatV1TextRoleSerializer : KSerializer<PlaybackHeartbeatV1TextRole> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1TextRole", PlaybackHeartbeatV1TextRole.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0)) {
    val value: KSerializer<PlaybackHeartbeatV1TextRole> get() = this
}
