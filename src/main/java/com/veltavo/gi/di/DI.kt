/*
 * Wires the identity SDK. DI exposes each repository, task and mapper through a getter that reads
 * from one Graph, which is built lazily under a lock and discarded when baseUrl changes. Graph
 * builds its members in declaration order, so each one can take those above it, and several of
 * them share the single HttpClient, JsonApiSerializer, UsersRepository and TrackMetricTask. A
 * reference that a caller keeps still points into the old graph after a rebuild.
 */
package com.veltavo.gi.di

import com.arkoselabs.sdk.ArkoseChallengeClient
import com.veltavo.gi.data.auth.repositories.AuthRepository
import com.veltavo.gi.data.auth.repositories.AuthRepositoryImpl
import com.veltavo.gi.data.auth.sources.ClientAuthDataSource
import com.veltavo.gi.data.auth.sources.LanAuthDataSource
import com.veltavo.gi.data.auth.sources.RemoteAuthDataSource
import com.veltavo.gi.data.client.repositories.ClientRepository
import com.veltavo.gi.data.devicelink.repositories.DeviceLinkRepository
import com.veltavo.gi.data.labs.repositories.GiSdkLabsRepository
import com.veltavo.gi.data.metrics.repositories.MetricsRepository
import com.veltavo.gi.data.policy.repositories.GlobalPoliciesRepository
import com.veltavo.gi.data.policy.sources.RemoteGlobalPoliciesDataSource
import com.veltavo.gi.domain.account.tasks.AccountLookupTask
import com.veltavo.gi.domain.account.tasks.ResetPasswordTask
import com.veltavo.gi.domain.fieldvalidation.tasks.ValidatePhoneFieldTask
import com.veltavo.gi.domain.metrics.tasks.TrackScreenViewMetricTask
import com.veltavo.gi.domain.phoneadd.tasks.GetPhoneAddEntryConfigTask
import com.veltavo.gi.domain.phoneentry.tasks.GetPhoneSignInEntryConfigTask
import com.veltavo.gi.domain.policy.task.GetCountryCodeListTask
import com.veltavo.gi.data.timetracking.sources.TimeTrackingDataSource
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeTaskEvent
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.domain.consents.mappers.ConsentExperienceStateToConsentRequestMapper
import com.veltavo.gi.domain.consents.mappers.ConsentExperienceToUiStateMapper
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.domain.phoneformat.PhoneNumberFormatterMapper
import com.veltavo.gi.domain.phonesigninverify.tasks.PhoneVerifyConfigTask
import com.veltavo.gi.domain.registration.tasks.IdpRegisterTask
import com.veltavo.gi.domain.sendotp.tasks.SendOtpTask
import com.veltavo.gi.domain.smsotpautofill.AutofillSmsOtpTask
import com.veltavo.gi.infrastructure.network.udp.client.UdpClient
import com.veltavo.gi.infrastructure.network.udp.server.UdpServer
import com.veltavo.gi.infrastructure.time.DatetimeProvider
import unnamed.m3j
import com.veltavo.gi.data.metrics.sources.MetricsDataSource
import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.data.users.sources.RemoteUsersDataSource
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.infrastructure.network.http.client.HttpClient
import com.veltavo.gi.infrastructure.network.http.jsonapi.JsonApiSerializer
import kotlinx.coroutines.Dispatchers

/**
 * The identity SDK's object graph, built on first use. [baseUrl] is the identity API's address: the
 * "gi.baseUrl" system property when set, otherwise a server on this machine. Setting it rebuilds the
 * graph against the new address.
 */
internal object DI {
    @Volatile
    var baseUrl: String = System.getProperty("gi.baseUrl") ?: "http://127.0.0.1:8080/"
        set(value) {
            // The setter takes the same lock that current builds under, so a build in progress
            // finishes before the reset. No graph built from the old address survives the setter.
            synchronized(this) {
                field = value
                // Nothing is rebuilt here. The next read of current builds a new Graph from the
                // new address.
                graph = null
            }
        }

    @Volatile
    private var graph: Graph? = null

    /**
     * Double-checked: the first read skips the lock once a graph exists, and the second check
     * inside the lock makes two threads racing at startup build only one Graph.
     */
    private val current: Graph get() = graph ?: synchronized(this) { graph ?: Graph(baseUrl).also { graph = it } }

    /** The Arkose site key the challenges are run with. */
    @Volatile
    var arkoseSiteKey: String = System.getProperty("gi.arkoseSiteKey") ?: "gisdk"

    /**
     * Each getter goes through current, so the first access to any of them builds the graph.
     */
    val httpClient: HttpClient get() = current.httpClient
    val usersRepository: UsersRepository get() = current.usersRepository
    val authRepository: AuthRepository get() = current.authRepository
    val metricsRepository: MetricsRepository get() = current.metricsRepository
    val trackMetricTask: TrackMetricTask get() = current.trackMetricTask
    val trackFormMetricsTask: TrackFormMetricsTask get() = current.trackFormMetricsTask
    val phoneVerifyConfigTask: PhoneVerifyConfigTask get() = current.phoneVerifyConfigTask
    val getArkoseChallengeTask: GetArkoseChallengeTask get() = current.getArkoseChallengeTask
    val sendOtpTask: SendOtpTask get() = current.sendOtpTask
    val idpRegisterTask: IdpRegisterTask get() = current.idpRegisterTask
    val autofillSmsOtpTask: AutofillSmsOtpTask get() = current.autofillSmsOtpTask
    val consentExperienceToUiStateMapper: ConsentExperienceToUiStateMapper get() = current.consentExperienceToUiStateMapper
    val consentExperienceStateToConsentRequestMapper: ConsentExperienceStateToConsentRequestMapper
        get() = current.consentExperienceStateToConsentRequestMapper
    val trackScreenViewMetricTask: TrackScreenViewMetricTask get() = current.trackScreenViewMetricTask
    val validatePhoneFieldTask: ValidatePhoneFieldTask get() = current.validatePhoneFieldTask
    val verifyUserExistsTask: AccountLookupTask get() = current.verifyUserExistsTask
    val getPhoneSignInEntryConfigTask: GetPhoneSignInEntryConfigTask get() = current.getPhoneSignInEntryConfigTask
    val getPhoneAddEntryConfigTask: GetPhoneAddEntryConfigTask get() = current.getPhoneAddEntryConfigTask
    val resetPasswordTask: ResetPasswordTask get() = current.resetPasswordTask

    /**
     * Builds each member once from the address passed in and does not store that address, so a new
     * address needs a new Graph.
     */
    private class Graph(baseUrl: String) {
        /**
         * The graph's single HTTP client, shared by the users, auth, labs and policies sources
         * below.
         */
        val httpClient = HttpClient(baseUrl)
        val jsonApiSerializer = JsonApiSerializer()
        val usersRepository = UsersRepository(RemoteUsersDataSource(httpClient, jsonApiSerializer))
        /**
         * The metrics source is given Dispatchers.Default rather than the HTTP client.
         */
        val metricsRepository = MetricsRepository(MetricsDataSource(Dispatchers.Default))
        val trackMetricTask = TrackMetricTask(metricsRepository)
        val trackFormMetricsTask = TrackFormMetricsTask(trackMetricTask)
        /**
         * Built once and passed to both the auth repository and the device-link repository, so
         * both use the same source.
         */
        val remoteAuthDataSource = RemoteAuthDataSource(httpClient, ClientRepository("gisdk", "android"))
        /**
         * The LAN, time-tracking and host-app auth sources are created here for this repository
         * alone, and ClientAuthDataSource starts without an auth state provider.
         */
        val authRepository: AuthRepository = AuthRepositoryImpl(
            remoteAuthDataSource = remoteAuthDataSource,
            lanAuthDataSource = LanAuthDataSource(UdpServer(), UdpClient()),
            deviceLinkRepository = DeviceLinkRepository(remoteAuthDataSource),
            trackMetricTask = trackMetricTask,
            timeTrackingDataSource = TimeTrackingDataSource(DatetimeProvider()),
            clientAuthDataSource = ClientAuthDataSource(),
            usersRepository = usersRepository,
        )
        val labsRepository = GiSdkLabsRepository(httpClient)
        val phoneFormatter = PhoneNumberFormatterMapper(m3j())
        val phoneVerifyConfigTask = PhoneVerifyConfigTask(labsRepository, phoneFormatter)
        /**
         * A single challenge client, shared by every challenge the task below runs.
         */
        val challengeClient = ArkoseChallengeClient()
        /**
         * arkoseSiteKey is read once, when the graph is built, so a later change takes effect only
         * after a baseUrl change rebuilds the graph. Whenever solve returns, the lambda yields
         * ChallengeSuccess pairing the configuration's site key with the answer from solve.
         */
        val getArkoseChallengeTask = GetArkoseChallengeTask(usersRepository, arkoseSiteKey) { configuration ->
            ArkoseChallengeTaskEvent.ChallengeSuccess(
                ArkoseChallengeResult(configuration.siteKey, challengeClient.solve(configuration.siteKey, configuration.blob))
            )
        }
        /**
         * The OTP task goes through the auth repository, while registration, account lookup and
         * password reset use the users repository.
         */
        val sendOtpTask = SendOtpTask(authRepository)
        val idpRegisterTask = IdpRegisterTask(usersRepository)
        val autofillSmsOtpTask = AutofillSmsOtpTask()
        val consentExperienceToUiStateMapper = ConsentExperienceToUiStateMapper()
        val consentExperienceStateToConsentRequestMapper = ConsentExperienceStateToConsentRequestMapper()
        val trackScreenViewMetricTask = TrackScreenViewMetricTask(trackMetricTask)
        val validatePhoneFieldTask = ValidatePhoneFieldTask()
        val verifyUserExistsTask = AccountLookupTask(usersRepository)
        /**
         * One country-code task, shared by both phone entry config tasks below, reads the policy
         * through the graph's HTTP client and JSON:API serializer.
         */
        val countryCodeListTask = GetCountryCodeListTask(
            GlobalPoliciesRepository(RemoteGlobalPoliciesDataSource(httpClient, jsonApiSerializer)),
            trackMetricTask,
        )
        val getPhoneSignInEntryConfigTask = GetPhoneSignInEntryConfigTask(countryCodeListTask)
        val getPhoneAddEntryConfigTask = GetPhoneAddEntryConfigTask(countryCodeListTask)
        val resetPasswordTask = ResetPasswordTask(usersRepository)
    }
}
