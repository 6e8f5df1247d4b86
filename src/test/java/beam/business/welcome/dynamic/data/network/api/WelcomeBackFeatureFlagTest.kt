/*
 * Decodes a WelcomeBackFeatureFlag from JSON holding only three of its keys. Each absent key must
 * take its declared default: false, null or an empty name. The integer 1500 must decode into the
 * Float property as 1500f.
 */
package beam.business.welcome.dynamic.data.network.api

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class WelcomeBackFeatureFlagTest {
    @Test
    fun missingKeysDecodeToTheirDefaults() {
        val flag = Json.decodeFromString<WelcomeBackFeatureFlag>(
            """{"dynamicSms":true,"bandwidthAnimationTotalDurationInMillis":1500,"unavailableDates":["2024-12-25"]}""",
        )

        assertEquals(true, flag.dynamicSms)
        assertEquals(false, flag.dynamicEmail)
        assertEquals(1500f, flag.bandwidthAnimationTotalDurationInMillis)
        assertEquals(null, flag.migrationScreenBackgroundColor)
        assertEquals("", flag.migratedCampaignName)
        assertEquals(listOf("2024-12-25"), flag.unavailableDates)
    }
}
