/*
 * Reports one beacon whose dispatch ended in a client error, carrying its index, ad range, stream
 * and playhead, and serves both as a plugin output event and as a beacon result.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.events

import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.ssaibeaconing.domain.SsaiBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepository
import com.ralranex.adtech.common.LongValueWrapper

data class BeaconFailedToDispatch(
    val beacon: SsaiBeacon,
    val beaconIndex: Int,
    val beaconResult: SsaiClientSideBeaconRepository.BeaconResult.ClientError,
    val adRange: ActiveRange.AdRange,
    val stream: Stream,
    val playhead: LongValueWrapper
) : SsaiClientSideBeaconPluginOutputEvent(), SsaiBeaconResult
