/*
 * A BoltApiException subtype that adds no state or behaviour.
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class UserNotRegisteredException(response: BoltApiResponse) : BoltApiException(response)
