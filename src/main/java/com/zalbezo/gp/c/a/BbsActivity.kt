/*
 * Constructing it opens the bbs web page at once; it keeps no state.
 */
package com.zalbezo.gp.c.a

import android.app.Activity
import com.zalbezo.gp.network.openWeb

class BbsActivity(activity: Activity) {
    init {
        activity.openWeb("bbs")
    }
}
