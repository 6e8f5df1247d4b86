/*
 * Launches FuseActivity under Robolectric and checks how it handles input modes, Escape and back
 * presses, deep links, saved state, the captive-portal sign-in dialog, device features, consent
 * readiness and work that runs only while started. Each test goes through launch, which sets the
 * activity up and drains the main looper, so posted work and composition effects have run before
 * anything is asserted. The tests then reach into the activity's controllers and set their state
 * flows directly: the input mode tracker, autoplay, the back stack and overlay, deep links and the
 * started listener. After that they drive the activity through its public key, motion, touch,
 * back-press and new-intent entry points.
 */
package com.ralranex.fuse.appcore

import android.content.Intent
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.net.ConnectivityManager
import androidx.compose.ui.platform.ComposeView
import com.ralranex.discovery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import unnamed.AutoplayCountdownActive
import unnamed.AutoplayCountdownCancelled
import unnamed.AutoplayCountdownIdle
import unnamed.AutoplayOverlayVisible
import unnamed.DeepLink
import unnamed.FuseActivityViewModel
import unnamed.KeyInput
import unnamed.PointerInput
import unnamed.TouchInput

/** The main screen as the app launches it: MainApplication from the manifest, then FuseActivity. */
@RunWith(RobolectricTestRunner::class)
class FuseActivityTest {
    /**
     * Sets the activity up (create, start, post-create, resume, visible) with the given intent,
     * restoring from saved when one is given. It then idles the main looper so effects and posted
     * callbacks finish before the caller inspects the activity. When the intent is null,
     * Robolectric builds a default launch intent for the activity.
     */
    private fun launch(intent: Intent? = null, saved: Bundle? = null): ActivityController<FuseActivity> {
        val controller = Robolectric.buildActivity(FuseActivity::class.java, intent)
        if (saved == null) controller.setup() else controller.setup(saved)
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * The view model that holds the back stack and overlay is reached through the activity's
     * consentController property, cast to FuseActivityViewModel. The cast throws if that property
     * holds any other type.
     */
    private val FuseActivity.navigation get() = consentController as FuseActivityViewModel

    /**
     * Keeps only announcement events from those the shadow accessibility manager recorded, in the
     * order they were sent. This lets tests count spoken announcements apart from other
     * accessibility events.
     */
    private fun announcements(activity: FuseActivity): List<AccessibilityEvent> =
        shadowOf(activity.getSystemService(AccessibilityManager::class.java)).sentAccessibilityEvents
            .filter { it.eventType == AccessibilityEvent.TYPE_ANNOUNCEMENT }

    /**
     * Builds a key event with zero down and event times, no repeat and no meta state. Only the
     * action, key code and source are set, which are the parts these tests vary.
     */
    private fun key(action: Int, keyCode: Int, source: Int) =
        KeyEvent(0, 0, action, keyCode, 0, 0, 0, 0, 0, source)

    /**
     * Builds a one-pointer motion event at (1, 1), stamped with the current uptime and tagged with
     * the given source, since the mode checks below depend on the source.
     */
    private fun motion(action: Int, source: Int) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0).apply { this.source = source }

    @Test
    fun screenComposesAndShows() {
        val activity = launch().get()
        // The Compose view is expected to be the first child of android.R.id.content; the cast
        // fails if something else is placed there.
        val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        val composeView = content.getChildAt(0) as ComposeView
        assertTrue(composeView.hasComposition)
        // A non-zero size shows that layout already ran during setup and idling.
        assertTrue(composeView.width > 0 && composeView.height > 0)
        // The readiness effect ran: the consent check is done and the activity knows it.
        assertTrue(activity.isReady)
    }

    @Test
    fun inputSourcesSwitchTheInputMode() {
        val activity = launch().get()
        // Holds the tracker's mode flow, so reading .value after each dispatch sees the latest
        // switch.
        val mode = activity.initializationController.inputModeController.tracker.mode
        // Each input family switches the mode: a D-pad key-down gives KeyInput, a mouse hover
        // gives PointerInput, and a touchscreen press gives TouchInput.
        activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, InputDevice.SOURCE_DPAD))
        assertEquals(KeyInput, mode.value)
        activity.dispatchGenericMotionEvent(motion(MotionEvent.ACTION_HOVER_MOVE, InputDevice.SOURCE_MOUSE))
        assertEquals(PointerInput, mode.value)
        activity.dispatchTouchEvent(motion(MotionEvent.ACTION_DOWN, InputDevice.SOURCE_TOUCHSCREEN))
        assertEquals(TouchInput, mode.value)
        // A key-up, a touchpad touch and a joystick motion leave the mode as it is.
        activity.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, InputDevice.SOURCE_KEYBOARD))
        activity.dispatchTouchEvent(motion(MotionEvent.ACTION_DOWN, InputDevice.SOURCE_TOUCHPAD))
        activity.dispatchGenericMotionEvent(motion(MotionEvent.ACTION_MOVE, InputDevice.SOURCE_JOYSTICK))
        assertEquals(TouchInput, mode.value)
    }

    @Test
    fun escapeOverAutoplayCancelsTheCountdownOrGoesBack() {
        val activity = launch().get()
        // Accessibility must be enabled for announcements to be sent and recorded by the shadow
        // manager.
        shadowOf(activity.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        val autoplay = activity.initializationController.autoplayController
        // Puts the screen into an active autoplay countdown by hand. The two-entry back stack
        // would show any back navigation as a shorter stack.
        autoplay.overlay.state.value = AutoplayOverlayVisible
        autoplay.countdown.state.value = AutoplayCountdownActive(5)
        activity.navigation.backStack.value = listOf(FuseActivityViewModel.HOME, "details")
        // Key-down is taken and does nothing; key-up cancels the countdown and announces it.
        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE, InputDevice.SOURCE_KEYBOARD)))
        assertTrue(autoplay.countdown.state.value is AutoplayCountdownActive)
        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE, InputDevice.SOURCE_KEYBOARD)))
        // Drains the work queued by the key-up before the countdown state and announcements are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AutoplayCountdownCancelled, autoplay.countdown.state.value)
        // Exactly one announcement is sent, and its only text is the cancelled string.
        assertEquals(activity.getString(R.string.autoplay_cancelled), announcements(activity).single().text.single().toString())
        // Cancelling consumes the Escape, so nothing is popped.
        assertEquals(2, activity.navigation.backStack.value.size)
        // With no countdown running, Escape goes back.
        activity.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE, InputDevice.SOURCE_KEYBOARD))
        // Once the countdown is cancelled, the next Escape pops to home, and the count staying at
        // 1 shows that going back announces nothing.
        assertEquals(listOf(FuseActivityViewModel.HOME), activity.navigation.backStack.value)
        assertEquals(1, announcements(activity).size)
    }

    @Test
    fun backPressDuringTheCountdownOnlyCancelsAutoplay() {
        val activity = launch().get()
        shadowOf(activity.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        val autoplay = activity.initializationController.autoplayController
        autoplay.overlay.state.value = AutoplayOverlayVisible
        autoplay.countdown.state.value = AutoplayCountdownActive(3)
        activity.navigation.backStack.value = listOf(FuseActivityViewModel.HOME, "details")
        // The press goes through the back dispatcher, as a system back would, rather than through
        // key dispatch.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AutoplayCountdownCancelled, autoplay.countdown.state.value)
        assertEquals(1, announcements(activity).size)
        // The press is spent on cancelling: there is one announcement and the back stack keeps
        // both entries.
        assertEquals(2, activity.navigation.backStack.value.size)
    }

    @Test
    fun backNavigatesInTheAppThenLetsTheSystemHandleItOnce() {
        val activity = launch().get()
        val navigation = activity.navigation
        // While the back stack holds more than home, a press pops one entry and the activity stays
        // open.
        navigation.backStack.value = listOf(FuseActivityViewModel.HOME, "details")
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(FuseActivityViewModel.HOME), navigation.backStack.value)
        assertFalse(activity.isFinishing)
        // An open overlay is closed before the system gets the press.
        navigation.overlay.value = "menu"
        activity.onBackPressedDispatcher.onBackPressed()
        assertNull(navigation.overlay.value)
        assertFalse(activity.isFinishing)
        // At the home screen the system handles it, and the callback is armed again for the next press.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertTrue(activity.backCallback.isEnabled)
    }

    @Test
    fun deepLinkHandledFlagSurvivesOnlyTheSameInstallsSavedState() {
        // The same link arrives at launch and again as a new intent before state is saved. The
        // handled flag is stored under a key made of the flag name plus the link's path.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/show/42"))
        val first = launch(Intent(link))
        // A probe provider shows whether any saved-state registry entries come back on restore,
        // not only the activity's own flag.
        first.get().savedStateRegistry.registerSavedStateProvider("probe") { Bundle().apply { putInt("value", 1) } }
        first.newIntent(Intent(link))
        val saved = Bundle()
        first.saveInstanceState(saved)
        assertTrue(saved.getBoolean("this_deeplink_was_handled_/show/42"))

        // Bundle(saved) copies the bundle, so the stale case below still starts from the original
        // values.
        val restored = launch(Intent(link), Bundle(saved)).get()
        // When restored with a matching install time, the activity sees the link as handled,
        // writes the flag back into its intent, and restores the probe entry.
        assertTrue(restored.deeplinkHandled)
        assertTrue(restored.intent.getBooleanExtra("this_deeplink_was_handled", false))
        assertNotNull(restored.savedStateRegistry.consumeRestoredStateForKey("probe"))

        // A bundle written at another install time restores none of the activity's saved state.
        val stale = Bundle(saved)
        // Bumping the stored time by one makes it differ from the installed package's last update
        // time, so the bundle counts as written by another install.
        stale.putLong("fuse_activity_package_last_update_time", saved.getLong("fuse_activity_package_last_update_time") + 1)
        val fresh = launch(Intent(link), stale).get()
        // The probe entry is also gone, which shows that all of the activity's saved state was
        // dropped, not just the flag.
        assertNull(fresh.savedStateRegistry.consumeRestoredStateForKey("probe"))
    }

    @Test
    fun newIntentGoesToTheDeepLinkControllerAndIsReplacedByAViewIntent() {
        val controller = launch()
        val activity = controller.get()
        val uri = Uri.parse("https://example.invalid/watch/7")
        // An ACTION_MAIN intent still counts as a link because it carries a data URI; the extras
        // are there to show they are dropped.
        val incoming = Intent(Intent.ACTION_MAIN, uri)
            .putExtra("fromBraze", true)
            .putExtra("campaign", "spring")
            .putExtra("branch_force_new_session", true)
        controller.newIntent(incoming)
        val deeplinks = activity.initializationController.deeplinkController
        // The link reaches the controller as pending with false, and its URI is handed on as the
        // referring link in the manager's params.
        assertEquals(DeepLink(uri, false), deeplinks.pending.value)
        assertEquals(uri.toString(), deeplinks.branchManager.referringParams!!.getString("~referring_link"))
        // The activity's intent is replaced by a VIEW intent with the same URI whose only extra is
        // the handled flag, so the incoming extras are not kept.
        val replaced = activity.intent
        assertEquals(Intent.ACTION_VIEW, replaced.action)
        assertEquals(uri, replaced.data)
        assertEquals(setOf("this_deeplink_was_handled"), replaced.extras!!.keySet())
        assertFalse(activity.deeplinkHandled)

        // A handled link is not taken again.
        deeplinks.pending.value = null
        // The replaced intent carries the handled flag, so delivering it again queues nothing.
        controller.newIntent(Intent(replaced))
        assertNull(deeplinks.pending.value)
    }

    @Test
    fun wifiSignInDialogShowsWhileSignInIsRequired() {
        launch()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // These are all the network callbacks registered with the shadow connectivity manager
        // during launch, and each is fed the same network.
        val callbacks = shadowOf(connectivity).networkCallbacks
        // Network's int constructor is hidden, so it is called through reflection; id 100 only has
        // to be the same in both updates.
        val network = ReflectionHelpers.callConstructor(Network::class.java, ReflectionHelpers.ClassParameter.from(Int::class.java, 100))
        val captive = ShadowNetworkCapabilities.newInstance()
        // A captive-portal capability means sign-in is required, which makes the activity show a
        // dialog.
        shadowOf(captive).addCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)
        callbacks.forEach { it.onCapabilitiesChanged(network, captive) }
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is the one this change opened; the same object is checked after
        // validation.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // A validated network, with no captive-portal capability, dismisses that dialog.
        callbacks.forEach { it.onCapabilitiesChanged(network, validated) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun deviceCapabilitiesFollowThePackageManagersFeatures() {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // With no extra features, the shadow package manager describes a handheld device. Each
        // launch reads the features present at that moment, so each feature is cleared again
        // before the next case.
        val handheld = launch().get().initializationController.deviceCapabilities
        assertTrue(handheld.isHandheld && handheld.isNonHorizonDevice && !handheld.isTv && !handheld.isSpatial)

        packageManager.setSystemFeature("android.software.leanback", true)
        val tv = launch().get().initializationController.deviceCapabilities
        assertTrue(tv.isTv && !tv.isHandheld && tv.isNonHorizonDevice && !tv.isSpatial)
        packageManager.setSystemFeature("android.software.leanback", false)

        packageManager.setSystemFeature("android.software.xr.api.openxr", true)
        val xr = launch().get().initializationController.deviceCapabilities
        assertTrue(xr.isSpatial && !xr.isHandheld && xr.isNonHorizonDevice && !xr.isTv)
        packageManager.setSystemFeature("android.software.xr.api.openxr", false)

        // The standalone VR feature counts as spatial but clears isNonHorizonDevice, unlike the
        // OpenXR case.
        packageManager.setSystemFeature("oculus.hardware.standalone_vr", true)
        val horizon = launch().get().initializationController.deviceCapabilities
        assertTrue(horizon.isSpatial && !horizon.isHandheld && !horizon.isNonHorizonDevice && !horizon.isTv)
    }

    @Test
    fun newIntentWithoutDataKeepsTheIntentAndHandsNoLink() {
        val controller = launch()
        val incoming = Intent("com.ralranex.discovery.OPEN").putExtra("campaign", "spring")
        // An intent with no data is not a link. Nothing is queued, the same intent object stays
        // the activity's intent, and the handled flag is added to it in place.
        controller.newIntent(incoming)
        assertNull(controller.get().initializationController.deeplinkController.pending.value)
        assertTrue(controller.get().intent === incoming)
        assertTrue(incoming.getBooleanExtra("this_deeplink_was_handled", false))
    }

    @Test
    fun screenIsNotReadyWhileConsentIsStillRequired() {
        // commit writes synchronously, so consent_required is stored before launch reads it, and
        // isReady stays false.
        RuntimeEnvironment.getApplication().getSharedPreferences("consents", 0).edit()
            .putBoolean("consent_required", true).commit()
        assertFalse(launch().get().isReady)
    }

    @Test
    fun viewModelsOutliveRecreation() {
        val controller = launch()
        val navigation = controller.get().navigation
        // recreate destroys and rebuilds the activity inside the same controller. Getting the same
        // view model instance back shows that it outlives the activity instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().navigation === navigation)
    }

    @Test
    fun startedWorkRunsOnlyWhileTheActivityIsStarted() {
        val controller = launch()
        val activity = controller.get()
        val listener = activity.initializationController.activityStartedListener
        val open = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/help"))
        // tryEmit returns without suspending; while the activity is started, the emitted intent is
        // collected and started as an activity.
        listener.launches.tryEmit(open)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(open, shadowOf(activity).nextStartedActivity)
        // After pause and stop, the listener's collecting job is cleared, so a later emission
        // starts nothing.
        controller.pause().stop()
        assertNull(listener.job)
        listener.launches.tryEmit(Intent(open))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
