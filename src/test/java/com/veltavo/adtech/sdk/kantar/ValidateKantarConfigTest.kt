/*
 * Checks validateKantarConfig against good and bad configurations and records what it reports on
 * the configuration tracer. A valid config returns true and reports nothing. An invalid one
 * returns false, logs one prefixed message naming the first problem found, and then ends the span.
 * The check also runs with no telemetry at all.
 */
package com.veltavo.adtech.sdk.kantar

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.sdk.kantar.telemetry.KantarTelemetry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidateKantarConfigTest {

    /** Keeps what the check reports on its configuration span. */
    private class RecordingTelemetry : KantarTelemetry {
        /**
         * Holds error messages and an end marker in call order, so the test can see that the error
         * is logged before the span ends.
         */
        val logged = mutableListOf<String>()

        override fun createTracerForKantarConfig(config: KantarPluginConfig) = object : KantarTelemetry.KantarConfigTracer {
            override fun endStream() {
                logged += "end"
            }

            override fun logInitializationError(errorMessage: String) {
                logged += errorMessage
            }
        }

        /**
         * error() throws, so a check that opened a playback-session tracer would fail the test.
         */
        override fun createTracerForKantarPlaybackSession(
            playbackId: String, contentId: String, isManifestDynamic: Boolean,
            streamPosition: LongValueWrapper, contentPosition: LongValueWrapper, config: KantarPluginConfig,
        ): KantarTelemetry.KantarPlaybackSessionTracer = error("not used")

        override fun logStreamAdapterCreationError(playbackId: String, contentId: String, isLive: Boolean, exception: Exception) = Unit
    }

    /**
     * The endpoint is the first argument of Site and the market its last, so each can be blanked
     * on its own while the two middle values stay fixed.
     */
    private fun config(market: String, appName: String = "app", endpoint: String = "https://127.0.0.1/kantar") =
        KantarPluginConfig(KantarPluginConfig.Site(endpoint, "vod", "live", market), appName, "player", null)

    @Test
    fun `a Kantar config needs a known market, an app name and an endpoint, and reports the first gap`() {
        val telemetry = RecordingTelemetry()
        assertTrue(validateKantarConfig(config("dk"), telemetry))
        // A null telemetry is accepted for a valid config.
        assertTrue(validateKantarConfig(config("no"), null))
        assertEquals(emptyList<String>(), telemetry.logged)

        // Both market and app name are wrong, yet only the market message is logged, so the market
        // is checked before the app name.
        assertFalse(validateKantarConfig(config("xx", appName = ""), telemetry))
        assertEquals(listOf("Could not initialize Kantar measurement: xx is not a valid market", "end"), telemetry.logged)

        telemetry.logged.clear()
        // An empty market also fails as unknown, leaving a double space in the message, and it is
        // reported ahead of the empty endpoint.
        assertFalse(validateKantarConfig(config("", endpoint = ""), telemetry))
        assertEquals("Could not initialize Kantar measurement:  is not a valid market", telemetry.logged.first())

        telemetry.logged.clear()
        // fi passes the market check, so the blank app name is what gets reported.
        assertFalse(validateKantarConfig(config("fi", appName = ""), telemetry))
        assertEquals(listOf("Could not initialize Kantar measurement: appName is empty", "end"), telemetry.logged)

        telemetry.logged.clear()
        // gb is accepted as a market too, leaving the empty endpoint as the first problem.
        assertFalse(validateKantarConfig(config("gb", endpoint = ""), telemetry))
        assertEquals(listOf("Could not initialize Kantar measurement: eventEndpoint is empty", "end"), telemetry.logged)
    }
}
