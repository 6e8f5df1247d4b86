/*
 * Runs RegistrationFlow in Compose against MockWebServer. The test fills in first name, email and
 * password and submits with the password field's IME action. The flow fetches a challenge blob
 * from /fred/dx before calling registerAndLogin, then reports UserRegistered with a new-account
 * password method.
 */
package com.veltavo.gi.presentation.flows.registration.view

import com.veltavo.gi.api.UserInterface
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.di.DI
import com.veltavo.gi.testsupport.ComposeHost
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RegistrationFlowTest {
    private val server = MockWebServer().apply { start() }
    private val results = mutableListOf<UserInterface.RegistrationResult>()

    init {
        DI.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun typedDetailsCreateTheAccountBehindTheChallenge() {
        val host = ComposeHost { RegistrationFlow { results += it } }
        // Replies are queued in call order: the challenge blob, then the token from registering.
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"blob-1"}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"token":"tok"}}}"""))

        host.setText("gisdk_registration_firstname_field", "Ann")
        host.setText("gisdk_registration_email_field", "ann@example.com")
        host.setText("gisdk_registration_password_field", "longenough")
        // The IME action on the last field is what submits; no button is pressed.
        host.imeAction("gisdk_registration_password_field")
        host.waitUntil { results.isNotEmpty() }

        assertEquals(listOf(UserInterface.RegistrationResult.UserRegistered(AuthenticationMethod.Password(newAccount = true))), results)
        assertEquals("/fred/dx", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val register = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/users/registration/registerAndLogin", register.path)
        // lastName was never typed, so it is sent as an empty string.
        assertEquals(
            """{"username":"ann@example.com","password":"longenough","firstName":"Ann","lastName":""}""",
            register.body.readUtf8(),
        )
    }
}
