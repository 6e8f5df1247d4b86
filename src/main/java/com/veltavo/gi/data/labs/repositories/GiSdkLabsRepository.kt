/*
 * Fetches two labs settings over the shared HTTP client and parses each JSON body into its model.
 */
package com.veltavo.gi.data.labs.repositories

import com.veltavo.gi.data.labs.model.ExternalLinks
import com.veltavo.gi.data.labs.model.HelpLinkFlag
import com.veltavo.gi.extensions.fromJson
import com.veltavo.gi.infrastructure.network.http.client.HttpClient
import com.veltavo.gi.infrastructure.network.http.request.HttpRequest

/**
 * Feature flags and link settings of the identity SDK, read from the labs endpoints.
 */
class GiSdkLabsRepository(
    private val httpClient: HttpClient,
) {
    /**
     * mapCatching turns a parse failure into a failed Result instead of an exception, and a failed
     * request passes through without parsing.
     */
    suspend fun showHelpLink(): Result<HelpLinkFlag> =
        httpClient.execute(HttpRequest(urlPath = "/labs/gisdk/showHelpLink"))
            .mapCatching { it.body.fromJson<HelpLinkFlag>() }

    /**
     * Follows the same pattern as showHelpLink, against the external-links path.
     */
    suspend fun externalLinks(): Result<ExternalLinks> =
        httpClient.execute(HttpRequest(urlPath = "/labs/gisdk/externalLinks"))
            .mapCatching { it.body.fromJson<ExternalLinks>() }
}
