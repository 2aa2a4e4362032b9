/*
 * Stand-in for RecordWav's MsRecorder (com.maple.recorder.recording), which no registry serves: a
 * recorder that reads the device's AudioRecord (under Robolectric, ShadowAudioRecord's source) on its
 * own thread and writes the samples as a 16-bit PCM WAV file, whose header gets its sizes on stop.
 * It pulls no faster than a microphone delivers, in real time, as a device's blocking read does, so a
 * host whose AudioRecord never blocks still gives a recording of the time recorded. Pause stops the
 * AudioRecord, so nothing heard while paused goes into the file.
 */
package com.maple.recorder.recording;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MsRecorder {
    private MsRecorder() {
    }

    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new WavRecorder(file, config, transport);
    }

    private static final class WavRecorder implements Recorder, Runnable {
        private static final int HEADER_SIZE = 44;
        private final File file;
        private final AudioRecordConfig config;
        private final PullTransport transport;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private volatile boolean running, paused;
        /** Samples pulled, and when (System.nanoTime) the pulling last started or resumed at which count. */
        private volatile long pulled, resumedAt, pulledAtResume;
        private AudioRecord audioRecord;
        private Thread thread;

        WavRecorder(File file, AudioRecordConfig config, PullTransport transport) {
            this.file = file;
            this.config = config;
            this.transport = transport;
        }

        @Override
        public void startRecording() {
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioEncoding),
                    config.sampleRate / 5);
            audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.audioEncoding, bufferSize);
            audioRecord.startRecording();
            running = true;
            resumedAt = System.nanoTime();
            thread = new Thread(this, "MsRecorder");
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public void pauseRecording() {
            paused = true;
            audioRecord.stop();
        }

        @Override
        public void resumeRecording() {
            audioRecord.startRecording();
            resumedAt = System.nanoTime();
            pulledAtResume = pulled;
            paused = false;
        }

        @Override
        public void stopRecording() {
            running = false;
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            audioRecord.stop();
            audioRecord.release();
        }

        @Override
        public void run() {
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(0);
                out.write(header(0));
                short[] samples = new short[config.sampleRate / 10];
                ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
                while (running) {
                    long due = pulledAtResume + (System.nanoTime() - resumedAt) * config.sampleRate / 1_000_000_000L;
                    int wanted = (int) Math.min(samples.length, due - pulled);
                    int count = paused || wanted <= 0 ? 0 : audioRecord.read(samples, 0, wanted);
                    if (count <= 0) {
                        Thread.sleep(10);
                        continue;
                    }
                    pulled += count;
                    AudioChunk chunk = new AudioChunk(samples.clone(), count);
                    if (transport.keep(chunk, count * 1000L / config.sampleRate)) {
                        bytes.clear();
                        bytes.asShortBuffer().put(samples, 0, count);
                        out.write(bytes.array(), 0, count * 2);
                    }
                    if (transport.onAudioChunkPulledListener != null) {
                        mainHandler.post(() -> transport.onAudioChunkPulledListener.onAudioChunkPulled(chunk));
                    }
                }
                out.seek(0);
                out.write(header(out.length() - HEADER_SIZE));
            } catch (IOException | InterruptedException e) {
                Log.e("MsRecorder", "recording failed", e);
            }
        }

        /** The RIFF/WAVE header of mono 16-bit PCM with the given number of data bytes. */
        private byte[] header(long dataSize) {
            ByteBuffer header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes()).putInt((int) (36 + dataSize)).put("WAVE".getBytes());
            header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(config.sampleRate).putInt(config.sampleRate * 2).putShort((short) 2).putShort((short) 16);
            header.put("data".getBytes()).putInt((int) dataSize);
            return header.array();
        }
    }
}
