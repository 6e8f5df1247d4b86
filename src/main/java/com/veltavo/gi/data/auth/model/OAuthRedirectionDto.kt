/*
 * Serializable reply holding the URL that an OAuth flow redirects to.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class OAuthRedirectionDto(val redirectUrl: String)
