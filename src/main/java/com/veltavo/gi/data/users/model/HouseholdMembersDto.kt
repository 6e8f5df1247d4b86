/*
 * Serializable member list that decodes as empty when the reply leaves it out. Each member's role
 * is optional.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class HouseholdMembersDto(val members: List<Member> = emptyList()) {
    @Serializable
    data class Member(
        val id: String,
        val name: String,
        val role: String? = null,
    )
}
