/*
 * Builds the ad parameters sent with a playback request by combining the first emitted session
 * metadata with an optional PAL nonce, then serializes them to JSON.
 * getBoltPlaybackRequestAdParameters zips two Singles: the nonce side never errors, because a
 * missing or failed nonce becomes an empty result. Nonce timing is stored in
 * nonceGenerationElapsedTime before the zip combiner runs, and logTraceEvent then reads it.
 * Extension helpers read the autoplay and mute flags from the content metadata extras.
 */
package com.veltavo.adtech.sdk.bolt.pir

import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.common.getOrNull
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.googlepal.nonce.GooglePalNonceProvider
import com.veltavo.adtech.googlepal.nonce.generateNonce
import com.veltavo.adtech.sdk.bolt.BoltPlaybackRequestAdParameters
import com.veltavo.adtech.sdk.bolt.BoltPlaybackRequestAdParametersProvider
import com.veltavo.adtech.sdk.bolt.telemetry.PIRAdConfigAttributes
import com.veltavo.adtech.sdk.bolt.telemetry.SessionMetadataAttributes
import com.veltavo.player.common.core.PlaybackType
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.playbackinfo.capabilities.Capabilities
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class BoltPlaybackRequestAdParametersProviderImpl(
    val config: BoltPlaybackRequestAdConfig,
    val sessionMetadataObservable: Observable<AdParamsSessionMetadata>,
    val palNonceProvider: GooglePalNonceProvider? = null,
    val playbackInfoRequestTracer: PlaybackInfoRequestTracer? = null,
    private val ssaiProviderVersion: String? = null
) : BoltPlaybackRequestAdParametersProvider {

    private val fallbackId = ""
    /**
     * Set when the nonce Single succeeds or fails and read by logTraceEvent; a single field per
     * instance, so overlapping requests write to the same value.
     */
    private var nonceGenerationElapsedTime: Long = 0L

    fun getBoltPlaybackRequestAdParameters(
        playbackId: String? = null,
        metadata: ContentMetadata? = null,
        capabilities: Capabilities? = null
    ): Single<BoltPlaybackRequestAdParameters> {
        // Only the first session metadata emission is used; if the observable completes without
        // emitting, this Single and so the whole result errors.
        val sessionMetadataSingle = sessionMetadataObservable.firstOrError()

        // Null when capabilities or its display properties are null, in which case the nonce is
        // requested without player dimensions.
        val dimensions = capabilities?.displayProperties?.let { dispProps ->
            PlayerDimensions(
                dispProps.playerViewWidth,
                dispProps.playerViewHeight
            )
        }
        // Taken when the Single is assembled, not when it is subscribed, so any delay before
        // subscription counts toward the elapsed time.
        val startTime = System.currentTimeMillis()
        // With no provider, the chain starts from Maybe.empty(), which toSingle turns into a
        // NoSuchElementException; that error, like any empty or failed nonce Maybe, ends as
        // OptionalResult.Empty. When the flags are absent, muted defaults to false and autoplay
        // defaults to true.
        val palNonceResult = (palNonceProvider
            ?.let { provider ->
                provider.generateNonce(
                    GooglePalNonceTimeout,
                    dimensions,
                    metadata?.getWillAdPlayMuted() ?: false,
                    metadata?.getWillAdAutoplay() ?: true,
                )
            } ?: Maybe.empty())
            .toSingle()
            .map { it.toOptionalResult() }
            .doOnSuccess { nonceGenerationElapsedTime = System.currentTimeMillis() - startTime }
            .doOnError {
                nonceGenerationElapsedTime = System.currentTimeMillis() - startTime
            }
            // A missing or failed nonce still yields ad parameters, just without a nonce
            .onErrorReturn { OptionalResult.Empty }

        // Emits once both sources succeed and errors only if the session metadata fails; the nonce
        // side's doOnSuccess or doOnError has already run, so the trace sees this request's
        // timing.
        return sessionMetadataSingle.zipWith(palNonceResult) { sessionMetadata, palNonce ->
            logTraceEvent(playbackId, metadata, sessionMetadata)
            createBoltPlaybackRequestAdParameters(
                config,
                sessionMetadata,
                palNonce.getOrNull(),
                ssaiProviderVersion
            )
        }.doOnSuccess { params -> Timber.tag(GMSS_AD_PARAMS_TAG).d("Providing GMSS Playback Request Ad Parameters $params") }
    }

    override fun getSerializedBoltPlaybackRequestAdParameters(
        playbackId: String,
        metadata: ContentMetadata,
        capabilities: Capabilities?
    ): Single<String> =
        getBoltPlaybackRequestAdParameters(
            playbackId,
            metadata,
            capabilities
        ).map { params -> params.toJsonString() }

    /**
     * Records nothing without a playbackId or a tracer; a missing content id is sent as
     * fallbackId, and live status defaults to false.
     */
    private fun logTraceEvent(
        playbackId: String?,
        contentMetadata: ContentMetadata?,
        sessionMetadata: AdParamsSessionMetadata
    ) {
        playbackId?.let {
            val pirTracer =
                playbackInfoRequestTracer?.createTracerForPlaybackInfoRequest(
                    contentMetadata?.id ?: fallbackId,
                    it,
                    contentMetadata?.initialStreamMode?.isLiveContent() ?: false,
                    PIRAdConfigAttributes(
                        config.deviceType.toString(),
                        config.prismUkid,
                        config.debug?.toString()
                    ),
                    SessionMetadataAttributes(
                        sessionMetadata.advertisingId,
                        sessionMetadata.affiliate?.toString(),
                        sessionMetadata.enrichment?.toString(),
                        sessionMetadata.limitAdTracking,
                        sessionMetadata.iabUSPrivacy,
                        sessionMetadata.iabTCF,
                        sessionMetadata.adJourneyId,
                        sessionMetadata.adCampaignId,
                        sessionMetadata.mvpdId
                    ),
                    nonceGenerationElapsedTime
                )
            // The tracer is created and its stream ended at once, so each request produces a
            // single trace entry.
            pirTracer?.endStream()
        }
    }

    /**
     * Continuous playback reads its own extras key; a missing key or a non-Boolean value yields
     * null, which the caller treats as autoplay.
     */
    internal fun ContentMetadata.getWillAdAutoplay() =
        (if (playbackType == PlaybackType.CONTINUOUS) {
            extras?.get("PIR_IS_SESSION_AUTOPLAY_FOR_CONTINUOUS_PLAYBACK")
        } else {
            extras?.get("PIR_IS_SESSION_AUTOPLAY")
        }) as? Boolean

    /**
     * Yields null for a missing or non-Boolean value, which the caller treats as not muted.
     */
    internal fun ContentMetadata.getWillAdPlayMuted() =
        extras?.get("PIR_IS_SESSION_INITIALLY_MUTED") as? Boolean
}
