/*
 * Error type holding a message and optional cause, both handed unchanged to b's constructor.
 */
package com.veltavo.tve.data.model

import com.veltavo.luna.mappers.b

internal data class InvalidPlatformError(
    override val message: String?,
    override val throwable: Throwable? = null,
) : b(message, throwable)
