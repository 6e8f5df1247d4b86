/*
 * Content metadata record for the regional Nielsen payload that implements its Content contract.
 * It adds air date, full-episode, ad-load, sub-brand, station, live-station and playback-start
 * fields, and none of its fields are nullable.
 */
package com.veltavo.adtech.nielsen.dcr.domain.denmark

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.nielsen.dcr.domain.AdDurationSerializer
import com.veltavo.adtech.nielsen.dcr.domain.PbstarttmSerializer
import com.veltavo.adtech.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.nielsen.dcr.domain.YesNoAbbreviation
import kotlinx.serialization.Serializable

/**
 * length is encoded by AdDurationSerializer and pbstarttm by PbstarttmSerializer, so their output
 * follows those serializers instead of the default Duration or Long form.
 */
@Serializable
data class NielsenContentMetadataDK(
    override val type: String,
    override val assetid: String,
    override val program: String,
    override val title: String,
    @Serializable(with = AdDurationSerializer::class)
    override val length: Duration,
    val airdate: String,
    val isfullepisode: YesNoAbbreviation,
    val adloadtype: RegionalNielsenPayload.Metadata.Content.AdLoadType,
    val subbrand: String,
    val stationId: String,
    val islivestn: YesNoAbbreviation,
    @Serializable(with = PbstarttmSerializer::class)
    val pbstarttm: Long
) : RegionalNielsenPayload.Metadata.Content
