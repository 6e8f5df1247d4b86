package unnamed

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The in-app purchase manager: connects to the store at startup and reads whether the user holds a purchased
 * subscription. Until the store answers, and whenever it fails, the user counts as not subscribed.
 */
class IapManager(context: Context) {
    private val billingClient = BillingClient.newBuilder(context).build()

    @Volatile
    var isSubscribed: Boolean = false
        private set

    fun start() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    refreshPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
                isSubscribed = false
            }
        })
    }

    private fun refreshPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            isSubscribed = result.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
    }
}
