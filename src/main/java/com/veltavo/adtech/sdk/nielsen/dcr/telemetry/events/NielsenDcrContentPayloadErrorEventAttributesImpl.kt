/*
 * Builds the content payload error attributes from four separate attribute objects, and Kotlin
 * delegation forwards each interface's members to the object passed for it.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes

/**
 * As a data class, its equality and copy work on the four wrapped objects, not on the forwarded
 * values one by one.
 */
internal data class NielsenDcrContentPayloadErrorEventAttributesImpl(
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
    val errorAttributes: ErrorAttributes,
    val httpResultAttributes: HttpResultAttributes
) : NielsenDcrContentPayloadErrorEvent.Attributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes,
    ErrorAttributes by errorAttributes,
    HttpResultAttributes by httpResultAttributes
