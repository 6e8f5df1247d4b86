/*
 * Optional playback-position and watched-total values as a serializable model; any missing value
 * stays null.
 */
package com.veltavo.adtech.permutive.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SerializableTimeSchema(
    val contentPosition: Float? = null,
    val streamPosition: Float? = null,
    val totalContentWatched: Float? = null,
    val totalStreamWatched: Float? = null,
)
