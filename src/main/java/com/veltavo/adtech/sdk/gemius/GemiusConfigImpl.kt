/*
 * Holds the Gemius settings as an immutable value, where playerId may be null.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.gemius.GemiusConfig

internal data class GemiusConfigImpl(
    override val applicationId: String,
    override val baseUrl: String,
    override val playerId: String?
) : GemiusConfig
