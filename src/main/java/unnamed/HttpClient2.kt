package unnamed

import com.ralranex.beam.network.error.BoltApiError
import com.ralranex.beam.network.error.NetworkResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's client for the Bolt services (CMS, users, entitlements) at [baseUrl], a setting, so a run points it
 * at a server on this machine. A reply is decoded from JSON into the type the request asks for; a reply outside
 * 2xx fails with a Bolt API error (its first `errors` entry, or the HTTP status alone when the body has none).
 * [execute] answers as compiled code holds a `Result<HttpResponse>`: the reply, or an [ErrorResult] with the failure.
 */
class HttpClient2(
    private val baseUrl: String,
    private val okHttpClient: OkHttpClient = OkHttpClient(),
) {
    suspend fun execute(request: RequestBuilder, typeInfo: dpn): Any = withContext(Dispatchers.IO) {
        runCatching {
            val url = (baseUrl.trimEnd('/') + request.path).toHttpUrl().newBuilder().apply {
                request.params.forEach { (name, value) -> addQueryParameter(name, value) }
            }.build()
            val body = request.body?.toString()?.toRequestBody(JSON_MEDIA_TYPE)
                ?: if (request.method == HttpMethod.GET || request.method == HttpMethod.DELETE) null
                else ByteArray(0).toRequestBody(null)
            val call = Request.Builder().url(url).method(request.method.name, body).apply {
                request.headers?.forEach { (name, value) -> header(name, value) }
            }.build()
            okHttpClient.newCall(call).execute().use { reply ->
                val text = reply.body?.string().orEmpty()
                if (!reply.isSuccessful) throw errorOf(reply.code, text)
                val decoded: Any = if (typeInfo.type == Unit::class) Unit
                else json.decodeFromString(serializer(typeInfo.kotlinType!!), text)!!
                HttpResponse(reply.code, decoded)
            }
        }.getOrElse(::ErrorResult)
    }

    private fun errorOf(status: Int, body: String): Exception {
        val error = runCatching { json.decodeFromString<BoltErrors>(body).errors.firstOrNull() }.getOrNull()
        return NetworkResponseException.BoltApiResponseException(
            BoltApiError(error?.status ?: status.toString(), error?.code.orEmpty())
        )
    }

    @Serializable
    private class BoltErrors(val errors: List<BoltErrorNet> = emptyList())

    @Serializable
    private class BoltErrorNet(val status: String? = null, val code: String? = null)

    private companion object {
        val JSON_MEDIA_TYPE = "application/json".toMediaType()
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    }
}

/** A reply of the Bolt services: its HTTP status and its decoded body. */
class HttpResponse(val status: Int, val body: Any)

/** The HTTP methods the Bolt services take. */
enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }

/** A request to the Bolt services: method, path below the base URL, headers, query parameters and JSON body. */
class RequestBuilder(
    val method: HttpMethod,
    val path: String,
    val headers: Map<String, String>? = null,
    val params: Map<String, String> = emptyMap(),
    val body: kotlinx.serialization.json.JsonElement? = null,
    val attributes: Map<String, Any>? = null,
)
