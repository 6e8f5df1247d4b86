/*
 * Serializable payload that fills the NielsenPayload event, position and type members and adds
 * device info, a session id, a UTC long and metadata.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class NielsenPayloadDK(
    public val devInfo: DevInfo,
    public override val event: TimelineKey,
    public override val position: PlaybackPosition,
    public val sessid: String,
    public override val type: PlaybackKind,
    public val utc: Long,
    public val metadata: Metadata,
) : NielsenPayload
