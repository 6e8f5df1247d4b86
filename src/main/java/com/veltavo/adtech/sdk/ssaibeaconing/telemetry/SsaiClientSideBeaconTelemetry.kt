package com.veltavo.adtech.sdk.ssaibeaconing.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon

/** The stream playhead a beacon outcome is reported at. */
typealias Position = LongValueWrapper

/**
 * Where the SSAI beaconing plug-in reports each client-side beacon: sent, failed to reach its server (error), or
 * answered with a failure status (rejected); for an ad's VAST beacons and for its break's slot beacons.
 */
interface SsaiClientSideBeaconTelemetry {
    fun logLinearAdBeaconSent(adRange: ActiveRange.AdRange, stream: Stream, contentPlayhead: Position, beacon: LinearAdBeacon, beaconIndex: Int, beaconTypeCount: Int)

    fun logLinearAdBeaconError(adRange: ActiveRange.AdRange, stream: Stream, playhead: Position, beacon: LinearAdBeacon, beaconIndex: Int, typeCount: Int, throwable: Throwable)

    fun logLinearAdBeaconRejected(adRange: ActiveRange.AdRange, stream: Stream, playhead: Position, beacon: LinearAdBeacon, beaconIndex: Int, typeCount: Int, responseCode: Int)

    fun logAdBreakBeaconSent(adRange: ActiveRange.AdRange, stream: Stream, contentPlayhead: Position, beacon: LinearAdBreakBeacon, beaconIndex: Int, beaconTypeCount: Int)

    fun logAdBreakBeaconError(adRange: ActiveRange.AdRange, stream: Stream, playhead: Position, beacon: LinearAdBreakBeacon, beaconIndex: Int, typeCount: Int, throwable: Throwable)

    fun logAdBreakBeaconRejected(adRange: ActiveRange.AdRange, stream: Stream, playhead: Position, beacon: LinearAdBreakBeacon, beaconIndex: Int, typeCount: Int, responseCode: Int)
}
