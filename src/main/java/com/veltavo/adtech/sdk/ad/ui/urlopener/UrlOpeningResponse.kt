/*
 * Result of an open call: Success, or Error wrapping the caught exception.
 */
package com.veltavo.adtech.sdk.ad.ui.urlopener

sealed class UrlOpeningResponse {
    object Success : UrlOpeningResponse()
    data class Error(val error: Exception) : UrlOpeningResponse()
}
