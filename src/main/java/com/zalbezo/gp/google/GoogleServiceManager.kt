/*
 * Google sign-in for an ID token. init must run before signIn, whose client!! fails otherwise, and
 * the host must forward activity results here.
 */
package com.zalbezo.gp.google

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.*

object GoogleServiceManager {
    private var client: GoogleSignInClient? = null
    private var onToken: (String?) -> Unit = {}

    fun init(activity: Activity, clientId: String) {
        client = GoogleSignIn.getClient(activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(clientId).build())
    }

    fun signIn(activity: Activity, onToken: (String?) -> Unit) {
        // Only the latest callback is kept, so one sign-in can be pending at a time.
        this.onToken = onToken
        activity.startActivityForResult(client!!.signInIntent, 9001)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are ignored; an account without an ID token passes null.
        if (requestCode == 9001) onToken(GoogleSignIn.getSignedInAccountFromIntent(data).result?.idToken)
    }

    fun signOut() = client?.signOut()
}
