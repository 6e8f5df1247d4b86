/*
 * Writes MuxAnalytics and MediaMelonAnalytics to a Parcel, reads them back and requires an equal
 * object. The cases cover nullable Boolean flags set to null, true and false, and instances built
 * from constructor defaults. Robolectric supplies the Parcel.
 */
package com.veltavo.tve.data.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsConfigParcelTest {
    /**
     * Rewinding to 0 makes the read start at the first written byte. The finally block recycles
     * the parcel even when reading throws.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun muxConfigSurvivesAParcelWithNullAndSetFlags() {
        val configs = listOf(
            MuxAnalytics(enabled = true, boltMUXEnabled = null, boltEnvironmentKey = "bolt", playerName = "p", subPropertyId = "s"),
            MuxAnalytics(enabled = null, boltMUXEnabled = false, environmentKey = "env"),
        )
        for (config in configs) {
            assertEquals(config, roundTrip({ config.writeToParcel(it, 0) }, MuxAnalytics::createFromParcel))
        }
    }

    @Test
    fun mediaMelonConfigSurvivesAParcel() {
        // The second instance relies on the constructor defaults for every field but customerId.
        for (config in listOf(MediaMelonAnalytics(false, "p", "c", "s"), MediaMelonAnalytics(customerId = "c"))) {
            assertEquals(config, roundTrip({ config.writeToParcel(it, 0) }, MediaMelonAnalytics::createFromParcel))
        }
    }
}
