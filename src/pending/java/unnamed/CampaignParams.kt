/*
 * Holds campaign inputs: related items, a call-to-action group and a processor. Equality, hashing
 * and toString are written by hand so that they also cover campaignType, which is not a
 * constructor property.
 */
package unnamed

internal data class CampaignParams(
    val relationships: List<*>,
    val callToActions: CallToActionGroup,
    val callToActionProcessor: PreloadController,
) {
    /**
     * Fixed at the empty string for every instance, so in equals it never tells two instances
     * apart.
     */
    val campaignType: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CampaignParams) {
            return false
        }
        return relationships == other.relationships &&
            callToActions == other.callToActions &&
            callToActionProcessor == other.callToActionProcessor &&
            campaignType == other.campaignType
    }

    /**
     * The hash is ((relationships*31 + callToActions)*31 + processor)*31 + campaignType, using
     * each part's hashCode.
     */
    override fun hashCode(): Int {
        var result = relationships.hashCode() * 31
        result = (callToActions.hashCode() + result) * 31
        result = (callToActionProcessor.hashCode() + result) * 31
        return campaignType.hashCode() + result
    }

    override fun toString(): String =
        "Param(relationships=$relationships, callToActions=$callToActions, callToActionProcessor=$callToActionProcessor" +
            ", campaignType=$campaignType)"
}
