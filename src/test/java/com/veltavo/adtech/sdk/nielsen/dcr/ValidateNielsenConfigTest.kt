/*
 * Checks validateNielsenConfig on configurations that each break one rule, through a helper that
 * records the telemetry spans the check produces. A valid config yields no error events and an
 * open span. An invalid one yields one NielsenInitializationError with the first problem's
 * message, and an ended span.
 */
package com.veltavo.adtech.sdk.nielsen.dcr

import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenTelemetryImpl
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenInitializationError
import com.veltavo.adtech.sdk.telemetry.RecordingTelemetry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidateNielsenConfigTest {
    /**
     * Only region, app id and app name vary; the event endpoint is fixed and the EMM ping endpoint
     * is left null.
     */
    private fun config(region: String?, applicationId: String? = "app", applicationName: String? = "name") =
        NielsenDcrPluginConfig(
            region = region, applicationId = applicationId, eventEndpoint = "https://127.0.0.1/events",
            emmPingEndpoint = null, channelMap = null, applicationName = applicationName,
        )

    /** What the configuration span reported, and whether it was ended. */
    private fun reported(config: NielsenDcrPluginConfig): Pair<Boolean, List<String>> {
        val telemetry = RecordingTelemetry()
        val valid = validateNielsenConfig(config, NielsenTelemetryImpl(telemetry))
        // single fails unless the check opened exactly one span; the cast below fails on any event
        // that is not an initialization error.
        val span = telemetry.spans.single()
        assertEquals(!valid, span.ended)
        return valid to span.events.map { (it as NielsenInitializationError).attributes.errorMessage }
    }

    @Test
    fun `a Nielsen config needs an app id, a known region and an app name, and reports the first gap`() {
        // Lower-case se passes, as does upper-case DK below, so region matching ignores case.
        assertEquals(true to emptyList<String>(), reported(config("se")))
        // A blank app id counts as missing and is reported before the unknown region.
        assertEquals(
            false to listOf("Could not initialize Nielsen DCR: no DCR App ID was provided"),
            reported(config("XX", applicationId = " ")),
        )
        assertEquals(
            false to listOf("Could not initialize Nielsen DCR: XX is not a valid region"),
            reported(config("XX")),
        )
        assertEquals(
            false to listOf("Could not initialize Nielsen DCR: must supply an application name"),
            reported(config("DK", applicationName = null)),
        )
        // Without telemetry the check still returns its verdict, and a null region is rejected.
        assertTrue(validateNielsenConfig(config("pl")))
        assertFalse(validateNielsenConfig(config(null)))
    }
}
