/*
 * A partner's id, name and optional logo address, copied from its DTO.
 */
package com.veltavo.gi.domain.partnerbrandattribution.model

import com.veltavo.gi.data.auth.model.PartnerInfoDto

data class PartnerInfo(
    val id: String,
    val name: String,
    val logoUrl: String?,
)

fun PartnerInfoDto.toPartnerInfo() = PartnerInfo(id, name, logoUrl)
