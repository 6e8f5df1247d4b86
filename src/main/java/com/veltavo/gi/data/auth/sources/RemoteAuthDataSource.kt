/*
 * Wraps the authentication HTTP endpoints. Each suspend method builds one HttpRequest, runs it
 * through httpClient.execute and turns the response into a Result: a token string, a decoded DTO,
 * or Unit. Several methods also swap a known failure for an exception that carries a specific
 * localization key. The login overloads that post to "/login" send the "x-gisdk-auth-token-req"
 * header and the ReturnsToken policy, then read data.attributes.token from an AuthTokenDto body.
 * An optional ArkoseChallengeResult adds its headers. Instances keep no mutable state, so the
 * methods are independent of one another.
 */
package com.veltavo.gi.data.auth.sources

import com.veltavo.gi.data.auth.model.AddEmailDto
import com.veltavo.gi.data.auth.model.AuthTokenDto
import com.veltavo.gi.data.auth.model.DeepLinkSignInDto
import com.veltavo.gi.data.auth.model.DeviceLinkCodeDto
import com.veltavo.gi.data.auth.model.DeviceLinkDto
import com.veltavo.gi.data.auth.model.DeviceLinkInitiateDto
import com.veltavo.gi.data.auth.model.GoogleOAuthTokenDto
import com.veltavo.gi.data.auth.model.IapReceiptDto
import com.veltavo.gi.data.auth.model.InitiateGAuthDeviceLinkDto
import com.veltavo.gi.data.auth.model.InitiateOAuthDto
import com.veltavo.gi.data.auth.model.LoginCredentialsDto
import com.veltavo.gi.data.auth.model.LoginGAuthDto
import com.veltavo.gi.data.auth.model.LoginLegacyTokenDto
import com.veltavo.gi.data.auth.model.LoginOtpDto
import com.veltavo.gi.data.auth.model.OAuthRedirectionDto
import com.veltavo.gi.data.auth.model.OauthTokenRequestDto
import com.veltavo.gi.data.auth.model.PartnerInfoDto
import com.veltavo.gi.data.auth.model.Sam2PartnerDto
import com.veltavo.gi.data.auth.model.SendGAuthDeviceLinkDto
import com.veltavo.gi.data.auth.model.SendOtpDto
import com.veltavo.gi.data.auth.model.SignInChallengeTokenDto
import com.veltavo.gi.data.client.repositories.ClientRepository
import com.veltavo.gi.data.users.model.PhoneProviderDto
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.arkose.model.buildArkoseHttpHeaders
import com.veltavo.gi.domain.auth.model.AuthProviders
import com.veltavo.gi.domain.loginiap.model.IapReceipt
import com.veltavo.gi.domain.loginiap.model.toIapReceiptDto
import com.veltavo.gi.extensions.fromJson
import com.veltavo.gi.infrastructure.network.http.client.HttpClient
import com.veltavo.gi.infrastructure.network.http.exceptions.HttpException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.BoltApiErrorDto
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.BoltApiResponse
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.ExpiredSignInLinkTokenException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.InvalidPayloadException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.InvalidSignInLinkTokenException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.LinkingCodeApprovalPendingException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.NotFoundException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.PhoneNumberUnavailableException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.TooManyRequestsLimitException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UnauthorizedException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UnlinkedIapReceiptException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UsedSignInLinkTokenException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UsernameUnavailableException
import com.veltavo.gi.infrastructure.network.http.request.HttpRequest
import com.veltavo.gi.infrastructure.network.http.request.HttpRequest.HttpRequestPolicy
import com.veltavo.gi.infrastructure.network.http.response.HttpResponse
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Holds only its constructor dependencies and no mutable fields; each method's outcome comes back
 * as a Result value.
 */
internal class RemoteAuthDataSource(
    private val httpClient: HttpClient,
    private val clientRepository: ClientRepository,
) {
    /**
     * Logs in with a one-time password and returns the token string. An UnauthorizedException
     * comes back with the "gikit.error.otp.wrongCode" key; every other failure is returned as it
     * arrived.
     */
    suspend fun login(
        loginOtpDto: LoginOtpDto,
        arkoseChallengeResult: ArkoseChallengeResult?
    ): Result<String> {
        // The token header is put first and the Arkose headers are added after it, so an Arkose
        // header with the same key would replace it. The credentials login at the later overload
        // uses the opposite order.
        val extraHttpHeaders = buildMap<String, String> {
            put("x-gisdk-auth-token-req", "true")
            // With a null challenge result the chain stops at the first safe call and no Arkose
            // header is added.
            arkoseChallengeResult?.let { it.buildArkoseHttpHeaders() }?.let { putAll(it) }
        }
        // The request carries both the Hmac and ReturnsToken policies, unlike the IAP, OAuth-token
        // and legacy logins, which use ReturnsToken alone.
        val httpRequest = HttpRequest(
            urlPath = "/login",
            httpMethod = HttpRequest.HttpMethod.Post,
            extraHttpHeaders = extraHttpHeaders,
            body = Json.encodeToString(LoginOtpDto.serializer(), loginOtpDto),
            extraHttpRequestPolicies = setOf(HttpRequestPolicy.Hmac(), HttpRequestPolicy.ReturnsToken)
        )

        // mapCatching only runs on a successful execute. A body that fails to decode as
        // AuthTokenDto becomes a failure here and then reaches the fold below like any HTTP error.
        return httpClient.execute(httpRequest)
            .mapCatching { httpResponse ->
                val authToken = httpResponse.body.fromJson<AuthTokenDto>()
                // The token is three levels deep; a missing data or attributes object surfaces as
                // a decode failure, not as a null token.
                authToken.data.attributes.token
            }
            .fold(
                onSuccess = {
                    Result.success(it)
                },
                onFailure = {
                    val error = if (it is UnauthorizedException) {
                        // Only the localization key is replaced. The rest of the
                        // response is kept by copy.
                        UnauthorizedException(
                            it.response.copy(localizationKey = "gikit.error.otp.wrongCode"),
                        )
                    } else {
                        // Decode errors and all non-unauthorized HTTP errors keep their original
                        // type and message.
                        it
                    }

                    Result.failure(error)
                }
            )
    }

    /**
     * Requests a one-time password. The response body is ignored, and two failure types get
     * endpoint-specific localization keys.
     */
    suspend fun sendOneTimePassword(
        sendOtpDto: SendOtpDto,
        arkoseChallengeResult: ArkoseChallengeResult?
    ): Result<Unit> {
        // With no challenge result the map is empty, so no extra header at all is sent.
        val extraHttpHeaders = buildMap<String, String> {
            arkoseChallengeResult?.let { it.buildArkoseHttpHeaders() }?.let { putAll(it) }
        }
        // The empty mapCatching lambda turns a successful HttpResponse into Unit.
        return httpClient.execute(
            HttpRequest(
                urlPath = "/authentication/sendOTP",
                httpMethod = HttpRequest.HttpMethod.Post,
                extraHttpHeaders = extraHttpHeaders,
                body = Json.encodeToString(SendOtpDto.serializer(), sendOtpDto),
                extraHttpRequestPolicies = setOf(HttpRequestPolicy.Hmac()),
            )
        ).mapCatching { }
            .fold(
                onSuccess = {
                    Result.success(it)
                },
                onFailure = {
                    val error = when (it) {
                        is InvalidPayloadException -> {
                            // The invalid-payload failure keeps its response but is shown with the
                            // invalid-phone-number key.
                            InvalidPayloadException(
                                it.response.copy(localizationKey = "gikit.error.boltApi.invalidPhoneNumber")
                            )
                        }

                        is TooManyRequestsLimitException -> {
                            // Rate-limit failures keep their type and get the too-many-requests
                            // key.
                            TooManyRequestsLimitException(
                                it.response.copy(localizationKey = "gikit.error.boltApi.tooManyRequests")
                            )
                        }

                        else -> {
                            // Any other exception is returned unchanged.
                            it
                        }
                    }

                    Result.failure(error)
                }
            )
    }

    /**
     * Logs in with a store purchase receipt and returns the token string. A NotFoundException is
     * reported as an UnlinkedIapReceiptException.
     */
    suspend fun login(iapReceipt: IapReceipt): Result<String> {
        // The domain receipt is converted first; the resulting DTO subtype decides which
        // serializer encodes it.
        val iapReceiptDto = iapReceipt.toIapReceiptDto()
        // The when has no else branch, so as an expression it only compiles while these branches
        // cover every IapReceiptDto subtype. A new subtype needs its own branch here.
        val jsonData = when (iapReceiptDto) {
            is IapReceiptDto.AmazonIapReceiptDto -> Json.encodeToString(
                IapReceiptDto.AmazonIapReceiptDto.serializer(), iapReceiptDto
            )

            is IapReceiptDto.GooglePlayIapReceiptDto -> {
                // Encoding with the concrete subtype serializer writes that subtype's fields
                // directly, with no polymorphic type discriminator in the JSON.
                Json.encodeToString(
                    IapReceiptDto.GooglePlayIapReceiptDto.serializer(), iapReceiptDto
                )
            }
        }
        // This request sets ReturnsToken but not Hmac.
        return httpClient.execute(
            HttpRequest(
                urlPath = "/login",
                httpMethod = HttpRequest.HttpMethod.Post,
                extraHttpHeaders = mapOf(
                    "x-gisdk-auth-token-req" to "true"
                ),
                extraHttpRequestPolicies = setOf(HttpRequestPolicy.ReturnsToken),
                body = jsonData,
            )
        ).mapCatching { httpResponse ->
            val authToken = httpResponse.body.fromJson<AuthTokenDto>()
            // Same token extraction as the other login overloads; a decode error becomes a failure
            // that passes through the fold unchanged.
            authToken.data.attributes.token
        }.fold(
            onSuccess = {
                Result.success(it)
            },
            onFailure = {
                val error = if (it is NotFoundException) {
                    // The new exception is built from the raw URL, status code and body of the
                    // not-found response, plus the unlinked-receipt localization key.
                    UnlinkedIapReceiptException(
                        it.httpResponse.url,
                        it.httpResponse.httpStatusCode,
                        it.httpResponse.body,
                        "gikit.error.boltApi.unlinkedIapReceipt"
                    )
                } else it

                Result.failure(error)
            }
        )
    }

    /**
     * Logs in with username and password and returns the token string. Failures are not remapped
     * here, so callers see the HttpClient's exceptions directly.
     */
    suspend fun login(
        username: String,
        password: String,
        arkoseChallengeResult: ArkoseChallengeResult?,
    ): Result<String> {
        // Arkose headers are added first and the token header is put last, so the token header
        // wins if the keys ever collide.
        val extraHttpHeaders = buildMap<String, String> {
            arkoseChallengeResult?.let { it.buildArkoseHttpHeaders() }?.let { putAll(it) }
            // Sent as the literal string "true", matching the other token-returning requests.
            put("x-gisdk-auth-token-req", "true")
        }
        // The body comes from LoginCredentialsDto.create, so any shaping of the username and
        // password happens in that factory.
        return httpClient.execute(
            HttpRequest(
                urlPath = "/login",
                extraHttpHeaders = extraHttpHeaders,
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(
                    LoginCredentialsDto.serializer(),
                    LoginCredentialsDto.create(
                        username = username,
                        password = password
                    )
                ),
                extraHttpRequestPolicies = setOf(HttpRequestPolicy.Hmac(), HttpRequestPolicy.ReturnsToken)
            )
        )
            .mapCatching { httpResponse ->
                val authToken = httpResponse.body.fromJson<AuthTokenDto>()
                // A response without this token path fails the Result through mapCatching.
                authToken.data.attributes.token
            }
    }

    /**
     * Starts a deep-link sign-in and only reports success or failure. It sends no token header,
     * does not set ReturnsToken, and passes every error through unmapped.
     */
    suspend fun deepLinkSignIn(
        deepLinkSignInDto: DeepLinkSignInDto,
        arkoseChallengeResult: ArkoseChallengeResult?,
    ): Result<Unit> {
        // Empty when the challenge result is null.
        val extraHttpHeaders = buildMap<String, String> {
            arkoseChallengeResult?.let { it.buildArkoseHttpHeaders() }?.let { putAll(it) }
        }
        // Only the Hmac policy is attached.
        return httpClient.execute(
            HttpRequest(
                urlPath = "/idp/authentication/deepLinkSignIn/initiate",
                httpMethod = HttpRequest.HttpMethod.Post,
                extraHttpHeaders = extraHttpHeaders,
                body = Json.encodeToString(DeepLinkSignInDto.serializer(), deepLinkSignInDto),
                extraHttpRequestPolicies = setOf(HttpRequestPolicy.Hmac())
            )
        ).mapCatching { }
    }

    /**
     * Adds an email identity to the current account. A UsernameUnavailableException is re-keyed to
     * the username-taken message.
     */
    suspend fun addEmailProvider(
        email: String,
        password: String?
    ): Result<Unit> {
        // Sent without extra headers or extra policies, and to the same path as addPhoneProvider;
        // only the body type differs.
        return httpClient.execute(
            HttpRequest(
                urlPath = "/idp/authentication/addProvider",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(
                    AddEmailDto.serializer(),
                    AddEmailDto.create(
                        email = email,
                        password = password,
                        password.isNullOrEmpty(),
                    )
                )
            )
        )
            .mapCatching { }
            .fold(
                onSuccess = {
                    Result.success(it)
                },
                onFailure = {
                    val error = if (it is UsernameUnavailableException) {
                        // Keeps the exception type and its response and replaces only the
                        // localization key.
                        UsernameUnavailableException(
                            it.response.copy(localizationKey = "gikit.error.boltApi.usernameTaken")
                        )
                    } else it
                    Result.failure(error)
                }
            )
    }

    /**
     * Adds a phone identity by sending the phone number and its OTP to the add-provider endpoint.
     */
    suspend fun addPhoneProvider(
        phoneNumber: String,
        oneTimePassword: String
    ): Result<Unit> {
        // Reuses LoginOtpDto with application "sms" and the PhoneOtp provider identifier, so the
        // body has the same shape as an OTP login payload.
        return httpClient.execute(
            HttpRequest(
                urlPath = "/idp/authentication/addProvider",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(
                    LoginOtpDto.serializer(),
                    LoginOtpDto.create(
                        application = "sms",
                        identifier = phoneNumber,
                        code = oneTimePassword,
                        auth = AuthProviders.PhoneOtp.identifier
                    )
                )
            )
        ).mapCatching { }
    }

    /**
     * Changes the account phone number. A UsernameUnavailableException from this endpoint is
     * reported as a PhoneNumberUnavailableException.
     */
    suspend fun editPhoneProvider(
        phoneNumber: String,
        oneTimePassword: String
    ): Result<Unit> {
        // The body pairs the number with the OTP under PhoneProviderDto's field names.
        return httpClient.execute(
            HttpRequest(
                urlPath = "/idp/authentication/changePhoneNumber",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(
                    PhoneProviderDto.serializer(),
                    PhoneProviderDto(
                        phoneNumber = phoneNumber,
                        verificationCode = oneTimePassword,
                    )
                )
            )
        ).mapCatching { }
            .fold(
                onSuccess = {
                    Result.success(it)
                },
                onFailure = {
                    val error = if (it is UsernameUnavailableException) {
                        // The failure changes type here, not just key; callers that catch it must
                        // check for PhoneNumberUnavailableException.
                        PhoneNumberUnavailableException(
                            it.response.copy(localizationKey = "gikit.error.boltApi.phoneNumberTaken")
                        )
                    } else it
                    Result.failure(error)
                }
            )
    }

    /**
     * Confirms a provider with a code. The body is a one-entry string map, e.g. code "123456" is
     * sent as {"verification_code":"123456"}.
     */
    suspend fun verifyAuthProvider(
        verificationCode: String
    ): Result<Unit> {
        // No extra policies are attached, and errors pass through unmapped.
        return httpClient.execute(
            HttpRequest(
                urlPath = "/idp/authentication/verifyAuthProvider",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(
                    MapSerializer(String.serializer(), String.serializer()),
                    mapOf(
                        "verification_code" to verificationCode
                    )
                )
            )
        ).mapCatching { }
    }

    /**
     * Asks the server to send a verification code for the named provider; the body is {"provider":
     * provider}.
     */
    suspend fun sendAccountVerificationCode(
        provider: String
    ): Result<Unit> {
        // The response body is discarded; only success or failure reaches the caller.
        return httpClient.execute(
            HttpRequest(
                urlPath = "/idp/authentication/sendVerificationCode",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(
                    MapSerializer(String.serializer(), String.serializer()),
                    mapOf(
                        "provider" to provider
                    )
                )
            )
        ).mapCatching { }
    }

    /**
     * Exchanges a sign-in link token for an auth token string. Three failure types are re-keyed,
     * and one of them also changes type.
     */
    suspend fun login(
        provider: SignInChallengeTokenDto.Provider, signInToken: String
    ): Result<String> {
        // The request body is built by SignInChallengeTokenDto.create from the provider and the
        // link token.
        val response = httpClient.execute(
            HttpRequest(
                urlPath = "/login",
                httpMethod = HttpRequest.HttpMethod.Post,
                extraHttpHeaders = mapOf("x-gisdk-auth-token-req" to "true"),
                body = Json.encodeToString(
                    SignInChallengeTokenDto.serializer(),
                    SignInChallengeTokenDto.create(provider, signInToken)
                ),
                extraHttpRequestPolicies = setOf(HttpRequestPolicy.Hmac(), HttpRequestPolicy.ReturnsToken)
            )
        )

        // Decodes and extracts the token in one step; a malformed body becomes a failure that the
        // else branch returns unchanged.
        return response
            .mapCatching { it.body.fromJson<AuthTokenDto>().data.attributes.token }
            .fold(
                onSuccess = { Result.success(it) },
                onFailure = {
                    val error = when (it) {
                        is UnauthorizedException -> {
                            // An unauthorized response is reported as an invalid-link-token
                            // exception rather than an UnauthorizedException.
                            InvalidSignInLinkTokenException(
                                response = it.response.copy(
                                    localizationKey = "gikit.error.boltApi.unauthorizedMessage"
                                )
                            )
                        }

                        is UsedSignInLinkTokenException -> {
                            // A used link token keeps its type and gets the error1Message key.
                            UsedSignInLinkTokenException(
                                response = it.response.copy(
                                    localizationKey = "gikit.error.boltApi.error1Message"
                                )
                            )
                        }

                        is ExpiredSignInLinkTokenException -> {
                            // An expired link token keeps its type and gets the error2Message key.
                            ExpiredSignInLinkTokenException(
                                response = it.response.copy(
                                    localizationKey = "gikit.error.boltApi.error2Message"
                                )
                            )
                        }

                        else -> it
                    }

                    Result.failure(error)
                }
            )
    }

    /**
     * Posts an OAuth token request to "/idp/auth/token" rather than "/login" and returns the token
     * string. ReturnsToken is set, Hmac is not, and errors are not remapped.
     */
    suspend fun login(
        request: OauthTokenRequestDto
    ): Result<String> {
        return httpClient.execute(
            HttpRequest(
                urlPath = "/idp/auth/token",
                httpMethod = HttpRequest.HttpMethod.Post,
                extraHttpHeaders = mapOf("x-gisdk-auth-token-req" to "true"),
                body = Json.encodeToString(OauthTokenRequestDto.serializer(), request),
                extraHttpRequestPolicies = setOf(HttpRequestPolicy.ReturnsToken)
            )
        ).mapCatching { httpResponse ->
            val authToken = httpResponse.body.fromJson<AuthTokenDto>()
            // Uses the same AuthTokenDto path as the "/login" overloads, so both endpoints must
            // answer with that shape.
            authToken.data.attributes.token
        }
    }

    /**
     * Logs in with a legacy token and returns the new token string. An unauthorized response gets
     * the legacy-login localization key.
     */
    suspend fun login(
        token: LoginLegacyTokenDto,
    ): Result<String> {
        val httpRequest = HttpRequest(
            urlPath = "/login",
            httpMethod = HttpRequest.HttpMethod.Post,
            extraHttpHeaders = mapOf("x-gisdk-auth-token-req" to "true"),
            body = Json.encodeToString(LoginLegacyTokenDto.serializer(), token),
            extraHttpRequestPolicies = setOf(HttpRequestPolicy.ReturnsToken)
        )

        return httpClient.execute(httpRequest)
            .mapCatching { httpResponse ->
                val authToken = httpResponse.body.fromJson<AuthTokenDto>()
                authToken.data.attributes.token
            }
            .fold(
                onSuccess = {
                    Result.success(it)
                },
                onFailure = {
                    val error = if (it is UnauthorizedException) {
                        // Only the key changes; the status, body and error details stay in the
                        // copied response.
                        UnauthorizedException(
                            it.response.copy(
                                localizationKey = "gikit.error.boltApi.unauthorizedLegacyLogin"
                            )
                        )
                    } else {
                        // Other failures, including decode errors, are returned as they are.
                        it
                    }

                    Result.failure(error)
                }
            )
    }

    /**
     * Logs in with a Google OAuth token. It returns the whole AuthTokenDto together with a flag
     * derived from the HTTP status.
     */
    suspend fun login(
        token: GoogleOAuthTokenDto,
    ): Result<Pair<AuthTokenDto, Boolean>> {
        val httpRequest = HttpRequest(
            urlPath = "/login",
            httpMethod = HttpRequest.HttpMethod.Post,
            extraHttpHeaders = mapOf("x-gisdk-auth-token-req" to "true"),
            body = Json.encodeToString(GoogleOAuthTokenDto.serializer(), token),
            extraHttpRequestPolicies = setOf(HttpRequestPolicy.ReturnsToken)
        )

        return httpClient.execute(httpRequest)
            .mapCatching { httpResponse ->
                val authToken = httpResponse.body.fromJson<AuthTokenDto>()
                // The flag is true only for status 201; for example, 200 gives false and 201 gives
                // true.
                Pair(authToken, httpResponse.httpStatusCode == 201)
            }
            .fold(
                onSuccess = {
                    Result.success(it)
                },
                onFailure = {
                    val error = if (it is UnauthorizedException) {
                        // Unauthorized failures are shown with the invalid-parameter key.
                        UnauthorizedException(it.response.copy(localizationKey = "gikit.error.boltApi.invalidParameter"))
                    } else it

                    Result.failure(error)
                }
            )
    }

    /**
     * Posts to "/logout" with no body and still decodes an AuthTokenDto from the reply. A reply
     * without that shape makes the Result a failure.
     */
    suspend fun logout(): Result<String> {
        val httpRequest = HttpRequest(
            urlPath = "/logout",
            httpMethod = HttpRequest.HttpMethod.Post,
            extraHttpHeaders = mapOf("x-gisdk-auth-token-req" to "true"),
            extraHttpRequestPolicies = setOf(HttpRequestPolicy.ReturnsToken)
        )

        return httpClient.execute(httpRequest).mapCatching {
            it.body.fromJson<AuthTokenDto>().data.attributes.token
        }
    }

    /**
     * Same flow as logout, against "/logoutEverywhere"; the returned value is the token from the
     * reply body.
     */
    suspend fun logoutEverywhere(): Result<String> {
        val httpRequest = HttpRequest(
            urlPath = "/logoutEverywhere",
            httpMethod = HttpRequest.HttpMethod.Post,
            extraHttpHeaders = mapOf("x-gisdk-auth-token-req" to "true"),
            extraHttpRequestPolicies = setOf(HttpRequestPolicy.ReturnsToken)
        )

        return httpClient.execute(httpRequest).mapCatching {
            it.body.fromJson<AuthTokenDto>().data.attributes.token
        }
    }

    /**
     * Fetches one partner. The id goes both into the path and into the "id" URL parameter.
     */
    suspend fun getPartnerInfoById(
        partnerId: String
    ): Result<PartnerInfoDto> {
        // The path is passed as the first positional argument, so the partner id is interpolated
        // into the path string.
        return httpClient.execute(
            HttpRequest(
                "/gauth/broker/partners/$partnerId",
                httpMethod = HttpRequest.HttpMethod.Get,
                urlParams = mapOf("id" to partnerId)
            )
        ).mapCatching {
            it.body.fromJson<PartnerInfoDto>()
        }
    }

    /**
     * Lists partners with "high_priority_only" set to "false".
     */
    suspend fun getSam2Partners(): Result<List<Sam2PartnerDto>> {
        return httpClient.execute(
            HttpRequest(
                urlPath = "/gauth/broker/partners",
                httpMethod = HttpRequest.HttpMethod.Get,
                urlParams = mapOf("high_priority_only" to "false"),
            )
        ).mapCatching {
            // The JSON literal null, even with surrounding whitespace (for example " null\n"),
            // yields an empty list. Any other body is decoded as a list.
            if (it.body.trim() == "null") {
                emptyList()
            } else {
                it.body.fromJson<List<Sam2PartnerDto>>()
            }
        }
    }

    /**
     * Logs in with a provider name and a gauth token and returns the token string. Only
     * ReturnsToken is set, and errors are not remapped.
     */
    suspend fun loginGAuth(
        provider: String,
        gAuthToken: String,
    ): Result<String> {
        val httpRequest = HttpRequest(
            urlPath = "/login",
            httpMethod = HttpRequest.HttpMethod.Post,
            extraHttpHeaders = mapOf("x-gisdk-auth-token-req" to "true"),
            body = Json.encodeToString(
                LoginGAuthDto.serializer(),
                LoginGAuthDto.create(provider, gAuthToken)
            ),
            extraHttpRequestPolicies = setOf(HttpRequestPolicy.ReturnsToken)
        )

        // A reply without data.attributes.token fails the Result.
        return httpClient.execute(httpRequest).mapCatching {
            it.body.fromJson<AuthTokenDto>().data.attributes.token
        }
    }

    /**
     * Removes a gauth link with an HTTP Delete; the partner id travels as the "partnerId" URL
     * parameter, and the reply is reduced to Unit.
     */
    suspend fun unlinkPartner(partnerId: String): Result<Unit> {

        return httpClient.execute(
            HttpRequest(
                urlPath = "/idp/authentication/providers/gauth",
                httpMethod = HttpRequest.HttpMethod.Delete,
                urlParams = mapOf("partnerId" to partnerId)
            )
        ).mapCatching {}
    }

    /**
     * Starts an OAuth flow and returns the redirection DTO. It accepts either a normal success
     * body or a body that came with a 302 failure.
     */
    suspend fun initiateOauth(
        payload: InitiateOAuthDto
    ): Result<OAuthRedirectionDto> {
        // On success, the decoded DTO is stored in result and returned at the end of the method.
        val result = httpClient.execute(
            HttpRequest(
                urlPath = "/idp/oauth/me/initiate",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(InitiateOAuthDto.serializer(), payload)
            )
        ).mapCatching { it.body.fromJson<OAuthRedirectionDto>() }
            .onFailure {
                // The endpoint answers with a 302 status, which the HttpClient reports as an error
                // although the body holds a valid OAuthRedirectionDto.
                val response: HttpResponse? = (it as? HttpException)?.httpResponse
                // onFailure is inline, so this return leaves initiateOauth itself, not just the
                // lambda, and the value after it becomes the method's result.
                return if (response?.httpStatusCode == 302) {
                    // runCatching turns a 302 body that does not decode into a failure instead of
                    // throwing.
                    runCatching { response.body.fromJson<OAuthRedirectionDto>() }
                } else {
                    // Non-HTTP errors and any status other than 302 are returned as the original
                    // failure.
                    Result.failure(it)
                }
            }

        // Reached only when execute and decoding both succeeded, because every failure path
        // returned above.
        return result
    }

    /**
     * Sends a linking code as {"linkingCode": code}; the reply body is ignored.
     */
    suspend fun connectDeviceLink(linkingCode: String): Result<Unit> {
        return httpClient.execute(
            HttpRequest(
                urlPath = "/authentication/linkDevice/connect",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(
                    MapSerializer(String.serializer(), String.serializer()), mapOf("linkingCode" to linkingCode)
                )
            )
        ).mapCatching { }
    }

    /**
     * Starts a device link and returns the decoded DeviceLinkDto. Of the device-link calls, only
     * this one attaches the Hmac policy.
     */
    suspend fun initiateDeviceLink(payload: DeviceLinkInitiateDto): Result<DeviceLinkDto> {
        return httpClient.execute(
            HttpRequest(
                urlPath = "/authentication/linkDevice/initiate",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(DeviceLinkInitiateDto.serializer(), payload),
                extraHttpRequestPolicies = setOf(HttpRequestPolicy.Hmac())
            )
        ).mapCatching {
            it.body.fromJson<DeviceLinkDto>()
        }
    }

    /**
     * Validates a linking code, wrapped in DeviceLinkCodeDto, and returns the server's
     * DeviceLinkDto.
     */
    suspend fun validateDeviceLinkSignIn(linkingCode: String): Result<DeviceLinkDto> {
        return httpClient.execute(
            HttpRequest(
                urlPath = "/authentication/linkDevice/validate",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(
                    DeviceLinkCodeDto.serializer(),
                    DeviceLinkCodeDto(linkingCode)
                )
            )
        ).mapCatching {
            it.body.fromJson<DeviceLinkDto>()
        }
    }

    /**
     * Asks for a token for the linked device. It sends no body and sets only ReturnsToken.
     */
    suspend fun loginDeviceLink(): Result<String> {
        val httpResponse = httpClient.execute(
            HttpRequest(
                urlPath = "/authentication/linkDevice/login",
                httpMethod = HttpRequest.HttpMethod.Post,
                extraHttpRequestPolicies = setOf(HttpRequestPolicy.ReturnsToken),
            )

        )
        return httpResponse.mapCatching {
            // The try only covers decoding. Errors from execute never reach it, because
            // mapCatching only runs on a successful response.
            try {
                it.body.fromJson<AuthTokenDto>().data.attributes.token
            } catch (e: Exception) {
                // Any decode or extraction error is reported as approval still pending. The
                // exception keeps the raw response, an empty BoltApiErrorDto and the not-approved
                // localization key; mapCatching then wraps it as a failure.
                throw LinkingCodeApprovalPendingException(
                    response = BoltApiResponse(
                        httpResponse = it,
                        error = BoltApiErrorDto(),
                        localizationKey = "gikit.error.boltApi.linkingCodeNoApproved"
                    )
                )
            }
        }
    }

    /**
     * Starts a gauth device link. The nullable partner id is passed to SendGAuthDeviceLinkDto as
     * is, and the reply is decoded as InitiateGAuthDeviceLinkDto.
     */
    suspend fun initiateGAuthLinkDevice(partnerId: String?): Result<InitiateGAuthDeviceLinkDto> {
        return httpClient.execute(
            HttpRequest(
                urlPath = "/gauth/broker/linkDevice/initiate",
                httpMethod = HttpRequest.HttpMethod.Post,
                body = Json.encodeToString(
                    SendGAuthDeviceLinkDto.serializer(),
                    SendGAuthDeviceLinkDto(partnerId)
                )
            )
        ).mapCatching {
            // A body that does not decode as InitiateGAuthDeviceLinkDto becomes a failure through
            // mapCatching.
            it.body.fromJson<InitiateGAuthDeviceLinkDto>()
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
