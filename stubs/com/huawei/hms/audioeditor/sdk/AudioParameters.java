/*
 * Stand-in for the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk): the equalizer presets,
 * ten band gains in dB each (31 Hz to 16 kHz), for HAEEqualizerFile.
 */
package com.huawei.hms.audioeditor.sdk;

public final class AudioParameters {
    public static final int[] EQUALIZER_POP_VALUE = {-1, 2, 4, 5, 4, 1, -1, -1, -1, -1};
    public static final int[] EQUALIZER_CLASSICAL_VALUE = {0, 0, 0, 0, 0, 0, -4, -4, -4, -6};
    public static final int[] EQUALIZER_JAZZ_VALUE = {3, 2, 1, 2, -1, -1, 0, 1, 2, 3};
    public static final int[] EQUALIZER_ROCK_VALUE = {5, 3, -3, -5, -2, 2, 5, 6, 6, 6};
    public static final int[] EQUALIZER_RB_VALUE = {6, 5, 2, -2, -3, 1, 2, 3, 3, 4};
    public static final int[] EQUALIZER_BALLADS_VALUE = {2, 1, 0, 1, 3, 3, 2, 1, 0, -1};
    public static final int[] EQUALIZER_DANCE_MUSIC_VALUE = {6, 5, 2, 0, 0, -2, -3, -3, 0, 2};
    public static final int[] EQUALIZER_CHINESE_STYLE_VALUE = {-1, 0, 2, 3, 2, 0, 2, 3, 2, 0};

    private AudioParameters() {}
}
