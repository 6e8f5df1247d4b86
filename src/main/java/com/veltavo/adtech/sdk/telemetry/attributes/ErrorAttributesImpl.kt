/*
 * Pairs an error's user-impact scope with an optional stack trace that is null unless supplied.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorScope

internal data class ErrorAttributesImpl(
    override val userImpactScope: ErrorScope,
    override val stackTrace: String? = null
) : ErrorAttributes
