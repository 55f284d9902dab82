// Stand-in for AppsFlyer's SDK: logs what it is given.
package com.appsflyer

import android.content.Context
import android.util.Log

/**
 * Only logs; the real SDK sends to AppsFlyer.
 */
object AppsFlyerLib {
    fun getInstance() = this
    fun setCurrencyCode(code: String) = Log.d("AppsFlyer", code)
    fun init(devKey: String, listener: Any?, context: Context) = Log.d("AppsFlyer", devKey)
    fun start(context: Context) = Log.d("AppsFlyer", "start")
    fun logEvent(context: Context, event: String, values: Map<String, Any>) = Log.d("AppsFlyer", "$event $values")
}
