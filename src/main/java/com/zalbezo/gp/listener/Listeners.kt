/*
 * Callback interfaces the SDK answers on. BillingManager calls OnPayDialogListener.onclose once
 * after each pay result, and OnMoreSkuDetailsListener gets a map from SKU to price.
 */
package com.zalbezo.gp.listener

interface OnLoginListener {
    fun onLoginSuccess(sdkUid: String, token: String)
    fun onLoginFailed(msg: String)
}

interface OnActiveInfoListener {
    fun onActiveInfo(activeInfo: String)
}

interface OnGooglePayListener {
    fun onPaySuccess(orderId: String)
    fun onPayFailed(msg: String)
}

interface OnPayDialogListener {
    fun onclose()
}

interface OnSkuDetailsListener {
    fun onSkuDetails(price: String)
}

interface OnMoreSkuDetailsListener {
    fun onSkuDetails(prices: Map<String, String>)
}

interface OnPermissionListener {
    fun onGranted()
    fun onDenied(permissions: List<String>)
}
