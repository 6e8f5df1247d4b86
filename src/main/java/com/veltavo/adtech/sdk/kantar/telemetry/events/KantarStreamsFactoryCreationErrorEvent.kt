package com.veltavo.adtech.sdk.kantar.telemetry.events

import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes

/**
 * An Error event for Kantar telemetry which raised during streams factory creation.
 */
internal data class KantarStreamsFactoryCreationErrorEvent(
    override val message: String?,
    override val attributes: Attributes,
) : KantarErrorEvent() {

    /**
     * Fixed event name under which this failure is reported.
     */
    override val name: String = "com.ralranex.adtech.kantar.streamsFactoryCreationError"
    override val subdomain: String = "kantar"

    /**
     * Combines error and playback attributes, so the event carries both the failure details and
     * the playback context.
     */
    interface Attributes : ErrorAttributes, PlaybackAttributes
}
