package com.ralranex.fuse.appcore

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FuseActivityTest {
    @Test
    fun screenComposesAndShows() {
        val activity = Robolectric.buildActivity(FuseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
        assertTrue(activity.isReady)
    }
}
