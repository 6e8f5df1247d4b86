/*
 * Carries one content item's metadata as a serializable data class; the overridden fields fulfil
 * RegionalNielsenPayload.Metadata.Content, and the rest are carried only by this type.
 */
package com.veltavo.adtech.nielsen.dcr.domain.sweden

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.nielsen.dcr.domain.AdDurationSerializer
import com.veltavo.adtech.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.nielsen.dcr.domain.YesNo
import kotlinx.serialization.Serializable

/**
 * The generated serializer encodes length through AdDurationSerializer rather than Duration's own
 * handling.
 */
@Serializable
data class NielsenContentMetadataSE(
    override val type: String,
    override val assetid: String,
    override val program: String,
    override val title: String,
    @Serializable(with = AdDurationSerializer::class)
    override val length: Duration,
    val userid: String,
    val clientpassparam: String,
    val ispremiumcontent: YesNo,
    val isautoplay: YesNo,
    val plugv: String,
    val playerv: String,
    val subbrand: String,
) : RegionalNielsenPayload.Metadata.Content
