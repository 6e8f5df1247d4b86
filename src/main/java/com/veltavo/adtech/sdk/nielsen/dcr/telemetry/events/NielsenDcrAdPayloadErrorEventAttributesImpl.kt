/*
 * Builds the ad payload error event's attributes from five separate attribute objects, and Kotlin
 * class delegation forwards each interface's members to the matching object.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.telemetry.AdAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes

/**
 * As a data class, equals, hashCode and copy compare and replace the five wrapped objects
 * themselves, not the delegated values they expose.
 */
internal data class NielsenDcrAdPayloadErrorEventAttributesImpl(
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
    val adAttributes: AdAttributes,
    val errorAttributes: ErrorAttributes,
    val httpResultAttributes: HttpResultAttributes
) : NielsenDcrAdPayloadErrorEvent.Attributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes,
    AdAttributes by adAttributes,
    ErrorAttributes by errorAttributes,
    HttpResultAttributes by httpResultAttributes
