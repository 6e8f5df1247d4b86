/*
 * Serializable link settings: the help center link is required, while the privacy and terms links
 * default to null.
 */
package com.veltavo.gi.data.labs.model

import com.veltavo.gi.domain.common.model.UrlLinkData
import kotlinx.serialization.Serializable

@Serializable
data class ExternalLinks(
    val helpCenter: UrlLinkData,
    val privacyPolicy: UrlLinkData? = null,
    val termsOfUse: UrlLinkData? = null,
)
