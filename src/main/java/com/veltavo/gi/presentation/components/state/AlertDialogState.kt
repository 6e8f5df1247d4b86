/*
 * Texts and handlers of an alert dialog; the dismiss label is optional, and both dismiss handlers
 * default to doing nothing.
 */
package com.veltavo.gi.presentation.components.state

data class AlertDialogState(
    val title: String,
    val description: String,
    val confirmButtonLabel: String,
    val confirmButtonAction: () -> Unit,
    val dismissButtonLabel: String? = null,
    val dismissButtonAction: () -> Unit = {},
    val dismissAction: () -> Unit = {},
)
