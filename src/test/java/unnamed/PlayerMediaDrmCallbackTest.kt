/*
 * Tests PlayerMediaDrmCallback, taken from the player's Koin scope with the stream's DrmInfo as
 * parameter, by sending key and provisioning requests to a MockWebServer licence endpoint. Each
 * test builds a PlayerHarness, so the scope exists and the callback's DrmRequestEvents reach the
 * harness event list; that list fills only after the main looper is idled. Failures surface as
 * MediaDrmCallbackException, whose cause names the specific refusal, and the tests check both that
 * cause and what reached the server. Teardown stops the server and destroys every player, so the
 * next test starts with none.
 */
package unnamed

import android.media.MediaDrm
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import com.veltavo.player.common.models.ExpirationReason
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.drm.DrmKeyRequestDeviceRevokedException
import com.veltavo.player.drm.DrmProvisionRequestGenerationException
import com.veltavo.player.drm.DrmKeyRequestInvalidIdentifierException
import com.veltavo.player.drm.DrmRenewalKeyRequestCanceledException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A protected stream's licence requests, made by the DRM callback the player builds, against a licence server on this machine. */
@RunWith(RobolectricTestRunner::class)
class PlayerMediaDrmCallbackTest {
    /**
     * Each test queues its own responses; the renewal and provisioning tests read requestCount to
     * show what was never sent.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        PlayerHarness.destroyAll()
    }

    /**
     * The callback is resolved from the player's own scope, so its events go to that player's
     * stream, and drmInfo is passed as a Koin parameter, so it uses the given licence URL and
     * options.
     */
    private fun callback(harness: PlayerHarness, drmInfo: StreamInfo.DrmInfo): PlayerMediaDrmCallback =
        PlayerDi.koin().getScope(PlayerDi.scopeIdOf(harness.player.playerId)).get { parametersOf(drmInfo) }

    /**
     * Builds a fixed three-byte challenge with an empty licence URL; the request type defaults to
     * initial, and the renewal test overrides it.
     */
    private fun keyRequest(type: Int = ExoMediaDrm.KeyRequest.REQUEST_TYPE_INITIAL) = ExoMediaDrm.KeyRequest(byteArrayOf(1, 2, 3), "", type)

    @Test
    fun licenceRequest_postsTheChallengeWithItsHeaders_andHandsBackTheServersAnswer() {
        server.enqueue(MockResponse().setBody("licence"))
        val harness = PlayerHarness()
        val drm = callback(harness, StreamInfo.DrmInfo(server.url("/licence").toString(), token = "pre-auth"))

        val answer = drm.executeKeyRequest(C.WIDEVINE_UUID, keyRequest())

        assertArrayEquals("licence".toByteArray(), answer)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertArrayEquals(byteArrayOf(1, 2, 3), request.body.readByteArray())
        assertEquals("pre-auth", request.getHeader("PreAuthorization"))
        // The header follows W3C Trace Context: version 00, a 32-hex trace id, a 16-hex parent id
        // and the sampled flag 01.
        assertTrue(request.getHeader("traceparent")!!.matches(Regex("00-[0-9a-f]{32}-[0-9a-f]{16}-01")))
        // The callback's events reach the harness through the main looper, so it is idled before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val completed = harness.seen<DrmRequestEvent.Completed>().single()
        // 7 is the byte length of the body "licence".
        assertEquals(7L, completed.bytesLoaded)
        assertEquals(request.getHeader("traceparent"), completed.traceparent)
        assertEquals(1, harness.seen<DrmRequestEvent.Started>().size)
    }

    /** The device's Widevine DRM, which opens sessions and tells its system id. */
    @Implements(MediaDrm::class)
    class DeviceMediaDrm {
        /**
         * Every session this shadow opens gets the id {9}.
         */
        @Implementation
        fun openSession(): ByteArray = byteArrayOf(9)

        /**
         * Only systemId has a value here; any other property name reads as an empty string.
         */
        @Implementation
        fun getPropertyString(name: String): String = if (name == "systemId") "4464" else ""
    }

    /**
     * The shadow applies to this test alone, so the other tests see Robolectric's default
     * MediaDrm.
     */
    @Test
    @Config(shadows = [DeviceMediaDrm::class])
    fun refusedLicence_becomesTheErrorItsAnswerAndIdentifiersGive() {
        val revoked = """{"errors":[{"code":"device_revoked"}]}"""
        val harness = PlayerHarness()
        val drm = callback(harness, StreamInfo.DrmInfo(server.url("/licence").toString()))

        // With no session the identifiers are invalid, whatever the server says.
        server.enqueue(MockResponse().setResponseCode(400).setBody(revoked))
        // The same 400 device_revoked body is sent both times, so the different causes come only
        // from whether a session was open.
        val noSession = assertThrows(MediaDrmCallbackException::class.java) { drm.executeKeyRequest(C.WIDEVINE_UUID, keyRequest()) }
        assertTrue(noSession.cause is DrmKeyRequestInvalidIdentifierException)

        // A session the stream's media DRM opens hands the callback its id and the device's system id.
        PlayerDi.koin().getScope(PlayerDi.scopeIdOf(harness.player.playerId))
            .get<ExceptionSuppressingMediaDrm> { parametersOf(C.WIDEVINE_UUID, drm) }.openSession()
        // Each queued response serves one request, so a second one is needed for the second
        // attempt.
        server.enqueue(MockResponse().setResponseCode(400).setBody(revoked))
        val refused = assertThrows(MediaDrmCallbackException::class.java) { drm.executeKeyRequest(C.WIDEVINE_UUID, keyRequest()) }
        assertTrue(refused.cause is DrmKeyRequestDeviceRevokedException)
        // The revoked error keeps the server's raw body exactly as it was sent.
        assertEquals(revoked, (refused.cause as DrmKeyRequestDeviceRevokedException).error?.responseBody)

        shadowOf(Looper.getMainLooper()).idle()
        // Both failures become Failed events, in order, each carrying the very exception that was
        // thrown.
        assertEquals(listOf(noSession, refused), harness.seen<DrmRequestEvent.Failed>().map { it.exception })
    }

    @Test
    fun renewalOfALicenceThatExpiredWithTheEntitlement_isNotSent() {
        val harness = PlayerHarness()
        val drm = callback(harness, StreamInfo.DrmInfo(server.url("/licence").toString(), expirationReason = ExpirationReason.ENTITLEMENT))

        // With ExpirationReason.ENTITLEMENT a renewal request is cancelled before any network
        // call, which requestCount 0 confirms below.
        val error = assertThrows(MediaDrmCallbackException::class.java) {
            drm.executeKeyRequest(C.WIDEVINE_UUID, keyRequest(ExoMediaDrm.KeyRequest.REQUEST_TYPE_RENEWAL))
        }
        assertTrue(error.cause is DrmRenewalKeyRequestCanceledException)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun theLicence_isHandedToThePlayersMediaDrm_andADeviceThatCannotMakeAProvisioningRequestIsRefusedWithoutOne() {
        server.enqueue(MockResponse().setBody("licence"))
        val instrumentation = ActiveInstrumentation()
        // ActiveInstrumentation records finished spans, and this test reads the ones whose names
        // start with "drm.".
        val harness = PlayerHarness(analytics = instrumentation)
        val drm = callback(harness, StreamInfo.DrmInfo(server.url("/licence").toString()))
        val mediaDrm: ExceptionSuppressingMediaDrm =
            PlayerDi.koin().getScope(PlayerDi.scopeIdOf(harness.player.playerId)).get { parametersOf(C.WIDEVINE_UUID, drm) }

        // The licence from the callback goes to the media DRM with scope {5}; a success records
        // drm.license followed by drm.license.response, both successful.
        mediaDrm.provideKeyResponse(byteArrayOf(5), drm.executeKeyRequest(C.WIDEVINE_UUID, keyRequest()))
        val drmSpans = { instrumentation.finishedSpans.filter { it.name.startsWith("drm.") } }
        assertEquals(listOf("drm.license" to true, "drm.license.response" to true), drmSpans().map { it.name to it.success })

        // The device's media DRM makes no provisioning request here: an error request stands in for it, and the
        // callback refuses it before any network call.
        val provisioning = mediaDrm.provisionRequest
        val refused = assertThrows(MediaDrmCallbackException::class.java) { drm.executeProvisionRequest(C.WIDEVINE_UUID, provisioning) }
        assertTrue(refused.cause is DrmProvisionRequestGenerationException)
        assertTrue(refused.cause!!.message!!.contains("originalError=java.lang.NullPointerException"))
        // Still only the licence request, so the provisioning refusal made no network call.
        assertEquals(1, server.requestCount)
        // The refused provisioning is recorded as an unsuccessful drm.provision span, the last DRM
        // span.
        assertEquals("drm.provision" to false, drmSpans().last().let { it.name to it.success })
    }
}
