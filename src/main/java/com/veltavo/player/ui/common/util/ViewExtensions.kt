/*
 * Shows a view by setting its visibility to View.VISIBLE.
 */
package com.veltavo.player.ui.common.util

import android.view.View

fun View.makeVisible() {
    visibility = View.VISIBLE
}
