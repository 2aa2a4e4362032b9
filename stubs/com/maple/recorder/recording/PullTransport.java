/*
 * Stand-in for RecordWav's pull transports (see MsRecorder): each pulled chunk goes to the listener
 * on the main thread; Default keeps every chunk, Noise leaves out quiet chunks and reports them.
 */
package com.maple.recorder.recording;

public abstract class PullTransport {
    OnAudioChunkPulledListener onAudioChunkPulledListener;

    public interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    public interface OnSilenceListener {
        void onSilence(long silenceTime, long discardTime);
    }

    /** Whether a chunk of the given length in milliseconds goes into the file. */
    abstract boolean keep(AudioChunk chunk, long millis);

    public static class Default extends PullTransport {
        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            onAudioChunkPulledListener = listener;
            return this;
        }

        @Override
        boolean keep(AudioChunk chunk, long millis) {
            return true;
        }
    }

    public static class Noise extends PullTransport {
        /** Chunks whose peak stays below this level (decibels, see AudioChunk) count as silence. */
        private static final double SILENCE_LEVEL = 40;
        private OnSilenceListener onSilenceListener;
        private long silenceTime, discardTime;

        public Noise setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            onAudioChunkPulledListener = listener;
            return this;
        }

        public Noise setOnSilenceListener(OnSilenceListener listener) {
            onSilenceListener = listener;
            return this;
        }

        @Override
        boolean keep(AudioChunk chunk, long millis) {
            if (chunk.maxAmplitude() >= SILENCE_LEVEL) {
                silenceTime = 0;
                return true;
            }
            silenceTime += millis;
            discardTime += millis;
            if (onSilenceListener != null) onSilenceListener.onSilence(silenceTime, discardTime);
            return false;
        }
    }
}
