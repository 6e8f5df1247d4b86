/*
 * Gives the domain layer access to the remote user, registration, profile, elevated-session and
 * challenge operations, each as a suspend function that switches to Dispatchers.IO and then calls
 * the single RemoteUsersDataSource it wraps. Domain models are converted to DTOs before they are
 * sent, and DTO results are mapped back through Result.map or a similar map. Calls that need no
 * conversion pass the data source's result through unchanged. The repository keeps no state of its
 * own, so its methods can be called in any order. The one composite call, getUserDeviceTokens,
 * runs a profile fetch after the token fetch succeeds.
 */
package com.veltavo.gi.data.users.repositories

import com.veltavo.gi.api.ProductLinkOutChannel
import com.veltavo.gi.api.toProductLinkOutChannel
import com.veltavo.gi.data.users.model.AuthUpStatusDto
import com.veltavo.gi.data.users.model.ChangePasswordRequest
import com.veltavo.gi.data.users.model.ProductLinkOutChannelDto
import com.veltavo.gi.data.users.model.ProfileInfoDto
import com.veltavo.gi.data.users.model.RegisterAndLinkDto
import com.veltavo.gi.data.users.model.toDto
import com.veltavo.gi.data.users.sources.RemoteUsersDataSource
import com.veltavo.gi.domain.account.model.AccountLookupRequest
import com.veltavo.gi.domain.account.model.ProfileInfo
import com.veltavo.gi.domain.account.model.UserInfo
import com.veltavo.gi.domain.account.model.toAccountLookupRequestDto
import com.veltavo.gi.domain.account.model.toHouseholdMember
import com.veltavo.gi.domain.account.model.toIdpUserInfo
import com.veltavo.gi.domain.account.model.toProfileInfo
import com.veltavo.gi.domain.account.model.toTenantLinkingStatus
import com.veltavo.gi.domain.account.model.toUpdateProfileInfoDto
import com.veltavo.gi.domain.account.model.toUserInfo
import com.veltavo.gi.domain.account.model.toUserInfoDto
import com.veltavo.gi.domain.amazon.model.AmazonQuickSubscriber
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.devicemanagement.model.UserDeviceToken
import com.veltavo.gi.domain.devicemanagement.model.toUserDeviceTokenList
import com.veltavo.gi.domain.elevatesession.model.AuthUpStatusRequest
import com.veltavo.gi.domain.elevatesession.model.AuthUpVerifyRequest
import com.veltavo.gi.domain.elevatesession.model.toAuthUpStatus
import com.veltavo.gi.domain.elevatesession.model.toAuthUpStatusRequestDto
import com.veltavo.gi.domain.elevatesession.model.toAuthUpVerifyRequestDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the data source and caches nothing, so every call goes to the remote source again.
 */
internal class UsersRepository(
    private val remoteUsersDataSource: RemoteUsersDataSource
) {
    /**
     * Only a successful result is converted to UserInfo; a failure comes back as the same failed
     * Result.
     */
    suspend fun userInfo(): Result<UserInfo> = withContext(Dispatchers.IO) {
        remoteUsersDataSource.userInfo().map { it.toUserInfo() }
    }

    suspend fun idpRegister(
        phoneNumber: String,
        oneTimePassword: String,
        firstName: String? = null,
        lastName: String? = null,
        arkoseChallengeResult: ArkoseChallengeResult? = null,
        consents: List<String>? = null,
    ) = withContext(Dispatchers.IO) {
        // For this sign-up path the phone number and the one-time password that verified it are
        // sent as the registration's credentials.
        remoteUsersDataSource.idpRegister(
            phoneNumber = phoneNumber,
            oneTimePassword = oneTimePassword,
            arkoseChallengeResult = arkoseChallengeResult,
            firstName = firstName,
            lastName = lastName,
            consents = consents,
        )
    }

    /**
     * The data source member is spelled idpUSerInfo and is called as it stands; its DTO goes
     * through toIdpUserInfo.
     */
    suspend fun idpUserInfo() = withContext(Dispatchers.IO) {
        remoteUsersDataSource.idpUSerInfo().map { it.toIdpUserInfo() }
    }

    /**
     * The whole UserInfo is converted with toUserInfoDto before sending, so any field missing from
     * that mapping is never sent.
     */
    suspend fun updateUserInfo(info: UserInfo) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.updateUserInfo(info.toUserInfoDto())
    }

    suspend fun collectUserInfo(
        username: String?,
        password: String?,
        firstName: String?,
        lastName: String?
    ) = withContext(Dispatchers.IO) {
        // Nullable values are passed through as they are, with no defaults or checks added here.
        remoteUsersDataSource.collectUserInfo(username, password, firstName, lastName)
    }

    /**
     * The device list is built from two remote calls. Each token is resolved against the user's
     * profiles, so the profile list must be available as well.
     */
    suspend fun getUserDeviceTokens(): Result<List<UserDeviceToken>> = withContext(Dispatchers.IO) {
        // mapCatching runs the transform only when the token fetch succeeded, so profiles are
        // fetched second and only on success. If userProfiles() fails, getOrThrow throws inside
        // the transform, and that exception becomes the failed Result returned here.
        remoteUsersDataSource.getUserDeviceTokens().mapCatching {
            it.toUserDeviceTokenList(
                profiles = userProfiles().getOrThrow()
            )
        }
    }

    suspend fun deleteUserDeviceToken(token: String) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.deleteUserDeviceToken(token)
    }

    /**
     * Overload of the phone-number idpRegister. It is chosen when an AmazonQuickSubscriber is
     * passed, and sends that subscriber converted by toDto.
     */
    suspend fun idpRegister(subscriber: AmazonQuickSubscriber) =
        withContext(Dispatchers.IO) {
            remoteUsersDataSource.idpRegister(subscriber.toDto())
        }

    suspend fun requestChangeEmailCode(newEmail: String) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.requestChangeEmailCode(newEmail)
    }

    suspend fun registerAndLink(
        username: String,
        password: String,
        tenant: String,
        arkoseChallengeResult: ArkoseChallengeResult?
    ) = withContext(Dispatchers.IO) {
        // RegisterAndLinkDto is built positionally as (username, password, tenant), so any reorder
        // of its constructor parameters silently swaps these values.
        remoteUsersDataSource.registerAndLink(
            RegisterAndLinkDto(username, password, tenant),
            arkoseChallengeResult
        )
    }

    suspend fun registerAndLogin(
        username: String,
        password: String,
        arkoseChallengeResult: ArkoseChallengeResult?,
        firstName: String? = null,
        lastName: String? = null
    ) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.registerAndLogin(
            username = username,
            password = password,
            arkoseChallengeResult = arkoseChallengeResult,
            firstName = firstName,
            lastName = lastName
        )
    }

    suspend fun initiateOtpRegistration(destination: String) =
        withContext(Dispatchers.IO) {
            remoteUsersDataSource.initiateOtpRegistration(destination)
        }

    suspend fun validateOtpRegistration(destination: String, oneTimePassword: String) =
        withContext(Dispatchers.IO) {
            remoteUsersDataSource.validateOtpRegistration(destination, oneTimePassword)
        }

    /**
     * Each ProfileInfoDto in a successful list is mapped one by one, so an empty remote list gives
     * an empty list.
     */
    suspend fun userProfiles() = withContext(Dispatchers.IO) {
        remoteUsersDataSource.userProfiles().map { it.map(ProfileInfoDto::toProfileInfo) }
    }

    suspend fun selectedProfileInfo() = withContext(Dispatchers.IO) {
        remoteUsersDataSource.selectedProfileInfo().map { it.toProfileInfo() }
    }

    suspend fun updateProfileInfo(info: ProfileInfo) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.updateProfileInfo(info.toUpdateProfileInfoDto())
    }

    suspend fun updatePendingCapabilities() = withContext(Dispatchers.IO) {
        remoteUsersDataSource.updatePendingCapabilities()
    }

    /**
     * The two authUpStatus overloads are picked at compile time by request type. An Alias request
     * goes to the alias endpoint and a Path request to the path endpoint, and both map the reply
     * through toAuthUpStatus.
     */
    suspend fun authUpStatus(
        alias: AuthUpStatusRequest.Alias
    ) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.authUpAliasStatus(alias.toAuthUpStatusRequestDto())
            .map(AuthUpStatusDto::toAuthUpStatus)
    }

    suspend fun authUpStatus(
        path: AuthUpStatusRequest.Path
    ) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.authUpPathStatus(path.toAuthUpStatusRequestDto())
            .map(AuthUpStatusDto::toAuthUpStatus)
    }

    /**
     * Unlike the status calls, the verify result is returned without conversion.
     */
    suspend fun authUpVerify(
        request: AuthUpVerifyRequest
    ) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.authUpVerify(request.toAuthUpVerifyRequestDto())
    }

    /**
     * The reply wraps the list in a members field; only that list is kept, with each entry
     * converted by toHouseholdMember.
     */
    suspend fun getHouseholdMembers() = withContext(Dispatchers.IO) {
        remoteUsersDataSource.getHouseholdMembers()
            .map { householdMembers ->
                householdMembers.members.map { it.toHouseholdMember() }
            }
    }

    /**
     * The blob is returned as the data source gives it; relativePath and styleTheme are forwarded
     * unchanged.
     */
    suspend fun arkoseDataBlob(
        relativePath: String,
        styleTheme: String,
    ) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.arkoseDataBlob(relativePath, styleTheme)
    }

    suspend fun validatePassword(password: String) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.validatePassword(password)
    }

    suspend fun changePassword(request: ChangePasswordRequest) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.changePassword(request)
    }

    suspend fun resetPassword(
        username: String,
        arkoseChallengeResult: ArkoseChallengeResult?
    ) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.resetPassword(username, arkoseChallengeResult)
    }

    suspend fun hasPasswordSet() = withContext(Dispatchers.IO) {
        remoteUsersDataSource.hasPasswordSet()
    }

    suspend fun accountLookup(
        accountLookupRequest: AccountLookupRequest,
        arkoseChallengeResult: ArkoseChallengeResult?
    ) = withContext(Dispatchers.IO) {
        remoteUsersDataSource.accountLookup(accountLookupRequest.toAccountLookupRequestDto(), arkoseChallengeResult)
    }

    /**
     * A successful reply is converted with toTenantLinkingStatus; a failure passes through
     * unchanged.
     */
    suspend fun accountLinkingStatus() = withContext(Dispatchers.IO) {
        remoteUsersDataSource.accountLinkingStatus().map { it.toTenantLinkingStatus() }
    }

    /**
     * Forwards to fredArkoseDataExchange in the order (relativePath, styleTheme, phoneNumber).
     * phoneNumber defaults to null when the caller omits it.
     */
    suspend fun fredArkoseDataBlob(relativePath: String, styleTheme: String, phoneNumber: String? = null) =
        withContext(Dispatchers.IO) {
            remoteUsersDataSource.fredArkoseDataExchange(relativePath, styleTheme, phoneNumber)
        }

    /**
     * The domain ProductLinkOutChannel is sent as it is, with no toDto step. Only the reply is
     * converted back.
     */
    suspend fun sendProductLinkOutChannel(
        productLinkOutChannel: ProductLinkOutChannel
    ) = withContext(Dispatchers.IO) {
        // The request goes to authSignInLinkInitiate, and a successful ProductLinkOutChannelDto is
        // mapped back through toProductLinkOutChannel.
        remoteUsersDataSource.authSignInLinkInitiate(productLinkOutChannel)
            .map(ProductLinkOutChannelDto::toProductLinkOutChannel)
    }
}
