package com.veltavo.player.utils

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View

/** The activity a view is shown in: its context, or the first activity its context wraps. */
fun View.findActivity(): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** Whether the app runs on a TV (the television UI mode). */
fun Context.isTV(): Boolean =
    (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

object ViewUtils {
    @JvmStatic
    fun findActivity(view: View): Activity? = view.findActivity()
}
