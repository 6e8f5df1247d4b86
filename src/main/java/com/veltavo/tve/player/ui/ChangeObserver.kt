/*
 * Adapts a lambda into a LiveData Observer by forwarding every changed value to it.
 */
package com.veltavo.tve.player.ui

import androidx.lifecycle.Observer

class ChangeObserver<T>(
    private val onChangedHandler: (T) -> Unit,
) : Observer<T> {

    override fun onChanged(value: T) {
        onChangedHandler(value)
    }
}
