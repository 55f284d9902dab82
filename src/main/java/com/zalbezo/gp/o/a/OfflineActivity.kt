/*
 * Constructing it opens the offline web page with the role's server, role and sdkUid.
 */
package com.zalbezo.gp.o.a

import android.app.Activity
import com.zalbezo.gp.network.openWeb

class OfflineActivity(activity: Activity, serverId: String, roleId: String, sdkUid: String) {
    init {
        activity.openWeb("offline", "serverId" to serverId, "roleId" to roleId, "sdkUid" to sdkUid)
    }
}
