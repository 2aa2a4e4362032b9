/*
 * Callers queue a clip with addToDecodeTask, listen with addListener and read the result with
 * getWaveData. decode feeds MediaExtractor samples to a MediaCodec decoder and folds its 16-bit
 * PCM output into peaks; the worker writes the cache while the main thread reads it.
 */
package com.zenvatro.lib_audio_track.utils

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ConvertUtils
import com.zenvatro.lib_audio_track.entity.AJAudioEntity
import com.zenvatro.lib_audio_track.interfaces.AudioWaveDataListener
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Decodes audio files into wave data (one peak per 50 ms, scaled to the track's drawing height)
 * on one worker thread, keeps it by path and tells the listeners on the main thread.
 */
class AudioWaveDataUtils private constructor() {
    private val waveData = ConcurrentHashMap<String, MutableList<Float>>()
    private val listeners = CopyOnWriteArrayList<AudioWaveDataListener>()
    private val worker = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())
    private val fullScale = ConvertUtils.dp2px(200f).toFloat()

    fun addListener(listener: AudioWaveDataListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: AudioWaveDataListener) {
        listeners.remove(listener)
    }

    fun getWaveData(path: String): MutableList<Float>? = waveData[path]

    fun addToDecodeTask(audio: AJAudioEntity) {
        val path = audio.filePath
        // Only a path already cached is skipped; one queued twice before its first decode ends is
        // decoded twice, and a failed path is tried again.
        if (waveData.containsKey(path)) return
        worker.execute {
            // Any failure, such as a file with no audio track, where first throws, becomes null.
            val data = try {
                decode(path)
            } catch (e: Exception) {
                null
            }
            // Failures are not cached, yet the listeners still hear of them, with null.
            data?.let { waveData[path] = it }
            main.post { listeners.forEach { it.onWaveData(path, data) } }
        }
    }

    private fun decode(path: String): MutableList<Float> {
        val extractor = MediaExtractor()
        extractor.setDataSource(path)
        val track = (0 until extractor.trackCount).first {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)!!.startsWith("audio/")
        }
        val format = extractor.getTrackFormat(track)
        extractor.selectTrack(track)
        // Counts samples across all channels for a twentieth of a second: 44100 Hz stereo gives
        // 44100 × 2 / 20 = 4410 values per peak.
        val samplesPerPeak = format.getInteger(MediaFormat.KEY_SAMPLE_RATE) *
            format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) / 20
        val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        codec.configure(format, null, null, 0)
        codec.start()
        val peaks = mutableListOf<Float>()
        var peak = 0
        var count = 0
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        try {
            while (true) {
                if (!inputDone) {
                    // Waits up to 10 ms, given in µs, for a free input buffer; on timeout the loop
                    // goes on to drain output.
                    val inIndex = codec.dequeueInputBuffer(10_000)
                    if (inIndex >= 0) {
                        val size = extractor.readSampleData(codec.getInputBuffer(inIndex)!!, 0)
                        // A negative size marks the end: that buffer is queued empty with the
                        // end-of-stream flag, and feeding stops.
                        inputDone = size < 0
                        codec.queueInputBuffer(inIndex, 0, maxOf(size, 0), extractor.sampleTime,
                            if (inputDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
                        extractor.advance()
                    }
                }
                val outIndex = codec.dequeueOutputBuffer(info, 10_000)
                if (outIndex < 0) continue
                val pcm = codec.getOutputBuffer(outIndex)!!.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                while (pcm.hasRemaining()) {
                    peak = maxOf(peak, Math.abs(pcm.get().toInt()))
                    // peak and count carry across buffers, so one peak can span two; a tail
                    // shorter than samplesPerPeak adds no peak.
                    if (++count == samplesPerPeak) {
                        // Full scale is 32768: a peak of 16384 with fullScale 600 px, 200dp at
                        // density 3, gives 300 px.
                        peaks.add(peak / 32768f * fullScale)
                        peak = 0
                        count = 0
                    }
                }
                codec.releaseOutputBuffer(outIndex, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
            }
        } finally {
            // Runs even when decoding throws, before addToDecodeTask's catch sees the exception.
            codec.release()
            extractor.release()
        }
        return peaks
    }

    companion object {
        private val INSTANCE by lazy { AudioWaveDataUtils() }

        @JvmStatic
        fun getInstance(): AudioWaveDataUtils = INSTANCE
    }
}
