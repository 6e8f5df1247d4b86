/*
 * Describes a Nielsen content metadata payload as a kotlinx serializable data class, binding each
 * property to its wire key through SerialName. The first five properties implement
 * RegionalNielsenPayload.Metadata.Content; the rest are extra fields.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.ralranex.adtech.common.TimeMath as Duration

/**
 * The SerialName values fix the JSON keys, so renaming a Kotlin property keeps the wire format as
 * long as its SerialName stays. length and pbstarttm use custom serializers instead of the
 * defaults.
 */
@Serializable
internal data class NielsenContentMetadataImpl(
    @SerialName("type") override val type: String,
    @SerialName("assetid") override val assetid: String,
    @SerialName("program") override val program: String,
    @SerialName("title") override val title: String,
    @SerialName("length")
    @Serializable(with = DurationAsStringWholeSecondsSerializer::class)
    override val length: Duration,
    @SerialName("airdate") val airdate: String,
    @SerialName("isfullepisode") val isfullepisode: YesNoAbbreviation,
    @SerialName("adloadtype") val adloadtype: RegionalNielsenPayload.Metadata.Content.AdLoadType,
    @SerialName("subbrand") val subbrand: String,
    @SerialName("stationId") val stationId: String,
    @SerialName("islivestn") val islivestn: YesNoAbbreviation,
    @SerialName("pbstarttm")
    @Serializable(with = LongAsStringWithZeroAsEmptyStringSerializer::class)
    val pbstarttm: Long
) : RegionalNielsenPayload.Metadata.Content
