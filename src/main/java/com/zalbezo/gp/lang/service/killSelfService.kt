/*
 * Expects a PackageName extra and a Delayed extra holding milliseconds as text. After the delay it
 * launches that package in a fresh task, stops itself and kills its own process, in that order, so
 * the launch is requested before the process ends.
 */
package com.zalbezo.gp.lang.service

import android.app.Service
import android.content.Intent
import android.os.*

/** Restarts the game after a delay. */
class killSelfService : Service() {
    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val launch = packageManager.getLaunchIntentForPackage(intent.getStringExtra("PackageName")!!)!!
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            stopSelf()
            Process.killProcess(Process.myPid())
        }, intent.getStringExtra("Delayed")!!.toLong())
        return START_NOT_STICKY
    }
}
