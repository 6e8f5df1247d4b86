/*
 * A BoltApiException that can also be built from the plain parts of a reply.
 */
package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

import com.veltavo.gi.infrastructure.network.http.response.HttpResponse

class UnlinkedIapReceiptException(response: BoltApiResponse) : BoltApiException(response) {
    /**
     * The empty error has no detail, so the message is the localizationKey.
     */
    constructor(url: String, httpStatusCode: Int, body: String, localizationKey: String) :
        this(BoltApiResponse(HttpResponse(url, httpStatusCode, body), BoltApiErrorDto(), localizationKey))
}
