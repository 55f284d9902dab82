/*
 * Posts the order to the free endpoint and hands the reply to BillingManager.answer, so the same
 * pay listeners fire as for a store purchase.
 */
package com.zalbezo.gp.j

import android.app.Activity
import com.zalbezo.gp.k.BillingManager
import com.zalbezo.gp.model.PayParam
import com.zalbezo.gp.network.post

class FreePurchaseManager(private val activity: Activity) {
    fun freePurchase(payParam: PayParam) =
        activity.post("free", *payParam.form()) { BillingManager.getInstance(activity).answer(it) }

    companion object {
        fun getInstance(activity: Activity) = FreePurchaseManager(activity)
    }
}
