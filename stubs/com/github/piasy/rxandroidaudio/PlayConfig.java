/*
 * Stand-in for RxAndroidAudio (com.github.piasy.rxandroidaudio), which no registry serves: what
 * RxAudioPlayer plays, a file, once or looping.
 */
package com.github.piasy.rxandroidaudio;

import java.io.File;

public class PlayConfig {
    final File audioFile;
    final boolean looping;

    private PlayConfig(Builder builder) {
        audioFile = builder.audioFile;
        looping = builder.looping;
    }

    public static Builder file(File file) {
        return new Builder(file);
    }

    public static class Builder {
        private final File audioFile;
        private boolean looping;

        Builder(File audioFile) {
            this.audioFile = audioFile;
        }

        public Builder looping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public PlayConfig build() {
            return new PlayConfig(this);
        }
    }
}
