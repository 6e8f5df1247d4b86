/*
 * Drives the whole unified authentication flow under Robolectric against a MockWebServer, starting
 * at the account-lookup entry point with fixed string resources. Each test acts on the screen
 * through test tags and waits for rendered texts. It then checks the request paths and bodies the
 * server recorded and the results the flow reported through its callback. MockWebServer answers
 * requests in enqueue order, so each response must be queued before the UI action that sends its
 * request. take() returns requests in the order they were sent, which is why each test reads them
 * in flow order.
 */
package com.veltavo.gi.presentation.flows.unifiedauthentication.view

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowEntryPoint
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowOptions
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowResult
import com.veltavo.gi.di.DI
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.presentation.theme.GiColors
import com.veltavo.gi.testsupport.ComposeHost
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class UnifiedAuthenticationFlowTest {
    /**
     * Started during construction so its URL exists when the init block hands it to DI; each test
     * instance has its own server, shut down in tearDown.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Receives every result the flow reports, in order; tests compare the whole list, so an extra
     * or repeated result fails them.
     */
    private val results = mutableListOf<UnifiedAuthenticationFlowResult>()
    /**
     * The subheader keeps its {phoneNumber} placeholder so the phone test can check the number the
     * flow substitutes and formats.
     */
    private val strings = StringResources(
        mapOf(
            "gikit.unifiedAuthentication.header" to "Sign in or create an account",
            "gikit.passwordSignIn.header" to "Enter your password",
            "gikit.phoneRegistrationVerify.headerLabel" to "Verify your number",
            "gikit.phoneRegistrationVerify.subHeaderLabel" to "We texted {phoneNumber}",
            "gikit.createUsername.header" to "Choose a username",
            "gikit.error.generic.somethingWentWrong" to "Something went wrong",
        )
    )

    init {
        // Runs after the property initializers, so the server is already listening; it must
        // precede any composition, because the flow's requests go to DI.baseUrl.
        DI.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Supplies the test strings through LocalStringResources and appends each reported result to
     * results.
     */
    private fun compose(options: UnifiedAuthenticationFlowOptions = UnifiedAuthenticationFlowOptions()) = ComposeHost {
        CompositionLocalProvider(LocalStringResources provides strings) {
            UnifiedAuthenticationFlow(point = UnifiedAuthenticationFlowEntryPoint.AccountLookup, options = options) { results += it }
        }
    }

    /**
     * Waits up to five seconds for the next recorded request; a timeout yields null, which the !!
     * turns into a test failure.
     */
    private fun take(): RecordedRequest = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!

    @Test
    fun existingAccountGoesFromLookupToPasswordAndSignsIn() {
        val host = compose()
        host.waitUntil { "Sign in or create an account" in host.texts() }

        // Queued before the keyboard action, because that action sends the lookup request.
        server.enqueue(MockResponse().setBody("""{"providers":["password"],"parentalStatus":"none"}"""))
        host.setText("gisdk_unifiedauthentication_omniid_field", "ann@example.com")
        host.imeAction("gisdk_unifiedauthentication_omniid_field")
        host.waitUntil { "Enter your password" in host.texts() }
        // Taken only after the password screen shows, so the lookup request has already been sent.
        assertEquals("/idp/users/accountLookup", take().path)

        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"token":"tok"}}}"""))
        host.setText("gisdk_passwordform_password_field", "secret")
        host.click("gisdk_passwordform_submit_button")
        host.waitUntil { results.isNotEmpty() }

        // newAccount is false because the lookup found an existing account.
        assertEquals(listOf(UnifiedAuthenticationFlowResult.UserAuthenticated(AuthenticationMethod.Password(newAccount = false))), results)
        // The lookup was consumed above, so this take() returns the sign-in request.
        assertEquals("""{"credentials":{"username":"ann@example.com","password":"secret"}}""", take().body.readUtf8())
    }

    @Test
    fun newPhoneNumberIsVerifiedRegisteredAndSetUp() {
        val host = compose(UnifiedAuthenticationFlowOptions(enablePhoneRegistration = true))
        host.waitUntil { "Sign in or create an account" in host.texts() }

        // Two 404s: the first answers the lookup with no account, and the second answers the
        // external-links request taken second below.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(404))
        host.setText("gisdk_unifiedauthentication_omniid_field", "+12015550123")
        host.click("gisdk_unifiedauthentication_continue_button")
        // The typed "+12015550123" appears in place of {phoneNumber} as "+1 201-555-0123".
        host.waitUntil { "We texted +1 201-555-0123" in host.texts() }
        assertTrue("Verify your number" in host.texts())
        // The consent checkboxes draw in the theme's text colour, as their labels do.
        val checkbox = host.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("\u2610 ") }
        val layout = mutableListOf<TextLayoutResult>()
        // The action fills the list with the node's text layout; single() requires exactly one
        // layout, and the colour is read from its input style.
        checkbox.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        assertEquals(GiColors().foregroundOnbaseText02, layout.single().layoutInput.style.color)
        assertEquals("/idp/users/accountLookup", take().path)
        assertEquals("/labs/gisdk/externalLinks", take().path)

        // The blob answers the challenge request (/fred/dx) and the 201 answers registration;
        // typing the six-digit code alone starts both, with no submit click.
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"challenge-blob"}}}"""))
        server.enqueue(MockResponse().setResponseCode(201))
        host.setText("gisdk_phoneregistrationverify_code_field", "123456")
        host.waitUntil { "Choose a username" in host.texts() }

        assertEquals("/fred/dx", take().path)
        val register = take()
        assertEquals("/idp/register", register.path)
        assertNotNull(register.getHeader("X-disco-arkose-token"))
        assertTrue(register.body.readUtf8().contains(""""verificationCode":"123456""""))
        // After registration the username step shows the number, and the flow has not yet reported
        // a result.
        assertTrue("+12015550123" in host.texts())
        assertTrue(results.isEmpty())
    }

    @Test
    fun phoneSignInForAnEmailAccountSendsTheCodeByEmail() {
        // Looking up the e-mail first means that after going back, phone sign-in sends a code to
        // that e-mail, with transport "email"; the 204 answers that send.
        val host = compose(UnifiedAuthenticationFlowOptions(enablePhoneRegistration = true))
        host.waitUntil { "Sign in or create an account" in host.texts() }

        server.enqueue(MockResponse().setBody("""{"providers":["password"],"parentalStatus":"none"}"""))
        host.setText("gisdk_unifiedauthentication_omniid_field", "ann@example.com")
        host.click("gisdk_unifiedauthentication_continue_button")
        host.waitUntil { "Enter your password" in host.texts() }
        assertEquals("/idp/users/accountLookup", take().path)

        host.click("gisdk_topbar_back_button")
        host.waitUntil { "Sign in or create an account" in host.texts() }
        server.enqueue(MockResponse().setResponseCode(204))
        host.click("gisdk_unifiedauthentication_phonesignin_button")

        // The lookup was taken above, so this reads the send-code request.
        assertEquals("""{"user":"ann@example.com","transport":"email","flow":"signIn"}""", take().body.readUtf8())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun serverErrorsWithoutACodeShowTheUnknownErrorMessageOnTheThemesBackground() {
        val host = compose()
        host.waitUntil { "Sign in or create an account" in host.texts() }

        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(401))
        host.setText("gisdk_unifiedauthentication_omniid_field", "ann@example.com")
        for (count in 1..2) {
            host.click("gisdk_unifiedauthentication_continue_button")
            // Matching requestCount to the attempt keeps the second pass from succeeding on the
            // first attempt's message still on screen.
            host.waitUntil { server.requestCount == count && "Something went wrong" in host.texts() }
            assertEquals("/idp/users/accountLookup", take().path)
            host.setText("gisdk_unifiedauthentication_omniid_field", "ann@example.com")
        }

        // The screen draws on the theme's base background, so its white text reads.
        val view = host.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The pixel at the horizontal centre, 20 pixels above the bottom edge, must equal the
        // theme's base background colour.
        assertEquals(GiColors().backgroundBase.toArgb(), bitmap.getPixel(view.width / 2, view.height - 20))
    }

    @Test
    fun backOnTheFirstStepCancelsTheFlow() {
        val host = compose()
        host.waitUntil { "Sign in or create an account" in host.texts() }

        host.click("gisdk_topbar_back_button")
        // Lets the back click settle before the result list is checked.
        host.idle()

        // Exactly one UserCancelled is reported, with no other result.
        assertEquals(listOf(UnifiedAuthenticationFlowResult.UserCancelled), results)
    }
}
