package com.veltavo.adtech.sdk.ssaibeaconing.events

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.Stream

/**
 * A beacon the SSAI beaconing plug-in sent: which beacon, its index among its kind, and the ad, stream and
 * playhead it was sent for.
 */
interface SsaiBeaconSentOutputEvent {
    val adRange: ActiveRange.AdRange
    val stream: Stream
    val beaconIndex: Int
    val playhead: LongValueWrapper
}
