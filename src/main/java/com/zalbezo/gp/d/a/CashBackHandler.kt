/*
 * Constructing it opens the cashback web page with the six role values as query parameters, in the
 * order written; nothing is kept afterwards.
 */
package com.zalbezo.gp.d.a

import android.app.Activity
import com.zalbezo.gp.network.openWeb

class CashBackHandler(
    activity: Activity,
    serverId: String,
    serverName: String,
    roleId: String,
    roleName: String,
    sdkUid: String,
    level: String
) {
    init {
        activity.openWeb(
            "cashback", "serverId" to serverId, "serverName" to serverName, "roleId" to roleId,
            "roleName" to roleName, "sdkUid" to sdkUid, "level" to level
        )
    }
}
