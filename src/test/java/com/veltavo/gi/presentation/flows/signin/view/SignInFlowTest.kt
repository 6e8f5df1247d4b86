/*
 * Drives SignInFlow in Compose under Robolectric, with native graphics, against MockWebServer.
 * strings maps each key the screens show to readable text. Each sign-in or reset first fetches a
 * challenge blob from /fred/dx and then calls /login or resetPassword, so the tests queue replies
 * in that order. results collects what the flow reports, and it stays empty when the login is
 * refused or the password is missing.
 */
package com.veltavo.gi.presentation.flows.signin.view

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.CompositionLocalProvider
import com.veltavo.gi.api.UserInterface
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.di.DI
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.testsupport.ComposeHost
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInFlowTest {
    private val server = MockWebServer().apply { start() }
    private val results = mutableListOf<UserInterface.SignInResult>()
    /**
     * {email} in the link-sent text is replaced with the typed address. The generic error key
     * supplies the text that the refused sign-in test waits for.
     */
    private val strings = StringResources(
        mapOf(
            "gikit.signIn.header" to "Sign in",
            "gikit.signIn.emailField" to "Email",
            "gikit.signIn.passwordField" to "Password",
            "gikit.signIn.signInButton" to "Sign in now",
            "gikit.signIn.forgotPasswordButton" to "Forgot password?",
            "gikit.signIn.passwordRequired" to "Enter your password",
            "gikit.error.generic.somethingWentWrong" to "Something went wrong",
            "gikit.passwordReset.header" to "Reset your password",
            "gikit.passwordReset.linkSent" to "We sent a link to {email}",
        )
    )

    init {
        DI.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun compose() = ComposeHost {
        CompositionLocalProvider(LocalStringResources provides strings) {
            SignInFlow { results += it }
        }
    }

    /**
     * Waits up to five seconds and fails through !! on null, so a request that was never sent
     * shows up as an error rather than a hang.
     */
    private fun take(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    @Test
    fun signInScreenShowsItsFieldsAndButtons() {
        val host = compose()

        assertTrue(host.texts().containsAll(listOf("Sign in", "Email", "Password", "Sign in now", "Forgot password?")))
        // createBitmap rejects a zero width or height, so this step relies on the screen having
        // been laid out when ComposeHost returns.
        val view = host.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The PNG is written under target/ relative to the working directory. PNG is lossless, so
        // the quality value of 100 has no effect.
        File("target/signin.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun typedCredentialsSignInBehindTheChallenge() {
        val host = compose()
        // Replies are queued in call order: the challenge blob, then the login token.
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"blob-1"}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"token":"tok"}}}"""))

        host.setText("gisdk_signin_email_field", "ann@example.com")
        host.setText("gisdk_signin_password_field", "secret")
        host.click("gisdk_signin_signin_button")
        host.waitUntil { results.isNotEmpty() }

        assertEquals(listOf(UserInterface.SignInResult.UserSignedIn(AuthenticationMethod.Password(newAccount = false))), results)
        assertEquals("/fred/dx", take().path)
        val login = take()
        assertEquals("/login", login.path)
        assertEquals("""{"credentials":{"username":"ann@example.com","password":"secret"}}""", login.body.readUtf8())
        // Only the header's presence and non-emptiness are checked; its exact value is not
        // asserted.
        assertTrue(login.getHeader("X-disco-arkose-token")!!.isNotEmpty())
    }

    @Test
    fun refusedSignInShowsTheMappedMessage() {
        val host = compose()
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"blob-1"}}}"""))
        // A 401 with the code unauthorized is shown as the generic message on screen.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"errors":[{"code":"unauthorized","detail":"bad credentials"}]}"""))

        host.setText("gisdk_signin_email_field", "ann@example.com")
        host.setText("gisdk_signin_password_field", "wrong")
        host.click("gisdk_signin_signin_button")
        host.waitUntil { "Something went wrong" in host.texts() }

        // A refused login reports nothing to the caller.
        assertTrue(results.isEmpty())
    }

    @Test
    fun emptyPasswordIsNotSent() {
        val host = compose()

        host.setText("gisdk_signin_email_field", "ann@example.com")
        // No password was typed, so validation shows the required message and not even the
        // challenge is requested.
        host.click("gisdk_signin_signin_button")

        assertTrue("Enter your password" in host.texts())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun forgottenPasswordSendsAResetLinkToTheTypedAddress() {
        val host = compose()
        // The email typed on the sign-in screen carries over to the reset screen, which appears
        // before any request is made.
        host.setText("gisdk_signin_email_field", "ann@example.com")
        host.click("gisdk_signin_forgotpassword_button")
        assertTrue("Reset your password" in host.texts())

        // The reset also goes through the challenge first, with its own blob.
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"blob-2"}}}"""))
        server.enqueue(MockResponse().setResponseCode(204))
        host.click("gisdk_passwordreset_send_button")
        host.waitUntil { "We sent a link to ann@example.com" in host.texts() }

        assertEquals("/fred/dx", take().path)
        val reset = take()
        assertEquals("/users/registration/resetPassword", reset.path)
        // The reset request carries the carried-over address as username.
        assertEquals("""{"username":"ann@example.com"}""", reset.body.readUtf8())
    }
}
