/*
 * Session data class with one required id and optional ad, consent and user fields, all overriding
 * BaseSession. equals comes from the data class and covers the ten constructor properties.
 * hashCode and toString are written out to also include three further slots, affiliate,
 * collectionId and enrichment, which are always null here.
 */
package unnamed

data class SessionData(
    override val sessionId: String,
    override val applicationSessionId: String,
    override val advertisingId: String? = null,
    override val adJourneyId: String? = null,
    override val adCampaignId: String? = null,
    override val isLoggedIn: Boolean? = null,
    override val limitAdTracking: Boolean? = null,
    override val consentManagementMetadata: ConsentMetadata? = null,
    override val user: UserInfo2? = UserInfo2(),
    override val userOptOut: Boolean? = null
): BaseSession() {

    /**
     * Uses one value for both sessionId and applicationSessionId. SessionData("s1") has both ids
     * set to "s1", a new UserInfo2, and every other field null.
     */
    constructor(sessionId: String) : this(
        sessionId = sessionId,
        applicationSessionId = sessionId,
        advertisingId = null,
        adJourneyId = null,
        adCampaignId = null,
        isLoggedIn = null,
        limitAdTracking = null,
        consentManagementMetadata = null,
        user = UserInfo2(),
        userOptOut = null
    )

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + applicationSessionId.hashCode()
        result = 31 * result + (advertisingId?.hashCode() ?: 0)
        result = 31 * result + (adJourneyId?.hashCode() ?: 0)
        result = 31 * result + (adCampaignId?.hashCode() ?: 0)
        // affiliate, collectionId and enrichment are always null and hash as 0
        result = 31 * 31 * 31 * result
        result = 31 * result + (isLoggedIn?.hashCode() ?: 0)
        result = 31 * result + (limitAdTracking?.hashCode() ?: 0)
        result = 31 * result + (consentManagementMetadata?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (userOptOut?.hashCode() ?: 0)
        return result
    }

    /**
     * The three extra slots are printed as fixed null text between adCampaignId and isLoggedIn.
     */
    override fun toString(): String {
        return "Session(sessionId=$sessionId, applicationSessionId=$applicationSessionId, advertisingId=$advertisingId, " +
                "adJourneyId=$adJourneyId, adCampaignId=$adCampaignId, affiliate=null, collectionId=null, enrichment=null, " +
                "isLoggedIn=$isLoggedIn, limitAdTracking=$limitAdTracking, consentManagementMetadata=$consentManagementMetadata, " +
                "user=$user, userOptOut=$userOptOut)"
    }
}
