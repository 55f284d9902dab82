/*
 * Starts Adjust with the app token from string resources in the production environment;
 * getInstance makes a new wrapper on each call.
 */
package com.zalbezo.gp.u

import android.app.Activity
import com.adjust.sdk.*
import com.zalbezo.eyousdklib.R

class EventInitializer(private val activity: Activity) {
    fun init() = Adjust.onCreate(
        AdjustConfig(activity, activity.getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_PRODUCTION)
    )

    companion object {
        fun getInstance(activity: Activity) = EventInitializer(activity)
    }
}
