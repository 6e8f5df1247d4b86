/*
 * Carries the stream position and content position, each as a LongValueWrapper, in a serializable
 * PlayheadAttributes value.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.serialization.Serializable

@Serializable
data class PlayheadAttributesImpl(
  override val streamPosition: LongValueWrapper,
  override val contentPosition: LongValueWrapper,
) : PlayheadAttributes
