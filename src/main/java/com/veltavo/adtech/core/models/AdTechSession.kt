package com.veltavo.adtech.core.models

/**
 * The user's session as the SDK's older plug-ins read it: the advertising id and its limit, the consent given, the
 * user, and the app's ids of the session. [AdTechSdk.SessionMetadata] is turned into one by
 * `toLegacySessionMetadata`; [emptySession] stands for a session the app has not told yet.
 */
data class AdTechSession(
    val advertisingId: String? = null,
    val adJourneyId: String? = null,
    val adCampaignId: String? = null,
    val collectionId: String? = null,
    val isLoggedIn: Boolean? = null,
    val limitAdTracking: Boolean? = null,
    val consentInfo: ConsentInfo? = null,
    val applicationSessionId: String? = null,
    val userInfo: UserInfo? = null,
    val userOptOut: Boolean? = null,
) {
    /** The app's id of this session; empty when it gave none. */
    val sessionId: String
        get() = applicationSessionId.orEmpty()

    val user: UserInfo?
        get() = userInfo

    val consentManagementMetadata: ConsentInfo?
        get() = consentInfo

    companion object {
        val emptySession = AdTechSession()
    }
}

/** Whether the user is restricted by age from being measured. */
val AdTechSession.isAdultContent: Boolean
    get() = user?.ageRestriction == true

/** The consent the user gave, by purpose, and the IAB consent strings. */
data class ConsentInfo(
    val performance: Boolean = false,
    val performanceFunctional: Boolean? = null,
    val targeting: Boolean = false,
    val shareData: Boolean = false,
    val iabTCF: String? = null,
    val iabUSPrivacy: String? = null,
)

/** The signed-in user. */
data class UserInfo(
    val isSubscriber: Boolean = false,
    val ageRestriction: Boolean = false,
    val email: String? = null,
    val userId: String? = null,
) {
    /** Whether the user may watch subscribers' content. */
    fun isAuthorized(): Boolean = isSubscriber
}
