/*
 * A partner's id and name, copied from its DTO.
 */
package com.veltavo.gi.domain.signinlookup.model

import com.veltavo.gi.data.auth.model.Sam2PartnerDto

data class Sam2Partner(
    val id: String,
    val name: String,
)

fun Sam2PartnerDto.toSam2Partner() = Sam2Partner(id, name)
