/*
 * Drives ProfileSetupFlow in Compose against MockWebServer and collects every
 * ProfileSetupFlowResult in results. Submitting a new username reads the selected profile and then
 * patches that profile by its id. With moderation on, the flow shows a review screen and completes
 * only from its continue button. With skipModeration it completes straight away. A back press
 * reports UserCancelled, and a username containing a space is refused before any request is made.
 */
package com.veltavo.gi.presentation.flows.profilesetup.view

import androidx.compose.runtime.CompositionLocalProvider
import com.veltavo.gi.di.DI
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.testsupport.ComposeHost
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileSetupFlowTest {
    private val server = MockWebServer().apply { start() }
    private val results = mutableListOf<ProfileSetupFlowResult>()
    /**
     * {username} is filled with the submitted name, which gives "We are reviewing ann.reads".
     */
    private val strings = StringResources(mapOf("gikit.profileModeration.header" to "We are reviewing {username}"))

    init {
        DI.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The field starts with ann_lee, and the callback appends each result in the order it arrives.
     */
    private fun compose(skipModeration: Boolean) = ComposeHost {
        CompositionLocalProvider(LocalStringResources provides strings) {
            ProfileSetupFlow(username = "ann_lee", skipModeration = skipModeration) { results += it }
        }
    }

    /**
     * Replies are queued in call order: the selected profile p1, then a 204 for the PATCH on it.
     */
    private fun enqueueProfileUpdate() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"p1","type":"profile","attributes":{"profileName":"Ann","username":"ann_lee"}}}"""))
        server.enqueue(MockResponse().setResponseCode(204))
    }

    @Test
    fun chosenUsernameGoesThroughModerationBeforeTheFlowCompletes() {
        val host = compose(skipModeration = false)
        assertTrue("ann_lee" in host.texts())

        enqueueProfileUpdate()
        host.setText("gisdk_createusername_username_field", "ann.reads")
        host.click("gisdk_createusername_submit_button")
        host.waitUntil { "We are reviewing ann.reads" in host.texts() }

        assertEquals("/users/me/profiles/selected", server.takeRequest().path)
        val patch = server.takeRequest()
        // The id p1 from the first reply forms the PATCH path.
        assertEquals("/users/me/profiles/p1", patch.path)
        assertTrue(patch.body.readUtf8().contains(""""username":"ann.reads""""))
        // The patch alone does not finish the flow while moderation is on.
        assertTrue(results.isEmpty())

        host.click("gisdk_profilemoderation_continue_button")
        assertEquals(listOf(ProfileSetupFlowResult.ProfileSetupCompleted), results)
    }

    @Test
    fun keptUsernameOrSkippedModerationCompletesAtOnceAndBackCancels() {
        val host = compose(skipModeration = true)

        enqueueProfileUpdate()
        host.setText("gisdk_createusername_username_field", "ann.reads")
        host.click("gisdk_createusername_submit_button")
        host.waitUntil { results.isNotEmpty() }
        assertEquals(listOf(ProfileSetupFlowResult.ProfileSetupCompleted), results)
        // No review text appears when moderation is skipped.
        assertFalse(host.texts().any { it.startsWith("We are reviewing") })

        // Back after completion is still reported, so UserCancelled becomes the latest result.
        host.activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(ProfileSetupFlowResult.UserCancelled, results.last())
    }

    @Test
    fun invalidUsernameIsRejectedWithoutARequest() {
        val host = compose(skipModeration = false)

        host.setText("gisdk_createusername_username_field", "a b")
        host.click("gisdk_createusername_submit_button")

        // The raw key is shown because strings gives it no text.
        assertTrue("gikit.createUsername.invalidUsername" in host.texts())
        assertEquals(0, server.requestCount)
    }
}
