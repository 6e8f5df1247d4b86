/*
 * Mapped by HttpClient from the Bolt error code "sign.in.link.token.expired".
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class ExpiredSignInLinkTokenException(response: BoltApiResponse) : BoltApiException(response)
