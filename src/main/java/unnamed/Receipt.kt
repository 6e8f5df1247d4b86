/*
 * Purchase data (token, product, country, provider id) usable as both PurchaseEvent and
 * PurchaseDetails.
 */
package unnamed

data class Receipt(
    val purchaseToken: String,
    val productId: String,
    val countryCode: String,
    val providerSpecificId: String
) : PurchaseEvent(), PurchaseDetails
