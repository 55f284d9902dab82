/*
 * getCountry reads the stored lang, which is es-MX if unset; def means the device locale, whose
 * toString uses an underscore, e.g. en_US.
 */
package com.zalbezo.gp.lang

import android.content.*
import com.zalbezo.gp.utils.SpUtils
import java.util.Locale

class LanContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun getCountry(context: Context) =
            SpUtils.getSpValue(context, "lang", "es-MX").let { if (it == "def") Locale.getDefault().toString() else it }
    }
}
