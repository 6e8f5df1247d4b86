/*
 * Tests use-case tasks that wrap the users and auth repositories. Most tasks are called as
 * functions that return a Flow of TaskResult, collected with toList, which starts with Loading and
 * ends with Success or Failure. VerifyAuthProviderTask instead returns a Result and records a
 * metric through the graph's trackMetricTask, which the test reads back from metricsRepository.
 * HTTP errors and an unreachable server both map to the generic something-went-wrong key, while
 * the original exception stays in error.
 */
package com.veltavo.gi.domain.account.tasks

import com.veltavo.gi.data.metrics.model.ErrorAttributes
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.account.model.SendVerificationCodeResult
import com.veltavo.gi.domain.account.model.UserInfo
import com.veltavo.gi.domain.auth.model.AuthProviders
import com.veltavo.gi.domain.common.model.TaskResult
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UnauthorizedException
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

class AccountTasksTest {
    private val server = MockWebServer().apply { start() }
    private val graph = GiTestGraph(server)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun resetPasswordEmitsLoadingThenSuccessOrTheGenericFailure() = runBlocking {
        val task = ResetPasswordTask(graph.usersRepository)
        server.enqueue(MockResponse().setResponseCode(204))
        // The 401 is used up by the second task call below.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"errors":[{"code":"unauthorized"}]}"""))

        assertEquals(listOf(TaskResult.Loading(), TaskResult.Success(Unit)), task("ann@example.com", null).toList())
        val failed = task("ann@example.com", null).toList()

        assertEquals(TaskResult.Loading<Unit>(), failed[0])
        val failure = failed[1] as TaskResult.Failure
        // Even an unauthorized reply is reported with the generic key, in both reason and
        // userMessage. The UnauthorizedException is still kept as the cause.
        assertEquals("gikit.error.generic.somethingWentWrong", failure.reason)
        assertEquals("gikit.error.generic.somethingWentWrong", failure.userMessage)
        assertTrue(failure.error is UnauthorizedException)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun updateUserInfoFailsWhenTheServerCannotBeReached() = runBlocking {
        val task = UpdateUserInfoTask(graph.usersRepository)
        server.enqueue(MockResponse().setResponseCode(204))
        val info = UserInfo("u1", "ann@example.com", "Ann", "Lee", false)

        assertEquals(TaskResult.Success(Unit), task(info).toList().last())
        // With the server shut down, the next PATCH fails with an IOException rather than an HTTP
        // status. tearDown then shuts the server down again.
        server.shutdown()
        val failure = task(info).toList().last() as TaskResult.Failure

        assertEquals("gikit.error.generic.somethingWentWrong", failure.reason)
        assertTrue(failure.error is java.io.IOException)
    }

    @Test
    fun sendVerificationCodeAsksForTheProvidersValue() = runBlocking {
        val task = SendAccountVerificationCodeTask(graph.authRepository)
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500))

        // PhoneOtp is sent as provider "phone".
        val sent = task(AuthProviders.PhoneOtp).toList()
        assertTrue(sent[0] is TaskResult.Loading)
        // 121_000 is the send time computed from the graph's untouched test clock.
        assertEquals(121_000L, ((sent[1] as TaskResult.Success<SendVerificationCodeResult>).data).sendOtpTimeMs)
        assertEquals("""{"provider":"phone"}""", server.takeRequest().body.readUtf8())

        // The force flag skips the window the first call started, so the queued 500 is used and
        // surfaces as the generic failure.
        val forced = task(AuthProviders.PhoneOtp, forceSend = true).toList()
        assertEquals("gikit.error.generic.somethingWentWrong", (forced[1] as TaskResult.Failure).reason)
    }

    @Test
    fun verifyAuthProviderReportsFailureAsARecoverableMetric() = runBlocking {
        val task = VerifyAuthProviderTask(graph.authRepository, graph.trackMetricTask)
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"errors":[{"code":"unauthorized"}]}"""))

        assertTrue(task("111111").isSuccess)
        // events().first() is read right after each call and gives the metric that call recorded.
        // A success records EmailVerified with ScreenName.NotSet.
        assertEquals(MetricEvent.EmailVerified(MetricEvent.ScreenName.NotSet), graph.metricsRepository.events().first())

        val result = task("222222")
        assertTrue(result.exceptionOrNull() is UnauthorizedException)
        val metric = graph.metricsRepository.events().first() as MetricEvent.EmailVerifiedFailure
        // A 401 during verification is reported as Recoverable, and its message is the generic
        // key.
        assertEquals(ErrorAttributes.ErrorScope.Recoverable, metric.errorAttributes.errorScope)
        assertEquals("gikit.error.generic.somethingWentWrong", metric.errorAttributes.errorMessage)
    }
}
