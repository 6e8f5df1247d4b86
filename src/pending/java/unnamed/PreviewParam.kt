/*
 * Bundles a plan preview, product details, an optional labs config, a store provider and a top
 * padding flag; toString labels it Param rather than the class name.
 */
package unnamed

import beam.marketing.data.network.models.PlanPreviewNet
import beam.marketing.data.network.models.labs.MarketingLabsConfigNet

data class PreviewParam(
    val planPreviewNet: PlanPreviewNet,
    val productDetails: List<*>,
    val marketingLabsConfigNet: MarketingLabsConfigNet?,
    val storeProvider: StoreProvider,
    val topPadding: Boolean
) {
    override fun toString(): String {
        return "Param(planPreviewNet=$planPreviewNet, productDetails=$productDetails, marketingLabsConfigNet=$marketingLabsConfigNet, storeProvider=$storeProvider, topPadding=$topPadding)"
    }
}
