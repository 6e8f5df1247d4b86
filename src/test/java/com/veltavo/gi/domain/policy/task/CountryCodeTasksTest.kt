/*
 * Tests GetPhoneSignInEntryConfigTask on top of GetCountryCodeListTask, which fetches phone-code
 * policies through the global policies repository and reports failed fetches through
 * trackMetricTask. On success, the JSON:API list becomes a CountryCodeList wrapped in
 * GetPhoneEntryConfiguration. On failure, the flow ends with the generic failure, and a
 * PhonePolicyFetchFailure metric is recorded for the sign-in entry screen.
 */
package com.veltavo.gi.domain.policy.task

import com.veltavo.gi.data.metrics.model.ErrorAttributes
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.common.model.TaskResult
import com.veltavo.gi.domain.phoneentry.model.GetPhoneEntryConfiguration
import com.veltavo.gi.domain.phoneentry.tasks.GetPhoneSignInEntryConfigTask
import com.veltavo.gi.domain.policy.model.CountryCodeList
import com.veltavo.gi.testsupport.GiTestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CountryCodeTasksTest {
    private val server = MockWebServer().apply { start() }
    private val graph = GiTestGraph(server)
    private val countryCodeListTask = GetCountryCodeListTask(graph.globalPoliciesRepository, graph.trackMetricTask)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun phoneSignInConfigCarriesTheSignInCountryCodes() = runBlocking {
        // The GB entry omits defaultPolicy and validator, which map to false and null in the
        // expected list.
        server.enqueue(
            MockResponse().setBody(
                """{"data":[
                  {"id":"1","type":"phoneCode","attributes":{"regionCode":"US","name":"United States","callingCode":"1","defaultPolicy":true,"validator":"^\\d{10}$"}},
                  {"id":"2","type":"phoneCode","attributes":{"regionCode":"GB","name":"United Kingdom","callingCode":"44"}}]}"""
            )
        )

        val emitted = GetPhoneSignInEntryConfigTask(countryCodeListTask)().toList()

        assertTrue(emitted[0] is TaskResult.Loading)
        val expected = CountryCodeList(
            listOf(
                CountryCodeList.CountryCode("US", "United States", "1", true, "^\\d{10}$"),
                CountryCodeList.CountryCode("GB", "United Kingdom", "44", false, null),
            )
        )
        assertEquals(TaskResult.Success(GetPhoneEntryConfiguration(expected)), emitted[1])
        // The sign-in task asks for the sign_in intent in the query string.
        assertEquals("/global/policies/phoneCodes?intent=sign_in", server.takeRequest().path)
    }

    @Test
    fun failedPolicyFetchIsReportedAsUserFacingForTheScreen() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))

        val emitted = GetPhoneSignInEntryConfigTask(countryCodeListTask)().toList()

        assertEquals("gikit.error.generic.somethingWentWrong", (emitted[1] as TaskResult.Failure).reason)
        val metric = graph.metricsRepository.events().first() as MetricEvent.PhonePolicyFetchFailure
        // The screen name comes from the sign-in entry task, and a failed policy fetch is classed
        // as UserFacing.
        assertEquals(MetricEvent.ScreenName.PhoneSignInEntry, metric.screenName)
        assertEquals(ErrorAttributes.ErrorScope.UserFacing, metric.error.errorScope)
        // Only the prefix is checked: the exception type followed by the HTTP status.
        assertTrue(metric.error.error!!.startsWith("HttpException: HTTP 503"))
    }
}
