package com.ralranex.discovery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.ralranex.discovery.testsupport.nativeGraphicsFirst
import com.ralranex.fuse.appcore.FuseActivity
import com.veltavo.cmsstandin.CmsStandInServer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CmsApiSettings
import unnamed.CmsPagesViewModel
import unnamed.FuseActivityViewModel
import unnamed.PageState

/**
 * Starts the app under Robolectric: the Application the manifest names, created and run through onCreate by
 * Robolectric, then the manifest's launcher activity, against the CMS stand-in on this machine; once the home page
 * is in, its window is drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun start() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        nativeGraphicsFirst()
        val cms = CmsStandInServer.start()
        try {
            CmsApiSettings.baseUrl = cms.baseUrl
            // The device's network reaches the internet, as a phone's does.
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(
                connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
            )
            val application = RuntimeEnvironment.getApplication()
            // The manifest's launcher activity, as the launcher starts it.
            val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
            assertTrue(launch.component!!.className == FuseActivity::class.java.name)
            val activity = Robolectric.buildActivity(FuseActivity::class.java, launch).setup().get()
            val pages = ViewModelProvider(
                activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras
            )[CmsPagesViewModel::class.java]
            // The page and its images load off the main thread; the window is drawn once they are in.
            val deadline = System.currentTimeMillis() + 10_000
            while (pages.page(FuseActivityViewModel.HOME).value !is PageState.Loaded && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Frames drawn while the tiles' images come in.
            repeat(25) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                view.draw(Canvas(bitmap))
                Thread.sleep(20)
            }
            assertTrue(pages.page(FuseActivityViewModel.HOME).value is PageState.Loaded)
            view.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            cms.stop()
        }
    }
}
