/*
 * Posts the role to serviceinfo. On failure it only toasts the msg and never calls the listener.
 * On success it stores isShowBBS, isShowFloat and continentId as strings and passes the whole
 * reply to the listener as JSON text.
 */
package com.zalbezo.gp.s

import android.app.Activity
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.listener.OnActiveInfoListener
import com.zalbezo.gp.network.*
import com.zalbezo.gp.utils.SpUtils

/** Stores the role's switches from the SDK server. */
class ServiceInfoManager(private val activity: Activity) {
    fun init(serverId: String, roleId: String, sdkUid: String, listener: OnActiveInfoListener) =
        activity.post("serviceinfo", "serverId" to serverId, "roleId" to roleId, "sdkUid" to sdkUid) { json ->
            if (!json.ok()) return@post activity.toastShort(json.optString("msg"))
            listOf("isShowBBS", "isShowFloat", "continentId").forEach { SpUtils.putSpValue(activity, it, json.getString(it)) }
            listener.onActiveInfo(json.toString())
        }

    companion object {
        fun getInstance(activity: Activity) = ServiceInfoManager(activity)
    }
}
