/*
 * Data class holding one AdMetadata, so equality and copies turn on that value.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.AdAttributes
import com.ralranex.adtech.common.AdMetadata

internal data class AdAttributesImpl(override val ad: AdMetadata) : AdAttributes
