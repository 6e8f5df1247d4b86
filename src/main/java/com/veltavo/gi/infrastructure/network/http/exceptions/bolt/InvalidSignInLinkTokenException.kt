/*
 * A BoltApiException subtype that adds no state or behaviour.
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class InvalidSignInLinkTokenException(response: BoltApiResponse) : BoltApiException(response)
