/*
 * Serializable set of four URL strings; decoding fails if any key is missing.
 */
package beam.common.data.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigUrls(
    val faq: String,
    val termsAndConditions: String,
    val privacyPolicy: String,
    val pppymTermsAndConditions: String
)
