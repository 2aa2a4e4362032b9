/*
 * Builds random strings from the 62 ASCII letters and digits, sharing one SecureRandom across
 * calls.
 */
package com.dorvevo.common.utils;

import java.security.SecureRandom;

public class GeneratorUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom random = new SecureRandom();

    /** A random sequence of letters and digits, as a request nonce. */
    public static String randomSequence(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from all 62. A length of 0 gives an empty string,
            // and a negative length makes the StringBuilder constructor throw.
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
