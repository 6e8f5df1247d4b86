/*
 * Holds welcome-back feature flag settings read from JSON with kotlinx.serialization. Each
 * property maps to a key of the same name and has a default, so a missing key decodes to false,
 * 0f, null, an empty string, an empty list or a default SmsWelcomeBackTokens.
 */
package beam.business.welcome.dynamic.data.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Example: decoding {} gives all three flags false, a duration of 0f and no background color.
 */
@Serializable
data class WelcomeBackFeatureFlag(
    @SerialName("dynamicEmail")
    val dynamicEmail: Boolean = false,
    @SerialName("dynamicSms")
    val dynamicSms: Boolean = false,
    @SerialName("welcomeBackMail")
    val welcomeBackMail: Boolean = false,
    @SerialName("bandwidthAnimationTotalDurationInMillis")
    val bandwidthAnimationTotalDurationInMillis: Float = 0f,
    @SerialName("migrationScreenBackgroundColor")
    val migrationScreenBackgroundColor: String? = null,
    @SerialName("migratedCampaignName")
    val migratedCampaignName: String = "",
    @SerialName("smsWelcomeBackTokens")
    val smsWelcomeBackTokens: SmsWelcomeBackTokens = SmsWelcomeBackTokens(),
    @SerialName("unavailableDates")
    val unavailableDates: List<String> = listOf()
)
