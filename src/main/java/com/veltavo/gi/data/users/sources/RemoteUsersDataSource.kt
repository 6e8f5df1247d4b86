/*
 * Wraps the account, registration, profile, password, one-time-password and Arkose endpoints as
 * suspend calls. Each call builds one GIHttpRequest, runs it through the shared HttpClient and
 * turns the response into a Kotlin Result. Request bodies are encoded with kotlinx Json. Responses
 * are decoded with the fromJson extension or, for profiles, with the injected JsonApiSerializer.
 * Failures from the client pass through unchanged, except where a recoverCatching step swaps a
 * known exception for a copy with a more specific localization key or turns it into a fallback
 * value. The class keeps no state between calls beyond its two injected collaborators.
 */
package com.veltavo.gi.data.users.sources

import com.veltavo.gi.api.ProductLinkOutChannel
import com.veltavo.gi.data.auth.model.AuthTokenDto
import com.veltavo.gi.data.auth.model.IdpRegisterMobileDto
import com.veltavo.gi.data.users.model.AccountLookupDto
import com.veltavo.gi.data.users.model.AccountLookupRequestDto
import com.veltavo.gi.data.users.model.ArkoseDataDto
import com.veltavo.gi.data.users.model.ArkoseDataExchangeDto
import com.veltavo.gi.data.users.model.AuthUpAliasStatusRequestDto
import com.veltavo.gi.data.users.model.AuthUpPathStatusRequestDto
import com.veltavo.gi.data.users.model.AuthUpStatusDto
import com.veltavo.gi.data.users.model.AuthUpVerifyRequestDto
import com.veltavo.gi.data.users.model.ChangePasswordDto
import com.veltavo.gi.data.users.model.ChangePasswordRequest
import com.veltavo.gi.data.users.model.CollectUserInfoDto
import com.veltavo.gi.data.users.model.HasPasswordSetDto
import com.veltavo.gi.data.users.model.HouseholdMembersDto
import com.veltavo.gi.data.users.model.IdpRegisterAmazonQuickSubDto
import com.veltavo.gi.data.users.model.IdpUserInfoDto
import com.veltavo.gi.data.users.model.InitiateOtpDto
import com.veltavo.gi.data.users.model.ProductLinkOutChannelDto
import com.veltavo.gi.data.users.model.ProfileInfoDto
import com.veltavo.gi.data.users.model.RegisterAndLinkDto
import com.veltavo.gi.data.users.model.RequestChangeEmailCodeDto
import com.veltavo.gi.data.users.model.TenantLinkingStatusDto
import com.veltavo.gi.data.users.model.UpdateProfileInfoDto
import com.veltavo.gi.data.users.model.UserDeviceTokenDto
import com.veltavo.gi.data.users.model.UserInfoDto
import com.veltavo.gi.data.users.model.ValidateOtpDto
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.arkose.model.buildArkoseHttpHeaders
import com.veltavo.gi.extensions.fromJson
import com.veltavo.gi.infrastructure.network.http.client.HttpClient
import com.veltavo.gi.infrastructure.network.http.exceptions.HttpException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.ExceededRequestLimitException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.InvalidPasswordException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.InvalidPayloadException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.PasswordNeedsResetException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.ResetPasswordLinkExpiredException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UnauthorizedException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UserNotRegisteredException
import com.veltavo.gi.infrastructure.network.http.jsonapi.JsonApiSerializer
import com.veltavo.gi.infrastructure.network.http.request.HttpRequest as GIHttpRequest

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.json.JSONException

import unnamed.ParentalStatusDto

/**
 * Every method depends on httpClient, while only the two profile readers use jsonApiSerializer.
 */
internal class RemoteUsersDataSource(
    private val httpClient: HttpClient,
    private val jsonApiSerializer: JsonApiSerializer,
) {

    /**
     * Paths are relative and passed as each request's urlPath. registerAndLogin and
     * collectUserInfo share REGISTER_AND_LOGIN_PATH, both idpRegister overloads share
     * IDP_REGISTER_PATH, and userInfo and updateUserInfo share USER_INFO_PATH, so changing one
     * constant moves every call that uses it.
     */
    companion object {
        private const val ACCOUNT_LOOKUP_PATH = "/idp/users/accountLookup"
        private const val ARKOSE_DATA_EXCHANGE_PATH = "/users/arkose/data"
        private const val AUTH_UP_ALIAS_STATUS_PATH = "/idp/authup/status"
        private const val AUTH_UP_VERIFY_PATH = "/idp/authup/verify"
        private const val REGISTER_AND_LOGIN_PATH = "/users/registration/registerAndLogin"
        private const val HAS_PASSWORD_SET_PATH = "/users/registration/hasPasswordSet"
        private const val REQUEST_CHANGE_EMAIL_CODE_PATH = "/users/registration/changeUsername"
        private const val USER_INFO_PATH = "/users/me"
        private const val HOUSEHOLD_MEMBER_PATH = "/household/members"
        private const val USER_DEVICE_TOKENS_PATH = "/users/me/tokens"
        private const val USER_PROFILES_PATH = "/users/me/profiles"
        private const val SELECTED_USER_PROFILE_PATH = "/users/me/profiles/selected"
        private const val UPDATE_PENDING_CAPABILITIES_PATH = "/users/capabilities/status/updatePending"
        private const val CHANGE_PASSWORD_PATH = "/users/registration/changePassword"
        private const val RESET_PASSWORD_PATH = "/users/registration/resetPassword"
        private const val VALIDATE_PASSWORD_PATH = "/users/validatePassword"
        private const val ISL_INITIATE_PATH = "/idp/authentication/signInLink/initiate"
        private const val ACCOUNT_LINKING_STATUS_PATH = "/idp/users/tenantStatus"
        private const val INITIATE_OTP_PATH = "/users/registration/otp/initiate"
        private const val VALIDATE_OTP_PATH = "/users/registration/otp/validate"
        private const val REGISTER_AND_LINK_PATH = "/idp/accountLinking/registerAndLink"
        private const val IDP_REGISTER_PATH = "/idp/register"
        private const val IDP_USERINFO_PATH = "/idp/users/userinfo"
        /**
         * Declared internal rather than private, so code elsewhere in the module can refer to this
         * path.
         */
        internal const val FRED_DX_PATH = "/fred/dx"
        /**
         * Set to "true" on the register, register-and-link and collect-info requests, all of which
         * also carry ReturnsToken. accountLookup, resetPassword and the OTP calls do not send it.
         */
        private const val X_GISDK_AUTH_TOKEN_REQ_HEADER = "x-gisdk-auth-token-req"
    }

    /**
     * Registers a user and returns the token string read from the AuthTokenDto in the response
     * body. A body that does not parse becomes a failed Result through mapCatching rather than a
     * thrown exception.
     */
    suspend fun registerAndLogin(
        username: String,
        password: String,
        firstName: String?,
        lastName: String?,
        arkoseChallengeResult: ArkoseChallengeResult?,
    ): Result<String> {
        // Mutable so Arkose headers and the token-request header can be added in order.
        val headers = mutableMapOf<String, String>().apply {
            // Arkose headers are added only when a challenge result exists and it yields a header
            // map; a null map adds nothing.
            arkoseChallengeResult?.let { putAll(it.buildArkoseHttpHeaders() ?: emptyMap()) }
            // Put after the Arkose headers, so this value wins if the challenge headers ever carry
            // the same key.
            put(X_GISDK_AUTH_TOKEN_REQ_HEADER, "true")
        }
        // Mutable so the name fields can be added below. Encoding a Map<String, String> with Json
        // gives a flat JSON object.
        val userData: MutableMap<String, String> = mutableMapOf("username" to username, "password" to password)
        // Names are sent as a pair or not at all. firstName "Ann" with lastName null sends
        // firstName "Ann" and lastName "". Both null or blank sends only username and password.
        if (firstName?.isNotBlank() == true || lastName?.isNotBlank() == true) {
            userData["firstName"] = firstName.orEmpty()
            userData["lastName"] = lastName.orEmpty()
        }
        // Encoded after the name check, so the body holds either two or four keys.
        val body = Json.encodeToString(userData)
        return httpClient.execute(
            GIHttpRequest(
                urlPath = REGISTER_AND_LOGIN_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                extraHttpHeaders = headers,
                body = body,
                extraHttpRequestPolicies = setOf(
                    GIHttpRequest.HttpRequestPolicy.Hmac(),
                    GIHttpRequest.HttpRequestPolicy.ReturnsToken
                ),
            ),
        ).mapCatching { result ->
            val authTokenDto = result.body.fromJson<AuthTokenDto>()

            // Only the token string leaves this method; the rest of the DTO is dropped.
            authTokenDto.data.attributes.token
        }
    }

    /**
     * Registers by phone number and one-time password. The response body is not read, so the
     * Result only tells success or failure, even though the request carries the ReturnsToken
     * policy.
     */
    suspend fun idpRegister(
        phoneNumber: String,
        oneTimePassword: String,
        firstName: String?,
        lastName: String?,
        arkoseChallengeResult: ArkoseChallengeResult?,
        consents: List<String>? = null,
    ): Result<Unit> {
        // Same header set as registerAndLogin: optional Arkose headers first, then the
        // token-request header.
        val headers = mutableMapOf<String, String>().apply {
            arkoseChallengeResult?.let { putAll(it.buildArkoseHttpHeaders() ?: emptyMap()) }
            put(X_GISDK_AUTH_TOKEN_REQ_HEADER, "true")
        }
        // consents defaults to null and is handed to the DTO factory as given.
        val registerDto = IdpRegisterMobileDto.create(phoneNumber, oneTimePassword, firstName, lastName, consents)
        val body = Json.encodeToString(registerDto)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = IDP_REGISTER_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                extraHttpHeaders = headers,
                body = body,
                extraHttpRequestPolicies = setOf(
                    GIHttpRequest.HttpRequestPolicy.Hmac(),
                    GIHttpRequest.HttpRequestPolicy.ReturnsToken
                )
            )
        ).map { }
    }

    /**
     * Overload for the quick-sub payload. It uses the same endpoint and policies as the phone
     * variant but sends no Arkose headers, and it returns the token parsed from the response.
     */
    suspend fun idpRegister(
        payload: IdpRegisterAmazonQuickSubDto,
    ): Result<String> {
        // Holds just the token-request header; nothing else is added.
        val headers = mutableMapOf<String, String>().apply {
            put(X_GISDK_AUTH_TOKEN_REQ_HEADER, "true")
        }

        val body = Json.encodeToString(payload)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = IDP_REGISTER_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                extraHttpHeaders = headers,
                body = body,
                extraHttpRequestPolicies = setOf(
                    GIHttpRequest.HttpRequestPolicy.Hmac(),
                    GIHttpRequest.HttpRequestPolicy.ReturnsToken
                ),
            ),
        ).mapCatching { result ->
            val authTokenDto = result.body.fromJson<AuthTokenDto>()

            authTokenDto.data.attributes.token
        }
    }

    /**
     * Reads the current user; a JSON parse error becomes a failed Result.
     */
    suspend fun userInfo(): Result<UserInfoDto> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = USER_INFO_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Get,
            ),
        ).mapCatching { response ->
            response.body.fromJson<UserInfoDto>()
        }
    }

    /**
     * PATCHes the same path userInfo reads, sending the whole DTO as encoded by kotlinx Json. map
     * { } discards the response body.
     */
    suspend fun updateUserInfo(userInfoDto: UserInfoDto): Result<Unit> {
        val body = Json.encodeToString(userInfoDto)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = USER_INFO_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Patch,
                body = body,
            ),
        ).map { }
    }

    /**
     * Uses the JSON:API serializer rather than fromJson. A null from deserialize is turned into a
     * JSONException whose message includes the raw body, and mapCatching wraps that as a failed
     * Result.
     */
    suspend fun selectedProfileInfo(): Result<ProfileInfoDto> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = SELECTED_USER_PROFILE_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Get,
            ),
        ).mapCatching { response ->
            jsonApiSerializer.deserialize<ProfileInfoDto>(response.body)
                ?: throw JSONException("Unable to parse Selected Profile response: body = ${response.body}")
        }
    }

    /**
     * Same pattern as selectedProfileInfo, but for a list. An empty list from the serializer is a
     * success; only null fails.
     */
    suspend fun userProfiles(): Result<List<ProfileInfoDto>> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = USER_PROFILES_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Get,
            ),
        ).mapCatching { response ->
            jsonApiSerializer.deserializeList<List<ProfileInfoDto>>(response.body)
                ?: throw JSONException("Unable to parse Profiles response: body = ${response.body}")
        }
    }

    /**
     * The target profile comes from the DTO itself: data.id "p1" gives the path
     * /users/me/profiles/p1. The response body is discarded.
     */
    suspend fun updateProfileInfo(profileInfo: UpdateProfileInfoDto): Result<Unit> {
        val body = Json.encodeToString(profileInfo)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = "$USER_PROFILES_PATH/${profileInfo.data.id}",
                httpMethod = GIHttpRequest.HttpMethod.Patch,
                body = body,
            ),
        ).map { }
    }

    /**
     * Calls the DTO factory without a phone number and returns only the blob string from the
     * exchange response.
     */
    suspend fun arkoseDataBlob(relativePath: String, styleTheme: String): Result<String> {
        val dto = ArkoseDataExchangeDto.create(relativePath, styleTheme)
        val body = Json.encodeToString(dto)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = ARKOSE_DATA_EXCHANGE_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
            ),
        ).mapCatching { response ->
            response.body.fromJson<ArkoseDataDto>().data.attributes.blob
        }
    }

    /**
     * Posts to FRED_DX_PATH instead of ARKOSE_DATA_EXCHANGE_PATH and returns the whole
     * ArkoseDataDto, so callers read the blob or other attributes themselves.
     */
    suspend fun fredArkoseDataExchange(
        relativePath: String,
        styleTheme: String,
        phoneNumber: String? = null,
    ): Result<ArkoseDataDto> {
        return ArkoseDataExchangeDto.create(relativePath, styleTheme, phoneNumber).let { dto ->
            httpClient.execute(
                GIHttpRequest(
                    urlPath = FRED_DX_PATH,
                    httpMethod = GIHttpRequest.HttpMethod.Post,
                    body = Json.encodeToString(dto),
                ),
            ).mapCatching { response ->
                response.body.fromJson<ArkoseDataDto>()
            }
        }
    }

    /**
     * Reports whether the signed-in user has a password. An InvalidPayloadException is reported
     * instead as a UserNotRegisteredException built from the same response, with the
     * user-not-registered localization key.
     */
    suspend fun hasPasswordSet(): Result<Boolean> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = HAS_PASSWORD_SET_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Get,
            ),
        ).mapCatching { response ->
            response.body.fromJson<HasPasswordSetDto>().hasPasswordSet
        }.recoverCatching { e ->
            throw if (e is InvalidPayloadException) {
                // recoverCatching runs only on failure, and throwing here makes the new exception
                // the Result's failure. Parse errors from mapCatching also reach this block, but
                // they pass through unchanged unless they are InvalidPayloadException.
                UserNotRegisteredException(
                    e.response.copy(localizationKey = "gikit.error.boltApi.userNotRegistered")
                )
            } else {
                // Any other failure is rethrown as is, keeping the original exception.
                e
            }
        }
    }

    /**
     * Checks a password against the server and returns nothing on success. Only the
     * InvalidPayloadException case gets a new localization key.
     */
    suspend fun validatePassword(password: String): Result<Unit> {
        val body = Json.encodeToString(mapOf("password" to password))
        return httpClient.execute(
            GIHttpRequest(
                urlPath = VALIDATE_PASSWORD_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
            ),
        ).recoverCatching { e ->
            throw if (e is InvalidPayloadException) {
                // Rebuilt as the same exception type, so callers matching on
                // InvalidPayloadException still match, but the copied response carries the
                // wrong-password key.
                InvalidPayloadException(
                    e.response.copy(localizationKey = "gikit.error.passwordValidation.wrongPassword")
                )
            } else {
                e
            }
        }.map { }
    }

    /**
     * Looks up an account by the request's username, with HMAC signing and optional Arkose
     * headers. On success, the email in the result is replaced with the requested username,
     * whatever the server sent.
     */
    suspend fun accountLookup(
        accountLookupRequestDto: AccountLookupRequestDto,
        arkoseChallengeResult: ArkoseChallengeResult?
    ): Result<AccountLookupDto> {
        val headers = mutableMapOf<String, String>().apply {
            // Unlike the register calls, no token-request header is added, so with no challenge
            // result the header map stays empty.
            arkoseChallengeResult?.buildArkoseHttpHeaders()?.let { putAll(it) }
        }
        val body = Json.encodeToString(accountLookupRequestDto)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = ACCOUNT_LOOKUP_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                extraHttpHeaders = headers,
                body = body,
                extraHttpRequestPolicies = setOf(
                    GIHttpRequest.HttpRequestPolicy.Hmac(),
                )
            ),
        ).mapCatching { result ->
            result.body.fromJson<AccountLookupDto>()
                .copy(email = accountLookupRequestDto.username)
        }.recoverCatching { e ->
            // A 404 means no account exists for this username
            if ((e as? HttpException)?.httpResponse?.httpStatusCode == 404) {
                // A 404 becomes a success. For username "user1", the result has email "user1", an
                // empty list as its second argument and ParentalStatusDto.NONE, so callers cannot
                // tell it from a server reply with those same values.
                AccountLookupDto(email = accountLookupRequestDto.username, emptyList(), ParentalStatusDto.NONE)
            } else {
                // Every failure that is not an HttpException with status 404 is rethrown
                // unchanged.
                throw e
            }
        }
    }

    /**
     * Posts the new email to the change-username endpoint; only success or failure reaches the
     * caller.
     */
    suspend fun requestChangeEmailCode(email: String): Result<Unit> {
        val requestDto = RequestChangeEmailCodeDto(email)
        val body = Json.encodeToString(requestDto)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = REQUEST_CHANGE_EMAIL_CODE_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
            ),
        ).map { }
    }

    /**
     * Builds one request body from three request shapes. The shape also decides how an
     * InvalidPayloadException is reported.
     */
    suspend fun changePassword(request: ChangePasswordRequest): Result<Unit> {
        // SetPassword sends only newPassword, PasswordPair adds currentPassword, and
        // PasswordResetToken adds passwordResetToken. Because the when is used as a value, it must
        // cover every request type.
        val dto = when (request) {
            is ChangePasswordRequest.SetPassword ->
                ChangePasswordDto(newPassword = request.newPassword)
            is ChangePasswordRequest.PasswordPair ->
                ChangePasswordDto(
                    currentPassword = request.currentPassword,
                    newPassword = request.newPassword,
                )
            is ChangePasswordRequest.PasswordResetToken ->
                ChangePasswordDto(
                    passwordResetToken = request.passwordResetToken,
                    newPassword = request.newPassword,
                )
        }
        val body = Json.encodeToString(dto)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = CHANGE_PASSWORD_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
            ),
        ).recoverCatching { e ->
            throw when (e) {
                is InvalidPasswordException -> InvalidPasswordException(
                    e.response.copy(localizationKey = "gikit.error.boltApi.changePassword.invalidPassword")
                )
                is InvalidPayloadException -> if (request is ChangePasswordRequest.PasswordResetToken) {
                    // With a reset token, an invalid payload changes exception type to
                    // ResetPasswordLinkExpiredException and gets the reset-link-expired key.
                    ResetPasswordLinkExpiredException(
                        e.response.copy(localizationKey = "gikit.error.resetLinkExpired")
                    )
                } else {
                    // For the other two shapes, the exception stays InvalidPayloadException but
                    // gets the change-password key.
                    InvalidPayloadException(
                        e.response.copy(localizationKey = "gikit.error.boltApi.changePassword.invalidPayload")
                    )
                }
                else -> e
            }
        }.map { }
    }

    /**
     * headers is null when there is no challenge result or it yields no headers, so
     * extraHttpHeaders may be null for this request.
     */
    suspend fun resetPassword(username: String, arkoseChallengeResult: ArkoseChallengeResult?): Result<Unit> {
        val headers = arkoseChallengeResult?.buildArkoseHttpHeaders()
        val body = Json.encodeToString(mapOf("username" to username))
        return httpClient.execute(
            GIHttpRequest(
                urlPath = RESET_PASSWORD_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                extraHttpHeaders = headers,
                body = body,
                extraHttpRequestPolicies = setOf(GIHttpRequest.HttpRequestPolicy.Hmac()),
            ),
        ).recoverCatching { e ->
            throw if (e is ExceededRequestLimitException) {
                // Same type rethrown with the password-reset request-limit key; every other
                // failure passes through unchanged.
                ExceededRequestLimitException(
                    e.response.copy(localizationKey = "gikit.error.boltApi.exceededPasswordResetRequestLimit")
                )
            } else {
                e
            }
        }.map { }
    }

    /**
     * Sends the channel's value with a fixed "purchase" flow under the Hmac policy, and parses the
     * response into ProductLinkOutChannelDto.
     */
    suspend fun authSignInLinkInitiate(channel: ProductLinkOutChannel): Result<ProductLinkOutChannelDto> {
        val msg = mapOf(
            "channel" to channel.value,
            "flow" to "purchase",
        )
        val body = Json.encodeToString(msg)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = ISL_INITIATE_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
                extraHttpRequestPolicies = setOf(GIHttpRequest.HttpRequestPolicy.Hmac()),
            ),
        ).mapCatching { result ->
            result.body.fromJson<ProductLinkOutChannelDto>()
        }
    }

    /**
     * Reads the tenant linking status; a parse error becomes a failed Result.
     */
    suspend fun accountLinkingStatus(): Result<TenantLinkingStatusDto> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = ACCOUNT_LINKING_STATUS_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Get,
            ),
        ).mapCatching { response ->
            response.body.fromJson<TenantLinkingStatusDto>()
        }
    }

    /**
     * Issues a GET whose response body is discarded; only success or failure reaches the caller.
     */
    suspend fun updatePendingCapabilities(): Result<Unit> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = UPDATE_PENDING_CAPABILITIES_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Get,
            ),
        ).map { }
    }

    /**
     * The channel is fixed to "sms". mapCatching { } maps a successful response to Unit.
     */
    suspend fun initiateOtpRegistration(destination: String): Result<Unit> {
        val dto = InitiateOtpDto("sms", destination)
        val body = Json.encodeToString(dto)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = INITIATE_OTP_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
            ),
        ).mapCatching { }
    }

    /**
     * Sends the same fixed channel, the destination and the code, and returns the token from the
     * AuthTokenDto body. Unlike the register calls, it sends neither the token-request header nor
     * the ReturnsToken policy.
     */
    suspend fun validateOtpRegistration(destination: String, oneTimePassword: String): Result<String> {
        val dto = ValidateOtpDto("sms", destination, oneTimePassword)
        val body = Json.encodeToString(dto)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = VALIDATE_OTP_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
            ),
        ).mapCatching { response ->
            response.body.fromJson<AuthTokenDto>().data.attributes.token
        }
    }

    /**
     * Sends the same headers and policies as registerAndLogin, with the caller's DTO as the body,
     * and returns the token from the response.
     */
    suspend fun registerAndLink(
        registerAndLinkDto: RegisterAndLinkDto,
        arkoseChallengeResult: ArkoseChallengeResult?
    ): Result<String> {
        val headers = mutableMapOf<String, String>().apply {
            arkoseChallengeResult?.let { putAll(it.buildArkoseHttpHeaders() ?: emptyMap()) }
            put(X_GISDK_AUTH_TOKEN_REQ_HEADER, "true")
        }

        val body = Json.encodeToString(registerAndLinkDto)
        return httpClient.execute(
            GIHttpRequest(
                urlPath = REGISTER_AND_LINK_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                extraHttpHeaders = headers,
                body = body,
                extraHttpRequestPolicies = setOf(
                    GIHttpRequest.HttpRequestPolicy.Hmac(),
                    GIHttpRequest.HttpRequestPolicy.ReturnsToken
                )
            ),
        ).mapCatching { response ->
            response.body.fromJson<AuthTokenDto>().data.attributes.token
        }.recoverCatching { e ->
            throw if (e is PasswordNeedsResetException) {
                // Only this exception type is remapped: it keeps its type but gets the
                // breached-password key. Parse failures from the mapCatching above pass through
                // this block unchanged.
                PasswordNeedsResetException(
                    e.response.copy(localizationKey = "gikit.error.boltApi.breachedPasswordMustReset")
                )
            } else {
                e
            }
        }
    }

    /**
     * The remapping sits before mapCatching, so only failures from the HTTP call get the
     * invalid-parameter key; a parse error of AuthUpStatusDto is left as is.
     */
    suspend fun authUpAliasStatus(request: AuthUpAliasStatusRequestDto): Result<AuthUpStatusDto> {
        val body = Json.encodeToString(request)
        return httpClient.execute(
            GIHttpRequest(
                urlPath = AUTH_UP_ALIAS_STATUS_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
            ),
        ).recoverCatching { e ->
            throw if (e is InvalidPayloadException) {
                InvalidPayloadException(e.response.copy(localizationKey = "gikit.error.boltApi.invalidParameter"))
            } else {
                e
            }
        }.mapCatching { response ->
            response.body.fromJson<AuthUpStatusDto>()
        }
    }

    /**
     * Follows the same steps as authUpAliasStatus with a different request DTO: failures from the
     * call are remapped first, then the body is parsed into AuthUpStatusDto.
     */
    suspend fun authUpPathStatus(request: AuthUpPathStatusRequestDto): Result<AuthUpStatusDto> {
        val body = Json.encodeToString(request)
        return httpClient.execute(
            GIHttpRequest(
                urlPath = AUTH_UP_ALIAS_STATUS_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
            ),
        ).recoverCatching { e ->
            throw if (e is InvalidPayloadException) {
                InvalidPayloadException(e.response.copy(localizationKey = "gikit.error.boltApi.invalidParameter"))
            } else {
                e
            }
        }.mapCatching { response ->
            response.body.fromJson<AuthUpStatusDto>()
        }
    }

    /**
     * Posts the verification request and discards the response body. On UnauthorizedException, the
     * localization key depends on which kind of credentials was sent.
     */
    suspend fun authUpVerify(request: AuthUpVerifyRequestDto): Result<Unit> {
        val body = Json.encodeToString(request)
        return httpClient.execute(
            GIHttpRequest(
                urlPath = AUTH_UP_VERIFY_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                body = body,
            ),
        ).recoverCatching { e ->
            throw when (e) {
                is UnauthorizedException -> {
                    // Username and password gets the wrong-password key, and a one-time password
                    // gets the wrong-code key. Because its value is used, this when must name
                    // every Credentials type.
                    val key = when (request.credentials) {
                        is AuthUpVerifyRequestDto.Credentials.UsernameAndPassword ->
                            "gikit.error.passwordValidation.wrongPassword"
                        is AuthUpVerifyRequestDto.Credentials.OneTimePassword ->
                            "gikit.error.otp.wrongCode"
                    }
                    // Rethrown as the same type, so callers matching on UnauthorizedException are
                    // unaffected.
                    UnauthorizedException(e.response.copy(localizationKey = key))
                }
                is InvalidPayloadException ->
                    InvalidPayloadException(e.response.copy(localizationKey = "gikit.error.boltApi.invalidParameter"))
                else -> e
            }
        }.map { }
    }

    /**
     * Reads the current user's device tokens into UserDeviceTokenDto.
     */
    suspend fun getUserDeviceTokens(): Result<UserDeviceTokenDto> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = USER_DEVICE_TOKENS_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Get,
            ),
        ).mapCatching { response ->
            response.body.fromJson<UserDeviceTokenDto>()
        }
    }

    /**
     * The only GET in this class that adds the Hmac policy.
     */
    suspend fun getHouseholdMembers(): Result<HouseholdMembersDto> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = HOUSEHOLD_MEMBER_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Get,
                extraHttpRequestPolicies = setOf(GIHttpRequest.HttpRequestPolicy.Hmac()),
            ),
        ).mapCatching { response ->
            response.body.fromJson<HouseholdMembersDto>()
        }
    }

    /**
     * Reads from IDP_USERINFO_PATH into IdpUserInfoDto, separate from the USER_INFO_PATH read done
     * by userInfo.
     */
    suspend fun idpUSerInfo(): Result<IdpUserInfoDto> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = IDP_USERINFO_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Get,
            ),
        ).mapCatching { response ->
            response.body.fromJson<IdpUserInfoDto>()
        }
    }

    /**
     * The token goes straight into the path: token "abc" gives DELETE /users/me/tokens/abc. The
     * response body is discarded.
     */
    suspend fun deleteUserDeviceToken(token: String): Result<Unit> {
        return httpClient.execute(
            GIHttpRequest(
                urlPath = "$USER_DEVICE_TOKENS_PATH/$token",
                httpMethod = GIHttpRequest.HttpMethod.Delete,
            ),
        ).map { }
    }

    /**
     * Posts to the same path as registerAndLogin, but any field may be null, and there are no
     * Arkose headers and no blank-name check. The CollectUserInfoDto serializer decides how null
     * fields are written.
     */
    suspend fun collectUserInfo(
        username: String?,
        password: String?,
        firstName: String?,
        lastName: String?,
    ): Result<String> {
        // An immutable map, since no other header is ever added to this request.
        val headers = mapOf(X_GISDK_AUTH_TOKEN_REQ_HEADER to "true")
        val dto = CollectUserInfoDto(username, password, firstName, lastName)
        val body = Json.encodeToString(dto)

        return httpClient.execute(
            GIHttpRequest(
                urlPath = REGISTER_AND_LOGIN_PATH,
                httpMethod = GIHttpRequest.HttpMethod.Post,
                extraHttpHeaders = headers,
                body = body,
                extraHttpRequestPolicies = setOf(
                    GIHttpRequest.HttpRequestPolicy.Hmac(),
                    GIHttpRequest.HttpRequestPolicy.ReturnsToken
                ),
            ),
        ).mapCatching { result ->
            val authTokenDto = result.body.fromJson<AuthTokenDto>()

            // Only the token string is returned; a parse failure becomes a failed Result through
            // mapCatching.
            authTokenDto.data.attributes.token
        }
    }
}
