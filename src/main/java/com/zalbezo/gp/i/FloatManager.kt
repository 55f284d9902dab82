/*
 * Adds and removes one floating button on the activity's decor view, finding it again by its tag.
 * Clicking it constructs BbsActivity, which opens the forum page.
 */
package com.zalbezo.gp.i

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.*
import android.view.*
import android.widget.Button
import com.zalbezo.gp.c.a.BbsActivity

/** A button over the game that opens the forum. */
class FloatManager(private val activity: Activity) {
    private val decor = activity.window.decorView as ViewGroup

    fun show() {
        // The tag lookup keeps repeated show calls from stacking buttons.
        if (decor.findViewWithTag<View>("eyou_float") == null) decor.addView(Button(activity).apply {
            tag = "eyou_float"
            text = "BBS"
            setTextColor(Color.WHITE)
            background = StateListDrawable().apply {
                // StateListDrawable uses the first state that matches, so the empty set, which
                // matches everything, must come after the pressed state.
                addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(Color.BLACK))
                addState(intArrayOf(), ColorDrawable(Color.BLUE))
            }
            setOnClickListener { BbsActivity(activity) }
        }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun hide() = decor.removeView(decor.findViewWithTag("eyou_float"))

    companion object {
        fun getInstance(activity: Activity) = FloatManager(activity)
    }
}
