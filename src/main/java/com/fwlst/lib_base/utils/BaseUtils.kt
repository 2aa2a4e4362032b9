/*
 * Lets the window content extend under a transparent status bar. LAYOUT_STABLE keeps the insets
 * steady when the system bars hide or show.
 */
package com.fwlst.lib_base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object BaseUtils {
    /** Draws the content under a transparent status bar. */
    fun setStatusBarLucency(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
