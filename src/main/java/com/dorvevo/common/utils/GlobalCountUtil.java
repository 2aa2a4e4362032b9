/*
 * Runs the onJump callback at once, on the caller's thread and before returning; no counting or ad
 * display happens in this code.
 */
package com.dorvevo.common.utils;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GlobalCountUtil {
    /**
     * Stands in for the ad gate in front of each tool, which counts the taps and shows a rewarded
     * video or an interstitial ad before going on: the ad service is not rebuilt here, so it goes
     * on at once, as if the ad had closed.
     */
    public static void incrementAndJump(Context context, String rewardAdType, String interstitialAdType, Function0<Unit> onJump) {
        onJump.invoke();
    }
}
