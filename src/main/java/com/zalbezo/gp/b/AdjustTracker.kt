/*
 * Sends Adjust events, either by raw token or by a name that is looked up as a string resource.
 */
package com.zalbezo.gp.b

import android.app.Activity
import com.adjust.sdk.*

class AdjustTracker(private val activity: Activity) {
    fun trackEventToken(token: String) = Adjust.trackEvent(AdjustEvent(token))

    fun trackEvent(event: String) {
        // getIdentifier gives 0 when no resource is named adjust_<event> (level_up needs
        // adjust_level_up), and then nothing is sent.
        val id = activity.resources.getIdentifier("adjust_$event", "string", activity.packageName)
        if (id != 0) trackEventToken(activity.getString(id))
    }

    companion object {
        fun getInstance(activity: Activity) = AdjustTracker(activity)
    }
}
