/*
 * Serializable flag telling whether the help link is shown.
 */
package com.veltavo.gi.data.labs.model

import kotlinx.serialization.Serializable

@Serializable
data class HelpLinkFlag(val showHelpLink: Boolean)
