/*
 * Sealed hierarchy of immutable events, each holding an ad range, stream, beacon, beacon index,
 * playhead and dispatch flag. Its two data subclasses differ only in the beacon's concrete type
 * and in the extra output-event interface each one implements.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.events

import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.SsaiBeacon
import com.ralranex.adtech.common.DurationMillis

sealed class SsaiBeaconSent : SsaiClientSideBeaconPluginOutputEvent(), SsaiBeaconSentOutputEvent {
    abstract override val adRange: ActiveRange.AdRange
    /**
     * Each subclass narrows this to its own beacon type, so callers can read it without casting.
     */
    abstract val beacon: SsaiBeacon
    abstract override val beaconIndex: Int
    /**
     * Unlike the other members, this is declared here and not inherited from the output-event
     * interface.
     */
    abstract val dispatch: Boolean
    abstract override val playhead: DurationMillis
    abstract override val stream: Stream

    data class LinearAdBeaconSent(
        override val adRange: ActiveRange.AdRange,
        override val stream: Stream,
        override val beacon: LinearAdBeacon,
        override val beaconIndex: Int,
        override val playhead: DurationMillis,
        override val dispatch: Boolean,
    ) : SsaiBeaconSent(), LinearAdBeaconSentOutputEvent

    data class LinearAdBreakBeaconSent(
        override val adRange: ActiveRange.AdRange,
        override val stream: Stream,
        override val beacon: LinearAdBreakBeacon,
        override val beaconIndex: Int,
        override val playhead: DurationMillis,
        override val dispatch: Boolean,
    ) : SsaiBeaconSent(), LinearAdBreakBeaconSentOutputEvent
}
