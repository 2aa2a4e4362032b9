/*
 * Formats elapsed milliseconds as minutes and seconds, and the current local time as a date
 * string, both in the default locale.
 */
package com.dorvevo.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** Milliseconds as mm:ss. */
    public static String formatTime(int millis) {
        // Truncates to whole seconds and never caps the minutes: 125999 gives 02:05 and 3600000
        // gives 60:00.
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The current date and time as text. */
    public static String currentDateString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
