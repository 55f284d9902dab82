/*
 * Wraps the shared AppsFlyer instance for one activity. init sets the currency, initialises with
 * the dev key from string resources and no conversion listener, then starts tracking. payPreTrack
 * logs a checkout event with currency and price, and track logs a caller-named event carrying the
 * role fields. getInstance builds a new wrapper on every call.
 */
package com.zalbezo.gp.af

import android.app.Activity
import com.appsflyer.AppsFlyerLib
import com.zalbezo.eyousdklib.R

class LaunchMonitor(private val activity: Activity) {
    private val appsFlyer = AppsFlyerLib.getInstance()

    fun init(currencyCode: String) {
        appsFlyer.setCurrencyCode(currencyCode)
        appsFlyer.init(activity.getString(R.string.af_dev_key), null, activity)
        appsFlyer.start(activity)
    }

    fun payPreTrack(currencyCode: String, amount: String) =
        appsFlyer.logEvent(activity, "af_initiated_checkout", mapOf("af_currency" to currencyCode, "af_price" to amount))

    fun track(serverId: String, roleId: String, sdkUid: String, level: String, event: String) =
        appsFlyer.logEvent(activity, event, mapOf("serverId" to serverId, "roleId" to roleId, "sdkUid" to sdkUid, "level" to level))

    companion object {
        fun getInstance(activity: Activity) = LaunchMonitor(activity)
    }
}
