/*
 * A BoltApiException subtype with no state or behaviour of its own.
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

class LinkingCodeApprovalPendingException(response: BoltApiResponse) : BoltApiException(response)
