/*
 * Builds the extra parameter for a playback info request as a JSON string. The first session from
 * the session stream is paired with the locally stored user session id, and a persistent session
 * id that differs from the stored one is saved. That result is combined with an optional Google
 * PAL nonce. Nonce errors are logged and replaced by no nonce, so they never fail the returned
 * Single.
 */
package com.veltavo.adtech.sdk.sonic

import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.getOrNull
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.services.UserSessionIdStorageProvider
import com.veltavo.adtech.googlepal.nonce.PalNonceProvider
import com.veltavo.adtech.sdk.defaultsdk.SonicGpsPlaybackInfoRequestExtraParameterProvider
import com.veltavo.adtech.sdk.pir.sonic.SonicPlaybackRequestConfig
import com.veltavo.adtech.sdk.pir.sonic.createSonicPlaybackRequestParameters
import com.veltavo.adtech.sdk.pir.sonic.toJsonString
import com.veltavo.player.common.models.StreamMode
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

internal class SonicGpsPlaybackRequestExtraParameterProviderImpl(
    private val config: SonicPlaybackRequestConfig,
    private val sessionMetadataObservable: Observable<AdTechSession>,
    private val userSessionIdStorageProvider: UserSessionIdStorageProvider,
    private val palNonceProvider: PalNonceProvider?,
) : SonicGpsPlaybackInfoRequestExtraParameterProvider {
    /**
     * The session stream must emit at least once: if it completes without a value, firstOrError
     * fails the Single with NoSuchElementException.
     */
    override fun getPlaybackRequestExtraParameter(mediaId: String, playbackId: String, streamMode: StreamMode): Single<String> {
        return sessionMetadataObservable.firstOrError()
            .map { it to userSessionIdStorageProvider.getStoredUserSessionId() }
            .doOnSuccess { (sessionId, localSessionId) ->
                if (sessionId.isPersistent() == true && sessionId.sessionId != localSessionId) {
                    // isPersistent() returns a nullable Boolean, so null counts as not persistent,
                    // and the id is written only when it differs from the stored one.
                    userSessionIdStorageProvider.saveUserSessionId(sessionId.sessionId)
                }
            }
            .zipWith(
                // A missing nonce provider yields an empty Maybe, which fails toSingle() and falls back to no nonce
                (palNonceProvider?.nonceMaybe() ?: Maybe.empty())
                    .toSingle()
                    .map { it.toOptionalResult() }
                    .doOnError { Timber.e("Failed to generate Google PAL nonce: $it") }
                    .onErrorReturn { OptionalResult.None },
            ) { (session, localSessionId), googlePalNonce ->
                val isLive = streamMode.isLiveContent()
                // isLive is derived from the stream mode, and the nonce is passed as null when
                // none was produced.
                val sonicPlaybackInfoRequest = createSonicPlaybackRequestParameters(config, session, localSessionId, isLive, playbackId, null, googlePalNonce.getOrNull())

                Timber.d("Built gps request for session ${session.sessionId}: $sonicPlaybackInfoRequest")

                sonicPlaybackInfoRequest.toJsonString()
            }
    }
}
