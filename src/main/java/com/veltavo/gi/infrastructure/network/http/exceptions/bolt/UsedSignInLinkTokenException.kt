/*
 * Mapped by HttpClient from the Bolt error code "sign.in.link.token.used".
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class UsedSignInLinkTokenException(response: BoltApiResponse) : BoltApiException(response)
