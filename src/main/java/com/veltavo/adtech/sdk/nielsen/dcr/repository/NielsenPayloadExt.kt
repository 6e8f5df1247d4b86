/*
 * Serializes a regional Nielsen payload to a JSON string by picking the generated serializer for
 * its concrete subtype, with every subtype sharing one Json instance.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.repository

import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenPayloadDK
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenPayloadPL
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenPayloadSE
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload

import kotlinx.serialization.json.Json

/**
 * With explicitNulls off, a property whose value is null is left out of the output instead of
 * being written as null.
 */
private val format = Json { explicitNulls = false }

/**
 * Only the three listed subtypes serialize; any other RegionalNielsenPayload implementation
 * throws, and the message names its class.
 */
@Throws(IllegalArgumentException::class)
internal fun RegionalNielsenPayload.toJson(): String = when (this) {
    is NielsenPayloadDK -> format.encodeToString(NielsenPayloadDK.serializer(), this)
    is NielsenPayloadPL -> format.encodeToString(NielsenPayloadPL.serializer(), this)
    is NielsenPayloadSE -> format.encodeToString(NielsenPayloadSE.serializer(), this)
    else -> throw IllegalArgumentException("Cannot serialize unsupported Nielsen Payload implementation: ${this::class.simpleName}")
}
