/*
 * Applies the KeyListener back-key rule to key events that no view handled, which is possible from
 * API 28. A null event is never consumed.
 */
package com.veltavo.adtech.sdk.brightline.adapter

import android.view.KeyEvent
import android.view.View

internal class UnHandledKeyListener(private val blCore: com.brightline.blsdk.BLCore.a) :
    View.OnUnhandledKeyEventListener {

    override fun onUnhandledKeyEvent(view: View?, keyEvent: KeyEvent?): Boolean {
        if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
            if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                if (blCore.e_3.a) {
                    blCore.i()
                    return true
                }
            }
        }
        return false
    }
}
