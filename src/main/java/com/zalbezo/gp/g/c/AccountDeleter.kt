/*
 * Constructing it asks the server to delete the account and toasts the server's msg whether or not
 * it worked; a missing msg toasts an empty string.
 */
package com.zalbezo.gp.g.c

import android.app.Activity
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.network.post

class AccountDeleter(activity: Activity, sdkUid: String) {
    init {
        activity.post("delete", "sdkUid" to sdkUid) { activity.toastShort(it.optString("msg")) }
    }
}
