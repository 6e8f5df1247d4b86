/*
 * Adds the uoo and hem_unknown fields to the five DevInfo device fields in a serializable device
 * record.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * uoo is encoded through BooleanAsStringSerializer, and hemUnknown is written under the serial
 * name hem_unknown.
 */
@Serializable
internal data class NielsenDeviceInfoSE(
    override val devId: String,
    override val apn: String,
    override val apv: String,
    override val fpid: String,
    override val fpcrtm: String,
    @Serializable(BooleanAsStringSerializer::class)
    val uoo: Boolean,
    @SerialName("hem_unknown") val hemUnknown: String,
) : RegionalNielsenPayload.DevInfo
