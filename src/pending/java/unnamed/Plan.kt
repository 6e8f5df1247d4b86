/*
 * Immutable description of one purchasable subscription plan: store ids and purchase token,
 * pricing and promotional text, badges, call-to-action entries and images, plus flags for current,
 * preselected and discount-eligible plans. It extends Request.
 */
package unnamed

/**
 * productAttributes and images are ArrayList, so their contents can still change after
 * construction and change equals and hashCode.
 */
data class Plan(
    val id: String,
    val isCurrentPlan: Boolean,
    val isInitiallySelected: Boolean,
    val analyticsData: AnalyticsData,
    val inAppStoreId: String,
    val inAppStoreOfferId: String,
    val inAppStorePurchaseToken: String,
    val provider: String,
    val productName: String,
    val plainTitle: String,
    val priceAnnotation: String,
    val price: LinkSource,
    val originalPrice: Identifier,
    val promotionText: String,
    val freeTrialText: String,
    val legalText: String,
    val productAttributes: ArrayList<Any>,
    val badge: Identifier,
    val currentPlanBadge: Identifier,
    val pricePlanId: String,
    val subscriptionId: String,
    val ctas: List<Any>,
    val inAppStoreEligibleForDiscount: Boolean,
    val priceDetails: String,
    val periodicityText: String,
    val transitionType: TransitionType,
    val images: ArrayList<Any>,
) : Request()
