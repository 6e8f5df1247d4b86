package unnamed

/**
 * The product an entitlement transition is for.
 */
interface EntitlementEnum
