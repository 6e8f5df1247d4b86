package com.veltavo.gi.domain.phoneeditverify.model

import com.veltavo.gi.data.labs.model.ExternalLinks

/**
 * [externalLinks] is null when the help link is hidden.
 */
data class PhoneEditVerifyConfig(
    val externalLinks: ExternalLinks?,
    val formattedPhoneNumber: String,
)
