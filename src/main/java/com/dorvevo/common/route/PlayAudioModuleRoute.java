/*
 * Holds the route path string used to open the audio playback screen.
 */
package com.dorvevo.common.route;

public class PlayAudioModuleRoute {
    /**
     * Route strings are built by appending a name to this prefix, giving
     * "/playaudio/route/AUDIO_PLAY_ACTIVITY".
     */
    private static final String PREFIX = "/playaudio/route/";

    /**
     * 播放音频
     */
    public static final String AUDIO_PLAY_ACTIVITY = PREFIX + "AUDIO_PLAY_ACTIVITY";
}
