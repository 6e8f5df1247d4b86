/*
 * Each HttpRequest becomes an OkHttp call on the given dispatcher, and its outcome becomes a
 * Result: a transport failure, a non-2xx reply turned into an exception by errorFor, or the
 * HttpResponse. buildRequest reads authToken for every call, and execute writes it only after a
 * 2xx reply to a ReturnsToken request. A request that fetches a token must therefore finish before
 * later requests carry its bearer header. Signing and token parsing serve that one path, and the
 * client keeps no state apart from the token.
 */
package com.veltavo.gi.infrastructure.network.http.client

import com.veltavo.gi.extensions.fromJson
import com.veltavo.gi.extensions.giJson
import com.veltavo.gi.infrastructure.network.http.exceptions.HttpException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.BoltApiErrorDto
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.BoltApiResponse
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.ExceededRequestLimitException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.ExpiredSignInLinkTokenException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.InvalidHmacSignatureException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.InvalidPasswordException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.InvalidPayloadException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.NotFoundException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.PasswordNeedsResetException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.TooManyRequestsLimitException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UnauthorizedException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UsedSignInLinkTokenException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UsernameUnavailableException
import com.veltavo.gi.infrastructure.network.http.request.HttpRequest
import com.veltavo.gi.infrastructure.network.http.response.HttpResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Sends [HttpRequest]s to the identity API at [baseUrl] (a setting, so tests point it at a local
 * server). A reply outside 2xx becomes a failed Result: a Bolt API error code maps to its own
 * exception type, anything else to [HttpException]. The token of a ReturnsToken reply is kept and
 * sent as the bearer token of later requests.
 */
class HttpClient(
    private val baseUrl: String,
    private val okHttpClient: OkHttpClient = OkHttpClient(),
    private val hmacSecret: String = "",
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Written by execute on dispatcher threads and read by buildRequest on other threads, so each
     * new token is visible to the next request; only this class sets it.
     */
    @Volatile
    var authToken: String? = null
        private set

    /**
     * The blocking OkHttp call runs on dispatcher. Any exception from building the request, the
     * network, reading the body or mapping an error ends as a failed Result, not a throw.
     */
    suspend fun execute(request: HttpRequest): Result<HttpResponse> = withContext(dispatcher) {
        runCatching { okHttpClient.newCall(buildRequest(request)).execute() }
            .mapCatching { reply ->
                reply.use {
                    // This runs inside use, so the body is read in full and the reply is closed
                    // before returning; a reply with no body reads as an empty string.
                    HttpResponse(
                        url = it.request.url.toString(),
                        httpStatusCode = it.code,
                        body = it.body?.string().orEmpty(),
                        headers = it.headers.toMap(),
                    )
                }
            }
            .mapCatching { response ->
                if (response.httpStatusCode !in 200..299) throw errorFor(response)
                // Only 2xx replies get here, because the status check above throws first; a body
                // with no token keeps the stored token unchanged.
                if (HttpRequest.HttpRequestPolicy.ReturnsToken in request.extraHttpRequestPolicies) {
                    tokenOf(response.body)?.let { authToken = it }
                }
                response
            }
    }

    private fun buildRequest(request: HttpRequest): Request {
        // trimEnd keeps a single slash between base and path: a base ending in "/v1/" with path
        // "/users" gives "/v1/users". A malformed URL throws here and ends as a failed Result.
        val url = (baseUrl.trimEnd('/') + request.urlPath).toHttpUrl().newBuilder().apply {
            request.urlParams.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()
        // OkHttp requires a body for POST, PUT and PATCH, so a request without one gets an empty,
        // untyped body. OkHttp rejects a GET that has a body, and that request ends as a failed
        // Result.
        val body = when {
            request.body != null -> request.body.toRequestBody(JSON)
            request.httpMethod == HttpRequest.HttpMethod.Get || request.httpMethod == HttpRequest.HttpMethod.Delete -> null
            else -> ByteArray(0).toRequestBody(null)
        }
        return Request.Builder().url(url).method(request.httpMethod.value, body).apply {
            // header() replaces earlier values of the same name. An Authorization entry in
            // extraHttpHeaders therefore overrides the bearer token, and a signature header
            // overrides an extra header with its name.
            authToken?.let { header("Authorization", "Bearer $it") }
            request.extraHttpHeaders?.forEach { (name, value) -> header(name, value) }
            request.extraHttpRequestPolicies.filterIsInstance<HttpRequest.HttpRequestPolicy.Hmac>().forEach {
                // Signs the method, path and raw body joined by newlines: a POST to "/users" with
                // body {} signs POST, newline, /users, newline, {}. The query parameters are not
                // part of it.
                header(it.header, sign("${request.httpMethod.value}\n${request.urlPath}\n${request.body.orEmpty()}"))
            }
        }.build()
    }

    private fun sign(payload: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(hmacSecret.ifEmpty { "gisdk" }.toByteArray(), "HmacSHA256"))
        // Writes lower-case hex with two digits per byte, so the 32-byte HMAC-SHA256 result
        // becomes 64 characters.
        return mac.doFinal(payload.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /**
     * Reads data.attributes.token. A body that is not JSON, a missing level or a level that is not
     * an object gives null instead of throwing.
     */
    private fun tokenOf(body: String): String? = runCatching {
        giJson.parseToJsonElement(body).jsonObject["data"]?.jsonObject?.get("attributes")?.jsonObject
            ?.get("token")?.jsonPrimitive?.content
    }.getOrNull()

    private fun errorFor(response: HttpResponse): Exception {
        // A body that does not decode this way, or has an empty errors list, gives a plain
        // HttpException.
        val error = runCatching { response.body.fromJson<BoltErrorsDto>().errors.firstOrNull() }.getOrNull()
            ?: return HttpException(response)
        val bolt = BoltApiResponse(response, error, "gikit.error.generic.somethingWentWrong")
        // A code outside this list, or a null code, falls back on the status: code "foo" with 404
        // gives NotFoundException, and with 500 a plain HttpException.
        return when (error.code) {
            "invalid.payload" -> InvalidPayloadException(bolt)
            "invalid.password" -> InvalidPasswordException(bolt)
            "invalid.hmac.signature" -> InvalidHmacSignatureException(bolt)
            "unauthorized" -> UnauthorizedException(bolt)
            "not.found" -> NotFoundException(bolt)
            "too.many.requests" -> TooManyRequestsLimitException(bolt)
            "exceeded.request.limit" -> ExceededRequestLimitException(bolt)
            "username.unavailable" -> UsernameUnavailableException(bolt)
            "password.needs.reset" -> PasswordNeedsResetException(bolt)
            "sign.in.link.token.used" -> UsedSignInLinkTokenException(bolt)
            "sign.in.link.token.expired" -> ExpiredSignInLinkTokenException(bolt)
            else -> when (response.httpStatusCode) {
                400 -> InvalidPayloadException(bolt)
                401 -> UnauthorizedException(bolt)
                404 -> NotFoundException(bolt)
                429 -> TooManyRequestsLimitException(bolt)
                else -> HttpException(response)
            }
        }
    }

    @Serializable
    private data class BoltErrorsDto(val errors: List<BoltApiErrorDto> = emptyList())

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
