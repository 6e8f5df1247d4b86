/*
 * Mapped from code "not.found", or from status 404 with an unmapped code.
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class NotFoundException(response: BoltApiResponse) : BoltApiException(response)
