/*
 * Mapped from code "too.many.requests", or from status 429 with an unmapped code.
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class TooManyRequestsLimitException(response: BoltApiResponse) : BoltApiException(response)
