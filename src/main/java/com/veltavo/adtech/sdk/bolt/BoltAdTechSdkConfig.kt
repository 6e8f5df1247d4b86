/*
 * Extends the base SDK config with optional Bolt-only settings, adDebug and prismUkid, both null
 * unless overridden.
 */
package com.veltavo.adtech.sdk.bolt

import com.veltavo.adtech.sdk.AdTechSdkConfig

interface BoltAdTechSdkConfig : AdTechSdkConfig {
    val adDebug: AdDebug?
        get() = null

    val prismUkid: String?
        get() = null

    data class AdDebug(
        val enabled: Boolean?,
        val adIdsSequence: String?,
        val adLivePlaybackLimit: Int?
    )
}
