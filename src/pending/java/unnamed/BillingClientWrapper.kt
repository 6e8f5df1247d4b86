/*
 * Builds its client in init with itself set as the builder's c callback, then passes each b call
 * on to purchasesUpdatedListener, which must be assigned before then or the lateinit read throws.
 */
package unnamed

import android.content.Context

class BillingClientWrapper(val context: Context) : mtm {
    lateinit var purchasesUpdatedListener: PurchasesUpdatedHandler
    var billingClient: nr2

    init {
        val builder = ue0(context)
        builder.a = mhi(4)
        builder.c = this
        billingClient = builder.a()
    }

    override fun b(responseCode: sr2, purchases: MutableList<Any?>?) {
        purchasesUpdatedListener.onPurchasesUpdated(responseCode, purchases)
    }
}
