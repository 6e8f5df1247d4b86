/*
 * Builds the SDK's identity data objects in the order their constructors need, all over one
 * HttpClient whose base URL is the MockWebServer root. Every request from the auth, users, global
 * policy and labs sources therefore reaches the test server. remoteAuthDataSource is a single
 * instance shared by AuthRepositoryImpl and DeviceLinkRepository, and usersRepository is both
 * exposed and passed into the auth repository. Time comes from the settable Clock, which feeds
 * TimeTrackingDataSource, and metrics run on Dispatchers.Unconfined, so their coroutines start in
 * the calling thread.
 */
package com.veltavo.gi.testsupport

import com.veltavo.gi.data.auth.repositories.AuthRepositoryImpl
import com.veltavo.gi.data.auth.sources.ClientAuthDataSource
import com.veltavo.gi.data.auth.sources.LanAuthDataSource
import com.veltavo.gi.data.auth.sources.RemoteAuthDataSource
import com.veltavo.gi.data.client.repositories.ClientRepository
import com.veltavo.gi.data.devicelink.repositories.DeviceLinkRepository
import com.veltavo.gi.data.labs.repositories.GiSdkLabsRepository
import com.veltavo.gi.data.metrics.repositories.MetricsRepository
import com.veltavo.gi.data.metrics.sources.MetricsDataSource
import com.veltavo.gi.data.policy.repositories.GlobalPoliciesRepository
import com.veltavo.gi.data.policy.sources.RemoteGlobalPoliciesDataSource
import com.veltavo.gi.data.timetracking.sources.TimeTrackingDataSource
import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.data.users.sources.RemoteUsersDataSource
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.infrastructure.network.http.client.HttpClient
import com.veltavo.gi.infrastructure.network.http.jsonapi.JsonApiSerializer
import com.veltavo.gi.infrastructure.network.udp.client.UdpClient
import com.veltavo.gi.infrastructure.network.udp.server.UdpServer
import com.veltavo.gi.infrastructure.time.DatetimeProvider
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockWebServer

/**
 * The identity data graph as the SDK wires it, with its base URL set to a local server.
 */
internal class GiTestGraph(server: MockWebServer) {
    /**
     * Only elapsed realtime is overridden; tests move time by assigning now, and anything else
     * from DatetimeProvider keeps its inherited behaviour.
     */
    class Clock(var now: Long) : DatetimeProvider() {
        override fun elapsedRealtimeInMillis() = now
    }

    val clock = Clock(1_000L)
    /**
     * url("/") resolves to the server's root address with a trailing slash.
     */
    val httpClient = HttpClient(baseUrl = server.url("/").toString())
    val metricsRepository = MetricsRepository(MetricsDataSource(Dispatchers.Unconfined))
    val trackMetricTask = TrackMetricTask(metricsRepository)
    /**
     * This instance is also the one DeviceLinkRepository receives below, so both see the same
     * remote state.
     */
    val remoteAuthDataSource = RemoteAuthDataSource(httpClient, ClientRepository("gi-test", "test"))
    val usersRepository = UsersRepository(RemoteUsersDataSource(httpClient, JsonApiSerializer()))
    val authRepository = AuthRepositoryImpl(
        remoteAuthDataSource = remoteAuthDataSource,
        lanAuthDataSource = LanAuthDataSource(UdpServer(), UdpClient()),
        deviceLinkRepository = DeviceLinkRepository(remoteAuthDataSource),
        trackMetricTask = trackMetricTask,
        timeTrackingDataSource = TimeTrackingDataSource(clock),
        clientAuthDataSource = ClientAuthDataSource(),
        usersRepository = usersRepository,
    )
    /**
     * Each JSON:API source gets a JsonApiSerializer of its own rather than a shared one.
     */
    val globalPoliciesRepository = GlobalPoliciesRepository(RemoteGlobalPoliciesDataSource(httpClient, JsonApiSerializer()))
    val labsRepository = GiSdkLabsRepository(httpClient)
}
