/*
 * Constructing it shows a login chooser that cannot be cancelled. Each choice produces a token,
 * and login exchanges that token at the server for an sdkUid. Google needs
 * GoogleServiceManager.init, and Facebook needs activity results forwarded, or their tokens never
 * arrive.
 */
package com.zalbezo.gp.n.b.c

import android.app.*
import android.provider.Settings.Secure
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.google.GoogleServiceManager
import com.zalbezo.gp.listener.OnLoginListener
import com.zalbezo.gp.network.*
import com.zalbezo.gp.utils.SpUtils

class LoginHandler(private val activity: Activity, private val listener: OnLoginListener) {
    init {
        AlertDialog.Builder(activity).setCancelable(false).setItems(R.array.login_types) { _, which ->
            when (which) {
                0 -> GoogleServiceManager.signIn(activity) { login("google", it) }
                1 -> FacebookManager.login(activity) { login("facebook", it) }
                else -> login("guest", Secure.getString(activity.contentResolver, Secure.ANDROID_ID).orEmpty())
            }
        }.show()
    }

    /**
     * A null token means the provider failed, so facebook gives "facebook sign-in failed". orEmpty
     * makes the guest ANDROID_ID non-null, so a guest login always reaches the server.
     */
    private fun login(type: String, token: String?) {
        if (token == null) return listener.onLoginFailed("$type sign-in failed")
        activity.post("login", "type" to type, "token" to token) {
            if (!it.ok()) return@post listener.onLoginFailed(it.optString("msg"))
            // istour is "1" only for guest logins.
            SpUtils.putSpValue(activity, "istour", if (type == "guest") "1" else "0")
            SpUtils.putSpValue(activity, "sdkUid", it.getString("sdkUid"))
            listener.onLoginSuccess(it.getString("sdkUid"), it.getString("token"))
        }
    }
}
