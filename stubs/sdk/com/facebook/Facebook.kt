// Stand-in for Facebook's SDK: a login result's extra "token" is the access token.
package com.facebook

import android.content.*
import android.util.Log
import com.facebook.login.LoginResult

object FacebookSdk {
    fun setApplicationId(id: String) = Log.d("Facebook", id)
    fun sdkInitialize(context: Context) = Log.d("Facebook", "init")
}

class AccessToken(val token: String)

class FacebookException : RuntimeException()

interface FacebookCallback<T> {
    fun onSuccess(result: T)
    fun onCancel()
    fun onError(error: FacebookException)
}

class CallbackManager {
    var callback: FacebookCallback<LoginResult>? = null

    /**
     * Unlike the real method, returns no handled flag and never reports onError.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 64206) return
        val token = data?.getStringExtra("token")
        if (token != null) callback?.onSuccess(LoginResult(AccessToken(token))) else callback?.onCancel()
    }

    object Factory { fun create() = CallbackManager() }
}
