/*
 * Handles the store's product-details callback by resuming a waiting continuation exactly once per
 * branch. A non-zero response code resumes with a failure. A non-empty details list resumes with
 * one wrapped ProductItem per detail, each paired with a price looked up from the requested
 * (product id, price) pairs. A null or empty list resumes with NoStoreProductsFound.
 */
package unnamed

import beam.iap.api.IAPException

class ProductDetailsHandler(
    val billingWrapper: BillingWrapper,
    val continuation: ProductDetailsContinuation<List<Any?>>,
    val requestedProducts: List<Pair<String?, String?>>
): ResultProcessor {
    override fun onProductDetailsResponse(billingResult: ResultSource, response: ComposeSaver) {
        val logger = billingWrapper.logger as BillingLogger
        // Any non-zero code counts as failure. A code of -1 maps to StoreClientDisconnected and
        // every other non-zero code maps to StoreClientUnavailable, although both log the same
        // message.
        if (billingResult.responseCode != 0) {
            logger.log(ExceptionHelper.concat(BillingWrapper.TAG, " Billing client not available."))
            continuation.resumeWith(
                Result.failure(
                    if (billingResult.responseCode == -1)
                        IAPException.StoreClientDisconnected
                    else
                        IAPException.StoreClientUnavailable
                )
            )
            return
        }

        val platformProductDetails: List<ProductDetailsItem>? = response.value as List<ProductDetailsItem>?
        if (!platformProductDetails.isNullOrEmpty()) {
            logger.log(
                "${BillingWrapper.TAG} Got ${platformProductDetails.size} price details from platform out of ${
                    requestedProducts.size
                }"
            )

            // Works on a copy so that removing matched pairs leaves requestedProducts unchanged.
            // For example, requested [(a,p1),(a,p2)] and details [a,a,a] give the prices p1, p2
            // and then an empty string.
            val remainingProducts: MutableList<Pair<String?, String?>> = mutableListOf(*requestedProducts.toTypedArray())

            val results = platformProductDetails.map { productDetail ->
                logger.log("${BillingWrapper.TAG} $productDetail")

                // Each requested product is matched at most once.
                val price: String = remainingProducts
                    .find { it.first == productDetail.productId }
                    ?.also { remainingProducts.remove(it) }
                    ?.second ?: ""

                // Output order follows the platform's detail list, not the requested order.
                // Details with no matching request still appear, with an empty price.
                DurationUtils.wrap(ProductItem(productDetail, price))
            }

            continuation.resumeWith(Result.success(results))
            return
        }

        logger.log(ExceptionHelper.concat(BillingWrapper.TAG, " No price details found."))
        continuation.resumeWith(
            Result.failure(
                IAPException.NoStoreProductsFound
            )
        )
    }
}
