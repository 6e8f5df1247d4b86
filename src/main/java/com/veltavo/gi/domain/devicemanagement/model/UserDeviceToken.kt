package com.veltavo.gi.domain.devicemanagement.model

import com.veltavo.gi.data.users.model.UserDeviceTokenDto
import com.veltavo.gi.domain.account.model.ProfileInfo

/**
 * A device signed in to the account, with the name of the profile it last used when known.
 */
data class UserDeviceToken(
    val id: String,
    val deviceName: String?,
    val lastUsed: String?,
    val profileName: String?,
)

fun UserDeviceTokenDto.toUserDeviceTokenList(profiles: List<ProfileInfo>): List<UserDeviceToken> =
    data.map { token ->
        UserDeviceToken(
            id = token.id,
            deviceName = token.deviceName,
            lastUsed = token.lastUsed,
            profileName = profiles.firstOrNull { it.id == token.profileId }?.profileName,
        )
    }
