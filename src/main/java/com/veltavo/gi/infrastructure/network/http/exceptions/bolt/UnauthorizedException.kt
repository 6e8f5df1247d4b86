/*
 * Mapped from code "unauthorized", or from status 401 with an unmapped code.
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class UnauthorizedException(response: BoltApiResponse) : BoltApiException(response)
