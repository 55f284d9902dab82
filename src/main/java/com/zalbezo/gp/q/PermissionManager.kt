/*
 * Asks only for permissions not yet granted, through a headless fragment whose onCreate sends the
 * request. The result goes to the listener, and then the fragment removes itself.
 */
package com.zalbezo.gp.q

import android.app.*
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import com.zalbezo.gp.listener.OnPermissionListener

object PermissionManager {
    fun request(activity: Activity, permissions: Array<String>, listener: OnPermissionListener) {
        val missing = permissions.filter { activity.checkCallingOrSelfPermission(it) != PERMISSION_GRANTED }
        // With nothing missing, the listener is answered at once and no fragment is added.
        if (missing.isEmpty()) return listener.onGranted()
        val fragment = PermissionFragment().also { it.missing = missing.toTypedArray(); it.listener = listener }
        val fragments = activity.fragmentManager
        fragments.beginTransaction().add(fragment, "permission").commit()
        // Runs the commit now, so the request is made before request returns.
        fragments.executePendingTransactions()
    }

    class PermissionFragment : Fragment() {
        var missing = arrayOf<String>()
        var listener: OnPermissionListener? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestPermissions(missing, 1)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // Denied permissions are picked by index; empty arrays give an empty list and so
            // onGranted.
            val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PERMISSION_GRANTED }
            if (denied.isEmpty()) listener?.onGranted() else listener?.onDenied(denied)
            fragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
