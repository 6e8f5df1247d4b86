package unnamed

/**
 * The root of the purchase errors (PurchaseErrorObject).
 */
abstract class PurchaseErrorBase
