/*
 * Turns beacon-sent events into outcome events for each beacon. dispatchSsaiBeacons keeps only
 * SsaiBeaconSent events whose dispatch flag is set, sends each beacon through the repository, and
 * hands the repository's result to mapBeaconResult, which chooses the output event. Any exception
 * other than cancellation becomes a BeaconFailedToDispatch event instead of ending the flow.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.sdk.ssaibeaconing.events.BeaconFailedToDispatch
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconResponded
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconSent
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiClientSideBeaconPluginOutputEvent
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Events that are not SsaiBeaconSent, or whose dispatch is false, are dropped rather than passed
 * through, so the returned flow carries only outcomes of sent beacons. map handles one event at a
 * time, so the next beacon is not sent until sendBeacon for the previous one returns or throws.
 */
fun Flow<SsaiClientSideBeaconPluginOutputEvent>.dispatchSsaiBeacons(
    ssaiClientSideBeaconRepository: SsaiClientSideBeaconRepository
): Flow<SsaiClientSideBeaconPluginOutputEvent> = this
    .filterIsInstance<SsaiBeaconSent>()
    .filter { it.dispatch }
    .map { beaconSentEvent ->
        try {
            mapBeaconResult(
                beaconSentEvent,
                ssaiClientSideBeaconRepository.sendBeacon(beaconSentEvent.beacon)
            )
        } catch (exception: CancellationException) {
            // CancellationException is an Exception, so it is caught and rethrown first. Otherwise
            // the generic catch below would turn a cancelled collection into a failure event and
            // the collector would keep running.
            throw exception
        } catch (exception: Exception) {
            // Any other exception from sending becomes a BeaconFailedToDispatch event wrapping it in
            // ClientError, so one failed beacon does not end the flow.
            Timber.e(exception, "SSAIBeaconing Failed to dispatch beacon %s", beaconSentEvent.beacon)
            // Copies the identifying fields of the sent event so the failure can be matched to the
            // same beacon, index, ad range, stream and playhead.
            BeaconFailedToDispatch(
                beacon = beaconSentEvent.beacon,
                beaconIndex = beaconSentEvent.beaconIndex,
                beaconResult = SsaiClientSideBeaconRepository.BeaconResult.ClientError(exception),
                adRange = beaconSentEvent.adRange,
                stream = beaconSentEvent.stream,
                playhead = beaconSentEvent.playhead
            )
        }
    }

/**
 * Chooses the output event from the result. A succeeded HttpResponse gives the acknowledged event
 * that matches the sent event's subtype. A failed HttpResponse gives BeaconRejected, and
 * ClientError gives BeaconFailedToDispatch. Every branch copies beacon, index, ad range, stream
 * and playhead from the sent event. For example, a LinearAdBreakBeaconSent with a succeeded
 * response yields LinearAdBreakBeaconAcknowledged.
 */
internal fun mapBeaconResult(
    beaconSentEvent: SsaiBeaconSent,
    beaconResult: SsaiClientSideBeaconRepository.BeaconResult
): SsaiClientSideBeaconPluginOutputEvent {
    // This when is used as an expression without an else branch, so it compiles only while these
    // two branches cover every BeaconResult subtype.
    return when (beaconResult) {
        is SsaiClientSideBeaconRepository.BeaconResult.HttpResponse -> {
            // Whether a response counts as success comes from the result's succeeded flag; no
            // status check is made here.
            if (beaconResult.succeeded) {
                // Like the outer when, this one has no else branch, so the two sent-event subtypes
                // must cover every SsaiBeaconSent for it to compile.
                when (beaconSentEvent) {
                    is SsaiBeaconSent.LinearAdBeaconSent -> {
                        SsaiBeaconResponded.LinearAdBeaconAcknowledged(
                            adRange = beaconSentEvent.adRange,
                            stream = beaconSentEvent.stream,
                            beacon = beaconSentEvent.beacon,
                            beaconIndex = beaconSentEvent.beaconIndex,
                            beaconResult = beaconResult,
                            playhead = beaconSentEvent.playhead
                        )
                    }

                    is SsaiBeaconSent.LinearAdBreakBeaconSent -> {
                        SsaiBeaconResponded.LinearAdBreakBeaconAcknowledged(
                            adRange = beaconSentEvent.adRange,
                            stream = beaconSentEvent.stream,
                            beacon = beaconSentEvent.beacon,
                            beaconIndex = beaconSentEvent.beaconIndex,
                            beaconResult = beaconResult,
                            playhead = beaconSentEvent.playhead
                        )
                    }
                }
            } else {
                // A rejection uses one event type for both linear ad and ad break beacons; the
                // sent event's subtype is not kept.
                SsaiBeaconResponded.BeaconRejected(
                    beacon = beaconSentEvent.beacon,
                    beaconIndex = beaconSentEvent.beaconIndex,
                    beaconResult = beaconResult,
                    adRange = beaconSentEvent.adRange,
                    stream = beaconSentEvent.stream,
                    playhead = beaconSentEvent.playhead
                )
            }
        }
        is SsaiClientSideBeaconRepository.BeaconResult.ClientError -> {
            // A ClientError returned by the repository produces the same event as an exception
            // caught in dispatchSsaiBeacons, so downstream code sees both failure routes alike.
            BeaconFailedToDispatch(
                beacon = beaconSentEvent.beacon,
                beaconIndex = beaconSentEvent.beaconIndex,
                beaconResult = beaconResult,
                adRange = beaconSentEvent.adRange,
                stream = beaconSentEvent.stream,
                playhead = beaconSentEvent.playhead
            )
        }
    }
}
