/*
 * Mapped from code "invalid.payload", or from status 400 with an unmapped code.
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class InvalidPayloadException(response: BoltApiResponse) : BoltApiException(response)
