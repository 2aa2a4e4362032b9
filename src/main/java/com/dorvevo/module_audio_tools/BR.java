/*
 * Gives the binding variable names _all, data, song and viewModel the same int ids 0 to 3.
 */
package com.dorvevo.module_audio_tools;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int song = 2;

    public static final int viewModel = 3;
}
