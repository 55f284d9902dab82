/*
 * Constructing it opens the fbactivity web page with the role values and cText as query
 * parameters.
 */
package com.zalbezo.gp.h.d

import android.app.Activity
import com.zalbezo.gp.network.openWeb

class FbShareHandler(activity: Activity, serverId: String, roleId: String, sdkUid: String, cText: String) {
    init {
        activity.openWeb("fbactivity", "serverId" to serverId, "roleId" to roleId, "sdkUid" to sdkUid, "cText" to cText)
    }
}
