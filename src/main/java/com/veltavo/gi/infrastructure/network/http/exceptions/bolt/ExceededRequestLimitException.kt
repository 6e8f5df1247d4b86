/*
 * Mapped by HttpClient from the Bolt error code "exceeded.request.limit".
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class ExceededRequestLimitException(response: BoltApiResponse) : BoltApiException(response)
