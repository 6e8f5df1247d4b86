// Serializer for the enum PlaybackHeartbeatV1AudioRole; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1AudioRole
import kotlinx.serialization.KSerializer

object PlaybackHeartbeatV1AudioRoleSerializer : KSerializer<PlaybackHeartbeatV1AudioRole> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1AudioRole", PlaybackHeartbeatV1AudioRole.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0)) {
    val value: KSerializer<PlaybackHeartbeatV1AudioRole> get() = this
}
