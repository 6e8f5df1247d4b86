package com.ralranex.discovery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.ralranex.fuse.appcore.FuseActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric: the Application the manifest names, created and run through onCreate by
 * Robolectric, then the manifest's launcher activity, whose window is drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun start() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val application = RuntimeEnvironment.getApplication()
        // The manifest's launcher activity, as the launcher starts it.
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        assertTrue(launch.component!!.className == FuseActivity::class.java.name)
        val activity = Robolectric.buildActivity(FuseActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
