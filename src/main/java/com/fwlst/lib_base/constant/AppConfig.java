/*
 * Holds one mutable static setting that callers read and write directly.
 */
package com.fwlst.lib_base.constant;

public class AppConfig {
    /** The channel the app was built for. */
    public static String APP_UMENG_CHANNEL = "default";
}
