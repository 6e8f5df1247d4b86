/*
 * Mapped by HttpClient from the Bolt error code "invalid.hmac.signature".
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class InvalidHmacSignatureException(response: BoltApiResponse) : BoltApiException(response)
