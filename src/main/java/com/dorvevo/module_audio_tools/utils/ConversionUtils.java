/*
 * Formats byte counts for display.
 */
package com.dorvevo.module_audio_tools.utils;

import java.util.Locale;

public class ConversionUtils {
    /** A byte count as text with the largest fitting unit, e.g. 1536 gives "1.50KB". */
    public static String convert(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // The loop stops at GB, so 2 TB shows as "2048.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Plain bytes stay whole numbers, e.g. 512 gives "512B".
        return unit == 0 ? size + "B" : String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
