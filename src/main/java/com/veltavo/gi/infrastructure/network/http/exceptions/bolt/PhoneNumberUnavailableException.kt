/*
 * A BoltApiException subtype that carries only the response it receives.
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class PhoneNumberUnavailableException(response: BoltApiResponse) : BoltApiException(response)
