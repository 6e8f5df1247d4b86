/*
 * Declares the identity API's auth operations as suspend calls, and all but two of them return a
 * Result. Sign-in comes in seven login overloads chosen by argument type, beside provider add,
 * edit and verify calls, OAuth start, partner lookups and device linking. Calls that may meet a
 * bot check take an optional ArkoseChallengeResult. deviceLinkConnectLanRequests is the only
 * member that hands back a Flow rather than a single answer, and sendDeviceLinkConnectLanRequest
 * is the only suspend call without a Result.
 */
package com.veltavo.gi.data.auth.repositories

import com.veltavo.gi.data.auth.model.DeviceLinkDto
import com.veltavo.gi.domain.account.model.SendVerificationCodeResult
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.authtoken.model.SocialAuthToken
import com.veltavo.gi.domain.autoqrsignin.tasks.model.AutoQrSignInRequest
import com.veltavo.gi.domain.deeplinksignin.SendDeepLinkSignInRequest
import com.veltavo.gi.domain.devicelinking.model.DeviceLinkConnectRequest
import com.veltavo.gi.domain.devicelinking.model.DeviceLinkInitiate
import com.veltavo.gi.domain.googleauth.model.GoogleOAuthToken
import com.veltavo.gi.domain.loginMvpd.model.InitiateOAuth
import com.veltavo.gi.domain.loginMvpd.model.OAuthRedirection
import com.veltavo.gi.domain.loginiap.model.IapReceipt
import com.veltavo.gi.domain.loginlegacytoken.model.LegacyToken
import com.veltavo.gi.domain.loginpartnercode.model.OauthTokenRequest
import com.veltavo.gi.domain.partnerbrandattribution.model.PartnerInfo
import com.veltavo.gi.domain.sendotp.model.SendOtpRequest
import com.veltavo.gi.domain.signinchallengetoken.model.SignInChallengeTokenProvider
import com.veltavo.gi.domain.signinlookup.model.Sam2Partner
import com.veltavo.gi.domain.signinotp.tasks.model.SignInOtpRequest
import kotlinx.coroutines.flow.Flow

/**
 * Sign-in, sign-out, providers and device linking of the identity API.
 */
internal interface AuthRepository {
    /**
     * The password is nullable, so an e-mail provider can be added without one.
     */
    suspend fun addEmailProvider(email: String, password: String?): Result<Unit>
    suspend fun addPhoneProvider(phoneNumber: String, oneTimePassword: String): Result<Unit>
    suspend fun connectDeviceLink(linkingCode: String): Result<Unit>
    /**
     * The challenge result is optional, and null passes none.
     */
    suspend fun deepLinkSignIn(sendDeepLinkSignInRequest: SendDeepLinkSignInRequest, arkoseChallengeResult: ArkoseChallengeResult?): Result<Unit>
    /**
     * This is not a suspend call. It returns a Flow of connect requests that the caller collects.
     */
    fun deviceLinkConnectLanRequests(): Flow<DeviceLinkConnectRequest>
    suspend fun editPhoneProvider(phoneNumber: String, oneTimePassword: String): Result<Unit>
    suspend fun getPartnerInfoById(partnerId: String): Result<PartnerInfo>
    suspend fun getSam2Partners(): Result<List<Sam2Partner>>
    suspend fun initiateDeviceLink(payload: DeviceLinkInitiate): Result<DeviceLinkDto>
    /**
     * The token may be null. On success the Result carries a String.
     */
    suspend fun initiateGAuthLinkDevice(gAuthToken: String?): Result<String>
    suspend fun initiateOauth(initiateOAuth: InitiateOAuth): Result<OAuthRedirection>
    /**
     * The Boolean is wrapped in a Result, so a failed check can be told apart from an answer of
     * false.
     */
    suspend fun isAnonymous(): Result<Boolean>
    /**
     * The login overloads differ only by argument type. This one takes a token together with the
     * provider it came from.
     */
    suspend fun login(provider: SignInChallengeTokenProvider, signInToken: String): Result<Unit>
    /**
     * Password sign-in. Unlike the Unit overloads, it yields a String on success.
     */
    suspend fun login(username: String, password: String, arkoseChallengeResult: ArkoseChallengeResult?): Result<String>
    /**
     * The only login overload whose Result carries a SocialAuthToken.
     */
    suspend fun login(token: GoogleOAuthToken): Result<SocialAuthToken>
    /**
     * One-time-password sign-in. It takes the same optional challenge result as password sign-in
     * and also yields a String.
     */
    suspend fun login(signInOtpRequest: SignInOtpRequest, arkoseChallengeResult: ArkoseChallengeResult?): Result<String>
    suspend fun login(receipt: IapReceipt): Result<Unit>
    suspend fun login(token: LegacyToken): Result<Unit>
    suspend fun login(request: OauthTokenRequest): Result<Unit>
    suspend fun loginDeviceLink(): Result<String>
    /**
     * Takes the provider and token as plain strings, unlike the typed login overloads.
     */
    suspend fun loginGAuth(provider: String, gAuthToken: String): Result<String>
    /**
     * Both logout calls yield a String on success.
     */
    suspend fun logout(): Result<String>
    suspend fun logoutEverywhere(): Result<String>
    /**
     * forceSend is passed along with the provider name, and the Result carries a
     * SendVerificationCodeResult.
     */
    suspend fun sendAccountVerificationCode(provider: String, forceSend: Boolean): Result<SendVerificationCodeResult>
    /**
     * Returns Unit rather than a Result, so it gives the caller no outcome to check.
     */
    suspend fun sendDeviceLinkConnectLanRequest(request: DeviceLinkConnectRequest)
    suspend fun sendOneTimePassword(sendOtpRequest: SendOtpRequest, arkoseChallengeResult: ArkoseChallengeResult?): Result<Unit>
    suspend fun unlinkPartner(partnerId: String): Result<Unit>
    /**
     * Returns the same DeviceLinkDto type as initiateDeviceLink.
     */
    suspend fun validateDeviceLinkSignIn(payload: AutoQrSignInRequest): Result<DeviceLinkDto>
    suspend fun verifyAuthProvider(authProvider: String): Result<Unit>
}
