/*
 * A user's id, names and anonymous flag, converted both ways between this flat form and the DTO's
 * nested data-and-attributes shape.
 */
package com.veltavo.gi.domain.account.model

import com.veltavo.gi.data.users.model.UserInfoDto

data class UserInfo(
    val id: String,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val anonymous: Boolean,
)

/**
 * The id comes from data and the rest from data.attributes. toUserInfoDto rebuilds the same
 * nesting, so a round trip keeps every field of UserInfo.
 */
fun UserInfoDto.toUserInfo() = UserInfo(
    id = data.id,
    username = data.attributes.username,
    firstName = data.attributes.firstName,
    lastName = data.attributes.lastName,
    anonymous = data.attributes.anonymous,
)

fun UserInfo.toUserInfoDto() = UserInfoDto(
    UserInfoDto.Data(
        id = id,
        attributes = UserInfoDto.Attributes(username, firstName, lastName, anonymous),
    )
)
