/*
 * Gives today's date as text.
 */
package com.dorvevo.module_audio_tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** Today's date as "yyyy-MM-dd". */
    public static String getYMD() {
        // Uses the device's default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
