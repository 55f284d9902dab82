/*
 * Adds a dark grey view tagged eyou_splash to the decor view and removes it again; each dismiss
 * removes one tagged view, so every show needs its own dismiss.
 */
package com.zalbezo.gp.splash.ui

import android.app.Activity
import android.graphics.Color
import android.view.*

object SplashView {
    private fun decor(activity: Activity) = activity.window.decorView as ViewGroup

    fun show(activity: Activity) =
        decor(activity).addView(View(activity).apply { tag = "eyou_splash"; setBackgroundColor(Color.DKGRAY) })

    fun dismiss(activity: Activity) = decor(activity).removeView(decor(activity).findViewWithTag("eyou_splash"))
}
