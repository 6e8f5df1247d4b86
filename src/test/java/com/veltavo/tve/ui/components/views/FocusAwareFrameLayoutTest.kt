/*
 * Checks that FocusAwareFrameLayout forwards its own click to its first child. A click with no
 * children must not throw, and with two children only the first child's listener runs.
 */
package com.veltavo.tve.ui.components.views

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FocusAwareFrameLayoutTest {
    @Test
    fun aClickOnTheWrapperGoesToItsFirstChildOnly() {
        val context = RuntimeEnvironment.getApplication()
        val layout = FocusAwareFrameLayout(context)
        val clicks = mutableListOf<String>()
        layout.performClick()

        layout.addView(View(context).apply { setOnClickListener { clicks += "first" } })
        layout.addView(View(context).apply { setOnClickListener { clicks += "second" } })
        layout.performClick()

        assertEquals(listOf("first"), clicks)
    }
}
