/*
 * Runs the unified authentication flow in Compose under Robolectric against MockWebServer, from
 * the account-lookup entry point into phone sign-in. The test queues the phone-code policy reply,
 * then the challenge and lookup replies. It then types a national number and checks that the
 * lookup is sent in international form.
 */
package com.veltavo.gi.presentation.flows.phonesignin.view

import androidx.compose.runtime.CompositionLocalProvider
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowEntryPoint
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowOptions
import com.veltavo.gi.di.DI
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.presentation.flows.unifiedauthentication.view.UnifiedAuthenticationFlow
import com.veltavo.gi.testsupport.ComposeHost
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PhoneSignInFlowTest {
    private val server = MockWebServer().apply { start() }
    /**
     * Only these two keys are given text, and the waits below look for exactly these texts.
     */
    private val strings = StringResources(
        mapOf(
            "gikit.unifiedAuthentication.header" to "Sign in or create an account",
            "gikit.phoneSignInEntry.header" to "Enter your phone number",
        )
    )

    init {
        // This runs for each test instance before ComposeHost builds the flow, so every request
        // the flow makes goes to the local server.
        DI.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun phoneNumberTypedOnTheEntryScreenIsLookedUpInItsCountrysForm() {
        val host = ComposeHost {
            CompositionLocalProvider(LocalStringResources provides strings) {
                UnifiedAuthenticationFlow(point = UnifiedAuthenticationFlowEntryPoint.AccountLookup, options = UnifiedAuthenticationFlowOptions()) {}
            }
        }
        host.waitUntil { "Sign in or create an account" in host.texts() }

        // The reply is queued before the click, because pressing the phone button is what fetches
        // the phone-code list.
        server.enqueue(
            MockResponse().setBody(
                """{"data":[{"id":"1","type":"phoneCode","attributes":{"regionCode":"US","name":"United States","callingCode":"1","defaultPolicy":true,"validator":"\\d{10}"}}]}"""
            )
        )
        host.click("gisdk_unifiedauthentication_phonesignin_button")
        // Seeing the +1 calling code means the single US policy has been loaded.
        host.waitUntil { "+1" in host.texts() }
        assertTrue("Enter your phone number" in host.texts())

        // These two replies answer, in order, the /fred/dx challenge request and the account
        // lookup.
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"blob-1"}}}"""))
        server.enqueue(MockResponse().setBody("""{"providers":["phone"]}"""))
        host.setText("gisdk_phoneentry_phone_field", "(201) 555-0123")
        host.imeAction("gisdk_phoneentry_phone_field")
        // Three requests in total: the policy list, the challenge and the lookup.
        host.waitUntil { server.requestCount == 3 }

        // The first recorded request is the policy fetch, which this test has already covered, so
        // it is skipped.
        server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("/fred/dx", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val lookup = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/idp/users/accountLookup", lookup.path)
        // "(201) 555-0123" under the US policy is sent as +12015550123.
        assertEquals("""{"username":"+12015550123"}""", lookup.body.readUtf8())
    }
}
