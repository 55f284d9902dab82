// Stand-in for Google Sign-In: the result's extra "idToken" is the token.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task

class GoogleSignInOptions {
    class Builder(private val options: GoogleSignInOptions) {
        /**
         * Ignores clientId; the real builder asks for an ID token for it.
         */
        fun requestIdToken(clientId: String) = this
        fun build() = options
    }

    companion object { val DEFAULT_SIGN_IN = GoogleSignInOptions() }
}

class GoogleSignInAccount(val idToken: String)

class GoogleSignInClient(options: GoogleSignInOptions) {
    val signInIntent = Intent("google.SIGN_IN")
    fun signOut() = Unit
}

object GoogleSignIn {
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)
    fun getSignedInAccountFromIntent(data: Intent?) = Task(data?.getStringExtra("idToken")?.let { GoogleSignInAccount(it) })
}
