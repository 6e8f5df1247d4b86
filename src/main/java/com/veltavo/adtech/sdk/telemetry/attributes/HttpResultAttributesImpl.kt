/*
 * Data class pairing a request URL with its HttpResult outcome.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes

internal data class HttpResultAttributesImpl(
    override val url: String,
    override val result: HttpResultAttributes.HttpResult
) : HttpResultAttributes
