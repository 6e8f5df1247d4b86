/*
 * Fetches the phone-code policy with a GET to a fixed path and parses the JSON:API reply into a
 * CountryCodeListDto. When an intent is given, it is sent as a parameter under its enum name. A
 * failed request and a failed or empty parse both end as a failed Result rather than a thrown
 * exception.
 */
package com.veltavo.gi.data.policy.sources

import com.veltavo.gi.data.policy.model.CountryCodeListDto
import com.veltavo.gi.domain.policy.model.Intent
import com.veltavo.gi.infrastructure.network.http.client.HttpClient
import com.veltavo.gi.infrastructure.network.http.jsonapi.JsonApiSerializer
import com.veltavo.gi.infrastructure.network.http.request.HttpRequest
import org.json.JSONException

/**
 * Reads the phone-code policy: which countries a phone number may come from, for an intent.
 */
class RemoteGlobalPoliciesDataSource(
    private val httpClient: HttpClient,
    private val jsonApiSerializer: JsonApiSerializer,
) {
    suspend fun getCountryCodes(intent: Intent?): Result<CountryCodeListDto> =
        httpClient.execute(
            HttpRequest(
                urlPath = PHONE_CODES_PATH,
                httpMethod = HttpRequest.HttpMethod.Get,
                urlParams = intent?.let { mapOf("intent" to it.name) }.orEmpty(),
            )
        ).mapCatching { response ->
            val codes = jsonApiSerializer.deserializeList<List<CountryCodeListDto.CountryCodeDto>>(response.body)
                ?: throw JSONException("Unable to parse phone codes response: body = ${response.body}")
            CountryCodeListDto(codes)
        }

    private companion object {
        const val PHONE_CODES_PATH = "/global/policies/phoneCodes"
    }
}
