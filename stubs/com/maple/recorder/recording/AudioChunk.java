/* Stand-in for RecordWav's chunk of pulled samples (see MsRecorder). */
package com.maple.recorder.recording;

public class AudioChunk {
    private final short[] samples;
    private final int length;

    AudioChunk(short[] samples, int length) {
        this.samples = samples;
        this.length = length;
    }

    /** The chunk's peak, in decibels above one sample step: 0 for silence, about 90 at full scale. */
    public double maxAmplitude() {
        int peak = 1;
        for (int i = 0; i < length; i++) peak = Math.max(peak, Math.abs(samples[i]));
        return 20 * Math.log10(peak);
    }
}
