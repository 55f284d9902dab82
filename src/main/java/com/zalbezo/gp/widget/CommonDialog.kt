/*
 * setMessage remembers the text so setMessageColor can set it again with a colour span over its
 * whole length. The colour must be set after the message; with no message set, it colours an empty
 * string.
 */
package com.zalbezo.gp.widget

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/** An AlertDialog builder whose message can be coloured. */
class CommonDialog {
    class Builder(context: Context) : AlertDialog.Builder(context) {
        private var message: CharSequence = ""

        override fun setMessage(message: CharSequence?) = apply {
            this.message = message ?: ""
            super.setMessage(message)
        }

        fun setMessageColor(color: Int) =
            apply { super.setMessage(SpannableString(message).apply { setSpan(ForegroundColorSpan(color), 0, length, 0) }) }
    }
}
