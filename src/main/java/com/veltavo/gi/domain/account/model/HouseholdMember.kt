/*
 * A household member's id, name and optional role, copied field for field from the DTO's member.
 */
package com.veltavo.gi.domain.account.model

import com.veltavo.gi.data.users.model.HouseholdMembersDto

data class HouseholdMember(
    val id: String,
    val name: String,
    val role: String?,
)

fun HouseholdMembersDto.Member.toHouseholdMember() = HouseholdMember(id, name, role)
