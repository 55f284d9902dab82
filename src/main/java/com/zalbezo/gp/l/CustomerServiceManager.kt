/*
 * Opens the customer service web page for a role; getInstance makes a new, stateless wrapper every
 * time.
 */
package com.zalbezo.gp.l

import android.app.Activity
import com.zalbezo.gp.network.openWeb

class CustomerServiceManager(private val activity: Activity) {
    fun openCustomerService(serverId: String, roleId: String, sdkUid: String) =
        activity.openWeb("service", "serverId" to serverId, "roleId" to roleId, "sdkUid" to sdkUid)

    companion object {
        fun getInstance(activity: Activity) = CustomerServiceManager(activity)
    }
}
