/*
 * Checks PhoneEditVerifyConfigTask, which pairs help links fetched through the labs repository
 * with the phone number formatted by PhoneNumberFormatterMapper into a single
 * PhoneEditVerifyConfig. Replies are queued in the order the task calls the server: first the
 * reply that decides whether links are shown, then the links reply when they are.
 */
package com.veltavo.gi.domain.phoneeditverify.tasks

import com.veltavo.gi.data.labs.model.ExternalLinks
import com.veltavo.gi.domain.common.model.TaskResult
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.domain.phoneeditverify.model.PhoneEditVerifyConfig
import com.veltavo.gi.domain.phoneformat.PhoneNumberFormatterMapper
import com.veltavo.gi.testsupport.GiTestGraph
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.m3j

class PhoneEditVerifyConfigTaskTest {
    private val server = MockWebServer().apply { start() }
    private val task = PhoneEditVerifyConfigTask(GiTestGraph(server).labsRepository, PhoneNumberFormatterMapper(m3j()))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun helpLinksAreFetchedUnlessTheFlagHidesThem() = runBlocking {
        // A failed first fetch still counts as showing the links, so the task goes on to request
        // them.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"helpCenter":{"label":"help","url":"https://help.example.com"}}"""))

        val shown = task("+12015550123").toList()

        assertTrue(shown[0] is TaskResult.Loading)
        val links = ExternalLinks(UrlLinkData("help", "https://help.example.com"))
        assertEquals(TaskResult.Success(PhoneEditVerifyConfig(links, "+1 201-555-0123")), shown[1])

        // With showHelpLink false the links are never requested. That is why three requests are
        // made in total across both calls.
        server.enqueue(MockResponse().setBody("""{"showHelpLink":false}"""))
        assertEquals(TaskResult.Success(PhoneEditVerifyConfig(null, "+1 201-555-0123")), task("+12015550123").toList()[1])
        assertEquals(3, server.requestCount)
    }

    @Test
    fun failedLinksFetchEndsTheFlowWithOneFailure() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"showHelpLink":true}"""))
        server.enqueue(MockResponse().setResponseCode(502))

        val emitted = task("+12015550123").toList()

        // The flow emits Loading and then one Failure, with no partial success in between.
        assertEquals(2, emitted.size)
        assertEquals("gikit.error.generic.somethingWentWrong", (emitted[1] as TaskResult.Failure).reason)
    }
}
