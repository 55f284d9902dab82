/*
 * HTTP helpers on the SDK host taken from string resources. post sends form-encoded fields on an
 * IO thread and calls back on the main thread with the JSON reply, or with code -1 and the
 * exception text on any failure.
 */
package com.zalbezo.gp.network

import android.content.*
import android.net.Uri
import com.zalbezo.eyousdklib.R
import kotlinx.coroutines.*
import org.json.JSONObject
import java.net.*

private val scope = MainScope()

/**
 * Cancels all pending posts; withContext then throws on return, so their onResult never runs.
 */
fun cancelScope() = scope.coroutineContext.cancelChildren()

/**
 * Only values are encoded, e.g. "a" to "x y" gives a=x+y.
 */
private fun form(params: Array<out Pair<String, String>>) =
    params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }

fun Context.post(path: String, vararg params: Pair<String, String>, onResult: (JSONObject) -> Unit) {
    val url = URL(getString(R.string.eyou_host) + path)
    scope.launch {
        onResult(withContext(Dispatchers.IO) {
            try {
                val connection = url.openConnection().apply { doOutput = true }
                connection.getOutputStream().use { it.write(form(params).toByteArray()) }
                JSONObject(connection.getInputStream().reader().readText())
            } catch (e: Exception) {
                JSONObject().put("code", -1).put("msg", e.toString())
            }
        })
    }
}

/**
 * A reply without code counts as a failure.
 */
fun JSONObject.ok() = optInt("code", -1) == 0

/**
 * Always adds ?, so a call with no params gives host + path + "?".
 */
fun Context.webUrl(path: String, vararg params: Pair<String, String>) = getString(R.string.eyou_host) + path + "?" + form(params)

fun Context.openWeb(path: String, vararg params: Pair<String, String>) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl(path, *params))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
