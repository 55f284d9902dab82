/*
 * Sets up the Facebook SDK and runs read-permission login through one shared CallbackManager.
 * initFacebook must run first, setting the app id from resources before sdkInitialize. login's
 * answer arrives only after the host activity forwards its result to onActivityResult here, which
 * feeds that same CallbackManager.
 */
package com.zalbezo.gp.facebook

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Base64
import com.facebook.*
import com.facebook.login.*
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.utils.LogUtil
import java.security.MessageDigest

object FacebookManager {
    private val callbackManager = CallbackManager.Factory.create()

    fun initFacebook(activity: Activity) {
        FacebookSdk.setApplicationId(activity.getString(R.string.facebook_app_id))
        FacebookSdk.sdkInitialize(activity)
    }

    /**
     * Logs the Base64 SHA digest of each signing certificate; the safe call makes a null
     * signatures array log nothing.
     */
    fun hashKey(activity: Activity) = activity.packageManager
        .getPackageInfo(activity.packageName, PackageManager.GET_SIGNATURES).signatures?.forEach {
            LogUtil.d("KeyHash:" + Base64.encodeToString(MessageDigest.getInstance("SHA").digest(it.toByteArray()), Base64.NO_WRAP))
        }

    fun login(activity: Activity, onToken: (String?) -> Unit) {
        // Cancel and error both become a null token, which LoginHandler reports as a failed
        // sign-in.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = onToken(result.accessToken.token)
            override fun onCancel() = onToken(null)
            override fun onError(error: FacebookException) = onToken(null)
        })
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }

    fun facebookLogout() = LoginManager.getInstance().logOut()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        callbackManager.onActivityResult(requestCode, resultCode, data)
}
