// Stand-in for Facebook's LoginManager: the login is a result request.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.*

class LoginResult(val accessToken: AccessToken)

object LoginManager {
    fun getInstance() = this

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbackManager.callback = callback
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) =
        activity.startActivityForResult(Intent("facebook.LOGIN"), 64206)

    // No-op; the real one clears the stored access token.
    fun logOut() = Unit
}
