package com.veltavo.gi.di

import com.veltavo.gi.data.metrics.repositories.MetricsRepository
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
            field = value
            graph = null
        }

    @Volatile
    private var graph: Graph? = null

    private val current: Graph get() = graph ?: synchronized(this) { graph ?: Graph(baseUrl).also { graph = it } }

    val httpClient: HttpClient get() = current.httpClient
    val usersRepository: UsersRepository get() = current.usersRepository
    val metricsRepository: MetricsRepository get() = current.metricsRepository
    val trackMetricTask: TrackMetricTask get() = current.trackMetricTask

    private class Graph(baseUrl: String) {
        val httpClient = HttpClient(baseUrl)
        val jsonApiSerializer = JsonApiSerializer()
        val usersRepository = UsersRepository(RemoteUsersDataSource(httpClient, jsonApiSerializer))
        val metricsRepository = MetricsRepository(MetricsDataSource(Dispatchers.Default))
        val trackMetricTask = TrackMetricTask(metricsRepository)
    }
}
