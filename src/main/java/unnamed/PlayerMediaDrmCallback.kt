/*
 * Performs DRM license and provisioning requests for the player and turns every failure into a
 * MediaDrmCallbackException with a typed DRM cause. License requests are posted directly through
 * the OkHttp client with a generated traceparent header and an optional PreAuthorization token.
 * Provisioning is handed to the wrapped HttpMediaDrmCallback. Requests that pass the early checks
 * get a LoadEventInfo id, and their start, completion or failure is posted to the resolved event
 * sink on the main looper. The analytics tracker is driven through the token its startRequest
 * returns. The systemId and sessionId fields, which this class only reads, decide whether an HTTP
 * failure is classed as an invalid identifier.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.source.LoadEventInfo
import com.veltavo.player.common.models.ExpirationReason
import com.veltavo.player.common.models.HTTPErrorContext
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.drm.DrmKeyRequestDeviceRevokedException
import com.veltavo.player.drm.DrmKeyRequestIOException
import com.veltavo.player.drm.DrmKeyRequestInvalidIdentifierException
import com.veltavo.player.drm.DrmKeyRequestInvalidResponseException
import com.veltavo.player.drm.DrmProvisionRequestGenerationException
import com.veltavo.player.drm.DrmProvisioningException
import com.veltavo.player.drm.DrmProvisioningInvalidIdentifierException
import com.veltavo.player.drm.DrmRenewalKeyRequestCanceledException
import com.veltavo.player.drm.DrmRequestException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID
import java.util.zip.GZIPInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import com.veltavo.player.drm.AnalyticsTracker

/**
 * The stream's DrmInfo supplies the license URL, token and expiration reason. networkClient sends
 * license requests, delegate only performs provisioning, and eventTracker is passed through
 * resolveEventSink on each request to get the sink for timing events.
 */
internal class PlayerMediaDrmCallback(
    playerId: PlayerId,
    private val drmInfo: StreamInfo.DrmInfo,
    private val delegate: HttpMediaDrmCallback,
    private val eventTracker: PlaybackEventSink,
    private val networkClient: OkHttpClient,
    private val drmLogger: AnalyticsTracker,
) : MediaDrmCallback,
    DisposableOwner {
    /**
     * These are read only for error messages and identifier validity checks, and null means
     * unknown. The stream's media DRM sets sessionId and systemId as it opens a session.
     */
    var systemId: String? = null
    /**
     * Null or empty counts as unknown, which sends HTTP failures down the invalid-identifier path
     * in both request methods.
     */
    var sessionId: ByteArray? = null
    /**
     * Only interpolated into error messages; unlike the other two fields it never affects which
     * exception is chosen.
     */
    var uniqueDeviceId: String? = null

    override val playerId: PlayerId = playerId

    /**
     * ignoreUnknownKeys lets 400 error bodies decode even when the server sends fields that
     * DrmKeyLicenseRequestResponse does not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Sends the CDM's key request bytes to the license server and returns the raw response body.
     * Every failure path reports the failure and then throws MediaDrmCallbackException.
     */
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val url = drmInfo.licenseServerUrl
        val requestType = request.requestType
        // Renewals are refused up front when the license expired because of entitlement, so no
        // network call, event or analytics call happens. Other expiration reasons and request
        // types proceed.
        val isRenewalForExpiredEntitlement = requestType == ExoMediaDrm.KeyRequest.REQUEST_TYPE_RENEWAL && drmInfo.expirationReason == ExpirationReason.ENTITLEMENT
        if (isRenewalForExpiredEntitlement) {
            // The DataSpec exists only because MediaDrmCallbackException requires one; its headers
            // are empty since nothing was sent.
            val dataSpec = DataSpec.Builder().setUri(Uri.parse(url)).setHttpRequestHeaders(emptyMap<String, String>()).build()
            throw MediaDrmCallbackException(
                dataSpec,
                /* uriAfterRedirects = */ dataSpec.uri,
                /* responseHeaders = */ emptyMap(),
                /* bytesLoaded = */ 0,
                /* cause = */ DrmRenewalKeyRequestCanceledException("Drm renewal request canceled for license expired due to entitlement"),
            )
        }

        Logger2.debug("executeKeyRequest ${drmInfo.licenseServerUrl}")
        val data = request.data
        // Follows the W3C traceparent layout: version 00, a 32-hex trace id, a 16-hex parent id
        // and flags 01, generated fresh for each request.
        val companyDataString = "00-${HashHelper.randomHex(32)}-${HashHelper.randomHex(16)}-01"
        val requestBuilder = Request.Builder()
            .post(data.toRequestBody("application/octet-stream".toMediaType()))
            .addHeader("traceparent", companyDataString)
            .url(drmInfo.licenseServerUrl)
        // The header is added only when the token has content, so a null or empty token sends no
        // PreAuthorization header.
        if (!drmInfo.token.isNullOrEmpty()) {
            requestBuilder.addHeader("PreAuthorization", drmInfo.token ?: "")
        }
        val httpRequest = requestBuilder.build()
        val httpUrl = httpRequest.url
        Logger2.debug("Posting license request: size=${data.size}")
        // Read back from the built request so the reported value matches the header actually sent.
        // It goes into completion and HTTP-failure events, but not into the transport-failure
        // event.
        val traceparent = httpRequest.header("traceparent")
        // One new id ties together the started, completed and failed events of this request.
        val requestId = LoadEventInfo.getNewId()
        val eventSink = resolveEventSink(eventTracker)
        val host = httpUrl.host
        val urlString = httpUrl.toString()
        // Declared outside the try so the catch can tell whether startRequest ran and there is an
        // analytics request to close.
        var token: String? = null
        val response = try {
            val startedAt = System.currentTimeMillis()
            // postDelayed with 0 ms queues the callback on the main thread instead of calling it
            // here. The sink therefore runs on the main looper and may hear about the request
            // after this method has returned or thrown.
            Handler(Looper.getMainLooper()).postDelayed({ eventSink.onDrmRequestStarted(startedAt, requestId, host, urlString) }, 0L)
            token = drmLogger.startRequest("drm.license", drmInfo.licenseServerUrl, request)
            // Runs synchronously through the Firebase Performance wrapper, so the call is also
            // timed by that library; connection and timeout failures surface as IOException.
            FirebasePerfOkHttpClient.execute(networkClient.newCall(httpRequest))
        } catch (exception: IOException) {
            if (token != null) {
                drmLogger.onError(exception, token)
            }
            val drmCallbackException = MediaDrmCallbackException(
                DataSpec.Builder().setUri(Uri.parse(urlString)).build(),
                /* uriAfterRedirects = */ Uri.EMPTY,
                /* responseHeaders = */ emptyMap(),
                /* bytesLoaded = */ 0,
                /* cause = */ DrmKeyRequestIOException(exception.message, exception),
            )
            reportEventDelayed(eventSink, null, requestId, host, drmCallbackException, emptyMap())
            throw drmCallbackException
        }

        val responseCode = response.code
        val responseHeaders = response.headers
        val body = response.body
        Logger2.debug("Got license response: code=$responseCode size= ${body?.contentLength()}")

        // For a non-2xx response the body is read as text for the error context, and the exception
        // type depends on the identifier fields and the body.
        if (!response.isSuccessful) {
            val errorMessage = "Got license response: code=$responseCode systemId=$systemId uniqueDeviceId=$uniqueDeviceId"
            val currentSystemId = systemId
            // Code -1 never takes this branch. Otherwise a missing session, a blank systemId, or
            // one that is not a positive integer (e.g. "abc" gives null, then 0) makes this an
            // invalid identifier. For example, 403 with systemId "0" gives
            // DrmKeyRequestInvalidIdentifierException, while 500 with systemId "7" and a session
            // goes to the else branch.
            val drmException: DrmRequestException = if (responseCode != -1 &&
                (sessionId.isNullOrEmpty() || currentSystemId.isNullOrBlank() || (currentSystemId.toIntOrNull() ?: 0) <= 0)
            ) {
                val responseBodyAsString = body?.string()
                val error = HTTPErrorContext(responseCode, urlString, responseBodyAsString)
                DrmKeyRequestInvalidIdentifierException(errorMessage, error)
            } else {
                val sizeMessage = "Got license response: code=$responseCode size= ${body?.contentLength()}"
                val responseBodyAsString = body?.string()
                val error = HTTPErrorContext(responseCode, urlString, responseBodyAsString)
                val errorBody = error.responseBody
                var revokedException: DrmRequestException? = null
                // Only a 400 with a body is checked for the device_revoked error code. For
                // example, a 400 listing device_revoked gives DrmKeyRequestDeviceRevokedException,
                // while a 400 with other codes, or a 500, gives InvalidResponse.
                if (errorBody != null && error.statusCode == 400) {
                    try {
                        if (json.decodeFromString(DrmKeyLicenseRequestResponse.serializer(), errorBody).errors.any { it.code == "device_revoked" }) {
                            revokedException = DrmKeyRequestDeviceRevokedException(sizeMessage, error)
                        }
                    } catch (e: Exception) {
                        // A parse failure is logged and swallowed so the HTTP failure is still
                        // reported as an invalid response.
                        Logger2.error("PlayerMediaDrmCallback", e, "Failed to parse 400 status drm license request body.")
                    }
                }
                revokedException ?: DrmKeyRequestInvalidResponseException(sizeMessage, error)
            }
            val drmCallbackException = MediaDrmCallbackException(
                DataSpec.Builder().setUri(Uri.parse(urlString)).build(),
                /* uriAfterRedirects = */ Uri.EMPTY,
                /* responseHeaders = */ responseHeaders.toMultimap(),
                /* bytesLoaded = */ body?.contentLength() ?: 0L,
                drmException,
            )
            // Unlike the transport case, the failure event includes the traceparent and the
            // response headers. It is posted before analytics onError and the throw.
            reportEventDelayed(eventSink, traceparent, requestId, host, drmCallbackException, responseHeaders.toMultimap())
            if (token != null) {
                drmLogger.onError(drmCallbackException, token)
            }
            throw drmCallbackException
        }

        // Reading the body can still fail after a successful status; that IOException is wrapped
        // like the transport case but keeps the response headers. A missing body yields an empty
        // array.
        val responseBody = try {
            body?.bytes() ?: byteArrayOf()
        } catch (exception: IOException) {
            if (token != null) {
                drmLogger.onError(exception, token)
            }
            val drmCallbackException = MediaDrmCallbackException(
                DataSpec.Builder().setUri(Uri.parse(urlString)).build(),
                /* uriAfterRedirects = */ Uri.EMPTY,
                /* responseHeaders = */ responseHeaders.toMultimap(),
                /* bytesLoaded = */ 0,
                /* cause = */ DrmKeyRequestIOException(exception.message, exception),
            )
            reportEventDelayed(eventSink, traceparent, requestId, host, drmCallbackException, responseHeaders.toMultimap())
            throw drmCallbackException
        }
        // Analytics receives the response only after the body has been fully read.
        token?.let {
            drmLogger.onResponse(responseBody, it)
        }
        // Headers, byte count and time are captured now because the posted lambda runs later on
        // the main thread.
        val headers = responseHeaders.toMultimap()
        val bytesLoaded = responseBody.size.toLong()
        val completedAt = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).postDelayed({ eventSink.onDrmRequestCompleted(completedAt, traceparent, requestId, bytesLoaded, headers) }, 0L)
        return responseBody
    }

    /**
     * Runs device provisioning through the delegate, reports events around it, and rewraps
     * failures as DrmProvisioningException inside a new MediaDrmCallbackException.
     */
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        // A matching defaultUrl marks a request the device could not build; its data holds the
        // failure text in UTF-8. It is thrown with no network call, event or analytics call, and
        // empty data becomes "unknown error".
        if (request.defaultUrl == PROVISION_GENERATION_FAILED_URL) {
            val originalError = String(request.data, Charsets.UTF_8).ifEmpty { "unknown error" }
            val message = "MediaDrm.getProvisionRequest failed on device before any network request; originalError=$originalError systemId=$systemId uniqueDeviceId=$uniqueDeviceId"
            val dataSpec = DataSpec.Builder().setUri(Uri.parse(PROVISION_GENERATION_FAILED_URL)).build()
            throw MediaDrmCallbackException(
                dataSpec,
                dataSpec.uri,
                emptyMap(),
                0,
                DrmProvisionRequestGenerationException(message, null),
            )
        }
        val requestId = LoadEventInfo.getNewId()
        val eventSink = resolveEventSink(eventTracker)
        var token: String? = null
        return try {
            val defaultUrl = request.defaultUrl
            // host can be null when defaultUrl has none; it is passed on as is.
            val host = Uri.parse(request.defaultUrl).host
            val startedAt = System.currentTimeMillis()
            Handler(Looper.getMainLooper()).postDelayed({ eventSink.onDrmRequestStarted(startedAt, requestId, host, defaultUrl) }, 0L)
            token = drmLogger.startRequest("drm.provision", request.defaultUrl, request)
            // The delegate performs the HTTP exchange. Only its MediaDrmCallbackException is
            // caught below; other exceptions propagate without a failure event.
            val response = delegate.executeProvisionRequest(uuid, request)
            val data = response
            token?.let {
                drmLogger.onResponse(data, it)
            }
            val bytesLoaded = data.size.toLong()
            val completedAt = System.currentTimeMillis()
            Handler(Looper.getMainLooper()).postDelayed({ eventSink.onDrmRequestCompleted(completedAt, null, requestId, bytesLoaded, emptyMap()) }, 0L)

            response
        } catch (e: MediaDrmCallbackException) {
            if (token != null) {
                drmLogger.onError(e, token)
            }
            // Status and body are available only when the delegate's cause is
            // InvalidResponseCodeException; any other cause gives -1 and a null body.
            val invalidResponseCodeException = e.cause as? HttpDataSource.InvalidResponseCodeException
            val responseCode = invalidResponseCodeException?.responseCode ?: -1
            val decodedResponseBody = decodeResponse(invalidResponseCodeException?.responseBody)
            val errorMessage = "Got provisioning response: code=$responseCode systemId=$systemId uniqueDeviceId=$uniqueDeviceId"
            val error = HTTPErrorContext(
                responseCode,
                e.uriAfterRedirects.toString(),
                decodedResponseBody,
            )
            val currentSystemId = systemId
            // With -1 the delegate's cause is kept. For a real status, the cause is kept only when
            // the session and systemId look valid; otherwise it is replaced. For example, 500 with
            // a null sessionId gives DrmProvisioningInvalidIdentifierException.
            val exeptionToReport = when (responseCode) {
                -1,
                -> e.cause
                else -> {
                    if (!sessionId.isNullOrEmpty() && !currentSystemId.isNullOrBlank() && (currentSystemId.toIntOrNull() ?: 0) > 0) {
                        e.cause
                    } else {
                        DrmProvisioningInvalidIdentifierException(e.message, error)
                    }
                }
            }
            // The delegate's dataSpec, redirect URI, headers and byte count are preserved and only
            // the cause is replaced. The failure event is posted in also, before the throw.
            throw DrmProvisioningException(
                exeptionToReport,
                errorMessage,
                error,
            ).let { exceptionWithError ->
                MediaDrmCallbackException(e.dataSpec, e.uriAfterRedirects, e.responseHeaders, e.bytesLoaded, exceptionWithError)
            }.also { reportEventDelayed(eventSink, null, requestId, Uri.parse(request.defaultUrl).host, it, e.responseHeaders) }
        }
    }

    /**
     * Turns an error body into text: gzip bodies are inflated and anything else is read as UTF-8.
     * A null input gives null.
     */
    private fun decodeResponse(bytes: ByteArray?): String? {
        if (bytes == null) return null
        // Checks the two-byte gzip magic header; arrays shorter than two bytes are treated as
        // plain text.
        val isGzip = bytes.size >= 2 && bytes[0] == 0x1f.toByte() && bytes[1] == 0x8b.toByte()
        // Response can either be plain text or compressed bytes of gzip format.
        val decodedResponseBody: String? = if (isGzip) {
            try {
                ByteArrayInputStream(bytes).use { inputStream ->
                    GZIPInputStream(inputStream).use { gzipInputStream ->
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        gzipInputStream.copyTo(byteArrayOutputStream)
                        byteArrayOutputStream.toString(Charsets.UTF_8.name())
                    }
                }
            } catch (e: Exception) {
                Logger2.error("gzipDecompressOrNull", e, "Failed to decompress.")
                null
            }
        } else {
            null
        }
        // Also covers a corrupt gzip stream, whose raw bytes are then decoded as UTF-8.
        return decodedResponseBody ?: String(bytes, Charsets.UTF_8)
    }

    companion object {
        /**
         * Compared with ProvisionRequest.defaultUrl to detect a request that failed before any
         * network call, and used as the DataSpec URI of that error.
         */
        private const val PROVISION_GENERATION_FAILED_URL = "psdk-drm://provision-request-generation-failed"

        /**
         * The timestamp is taken at call time, not when the main looper runs the callback, so
         * queue delay does not shift the reported failure time.
         */
        fun reportEventDelayed(eventTracker: PlaybackEventSink, traceparent: String?, requestId: Long, host: String?, exception: MediaDrmCallbackException, headers: Map<String, List<String>>) {
            val failedAt = System.currentTimeMillis()
            Handler(Looper.getMainLooper()).postDelayed({ eventTracker.onDrmRequestFailed(failedAt, traceparent, requestId, host, headers, exception) }, 0L)
        }
    }
}
