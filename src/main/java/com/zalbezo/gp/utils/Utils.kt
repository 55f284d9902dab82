/*
 * Logging under one tag, one private preferences file for SDK strings, manifest meta-data lookup
 * and a store page opener.
 */
package com.zalbezo.gp.utils

import android.content.*
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

object LogUtil {
    fun d(msg: String) = Log.d("EyouSdk", msg)
}

object SpUtils {
    private fun sp(context: Context) = context.getSharedPreferences("eyou_sdk", Context.MODE_PRIVATE)

    /**
     * apply writes to disk later, but reads made afterwards see the value at once.
     */
    fun putSpValue(context: Context, key: String, value: String) = sp(context).edit().putString(key, value).apply()

    fun getSpValue(context: Context, key: String, default: String) = sp(context).getString(key, default) ?: default
}

object SystemUtils {
    /**
     * Null when the app has no meta-data or the key is absent.
     */
    fun getDataInfo(context: Context, key: String) = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(key)
}

object MarketTools {
    /**
     * setPackage pins the intent to marketPackage, so startActivity throws
     * ActivityNotFoundException when that app is not installed.
     */
    fun startMarket(context: Context, packageName: String, marketPackage: String) = context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).setPackage(marketPackage)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
