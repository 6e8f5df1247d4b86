/*
 * Consumes a back-key down event when blCore.e_3.a is true, after calling blCore.i(). It returns
 * false for any other key or state, so the event passes on.
 */
package com.veltavo.adtech.sdk.brightline.adapter

import android.view.KeyEvent
import android.view.View

internal class KeyListener(private val blCore: com.brightline.blsdk.BLCore.a) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (blCore.e_3.a) {
                    blCore.i()
                    return true
                }
            }
        }
        return false
    }
}
