package com.veltavo.gi.infrastructure.network.http.exceptions

import com.veltavo.gi.infrastructure.network.http.response.HttpResponse

/**
 * A reply outside 2xx. The response is kept so callers can read its status and body.
 */
open class HttpException(
    open val httpResponse: HttpResponse,
    message: String? = "HTTP ${httpResponse.httpStatusCode} from ${httpResponse.url}",
) : Exception(message)
