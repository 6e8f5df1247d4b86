/*
 * Tells whether the phone entry screen is loading, showing its form, or showing an error message.
 */
package com.veltavo.gi.presentation.screens.phoneentry.state

internal sealed class PhoneEntryScreenState {
    data object Loading : PhoneEntryScreenState()
    data object Content : PhoneEntryScreenState()
    data class Error(val message: String) : PhoneEntryScreenState()
}
