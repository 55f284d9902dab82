// Stand-in for Adjust's SDK: logs what it is given.
package com.adjust.sdk

import android.content.Context
import android.util.Log

class AdjustConfig(context: Context, val appToken: String, val environment: String) {
    companion object { const val ENVIRONMENT_PRODUCTION = "production" }
}

class AdjustEvent(val eventToken: String)

object Adjust {
    /**
     * Only logs here, unlike Adjust's real onCreate, which starts the SDK.
     */
    fun onCreate(config: AdjustConfig) = Log.d("Adjust", config.appToken + " " + config.environment)
    fun trackEvent(event: AdjustEvent) = Log.d("Adjust", event.eventToken)
}
