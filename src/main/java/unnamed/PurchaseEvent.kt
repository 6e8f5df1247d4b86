package unnamed

/**
 * The root of the purchase events (Receipt).
 */
abstract class PurchaseEvent
