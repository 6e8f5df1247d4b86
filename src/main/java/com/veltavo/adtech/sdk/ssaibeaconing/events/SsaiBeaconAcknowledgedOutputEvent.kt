package com.veltavo.adtech.sdk.ssaibeaconing.events

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.Stream

/**
 * A sent beacon that its server acknowledged with a successful response.
 */
interface SsaiBeaconAcknowledgedOutputEvent {
    val adRange: ActiveRange.AdRange
    val stream: Stream
    val beaconIndex: Int
    val playhead: LongValueWrapper
}
