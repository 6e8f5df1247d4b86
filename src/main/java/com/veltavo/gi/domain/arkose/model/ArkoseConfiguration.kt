package com.veltavo.gi.domain.arkose.model

/**
 * Data class for Arkose configuration properties
 *
 * @property uri The URI for the Arkose client.
 * @property apiDomain The API domain for Arkose requests.
 * @property userAgent The user agent string.
 * @property siteKey The site key used for Arkose challenges.
 * @property styleTheme The style theme for the Arkose challenge UI.
 * @property language The language code for the Arkose challenge UI.
 * @property blob The blob data for Arkose verification.
 * @property isArkoseDisabled Whether Arkose challenges are disabled.
 * @property useArkoseNativeSdk Whether to use native Arkose SDK integration.
 */
data class ArkoseConfiguration(
    val uri: String,
    val apiDomain: String,
    val userAgent: String?,
    val siteKey: String,
    val styleTheme: String,
    val language: String,
    val blob: String,
    val isArkoseDisabled: Boolean,
    val useArkoseNativeSdk: Boolean
)
