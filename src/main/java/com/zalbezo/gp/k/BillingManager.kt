/*
 * Runs one purchase at a time. pay stores the dialog listener; preOrder gets an order id from the
 * server, looks up the SKU and launches the store flow; onPurchasesUpdated sends the purchase to
 * verify with that id; answer reports to the listeners. initBilling must connect the client first,
 * and the singleton keeps the listeners and the order id across these steps.
 */
package com.zalbezo.gp.k

import android.app.Activity
import com.android.billingclient.api.*
import com.zalbezo.gp.listener.*
import com.zalbezo.gp.model.PayParam
import com.zalbezo.gp.network.*
import com.zalbezo.gp.utils.SpUtils
import org.json.JSONObject

/** Google Play purchases, checked by the SDK server. */
class BillingManager(private var activity: Activity) : PurchasesUpdatedListener, BillingClientStateListener {
    private val client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
    private var payListener: OnGooglePayListener? = null
    private var dialogListener: OnPayDialogListener? = null
    private var orderId = ""

    fun initBilling() = client.startConnection(this)

    override fun onBillingSetupFinished(result: BillingResult) = Unit

    override fun onBillingServiceDisconnected() = Unit

    fun setGooglePayListener(listener: OnGooglePayListener) {
        payListener = listener
    }

    fun preOrder(payParam: PayParam) = activity.post("order", *payParam.form()) { order ->
        if (!order.ok()) return@post answer(order)
        // Stored for verify, which runs later in onPurchasesUpdated; a new preOrder overwrites it.
        orderId = order.getString("orderId")
        details(listOf(payParam.googleSku)) {
            // Code 1 makes ok() false, so an unknown SKU ends in onPayFailed("unknown sku").
            if (it.isEmpty()) answer(order.put("code", 1).put("msg", "unknown sku"))
            else client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(it[0]).build())
        }
    }

    fun pay(payParam: PayParam, dialogListener: OnPayDialogListener) {
        this.dialogListener = dialogListener
        preOrder(payParam)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val purchase = purchases?.firstOrNull()
        // The reply built here has no code, which ok() reads as -1, so onPayFailed gets the debug
        // message, e.g. USER_CANCELED.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null)
            return answer(JSONObject().put("msg", result.debugMessage))
        activity.post("verify", "orderId" to orderId, "googleSku" to purchase.skus[0], "purchaseToken" to purchase.purchaseToken) {
            answer(it)
        }
    }

    internal fun answer(json: JSONObject) {
        if (json.ok()) payListener?.onPaySuccess(json.getString("orderId")) else payListener?.onPayFailed(json.optString("msg"))
        // Cleared after use, so onclose fires once per pay.
        dialogListener?.onclose()
        dialogListener = null
    }

    fun querySkuDetails(sku: String, listener: OnSkuDetailsListener) =
        details(listOf(sku)) { listener.onSkuDetails(it.firstOrNull()?.price ?: "") }

    fun querySkuDetails(skus: ArrayList<String>, listener: OnMoreSkuDetailsListener) =
        details(skus) { list -> listener.onSkuDetails(list.associate { it.sku to it.price }) }

    fun querySkuDetails(skus: ArrayList<String>, currencyCode: String, listener: OnMoreSkuDetailsListener) =
        details(skus) { list ->
            SpUtils.putSpValue(activity, "localCurrency", if (list.all { it.priceCurrencyCode == currencyCode }) "1" else "0")
            listener.onSkuDetails(list.associate { it.sku to it.price })
        }

    private fun details(skus: List<String>, onList: (List<SkuDetails>) -> Unit) = client.querySkuDetailsAsync(
        SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build()
    ) { _, list -> onList(list.orEmpty()) }

    fun destroy() {
        client.endConnection()
        instance = null
    }

    companion object {
        private var instance: BillingManager? = null

        /**
         * Reuses one instance but swaps in the given activity, which later posts and billing flows
         * use; destroy clears it, so the next call builds a new client.
         */
        fun getInstance(activity: Activity) = (instance ?: BillingManager(activity).also { instance = it }).apply { this.activity = activity }
    }
}
