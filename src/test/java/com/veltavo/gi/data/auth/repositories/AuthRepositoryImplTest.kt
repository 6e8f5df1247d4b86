/*
 * Runs the auth repository against a local MockWebServer wired up through GiTestGraph. Each test
 * queues canned replies, calls the repository, and then reads back each recorded request to check
 * its method, path, headers and JSON body. The graph also provides a test clock, which the
 * verification-code tests move forward to exercise the resend window. JUnit builds a fresh
 * instance for each test, so every test gets its own server, graph and repository state.
 */
package com.veltavo.gi.data.auth.repositories

import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.sendotp.model.SendOtpRequest
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.TooManyRequestsLimitException
import com.veltavo.gi.testsupport.GiTestGraph
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class AuthRepositoryImplTest {
    /**
     * The server is started on construction so that its URL exists before GiTestGraph points the
     * repository at it.
     */
    private val server = MockWebServer().apply { start() }
    private val graph = GiTestGraph(server)
    private val repository = graph.authRepository

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loginPostsCredentialsWithChallengeHeadersAndReturnsTheToken() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"token":"tok-1"}}}"""))

        val result = repository.login("ann@example.com", "secret", ArkoseChallengeResult("site-key", "arkose-token"))

        assertEquals("tok-1", result.getOrThrow())
        // The one-second timeout returns null if the call never reached the server, and the !!
        // turns that null into a test failure.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/login", request.path)
        assertEquals("true", request.getHeader("x-gisdk-auth-token-req"))
        assertEquals("arkose-token", request.getHeader("X-disco-arkose-token"))
        // Only the presence of the signature header is asserted, not its value.
        assertNotNull(request.getHeader("x-gisdk-signature"))
        assertEquals("""{"credentials":{"username":"ann@example.com","password":"secret"}}""", request.body.readUtf8())
        // The reply's token becomes the bearer token of the next call.
        server.enqueue(MockResponse().setResponseCode(204))
        repository.verifyAuthProvider("123456").getOrThrow()
        val verify = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/idp/authentication/verifyAuthProvider", verify.path)
        assertEquals("Bearer tok-1", verify.getHeader("Authorization"))
        assertEquals("""{"verification_code":"123456"}""", verify.body.readUtf8())
    }

    @Test
    fun verificationCodeIsSentOnceWithinTheRetryWindowUnlessCleared() = runBlocking {
        // Two replies are queued but the first call should use only one of them, which is what the
        // request count of 1 below proves.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))

        val first = repository.sendAccountVerificationCode("email", false).getOrThrow()
        // The numbers fit a graph clock that starts at 1_000 and a 120_000 ms window. The send
        // time is 1_000 + 120_000 = 121_000. After 30_000 ms the clock reads 31_000, so 121_000 −
        // 31_000 = 90_000 ms remain.
        graph.clock.now += 30_000
        // This call falls inside the window, so it returns the cached result without a request.
        val second = repository.sendAccountVerificationCode("email", false).getOrThrow()

        assertEquals(1, server.requestCount)
        assertEquals(121_000L, first.sendOtpTimeMs)
        assertEquals(121_000L, second.sendOtpTimeMs)
        assertEquals(90_000L, second.remainingTimeInMillis())
        assertEquals("""{"provider":"email"}""", server.takeRequest().body.readUtf8())

        // With the force flag set the window is bypassed, so the second queued reply is used. The
        // new time is 31_000 + 120_000 = 151_000.
        val forced = repository.sendAccountVerificationCode("email", true).getOrThrow()
        assertEquals(2, server.requestCount)
        assertEquals(151_000L, forced.sendOtpTimeMs)
    }

    @Test
    fun failedVerificationCodeStartsNoRetryWindow() = runBlocking {
        // A 500 must not start a window. If it did, the second call would be answered from the
        // window and the request count would stay at 1.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(204))

        assertTrue(repository.sendAccountVerificationCode("email", false).isFailure)
        assertTrue(repository.sendAccountVerificationCode("email", false).isSuccess)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun tooManyOneTimePasswordRequestsCarryTheirMessageKey() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(429)
                .setBody("""{"errors":[{"status":"429","code":"too.many.requests","detail":"slow down"}]}""")
        )

        // Sms and SignIn appear in the body as "sms" and "signIn".
        val request = SendOtpRequest("+12015550123", SendOtpRequest.Channel.Sms, SendOtpRequest.SendOtpFlow.SignIn, MetricEvent.ScreenName.NotSet)
        val error = repository.sendOneTimePassword(request, null).exceptionOrNull()

        assertTrue(error is TooManyRequestsLimitException)
        // The code too.many.requests in the 429 body selects the exception and its localization
        // key. The detail text plays no part in the assertion.
        assertEquals("gikit.error.boltApi.tooManyRequests", (error as TooManyRequestsLimitException).response.localizationKey)
        val sent = server.takeRequest()
        assertEquals("/authentication/sendOTP", sent.path)
        assertEquals("""{"user":"+12015550123","transport":"sms","flow":"signIn"}""", sent.body.readUtf8())
    }
}
