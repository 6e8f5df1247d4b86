/*
 * Holds one content-metadata record for a regional payload, filling the shared content fields and
 * adding its own, and is encoded with kotlinx.serialization, with length going through a custom
 * serializer.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.ralranex.adtech.common.TimeMath
import kotlinx.serialization.Serializable

@Serializable
internal data class NielsenContentMetadataSE(
    override val type: String,
    override val assetid: String,
    override val program: String,
    override val title: String,
    @Serializable(with = DurationAsStringWholeSecondsSerializer::class)
    override val length: TimeMath,
    val userid: String,
    val clientpassparam: String,
    val ispremiumcontent: YesNo,
    val isautoplay: YesNo,
    val plugv: String,
    val playerv: String,
    val subbrand: String,
) : RegionalNielsenPayload.Metadata.Content
