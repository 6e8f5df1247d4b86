/*
 * Immutable holder for playback, session, edit, ad and device identifiers plus privacy flags; only
 * adBlockerDetected has a default, false.
 */
package unnamed

public data class PauseAdMetadata(
    val freewheelDeviceId: String?,
    val playbackId: String,
    val sessionId: String,
    val editId: String,
    val adId: String?,
    val freewheelDeviceType: String,
    val iabUsbPrivacy: String?,
    val isLimitedAdTracking: Boolean?,
    val adBlockerDetected: Boolean = false
) {
}
