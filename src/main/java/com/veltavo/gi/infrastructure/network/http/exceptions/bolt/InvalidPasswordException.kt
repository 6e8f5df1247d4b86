/*
 * Mapped by HttpClient from the Bolt error code "invalid.password".
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class InvalidPasswordException(response: BoltApiResponse) : BoltApiException(response)
