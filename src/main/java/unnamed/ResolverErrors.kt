/*
 * Turns a failed playback-info resolution into an error code and then into a playback error event.
 * A refusal to stream over a mobile network gets its own code, and any other failure gets the
 * resolver's generic code.
 */
package unnamed

import com.veltavo.player.common.errors.StreamOverMobileNetworkNotAllowedException
import com.veltavo.player.common.models.HTTPErrorContext
import com.veltavo.player.common.models.ResolverResult

/** Maps a failed playback-info resolution to the player's error code. */
object ResolverErrorMapper {
    /**
     * Only the exception type decides. A StreamOverMobileNetworkNotAllowedException gives 90000,
     * and anything else, a null error included, gives RESOLVE_ERROR_CODE.
     */
    fun mapper(result: ResolverResult.Error): ResolverFailure =
        if (result.error is StreamOverMobileNetworkNotAllowedException) ResolverFailure.STREAM_OVER_MOBILE_NOT_ALLOWED else ResolverFailure.RESOLUTION_FAILED
}

enum class ResolverFailure(private val errorCode: Int) {
    STREAM_OVER_MOBILE_NOT_ALLOWED(90000),
    RESOLUTION_FAILED(DefaultMediaItemResolver.RESOLVE_ERROR_CODE),
    ;

    fun toErrorCode(): Int = errorCode
}

/** Makes the player's error for a failed resolution. */
object PlayerErrorFactory {
    /**
     * When the result carries no error, a new IllegalStateException becomes the event's cause.
     */
    @Suppress("UNUSED_PARAMETER")
    fun create(errorCode: Int, result: ResolverResult.Error, httpErrorContext: HTTPErrorContext?): PlaybackErrorEvent =
        PlaybackErrorEvent(errorCode, result.error ?: IllegalStateException("Playback info resolution failed"))
}
