// Stand-in for Play Billing 4: sells only its catalogue; every purchase is unpaid unless a test sets pays.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingResult(val responseCode: Int, val debugMessage: String = "")

data class SkuDetails(val sku: String, val price: String, val priceCurrencyCode: String)

class Purchase(val skus: ArrayList<String>, val purchaseToken: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(result: BillingResult, list: MutableList<SkuDetails>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

class SkuDetailsParams(var skus: List<String> = listOf()) {
    fun setSkusList(skus: List<String>) = apply { this.skus = skus }
    fun setType(type: String) = this
    fun build() = this

    companion object { fun newBuilder() = SkuDetailsParams() }
}

class BillingFlowParams(var sku: String = "") {
    fun setSkuDetails(details: SkuDetails) = apply { sku = details.sku }
    fun build() = this

    companion object { fun newBuilder() = BillingFlowParams() }
}

class BillingClient(private var listener: PurchasesUpdatedListener? = null) {
    object SkuType { const val INAPP = "inapp" }

    object BillingResponseCode { const val OK = 0 }

    fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
    fun enablePendingPurchases() = this
    fun build() = this
    fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(BillingResult(0))
    fun endConnection() = Unit

    /**
     * Answers synchronously before returning in this stub, while the real query answers later.
     */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(BillingResult(0), catalogue.filter { it.sku in params.skus }.toMutableList())

    /**
     * Calls the purchase listener at once without any store screen, unlike the real
     * launchBillingFlow, which opens Google Play's purchase flow and returns a BillingResult.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) =
        if (pays) listener?.onPurchasesUpdated(BillingResult(0), mutableListOf(Purchase(arrayListOf(params.sku), "token" + Math.random())))
        else listener?.onPurchasesUpdated(BillingResult(1, "USER_CANCELED"), null)

    companion object {
        val catalogue = mutableSetOf<SkuDetails>()
        var pays = false

        fun newBuilder(context: Context) = BillingClient()
    }
}
