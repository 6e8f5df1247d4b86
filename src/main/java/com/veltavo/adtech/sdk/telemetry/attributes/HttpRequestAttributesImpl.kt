/*
 * Data class recording only the URL of an HTTP request.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.HttpRequestAttributes

internal data class HttpRequestAttributesImpl(override val url: String) : HttpRequestAttributes
