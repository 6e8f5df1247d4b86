/*
 * Holds the five RegionalNielsenPayload.DevInfo device fields as a serializable data class with no
 * extra fields.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.Serializable

@Serializable
internal data class NielsenDeviceInfoImpl(
    override val devId: String,
    override val apn: String,
    override val apv: String,
    override val fpid: String,
    override val fpcrtm: String,
) : RegionalNielsenPayload.DevInfo
