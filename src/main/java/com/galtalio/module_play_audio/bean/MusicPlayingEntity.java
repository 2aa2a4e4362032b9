/*
 * Pairs an int code with an int position, both set by the only constructor and left public and
 * mutable.
 */
package com.galtalio.module_play_audio.bean;

public class MusicPlayingEntity {
    public MusicPlayingEntity(int code, int position) {
        this.code = code;
        this.position = position;
    }

    public int code;
    public int position;
}
