/*
 * Carries device details as a serializable class fulfilling RegionalNielsenPayload.Device, with
 * fields beyond the three it overrides.
 */
package com.veltavo.adtech.nielsen.dcr.domain.sweden

import com.veltavo.adtech.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.nielsen.dcr.domain.UooSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Not a data class, so equality is by reference; uoo goes through UooSerializer, and hemUnknown
 * serializes as hem_unknown.
 */
@Serializable
class NielsenDeviceInfoSE(
    override val devId: String,
    override val apn: String,
    override val apv: String,
    @Serializable(with = UooSerializer::class)
    val uoo: Boolean,
    val fpid: String,
    val fpcrtm: String,
    @SerialName("hem_unknown")
    val hemUnknown: String,
) : RegionalNielsenPayload.Device
