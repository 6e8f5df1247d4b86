package unnamed

/**
 * The details of a purchase, as a receipt gives them.
 */
interface PurchaseDetails
