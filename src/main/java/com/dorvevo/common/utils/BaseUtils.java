/*
 * Screen width in pixels, taken from the context's display metrics.
 */
package com.dorvevo.common.utils;

import android.content.Context;

public class BaseUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
