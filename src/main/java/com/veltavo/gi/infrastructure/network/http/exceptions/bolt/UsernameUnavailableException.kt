/*
 * Mapped by HttpClient from the Bolt error code "username.unavailable".
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class UsernameUnavailableException(response: BoltApiResponse) : BoltApiException(response)
