/*
 * Decides whether a stream may be measured by Nielsen DCR and, for tracked streams, turns player
 * plugin events into Nielsen payloads sent through the repository. A session id with a 25-minute
 * sliding expiry and a first-party id with a fixed 180-day lifetime are kept in the session
 * storage and reused across calls. processStream launches one collector per stream on a shared IO
 * scope, and each collected event first resolves the session, which may trigger an EMM ping,
 * before sending the event. Timestamps come from an injectable clock so expiry can be driven
 * deterministically.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.sdk.nielsen.dcr.domain.applicationIdOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.repository.NielsenDcrPluginRepository
import com.veltavo.adtech.sdk.nielsen.dcr.repository.NielsenDcrPluginSessionStorage
import com.veltavo.adtech.sdk.nielsen.dcr.repository.NielsenFirstPartyIdData
import com.veltavo.adtech.sdk.nielsen.dcr.repository.NielsenSessionIdData
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenTelemetry
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTelemetryMetadata
import com.veltavo.adtech.sdk.playerservices.contentPosition
import com.veltavo.adtech.sdk.playerservices.getIsCapabilityDisabled
import com.veltavo.adtech.sdk.playerservices.getStreamPosition
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.TargetedPromoRange
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.ralranex.adtech.common.AdMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

/**
 * getCurrentTimestampMs is the only time source for expiry checks and new ids, and
 * consentManagementEnabled decides whether performance consent from the session metadata is
 * required.
 */
internal class NielsenDcrPluginInteractor(
    private val consentManagementEnabled: Boolean = true,
    private val repository: NielsenDcrPluginRepository,
    private val sessionStorage: NielsenDcrPluginSessionStorage,
    private val getCurrentTimestampMs: () -> Long = { Date().time },
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    // A SupervisorJob keeps a failure in one launched stream collector from cancelling the other
    // collectors sharing this scope.
    private val ioScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    private fun isExpired(data: NielsenSessionIdData, currentTimestamp: Long): Boolean {
        // Sliding window: with lastUsedTimeMillis = 1,000,000 the session is still valid at
        // exactly 2,500,000 and expires from 2,500,001, since the comparison is strictly greater.
        return currentTimestamp > data.lastUsedTimeMillis + SESSION_ID_EXPIRY_MS
    }

    private fun isExpired(data: NielsenFirstPartyIdData, currentTimestamp: Long): Boolean {
        // Measured from creation, not last use, so reading the id never extends its lifetime.
        return currentTimestamp > data.created + FIRST_PARTY_ID_EXPIRY_MS
    }

    // The Boolean is true only when a new session was created; sendPayloadToNielsen uses it to
    // fire the EMM ping once per session.
    fun getOrCreateNielsenSession(): Pair<NielsenSessionIdData, Boolean> {
        val currentTimestampMs = getCurrentTimestampMs()
        sessionStorage.getStoredNielsenSession()
            ?.takeUnless { isExpired(it, currentTimestampMs) }
            ?.let { storedNielsenSession ->
                sessionStorage.updateStoredNielsenSessionLastUsed(currentTimestampMs)
                // Reusing a session moves its last-used time to now, so steady playback keeps the
                // same session indefinitely while any 25-minute gap starts a new one.
                return Pair(storedNielsenSession, false)
            }

        val newNielsenSession =
            NielsenSessionIdData(
                sessionId = buildNielsenGUID(currentTimestampMs),
                lastUsedTimeMillis = currentTimestampMs
            )
        // Persisting the new session lets the next call within the window reuse it instead of
        // generating another id.
        sessionStorage.createNielsenSession(newNielsenSession)
        return Pair(newNielsenSession, true)
    }

    // A stored id is returned unchanged until 180 days after its creation, after which a fresh id
    // replaces it in storage.
    fun getOrCreateNielsenFirstPartyIdData(): NielsenFirstPartyIdData {
        val currentTimestampMs = getCurrentTimestampMs()
        sessionStorage.getStoredFirstPartyId()
            ?.takeUnless { isExpired(it, currentTimestampMs) }
            ?.let { return it }

        val newNielsenFirstPartyId = NielsenFirstPartyIdData(
            id = buildNielsenGUID(currentTimestampMs),
            created = currentTimestampMs
        )
        sessionStorage.storeFirstPartyId(newNielsenFirstPartyId)
        return newNielsenFirstPartyId
    }

    fun shouldTrackStream(
        selectedStream: StreamInfo,
        sessionMetadata: AdTechSdk.SessionMetadata?,
        tracer: NielsenTelemetry.NielsenPlaybackSessionTracer?
    ): Boolean {
        // A stream that has the NIELSEN_DCR capability disabled is never tracked, regardless of
        // consent.
        val isNielsenBlocked = selectedStream.getIsCapabilityDisabled(AdtechCapability.NIELSEN_DCR)

        // Take consent data from Adtech SDK
        val isUnder18 = sessionMetadata?.user?.ageRestriction ?: true

        // Missing session metadata counts as no consent when consent management is on, and the age
        // restriction above also defaults to true, so null metadata always disables tracking.
        val performanceConsent = if (consentManagementEnabled) {
            sessionMetadata?.consentManagementMetadata?.performance ?: false
        } else {
            // Without consent management the performance consent is not checked.
            true
        }
        // All three conditions must hold; for example an adult user with performance consent on a
        // stream with Nielsen disabled is still not tracked.
        val trackStream = !isNielsenBlocked && !isUnder18 && performanceConsent

        // The decision and each input are logged only when a tracer is supplied.
        tracer?.logTrackingConsent(
            ageRestriction = isUnder18,
            capabilityEnabled = !isNielsenBlocked,
            clientSideTrackingConsent = performanceConsent,
            consented = trackStream
        )

        return trackStream
    }

    // Builds a single-creative AdMetadata from the linear ad; when adSourceMetadata is null the
    // ad-source extensions are null and advertiserName and agency fall back to empty strings,
    // while the positional null arguments are left unset.
    private fun toVastAdData(linearAdData: LinearAdData): AdMetadata {
        return AdMetadata(
            adobeExtension = linearAdData.adSourceMetadata?.let { adSourceMetadata ->
                AdMetadata.AdobeExtension(
                    advertiserId = adSourceMetadata.advertiserId,
                    campaignId = adSourceMetadata.campaignId,
                    creativeId = adSourceMetadata.creativeId,
                    lineItemId = adSourceMetadata.lineItemId,
                    placementId = adSourceMetadata.placementId,
                )
            },
            advertiserName = linearAdData.adSourceMetadata?.adSystem ?: "",
            agency = linearAdData.adSourceMetadata?.adSource ?: "",
            creatives = listOf(
                AdMetadata.AdCreativeIds(
                    adId = linearAdData.adSourceMetadata?.adId,
                    apiFramework = linearAdData.apiFramework,
                    creativeId = linearAdData.adSourceMetadata?.creativeId,
                    creativeLinear = AdMetadata.AdCreativeIds.CreativeLinear(
                        duration = linearAdData.durationMs.toDuration(),
                        quartileBeacons = AdMetadata.AdCreativeIds.CreativeLinear.QuartileBeacons(
                            firstQuartile = linearAdData.beacons.firstQuartiles,
                            midpoint = linearAdData.beacons.midpoints,
                            thirdQuartile = linearAdData.beacons.thirdQuartiles,
                            complete = linearAdData.beacons.completes,
                        ),
                        clickTracking = AdMetadata.AdCreativeIds.CreativeLinear.ClickTracking(
                            clickThrough = linearAdData.clickThroughUrl,
                            clickTracking = linearAdData.beacons.clickTrackings,
                        ),
                        null,
                    ),
                    null,
                    sequenceNumber = linearAdData.creativeSequence,
                    null,
                )
            ),
            fourAidExtension = linearAdData.adSourceMetadata?.let { adSourceMetadata ->
                AdMetadata.FourAidExtension(customFourAid = adSourceMetadata.copyCode)
            },
            linearAdId = linearAdData.adId,
            trackingUrls = linearAdData.beacons.impressions,
        )
    }

    // Events are handled one at a time in emission order, because collect waits for each
    // suspending send before taking the next; the returned Job lets the caller cancel this
    // stream's reporting.
    fun processStream(stream: NielsenDcrStream): Job {
        val ioJob = ioScope.launch {
            // Events inside a targeted promo range are dropped, except STREAM_COMPLETE, which
            // always passes so the stream is closed out.
            stream.pluginEventsFlow
                .filter { event ->
                    // send stream complete event even if we are in an active targeted promo range
                    !(event.currentRange is TargetedPromoRange && event.type != NielsenPluginEvent.EventType.STREAM_COMPLETE)
                }
                .map { pluginEvent ->
                    val streamPosition = getNielsenPlayheadPosition(
                        streamMode = stream.videoMetadata.streamMode,
                        pluginEvent
                    )
                    // Logs the event type with the computed playhead position before the payload
                    // is built.
                    Timber.tag("NielsenDcrPlugin").d("Received NielsenPluginEvent: " +
                            "${pluginEvent.type} at position: $streamPosition"
                    )
                    // A completion payload carries no ad range and no ad metadata.
                    if (pluginEvent.type == NielsenPluginEvent.EventType.STREAM_COMPLETE) {
                        val payload = stream.payloadFactory.buildPayload(
                            position = streamPosition.millis,
                            event = RegionalNielsenPayload.NielsenEvent.COMPLETE,
                            currentAdRange = null // Always send complete event with linearAdRange = null
                        )
                        Pair(payload, null)
                    } else {
                        // Any range other than a linear ad range, including none, becomes null, so
                        // the payload is built without ad context.
                        val linearAdRange = pluginEvent.currentRange as? LinearAdRange
                        val payload = stream.payloadFactory.buildPayload(
                            position = streamPosition.millis,
                            event = RegionalNielsenPayload.NielsenEvent.PLAYHEAD,
                            currentAdRange = linearAdRange
                        )
                        // Ad metadata is produced only when the range is a linear ad and its data
                        // supplier returns data; otherwise the event is sent with null metadata.
                        val metadata = linearAdRange
                            ?.getData
                            ?.invoke()
                            ?.let { linearAdData -> toVastAdData(linearAdData) }
                        Pair(payload, metadata)
                    }
                }
                .collect { (payload, adMetadata) ->
                    sendPayloadToNielsen(stream, payload, adMetadata)
                }
        }
        return ioJob
    }

    // The session is resolved for every payload, so each sent event refreshes the sliding expiry.
    private suspend fun sendPayloadToNielsen(
        stream: NielsenDcrStream,
        payload: RegionalNielsenPayload,
        metadata: AdMetadata?
    ) {
        val (sessionId, sessionCreated) = getOrCreateNielsenSession()
        if (sessionCreated) {
            // The EMM ping goes only to a configured endpoint; errors from it are reported to the
            // forensic tracer when one is present.
            stream.config.emmPingEndpoint?.let { endpoint ->
                repository.sendEMMPing(endpoint, sessionId.sessionId) { error ->
                    stream.forensicTracer?.logMalformedEmmPingTemplateError(error)
                }
            }
        }

        val playbackId = stream.playbackId
        val contentId = stream.contentId
        val streamingManifestType =
            stream.videoMetadata.streamMode.streamingManifestType
        // Stream and content positions are read from the playhead state at send time, which can
        // differ from the position used to build the payload.
        repository.sendNielsenEvent(
            appId = stream.config.applicationIdOrDefault,
            sessionId = sessionId.sessionId,
            payload = payload,
            telemetryMetadata = NielsenTelemetryMetadata(
                contentId = contentId,
                playbackId = playbackId,
                streamingManifestType = streamingManifestType,
                streamPosition =
                (stream.playheadState.value as PlayheadData).getStreamPosition(),
                contentPosition =
                (stream.playheadState.value as PlayheadData).contentPosition,
                vastAdData = metadata,
            ),
            streamMode = stream.videoMetadata.streamMode,
        )
    }

    companion object {
        /**
         * 25 minutes = 1,500,000 ms.
         */
        const val SESSION_ID_EXPIRY_MS = 25 * 60 * 1000L
        /**
         * 180 days = 15,552,000,000 ms; the L on the first factor makes the product Long, as it
         * exceeds the Int maximum of 2,147,483,647.
         */
        const val FIRST_PARTY_ID_EXPIRY_MS = 180L * 24 * 60 * 60 * 1000L
    }
}
