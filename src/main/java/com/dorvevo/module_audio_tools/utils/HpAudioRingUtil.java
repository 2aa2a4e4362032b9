/*
 * The cookie and user agent are public, mutable statics that start empty and are shared by every
 * caller. apiurl is fixed once, when the class loads.
 */
package com.dorvevo.module_audio_tools.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * What the signed link-parse request needs: the cookie and user agent of the parse site's page, the
 * request address (its host is the setting "api.spapi.cn") and the MD5 of the signature.
 */
public class HpAudioRingUtil {
    public static String cookie = "";
    public static String userAgent = "";
    /**
     * The system property is read only at class load, so a later change to it is not seen. The
     * trailing "/?" lets query parameters be appended directly.
     */
    public static String apiurl = System.getProperty("api.spapi.cn", "https://api.spapi.cn") + "/?";

    /** The MD5 of the text's UTF-8 bytes, as upper-case hex. */
    public static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Formatting a byte with %02X uses its unsigned value, padded to two digits, so the
            // result is always 32 characters.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
