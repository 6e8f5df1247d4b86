/*
 * Events emitted once an SSAI beacon request has produced an HTTP response, each carrying the
 * beacon, its index, the response, the ad range, the stream and the playhead. Two acknowledged
 * cases narrow the beacon to a linear ad or linear ad break beacon and also implement a matching
 * output-event interface. A rejected case keeps the general beacon type.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.events

import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.SsaiBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepository
import com.ralranex.adtech.common.LongValueWrapper

/**
 * Being sealed, a when over this type can be exhaustive without an else branch.
 */
sealed class SsaiBeaconResponded : SsaiClientSideBeaconPluginOutputEvent(), SsaiBeaconResult {

    abstract val beacon: SsaiBeacon
    abstract val beaconIndex: Int
    /**
     * Typed to HttpResponse, so only outcomes that produced a response can be carried here.
     */
    abstract val beaconResult: SsaiClientSideBeaconRepository.BeaconResult.HttpResponse
    abstract val adRange: ActiveRange.AdRange
    abstract val stream: Stream
    abstract val playhead: LongValueWrapper

    /**
     * Implementing LinearAdBeaconAcknowledgedOutputEvent lets consumers of that interface receive
     * this event too.
     */
    data class LinearAdBeaconAcknowledged(
        override val adRange: ActiveRange.AdRange,
        override val stream: Stream,
        override val beacon: LinearAdBeacon,
        override val beaconIndex: Int,
        override val beaconResult: SsaiClientSideBeaconRepository.BeaconResult.HttpResponse,
        override val playhead: LongValueWrapper
    ) : SsaiBeaconResponded(), LinearAdBeaconAcknowledgedOutputEvent

    data class LinearAdBreakBeaconAcknowledged(
        override val adRange: ActiveRange.AdRange,
        override val stream: Stream,
        override val beacon: LinearAdBreakBeacon,
        override val beaconIndex: Int,
        override val beaconResult: SsaiClientSideBeaconRepository.BeaconResult.HttpResponse,
        override val playhead: LongValueWrapper
    ) : SsaiBeaconResponded(), LinearAdBreakBeaconAcknowledgedOutputEvent

    /**
     * Its constructor order differs from the acknowledged cases, so component1() is the beacon
     * here but the ad range there.
     */
    data class BeaconRejected(
        override val beacon: SsaiBeacon,
        override val beaconIndex: Int,
        override val beaconResult: SsaiClientSideBeaconRepository.BeaconResult.HttpResponse,
        override val adRange: ActiveRange.AdRange,
        override val stream: Stream,
        override val playhead: LongValueWrapper
    ) : SsaiBeaconResponded()
}
