/*
 * Tests the OTP verification view models against MockWebServer: e-mail sign-in, resending after
 * the countdown expires, and phone registration with consents and with a failure. The view models
 * send requests as soon as they are created, so responses are queued before each factory call.
 * body() takes the next request in send order, checks its path and returns its body, so each test
 * reads requests in the order the view model sends them.
 */
package com.veltavo.gi.presentation.screens.verifyotp.viewmodel

import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.consents.model.ConsentExperienceRequest
import com.veltavo.gi.domain.phoneverify.model.VerifyPhoneNumberRequest
import com.veltavo.gi.presentation.components.state.ConsentBehaviourState
import com.veltavo.gi.testsupport.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VerifyOtpViewModelTest {
    private val server = MockWebServer().apply { start() }

    init {
        // Runs after the server starts and before any view model is built, so every request goes
        // to this server.
        DI.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Waits up to five seconds; a timeout gives null, which the !! turns into a failure.
     */
    private fun body(path: String): String = server.takeRequest(5, TimeUnit.SECONDS)!!.also { assertEquals(path, it.path) }.body.readUtf8()

    @Test
    fun emailCodeSignsInWithTheEmailCodeProvider() {
        // The 204 answers the code send made at creation, and the token response answers the login
        // after the code is entered.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"token":"tok"}}}"""))
        val vm = EmailOtpVerifyViewModelFactory(VerifyOtpViewModel.LaunchParams("ann@example.com"))
            .create(OtpSignInVerifyViewModel::class.java)
        assertEquals("""{"user":"ann@example.com","transport":"email","flow":"signIn"}""", body("/authentication/sendOTP"))

        vm.onCodeChange("123456")

        // Entering the six digits submits the login at once, using the emailOtp auth type and the
        // same identifier.
        assertEquals("""{"application":"email","identifier":"ann@example.com","code":"123456","auth":"emailOtp"}""", body("/login"))
    }

    @Test
    fun expiredCountdownOffersResendAndResendStartsItAgain() {
        // One 204 answers the send at creation, and the other answers the resend.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))
        val vm = EmailOtpVerifyViewModelFactory(VerifyOtpViewModel.LaunchParams("ann@example.com"))
            .create(OtpSignInVerifyViewModel::class.java)
        body("/authentication/sendOTP")

        // Expiry switches the timer off, and the resend sends a new code and switches it back on;
        // the wait covers that happening asynchronously.
        vm.contentState.value.countdownActionButton.onCountDownExpired()
        assertEquals(false, vm.contentState.value.countdownActionButton.isCountDownTimerEnabled)

        vm.contentState.value.countdownActionButton.retryButtonText.onClickableTextClick()
        body("/authentication/sendOTP")
        waitUntil { vm.contentState.value.countdownActionButton.isCountDownTimerEnabled }
    }

    @Test
    fun registrationSendsTheConsentsTheUserAccepted() {
        // The 404 answers the external-links request read first below, and the consent experience
        // is still built afterwards.
        server.enqueue(MockResponse().setResponseCode(404))
        val vm = PhoneRegistrationVerifyViewModelFactory(
            PhoneRegistrationVerifyViewModel.LaunchParams(
                VerifyPhoneNumberRequest("+12015550123"),
                consentExperience = ConsentExperienceRequest.CreateAccountOnlyPhone,
            )
        ).create(PhoneRegistrationVerifyViewModel::class.java)
        waitUntil { vm.contentState.value.consentExperience != null }
        // Checks only the checkbox whose alias is "terms"; single() fails unless exactly one
        // matches.
        vm.contentState.value.consentExperience!!.consentBehaviours
            .filterIsInstance<ConsentBehaviourState.ConsentBehaviourCheckboxState>()
            .single { it.consentAlias == "terms" }.checkbox.onCheckedChange(true)

        // The blob answers the challenge request and the 201 answers registration.
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"challenge-blob"}}}"""))
        server.enqueue(MockResponse().setResponseCode(201))
        vm.onCodeChange("123456")
        // External links, challenge and registration make three requests.
        waitUntil { server.requestCount == 3 }

        body("/labs/gisdk/externalLinks")
        body("/fred/dx")
        // Only the checked alias is sent in consents.
        assertEquals("""{"phoneNumber":"+12015550123","verificationCode":"123456","consents":["terms"]}""", body("/idp/register"))
    }

    @Test
    fun failedRegistrationShowsItsError() {
        server.enqueue(MockResponse().setResponseCode(404))
        val vm = PhoneRegistrationVerifyViewModelFactory(PhoneRegistrationVerifyViewModel.LaunchParams(VerifyPhoneNumberRequest("+12015550123")))
            .create(PhoneRegistrationVerifyViewModel::class.java)
        // Waiting for the header ensures the initial load used the 404 before the next responses
        // are queued.
        waitUntil { vm.contentState.value.headerLabel.label.isNotEmpty() }
        server.enqueue(MockResponse().setBody("""{"data":{"attributes":{"blob":"challenge-blob"}}}"""))
        // A 500 on registration carries no error code, so the generic message key is shown.
        server.enqueue(MockResponse().setResponseCode(500))

        vm.onCodeChange("123456")

        waitUntil { vm.contentState.value.errorLabel != null }
        assertEquals("gikit.error.generic.somethingWentWrong", vm.contentState.value.errorLabel!!.label)
    }
}
