/*
 * Drives AdvertisingIdUtils as a lifecycle observer of a hand-made LifecycleOwner, with
 * Settings.Secure values written into Robolectric's settings store. No value is available until
 * the owner reaches STARTED; then the fetch runs off the main thread and the test polls the main
 * looper until it lands. An Amazon OS device with no limit_ad_tracking setting must emit nothing
 * and keep both values null.
 */
package com.veltavo.tve.ui.components.utils

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvertisingIdUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    private val owner = object : LifecycleOwner {
        // createUnsafe drops the registry's main-thread checks, so the test can change state
        // directly.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /** Runs the main looper until [done] holds; the fetch itself runs on the IO scheduler. */
    private fun awaitMain(timeoutMs: Long = 5_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        // On timeout it returns quietly, leaving the assertions that follow to report the failure.
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aFireTabletReadsTheAdvertisingIdFromSystemSettingsOnceStarted() {
        Settings.Secure.putString(context.contentResolver, "advertising_id", "amzn-42")
        // 1 is read back as limit ad tracking enabled.
        Settings.Secure.putInt(context.contentResolver, "limit_ad_tracking", 1)
        val utils = AdvertisingIdUtils(context, isFireTablet = true, isAmazonOs = { false })
        owner.registry.addObserver(utils)
        // Before STARTED, nothing has been fetched.
        assertNull(utils.getAdvertisingId())

        // Jumping to STARTED dispatches ON_CREATE and then ON_START to the observer.
        owner.registry.currentState = Lifecycle.State.STARTED
        awaitMain { utils.getAdvertisingId() != null }

        assertEquals("amzn-42", utils.getAdvertisingId())
        assertEquals(true, utils.getLimitAdTrackingEnabled())
    }

    @Test
    fun anAmazonDeviceWithoutTheTrackingSettingKeepsNoAdvertisingInfo() {
        Settings.Secure.putString(context.contentResolver, "advertising_id", "amzn-7")
        // No limit_ad_tracking is written in this test, only the advertising id.
        val utils = AdvertisingIdUtils(context, isFireTablet = false, isAmazonOs = { true })
        var emitted = 0
        // Counts every emission, so any published value would show up.
        utils.getObservable().subscribe { emitted++ }
        owner.registry.addObserver(utils)

        owner.registry.currentState = Lifecycle.State.RESUMED
        // done is always false, so this waits the full 500 ms and gives a background fetch time to
        // finish before the assertions.
        awaitMain(timeoutMs = 500) { false }

        assertEquals(0, emitted)
        assertNull(utils.getAdvertisingId())
        assertNull(utils.getLimitAdTrackingEnabled())
    }
}
