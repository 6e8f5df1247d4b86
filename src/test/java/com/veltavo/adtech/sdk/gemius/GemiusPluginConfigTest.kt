/*
 * Checks that toGemiusConfig carries the app id and hit collector URL into the Gemius config under
 * the default player name, and returns null when either value is null.
 */
package com.veltavo.adtech.sdk.gemius

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GemiusPluginConfigTest {

    @Test
    fun `Gemius is set up only with both an app id and a hit collector, under the default player name`() {
        // The !! fails at once if a complete config maps to null.
        val config = GemiusPluginConfig(applicationId = "app-1", hitCollectorUrl = "https://127.0.0.1/hits").toGemiusConfig()!!

        assertEquals("app-1", config.applicationId)
        assertEquals("https://127.0.0.1/hits", config.baseUrl)
        assertEquals(GEMIUS_DEFAULT_PLAYER_NAME, config.playerId)
        assertNull(GemiusPluginConfig(applicationId = null, hitCollectorUrl = "https://127.0.0.1/hits").toGemiusConfig())
        assertNull(GemiusPluginConfig(applicationId = "app-1", hitCollectorUrl = null).toGemiusConfig())
    }
}
