package com.dorvevo.common.utils;

import java.util.Locale;

public class TimeUtils {
    /** Milliseconds as mm:ss. */
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
