package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

import com.veltavo.gi.infrastructure.network.http.exceptions.HttpException

/**
 * Base of the errors the Bolt API names by code; each subclass is one code.
 */
open class BoltApiException(
    val response: BoltApiResponse,
) : HttpException(response.httpResponse, response.error.detail ?: response.localizationKey)
