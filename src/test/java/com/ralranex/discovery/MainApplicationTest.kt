/*
 * Runs the MainApplication that Robolectric creates and checks what its startup leaves behind.
 * That covers the Startup trace sections in order, the messaging notification channel, the
 * purchase and configuration state, and a Timber tree that sends logged and undelivered RxJava
 * errors to Crashlytics. Other tests build the app's Coil image loader with a listener to see
 * which data each request is mapped to. One starts a second instance that takes itself to be in
 * the restarter process, and one feeds configuration changes to see when the app locale is
 * applied. Tests change the JVM default locale, so it is restored after each one.
 */
package com.ralranex.discovery

import android.app.ActivityManager
import android.app.Application
import android.app.LocaleManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.os.Process
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTrace
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import coil3.EventListener
import coil3.gif.AnimatedImageDecoder
import coil3.request.ImageRequest
import coil3.size.Size
import coil3.svg.SvgDecoder
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import unnamed.ConfigurationViewModelImpl
import unnamed.CrashlyticsLogTree
import unnamed.DeepLinkInitializer
import unnamed.IapManager

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    /**
     * Captured when the test instance is built, before the test changes it, so restoreLocale can
     * put it back; Locale.setDefault is JVM-wide and would otherwise carry over into later tests.
     */
    private val defaultLocale = Locale.getDefault()
    /**
     * A getter, so each use reads the Application that Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * Only sections prefixed Startup: are kept, so other trace sections don't disturb the ordered
     * comparison.
     */
    private fun startupSections() = ShadowTrace.getPreviousSections().filter { it.startsWith("Startup:") }

    @Test
    fun startupRunsEveryStepInOrderAndPlantsTheCrashReportingTree() {
        // Comparing the whole list also shows that no step ran twice and none was skipped or
        // reordered.
        assertEquals(
            listOf(
                "Startup:initializeDeepLinkAndMessagingSupport",
                "Startup:initializerController",
                "Startup:iapManager",
                "Startup:signalsController",
                "Startup:inactivityTimeoutScheduler",
                "Startup:configurationViewModel.init",
            ),
            startupSections(),
        )
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel(DeepLinkInitializer.MESSAGING_CHANNEL_ID))
        assertFalse((app.iapManager.get() as IapManager).isSubscribed)
        assertTrue((app.configurationViewModel.get() as ConfigurationViewModelImpl).startupDurationMs >= 0)

        assertTrue(Timber.forest().any { it === app.crashlyticsLogTree })
        val error = IllegalStateException("playback failed")
        Timber.e(error, "while starting")
        // Only the last report is checked, so reports made earlier, during startup, don't affect
        // the result.
        assertSame(error, FirebaseCrashlytics.getInstance().reports.last().throwable)
        // An error that no RxJava subscriber takes reaches the forest too.
        val undelivered = IllegalStateException("no subscriber")
        // RxJavaPlugins.onError goes to the error handler the app installed; the assertion shows
        // it ends in the same Crashlytics report as a Timber.e call.
        RxJavaPlugins.onError(undelivered)
        assertSame(undelivered, FirebaseCrashlytics.getInstance().reports.last().throwable)
    }

    /** The app's image loader, recording the data that its interceptors hand on to be loaded. */
    private fun recordingImageLoader(requested: MutableList<String>): coil3.ImageLoader =
        app.newImageLoader(app).newBuilder().eventListener(object : EventListener() {
            override fun mapStart(request: ImageRequest, input: Any) {
                // input is the data after the loader's interceptors have mapped it, so a URL that
                // was rewritten with size parameters is recorded in its rewritten form.
                requested += input.toString()
            }
        }).build()

    @Test
    fun imageLoaderDecodesAnimationsAndSvgAndAsksForSizedImages() {
        val decoders = app.newImageLoader(app).components.decoderFactories
        // The order is fixed: the animated-image decoder factory comes first and the SVG one
        // second.
        assertTrue(decoders[0] is AnimatedImageDecoder.Factory)
        assertTrue(decoders[1] is SvgDecoder.Factory)

        val requested = mutableListOf<String>()
        val loader = recordingImageLoader(requested)
        runBlocking {
            loader.execute(ImageRequest.Builder(app).data("https://images.example.com/show.jpg").size(320, 180).build())
        }
        // Example: show.jpg requested at 320 by 180 becomes show.jpg?w=320&h=180, with the
        // requested pixel size appended as w and h.
        assertEquals(listOf("https://images.example.com/show.jpg?w=320&h=180"), requested)
    }

    @Test
    fun imageOptimizerLeavesSizedOtherAndUnsizedRequestsAlone() {
        val requested = mutableListOf<String>()
        val loader = recordingImageLoader(requested)
        // One URL already carries a w parameter and one is a file: URL; both must reach the loader
        // unchanged even though a size is set.
        val urls = listOf("https://images.example.com/a.jpg?w=100", "file:///data/b.jpg")
        runBlocking {
            urls.forEach { loader.execute(ImageRequest.Builder(app).data(it).size(320, 180).build()) }
            // Size.ORIGINAL gives no pixel size, so there is nothing to append and the URL stays
            // as it is.
            loader.execute(ImageRequest.Builder(app).data("https://images.example.com/c.jpg").size(Size.ORIGINAL).build())
        }
        // The execute calls run one after another inside runBlocking, so the recorded order
        // follows the order of the requests.
        assertEquals(urls + "https://images.example.com/c.jpg", requested)
    }

    @Test
    fun restarterProcessSkipsTheStartupWork() {
        val process = ActivityManager.RunningAppProcessInfo().apply {
            // The package name with the :apprestarter suffix, paired with this process's pid,
            // makes the app find itself running as the restarter process.
            processName = app.packageName + ":apprestarter"
            pid = Process.myPid()
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        // A second Application of the class the manifest names, as the restarter process makes it.
        val restarter = Class.forName(app.applicationInfo.className).getDeclaredConstructor().newInstance() as Application
        // attach is hidden API; it is called reflectively to give the new Application its base
        // context, as the framework does before onCreate.
        ReflectionHelpers.callInstanceMethod<Any>(restarter, "attach", ClassParameter.from(Context::class.java, app.baseContext))
        val sectionsBefore = startupSections().size
        val treesBefore = Timber.treeCount

        restarter.onCreate()

        // The counts taken before onCreate must be unchanged: no Startup section was traced and no
        // Timber tree was planted.
        assertEquals(sectionsBefore, startupSections().size)
        assertEquals(treesBefore, Timber.treeCount)
    }

    @Test
    fun configurationChangeAppliesOnlyAChangedAppLocale() {
        // With no language of its own the app follows the system's, which the resources already use.
        Locale.setDefault(Locale.GERMANY)
        // A copy of the current configuration, so nothing changes except what the app locale makes
        // of it.
        app.onConfigurationChanged(Configuration(app.resources.configuration))
        assertEquals(Locale.GERMANY, Locale.getDefault())

        // Gives the app a language of its own through LocaleManager, different from the locale the
        // resources use.
        app.getSystemService(LocaleManager::class.java)!!.applicationLocales = LocaleList.forLanguageTags("fr-FR")
        app.onConfigurationChanged(Configuration(app.resources.configuration))
        assertEquals("fr-FR", app.resources.configuration.locales.get(0).toLanguageTag())
        // Applying fr-FR updates both the resources' configuration and the JVM default locale.
        assertEquals(Locale.FRANCE, Locale.getDefault())

        // The app locale now equals the resources' locale, so it is not applied again.
        Locale.setDefault(Locale.GERMANY)
        app.onConfigurationChanged(Configuration(app.resources.configuration))
        assertEquals(Locale.GERMANY, Locale.getDefault())
    }
}
