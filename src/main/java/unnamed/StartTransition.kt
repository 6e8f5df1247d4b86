/*
 * Event data for starting a transition: owner, page, entitlement product and base subscription
 * identifiers.
 */
package unnamed

data class StartTransition(
	val ownerId: String,
	val pageId: String,
	val product: EntitlementEnum,
	val baseSubscriptionId: String,
) : TransitionEvent()
