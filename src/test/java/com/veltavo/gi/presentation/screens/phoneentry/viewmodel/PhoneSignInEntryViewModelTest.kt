/*
 * Tests PhoneSignInEntryViewModel against MockWebServer through real tasks built on GiTestGraph.
 * The challenge solver is a lambda that records each blob it receives and answers with a fixed
 * success. viewModel() queues the country-list response, builds the factory and waits for Content.
 * Every test therefore starts with exactly one request served. The tests then drive the phone
 * field and continue button and check the navigation event, banner, validation error and the
 * requests sent.
 */
package com.veltavo.gi.presentation.screens.phoneentry.viewmodel

import com.veltavo.gi.domain.account.tasks.AccountLookupTask
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeTaskEvent
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.domain.fieldvalidation.tasks.ValidatePhoneFieldTask
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.domain.metrics.tasks.TrackScreenViewMetricTask
import com.veltavo.gi.domain.phoneentry.tasks.GetPhoneSignInEntryConfigTask
import com.veltavo.gi.domain.phoneverify.model.VerifyPhoneNumberRequest
import com.veltavo.gi.domain.policy.task.GetCountryCodeListTask
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryScreenState
import com.veltavo.gi.testsupport.GiTestGraph
import com.veltavo.gi.testsupport.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneSignInEntryViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val graph = GiTestGraph(server)
    /**
     * Challenge blobs passed to the solver, in order.
     */
    private val challenges = mutableListOf<String>()

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(
        country: String = """{"regionCode":"US","name":"United States","callingCode":"1","defaultPolicy":true,"validator":"\\d{10}"}""",
    ): PhoneSignInEntryViewModel {
        // Wraps the country in a one-item list; the view model fetches it when created, so it must
        // be queued before the factory runs.
        server.enqueue(MockResponse().setBody("""{"data":[{"id":"1","type":"phoneCode","attributes":$country}]}"""))
        val factory = PhoneSignInEntryViewModelFactory(
            getPhoneSignInEntryConfigTask = GetPhoneSignInEntryConfigTask(GetCountryCodeListTask(graph.globalPoliciesRepository, graph.trackMetricTask)),
            validatePhoneFieldTask = ValidatePhoneFieldTask(),
            getArkoseChallengeTask = GetArkoseChallengeTask(graph.usersRepository, "site") { configuration ->
                challenges += configuration.blob
                ArkoseChallengeTaskEvent.ChallengeSuccess(ArkoseChallengeResult("site", "solved"))
            },
            accountLookupTask = AccountLookupTask(graph.usersRepository),
            trackMetricTask = graph.trackMetricTask,
            trackFormMetricsTask = TrackFormMetricsTask(graph.trackMetricTask),
            trackScreenViewMetricTask = TrackScreenViewMetricTask(graph.trackMetricTask),
        )
        // Waiting for Content ensures the country list has loaded, so selectedCountry is set
        // before any input.
        return factory.create(PhoneSignInEntryViewModel::class.java).also { vm ->
            waitUntil { vm.screenState.value == PhoneEntryScreenState.Content }
        }
    }

    @Test
    fun numberWithAnAccountGoesOnToItsCode() {
        // The GB entry has no validator, so formatting alone decides the number sent.
        val vm = viewModel("""{"regionCode":"GB","name":"United Kingdom","callingCode":"44","defaultPolicy":true}""")
        assertEquals("GB", vm.contentState.value.selectedCountry?.regionCode)

        // First the challenge blob, then a lookup reporting a phone provider, meaning an account
        // exists.
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"blob-1"}}}"""))
        server.enqueue(MockResponse().setBody("""{"providers":["phone"]}"""))
        // Typed with its trunk zero, the number goes out as the phone-number library formats it for the country.
        vm.contentState.value.phoneField.onValueChange("020 7946 0958")
        vm.contentState.value.continueButton.onClick()
        // Three requests (country list, challenge and lookup), plus the button leaving its loading
        // state, before reading the event.
        waitUntil { server.requestCount == 3 && !vm.contentState.value.continueButton.isLoading }

        // The one-second timeout turns a missing event into a failure instead of a hang.
        val event = runBlocking { withTimeout(1_000) { vm.navigationEvents.events.first() } }
        // "020 7946 0958" with calling code 44 loses its trunk zero and becomes "+442079460958".
        assertEquals(PhoneEntryViewModel.NavigationEvent.OtpVerification(VerifyPhoneNumberRequest("+442079460958")), event)
        assertEquals(listOf("blob-1"), challenges)
        // Discards the country-list request.
        server.takeRequest()
        assertEquals("/fred/dx", server.takeRequest().path)
        val lookup = server.takeRequest()
        assertEquals("""{"username":"+442079460958"}""", lookup.body.readUtf8())
        assertEquals("solved", lookup.getHeader("X-disco-arkose-token"))
    }

    @Test
    fun numberTheCountryRejectsIsNotLookedUp() {
        val vm = viewModel()

        // Seven digits fail the US ten-digit validator, so the field errors and no request beyond
        // the country list is sent.
        vm.contentState.value.phoneField.onValueChange("555-0123")
        vm.contentState.value.continueButton.onClick()

        val field = vm.contentState.value.phoneField
        assertTrue(field.isError)
        assertEquals("gikit.phoneEntry.invalidPhoneNumber", field.errorHint)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun numberWithoutAnAccountIsToldSo() {
        val vm = viewModel()

        // The challenge succeeds, and the lookup's 404 means no account exists for the number.
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"blob-2"}}}"""))
        server.enqueue(MockResponse().setResponseCode(404))
        // Ten digits pass the US validator, so the lookup is sent.
        vm.contentState.value.phoneField.onValueChange("2015550199")
        vm.contentState.value.continueButton.onClick()
        waitUntil { vm.contentState.value.banner != null }

        // The view model sets the banner message as a string key, not as resolved text.
        assertEquals("gikit.phoneSignInEntry.noAccount", vm.contentState.value.banner?.message?.label)
    }
}
