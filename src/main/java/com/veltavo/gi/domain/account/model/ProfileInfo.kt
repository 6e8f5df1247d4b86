/*
 * A profile of the account. It is read from the profile DTO and written back as an update that
 * carries only the id, the profile name and the username.
 */
package com.veltavo.gi.domain.account.model

import com.veltavo.gi.data.users.model.ProfileInfoDto
import com.veltavo.gi.data.users.model.UpdateProfileInfoDto

data class ProfileInfo(
    val id: String,
    val profileName: String?,
    val username: String?,
    val avatarUrl: String?,
    val selected: Boolean,
)

/**
 * A null DTO id becomes an empty string, so id is never null here.
 */
fun ProfileInfoDto.toProfileInfo() = ProfileInfo(id.orEmpty(), profileName, username, avatarUrl, selected)

fun ProfileInfo.toUpdateProfileInfoDto() = UpdateProfileInfoDto(
    UpdateProfileInfoDto.Data(id = id, attributes = UpdateProfileInfoDto.Attributes(profileName, username))
)
