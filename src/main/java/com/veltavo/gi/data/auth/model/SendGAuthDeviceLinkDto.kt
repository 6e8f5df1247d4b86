/*
 * Serializable body naming the partner to link; the partner ID may be null.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class SendGAuthDeviceLinkDto(val partnerId: String?)
