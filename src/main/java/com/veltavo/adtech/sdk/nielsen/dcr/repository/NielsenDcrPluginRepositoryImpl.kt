/*
 * Sends Nielsen DCR event pings and EMM pings as HTTP GET calls through the Retrofit NielsenApi
 * interface. An event send builds a URL from the base endpoint, app id, session id and the
 * URL-encoded JSON payload. It then hands the request to a retry queue that is fed the network
 * connection state and runs in an IO scope. Each finished result comes back through
 * handleResponse, which reports 4xx and 5xx statuses to telemetry. EMM pings expand a URI template
 * with the session id and are sent directly, not through the queue. Encoding, template and EMM
 * request failures are logged and end the call instead of propagating.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.repository

import com.damnhandy.uri.template.MalformedUriTemplateException
import com.damnhandy.uri.template.UriTemplate
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.common.network.NetworkConnectionStateProvider
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenTelemetry
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTelemetryMetadata
import com.veltavo.player.common.models.StreamMode
import com.ralranex.adtech.common.LongValueWrapper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx2.asFlow
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Url
import timber.log.Timber

internal class NielsenDcrPluginRepositoryImpl(
    apiFactory: ApiFactory,
    apiEndpoint: String,
    private val telemetry: NielsenTelemetry?,
    private val nielsenApi: NielsenApi = apiFactory.retrofit.create(),
    networkConnectionStateProvider: NetworkConnectionStateProvider,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : NielsenDcrPluginRepository {
    private val apiBaseUrl = cleanApiEndpointString(apiEndpoint)
    /**
     * SupervisorJob keeps one failed request coroutine from cancelling the others that run in this
     * scope.
     */
    private val ioScope = CoroutineScope(SupervisorJob().plus(ioDispatcher))

    /**
     * The queue is given the Rx network connection stream as a Flow and this scope; its callback
     * unpacks each NielsenDcrRetryQueueResult into handleResponse.
     */
    private val retryQueue: HttpRetryQueueWithPayloadFlow<ResponseBody> = buildHttpRequestRetryQueueWithPayloadFlow(
        networkConnectionStateProvider.networkConnection.asFlow(),
        ioScope,
    ) { result ->
        handleResponse(result.response, result.event, result.position, result.requestUrl, result.telemetryMetadata)
    }

    private fun cleanApiEndpointString(apiEndpoint: String): String = when {
        apiEndpoint.endsWith('/') -> apiEndpoint
        else -> "$apiEndpoint/"
    }

    /**
     * The whole template is lowercased before "sessionid" is set, so a variable written as
     * {sessionId} still matches; literal URL text is lowercased too, but the session id value is
     * not.
     */
    private fun getEMMPingURL(emmPingUrlTemplate: String, sessionId: String): String =
        UriTemplate.fromTemplate(emmPingUrlTemplate.lowercase())
            .set("sessionid", sessionId)
            .expand()

    private fun handleResponse(
        response: Response<ResponseBody>,
        event: RegionalNielsenPayload.NielsenEvent,
        position: LongValueWrapper,
        requestUrl: String,
        telemetryMetadata: NielsenTelemetryMetadata
    ) {
        val statusCode = response.code()
        Timber.d("Nielsen payload response: $statusCode for event: $event at position: $position")
        // The range is inclusive, so 400 through 599 are reported; other codes are only
        // debug-logged, and with no telemetry nothing is reported.
        if (statusCode in STATUS_CODE_400..STATUS_CODE_599) {
            telemetry?.logErrorWhenSendingNielsenPayload(
                statusCode,
                requestUrl,
                response.errorBody(),
                telemetryMetadata
            )
        }
    }

    override suspend fun sendEMMPing(
        emmPingUrlTemplate: String,
        sessionId: String,
        uriTemplateErrorCallback: (String) -> Unit
    ) {
        // A malformed template makes the method return without sending anything, after logging and
        // passing the message to the callback.
        val expandedEMMPingUrl = try {
            getEMMPingURL(emmPingUrlTemplate, sessionId)
        } catch (exception: MalformedUriTemplateException) {
            val error = "Nielsen DCR EMM Ping url template was malformed: ${exception.message}"
            Timber.e(error)
            uriTemplateErrorCallback?.invoke(error)
            return
        }
        // Any exception from the request is only logged; the response status is logged but never
        // checked.
        try {
            val response = nielsenApi.sendEMMPing(expandedEMMPingUrl)
            Timber.d("EMM Ping response: ${response.code()} for url: $expandedEMMPingUrl")
        } catch (e: Exception) {
            Timber.e("Error sending EMM ping: ${e.message}")
        }
    }

    override suspend fun sendNielsenEvent(
        appId: String,
        sessionId: String,
        payload: RegionalNielsenPayload,
        streamMode: StreamMode,
        telemetryMetadata: NielsenTelemetryMetadata
    ) {
        val encodedNielsenPayload = try {
            // URLEncoder turns spaces into "+", which is then rewritten as "%20"; a literal "+"
            // was already encoded as %2B. For example, "a b+c" becomes "a+b%2Bc" and then
            // "a%20b%2Bc".
            URLEncoder.encode(payload.toJson(), "UTF-8").replace("+", "%20")
        } catch (e: IllegalArgumentException) {
            Timber.e("Error while serializing Nielsen payload: $e")
            return
        }

        Timber.d(
            "Nielsen event called - StreamMode:$streamMode EventType:${payload.type} " +
                "Event:${payload.event} Position:${payload.position}"
        )
        Timber.d("Event Payload ${payload.toJson()}")
        val requestUrl = "$apiBaseUrl$appId/$sessionId/a?b=$encodedNielsenPayload"
        // The lambda is the deferred request; it pairs the response with the event data that
        // handleResponse needs later.
        retryQueue.enqueue {
            val response = nielsenApi.sendNielsenEvent(requestUrl)
            NielsenDcrRetryQueueResult(
                response,
                payload.event,
                payload.position,
                requestUrl,
                telemetryMetadata
            )
        }
    }

    interface NielsenApi {
        @GET
        suspend fun sendNielsenEvent(
            @Url url: String
        ): Response<ResponseBody>

        @GET
        suspend fun sendEMMPing(
            @Url url: String
        ): Response<ResponseBody>
    }

    companion object {
        private const val STATUS_CODE_400 = 400
        private const val STATUS_CODE_599 = 599
    }
}
