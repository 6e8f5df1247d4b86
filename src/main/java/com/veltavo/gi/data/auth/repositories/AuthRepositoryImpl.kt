/*
 * Serves every account and sign-in operation by handing each call to one of several collaborators:
 * a remote auth source, a LAN source, a device link repository, the client's auth state and a
 * users repository. Most calls move to the IO dispatcher and return the source's Result, sometimes
 * mapped into domain types or reduced to Unit. Some calls are wrapped in runCatching so that
 * thrown exceptions also come back as a failed Result. Device link calls skip the dispatcher
 * switch and leave threading to the device link repository. No state is kept between calls, so
 * they can be made in any order.
 */
package com.veltavo.gi.data.auth.repositories

import com.veltavo.gi.data.auth.model.toDeviceLinkConnectRequest
import com.veltavo.gi.data.auth.model.toDeviceLinkDto
import com.veltavo.gi.data.auth.model.toInitiateOAuthDto
import com.veltavo.gi.data.auth.model.toLoginLegacyTokenDto
import com.veltavo.gi.data.auth.sources.ClientAuthDataSource
import com.veltavo.gi.data.auth.sources.LanAuthDataSource
import com.veltavo.gi.data.auth.sources.RemoteAuthDataSource
import com.veltavo.gi.data.devicelink.repositories.DeviceLinkRepository
import com.veltavo.gi.data.timetracking.sources.TimeTrackingDataSource
import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.authtoken.model.toSocialAuthToken
import com.veltavo.gi.domain.autoqrsignin.tasks.model.AutoQrSignInRequest
import com.veltavo.gi.domain.deeplinksignin.SendDeepLinkSignInRequest
import com.veltavo.gi.domain.devicelinking.model.DeviceLinkConnectRequest
import com.veltavo.gi.domain.devicelinking.model.DeviceLinkInitiate
import com.veltavo.gi.domain.googleauth.model.GoogleOAuthToken
import com.veltavo.gi.domain.googleauth.model.toGoogleOAuthTokenDto
import com.veltavo.gi.domain.loginMvpd.model.InitiateOAuth
import com.veltavo.gi.domain.loginMvpd.model.toOAuthRedirection
import com.veltavo.gi.domain.loginiap.model.IapReceipt
import com.veltavo.gi.domain.loginlegacytoken.model.LegacyToken
import com.veltavo.gi.domain.loginpartnercode.model.OauthTokenRequest
import com.veltavo.gi.domain.loginpartnercode.model.toOauthTokenRequestDto
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.domain.partnerbrandattribution.model.toPartnerInfo
import com.veltavo.gi.domain.sendotp.model.SendOtpRequest
import com.veltavo.gi.domain.signinchallengetoken.model.SignInChallengeTokenProvider
import com.veltavo.gi.domain.signinlookup.model.toSam2Partner
import com.veltavo.gi.domain.signinotp.tasks.model.SignInOtpRequest
import com.veltavo.gi.domain.signinotp.tasks.model.toLoginOtpDto

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * All collaborators are supplied through the constructor, and no mutable field exists. As a
 * result, the behaviour of each call depends only on its arguments and on those collaborators.
 */
internal class AuthRepositoryImpl(
    private val remoteAuthDataSource: RemoteAuthDataSource,
    private val lanAuthDataSource: LanAuthDataSource,
    private val deviceLinkRepository: DeviceLinkRepository,
    private val trackMetricTask: TrackMetricTask,
    private val timeTrackingDataSource: TimeTrackingDataSource,
    private val clientAuthDataSource: ClientAuthDataSource,
    private val usersRepository: UsersRepository,
) : AuthRepository {

    /**
     * Calling getOrThrow inside runCatching turns a failed Result into an exception and catches it
     * again, so a source failure still comes back as a failure. An exception thrown directly by
     * the source also becomes a failure instead of escaping.
     */
    override suspend fun addEmailProvider(email: String, password: String?) =
        withContext(IO) { runCatching { remoteAuthDataSource.addEmailProvider(email, password).getOrThrow() } }

    /**
     * The source's Result is returned as it is, with no runCatching, so an exception thrown by the
     * source reaches the caller.
     */
    override suspend fun addPhoneProvider(phoneNumber: String, oneTimePassword: String) =
        withContext(IO) { remoteAuthDataSource.addPhoneProvider(phoneNumber, oneTimePassword) }

    /**
     * There is no withContext here, so the dispatcher is whatever the device link repository
     * applies.
     */
    override suspend fun connectDeviceLink(linkingCode: String) =
        deviceLinkRepository.connectDeviceLink(linkingCode)

    override suspend fun deepLinkSignIn(
        sendDeepLinkSignInRequest: SendDeepLinkSignInRequest,
        arkoseChallengeResult: ArkoseChallengeResult?,
    ) =
        withContext(IO) {
            // The DTO conversion runs inside runCatching, so an exception thrown while converting
            // is returned as a failure rather than thrown.
            runCatching {
                remoteAuthDataSource.deepLinkSignIn(
                    sendDeepLinkSignInRequest.toSendDeepLinkSignInRequestDto(), arkoseChallengeResult,
                ).getOrThrow()
            }
        }

    /**
     * Each emitted item is converted as the flow is collected. No dispatcher is set here, so
     * conversion runs in the collector's context unless the LAN source changes it.
     */
    override fun deviceLinkConnectLanRequests() = lanAuthDataSource.deviceLinkConnectRequests()
        .map { it.toDeviceLinkConnectRequest() }

    override suspend fun editPhoneProvider(phoneNumber: String, oneTimePassword: String) =
        withContext(IO) { remoteAuthDataSource.editPhoneProvider(phoneNumber, oneTimePassword) }

    override suspend fun getPartnerInfoById(partnerId: String) =
        withContext(IO) {
            // Result.map converts only a success and passes a failure through unchanged. Unlike
            // mapCatching, an exception thrown by toPartnerInfo is not caught and reaches the
            // caller.
            remoteAuthDataSource.getPartnerInfoById(partnerId).map { result -> result.toPartnerInfo() }
        }

    override suspend fun getSam2Partners() =
        withContext(IO) {
            // The outer map works on the Result and the inner map on the list. An empty list
            // therefore gives a successful empty list.
            remoteAuthDataSource.getSam2Partners().map { result -> result.map { it.toSam2Partner() } }
        }

    override suspend fun initiateDeviceLink(payload: DeviceLinkInitiate) =
        deviceLinkRepository.initiateDeviceLink(payload)

    override suspend fun initiateGAuthLinkDevice(gAuthToken: String?) =
        withContext(IO) {
            // Only the activation code is kept from a successful response. Everything else in it
            // is dropped.
            remoteAuthDataSource.initiateGAuthLinkDevice(gAuthToken).map { it.activationCode }
        }

    override suspend fun initiateOauth(initiateOAuth: InitiateOAuth) =
        withContext(IO) {
            // A failure passes through unchanged. On success the response is turned into a
            // redirection.
            remoteAuthDataSource.initiateOauth(initiateOAuth.toInitiateOAuthDto()).map { it.toOAuthRedirection() }
        }

    // Prefers the client's current auth state; falls back to the user info otherwise.
    override suspend fun isAnonymous() = clientAuthDataSource.authStateProvider?.isAnonymous()?.let {
        // This branch applies only when a provider exists and its isAnonymous returns non-null.
        // Its value is read once, so later changes are not seen by this call.
        Result.success(it.value)
    } ?: usersRepository.userInfo().map { it.anonymous }

    override suspend fun login(
        provider: SignInChallengeTokenProvider,
        signInToken: String,
    ): Result<Unit> =
        withContext(IO) { runCatching { remoteAuthDataSource.login(provider.toDto(), signInToken).map { }.getOrThrow() } }

    override suspend fun login(username: String, password: String, arkoseChallengeResult: ArkoseChallengeResult?) =
        withContext(IO) {
            // The source's Result is returned unmapped and without runCatching.
            remoteAuthDataSource.login(username, password, arkoseChallengeResult)
        }

    override suspend fun login(token: GoogleOAuthToken) =
        withContext(IO) {
            // A successful response is converted into a social auth token, and a failure passes
            // through unchanged.
            remoteAuthDataSource.login(token.toGoogleOAuthTokenDto()).map { it.toSocialAuthToken() }
        }

    override suspend fun loginDeviceLink() = deviceLinkRepository.loginDeviceLink()

    override suspend fun loginGAuth(provider: String, gAuthToken: String) =
        withContext(IO) { runCatching { remoteAuthDataSource.loginGAuth(provider, gAuthToken).getOrThrow() } }

    override suspend fun logout() = withContext(IO) { remoteAuthDataSource.logout() }

    override suspend fun logoutEverywhere() = withContext(IO) { remoteAuthDataSource.logoutEverywhere() }

    override suspend fun sendAccountVerificationCode(provider: String, forceSend: Boolean) =
        withContext(IO) { sendAccountVerificationCode(remoteAuthDataSource, timeTrackingDataSource, forceSend, provider) }

    override suspend fun sendDeviceLinkConnectLanRequest(request: DeviceLinkConnectRequest) {
        // The block body returns Unit, so any result from the LAN send is dropped. Exceptions
        // still reach the caller.
        withContext(IO) { lanAuthDataSource.sendDeviceLinkConnectRequest(request.toDeviceLinkDto()) }
    }

    override suspend fun sendOneTimePassword(
        sendOtpRequest: SendOtpRequest,
        arkoseChallengeResult: ArkoseChallengeResult?,
    ): Result<Unit> =
        withContext(IO) {
            // Both a failed Result and a thrown exception from the three-argument call come back
            // as a failure.
            runCatching {
                // A forced send carries its force flag in the transfer form. Both receive the same
                // user, transport and Arkose data.
                sendOneTimePassword(remoteAuthDataSource, sendOtpRequest, arkoseChallengeResult).getOrThrow()
            }
        }

    /**
     * The source's Result is returned as it is.
     */
    override suspend fun unlinkPartner(partnerId: String): Result<Unit> =
        withContext(IO) { remoteAuthDataSource.unlinkPartner(partnerId) }

    override suspend fun validateDeviceLinkSignIn(payload: AutoQrSignInRequest) =
        deviceLinkRepository.validateDeviceLinkSignIn(payload)

    override suspend fun verifyAuthProvider(authProvider: String): Result<Unit> =
        withContext(IO) { remoteAuthDataSource.verifyAuthProvider(authProvider) }

    override suspend fun login(signInOtpRequest: SignInOtpRequest, arkoseChallengeResult: ArkoseChallengeResult?) =
        withContext(IO) {
            // The DTO conversion happens inside runCatching, so an exception thrown while
            // converting becomes a failure.
            runCatching {
                // The login mirrors sendOneTimePassword: force travels in the transfer form.
                remoteAuthDataSource.login(signInOtpRequest.toLoginOtpDto(), arkoseChallengeResult).getOrThrow()
            }
        }

    /**
     * map { } reduces success to Unit. No runCatching is used, so a thrown exception propagates.
     */
    override suspend fun login(receipt: IapReceipt): Result<Unit> = withContext(IO) { remoteAuthDataSource.login(receipt).map { } }

    override suspend fun login(token: LegacyToken): Result<Unit> =
        withContext(IO) { remoteAuthDataSource.login(token.toLoginLegacyTokenDto()).map { } }

    override suspend fun login(request: OauthTokenRequest): Result<Unit> =
        withContext(IO) { remoteAuthDataSource.login(request.toOauthTokenRequestDto()).map { } }

    companion object
}
