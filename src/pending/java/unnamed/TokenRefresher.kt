/*
 * Fetches a token over HTTP and returns the response body as text inside a Result. If the client
 * is an ExchangeContentType, it sends a POST to the exchange path with an optional bearer header
 * and a JSON body holding the refresh token. Otherwise it sends a GET to the client's token URL
 * with a realm parameter. Both requests carry the same three request policies under one attribute
 * key. Any exception from building, sending or reading the request becomes a failed Result.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlin.text.Charsets
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class TokenRefresher(val client: ContentType3) {

    suspend fun requestToken(
        apiRequest: ApiRequest,
        token: String?,
        refreshToken: String?,
    ): Result<String> = runCatching {
        val config = client
        val response = if (config is ExchangeContentType) {
            val builder = RequestBuilder()
            builder.method = HttpVerbs.POST
            builder.setUrl("/refreshToken/exchange")
            // When the token is null, no Authorization header is added, but the request is still
            // sent.
            if (token != null) {
                builder.addHeader("Authorization", "Bearer $token")
            }
            // When the refresh token is null, the POST goes out with no body and no Content-Type
            // header.
            if (refreshToken != null) {
                builder.headers.append("Content-Type", MediaTypes.JSON.toString())
                builder.body = buildJsonObject {
                    put("refreshToken", refreshToken)
                }.toString()
                // The body is recorded as a String. If reflective type lookup fails, the type part
                // becomes null instead of throwing.
                builder.bodyType = TypeDescriptor(
                    String::class,
                    runCatching { typeOf<String>() }.getOrNull()
                )
            }
            builder.attributes.put(
                requestPolicies,
                setOf(
                    StandardPolicyOption.PRIMARY,
                    StandardPolicyOption.SECONDARY,
                    StandardPolicyOption.TERTIARY,
                )
            )
            builder.method = HttpVerbs.POST
            RequestStatement(builder, apiRequest).execute()
        } else {
            val builder = RequestBuilder()
            builder.setUrl(config.tokenUrl)
            // The GET request adds realm=bolt as a query parameter to the client's token URL.
            builder.url.parameters.append("realm", "bolt")
            if (token != null) {
                builder.addHeader("Authorization", "Bearer $token")
            }
            builder.attributes.put(
                requestPolicies,
                setOf(
                    StandardPolicyOption.PRIMARY,
                    StandardPolicyOption.SECONDARY,
                    StandardPolicyOption.TERTIARY,
                )
            )
            builder.method = HttpVerbs.GET
            RequestStatement(builder, apiRequest).execute()
        }
        // The body is always decoded as UTF-8, whichever branch produced the response.
        response.readText(Charsets.UTF_8)
    }

    companion object {
        // Attribute key under which the policies of a token request are stored.
        val requestPolicies = RequestPolicy(
            "RequestPolicies",
            TypeDescriptor(
                Set::class,
                runCatching { typeOf<Set<PolicyOption>>() }.getOrNull()
            )
        )
    }
}
