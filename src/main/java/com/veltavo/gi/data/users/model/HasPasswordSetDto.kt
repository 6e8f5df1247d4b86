/*
 * Serializable reply telling whether the account has a password set.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class HasPasswordSetDto(val hasPasswordSet: Boolean)
