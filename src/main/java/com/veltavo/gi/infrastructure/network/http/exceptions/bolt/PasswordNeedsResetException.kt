/*
 * Mapped by HttpClient from the Bolt error code "password.needs.reset".
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class PasswordNeedsResetException(response: BoltApiResponse) : BoltApiException(response)
