package com.veltavo.gi.domain.arkose.model

/**
 * Fred data class encapsulating any Arkose-related information
 *
 * @property attributesBlob the encoded Arkose blob.
 * @property disableArkose Flag indicating if Arkose has been disabled for the authentication flow.
 */
data class FredArkoseData(
    val attributesBlob: String,
    val disableArkose: Boolean
)
