/*
 * Gives the screens' ad calls somewhere to go. The load and destroy calls do nothing, and the
 * rewarded call runs its callback at once.
 */
package com.fwlst.lib_base.utils

import android.app.Activity
import android.widget.FrameLayout

/**
 * Stand-in for the ad SDK wrapper: the ad service is not rebuilt here, so no ad is loaded into the
 * containers, and whoever waits on an ad goes on as if it had closed.
 */
object AdUtils {
    /** Stands in for a banner ad: loads nothing into [container]. */
    fun loadBannerAd(activity: Activity, container: FrameLayout) {}

    /** Stands in for releasing the banner ad: there is none. */
    fun destroyBannerAd() {}

    /** Stands in for an information-flow ad: loads nothing into [container]. */
    fun loadInformationFlowAd(activity: Activity, container: FrameLayout) {}

    /** Stands in for releasing the information-flow ad: there is none. */
    fun destroyInformationFlowAd() {}

    /** Stands in for a rewarded video ad: goes on at once, as if the ad had been watched and closed. */
    fun loadCountRewardVideoAd(activity: Activity, onClose: () -> Unit) {
        // Runs synchronously on the caller's thread before this returns, so code after the call
        // runs after onClose.
        onClose()
    }
}
