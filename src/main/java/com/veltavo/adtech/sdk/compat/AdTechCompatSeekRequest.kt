/*
 * Value type pairing a seek destination with what started the seek.
 */
package com.veltavo.adtech.sdk.compat

import com.veltavo.adtech.common.AdContext
import com.veltavo.player.common.core.SeekInitiator

data class AdTechCompatSeekRequest(
    val destination: AdContext,
    val seekInitiator: SeekInitiator,
)
