/*
 * Every command array starts with "ffmpeg" and "-y", so FFmpeg overwrites an existing output
 * without asking. Output names come from getOutputFile, and their extension decides the container
 * and codec that FFmpeg picks.
 */
package com.dorvevo.module_audio_tools.utils;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The FFmpeg commands of the audio tools (for RxFFmpeg: the first element is the program name) and
 * the files they write.
 */
public class AudioUtil {

    /** Milliseconds as "mm:ss". */
    public static String formatTime(int ms) {
        // Integer division drops the part under a second, e.g. 61999 ms gives 61 s and so "01:01".
        return HpFileUtil.formatTime(ms / 1000);
    }

    /** A new mp3 file in the public Download folder, named after the tool and the time. */
    public static File getOutputFile(String prefix) {
        return getOutputFile(prefix, "mp3");
    }

    /** A new file with the given extension in the public Download folder. */
    public static File getOutputFile(String prefix, String extension) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The result of mkdirs is ignored; it is false when the folder already exists.
        dir.mkdirs();
        // The millisecond part keeps two outputs made within the same second apart, and Locale.US
        // keeps the digits ASCII; names read "prefix_yyyyMMdd_HHmmss_SSS.ext".
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, prefix + "_" + time + "." + extension);
    }

    /** Joins the inputs in order into one audio file. */
    public static String[] buildMergeCommand(List<String> inputs, String output) {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y"));
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < inputs.size(); i++) {
            cmd.add("-i");
            cmd.add(inputs.get(i));
            // Each input adds its own audio label, e.g. three inputs build
            // "[0:a][1:a][2:a]concat=n=3:v=0:a=1[out]".
            filter.append('[').append(i).append(":a]");
        }
        filter.append("concat=n=").append(inputs.size()).append(":v=0:a=1[out]");
        // Mapping "[out]" makes the joined stream the output's only stream.
        cmd.addAll(List.of("-filter_complex", filter.toString(), "-map", "[out]", output));
        return cmd.toArray(new String[0]);
    }

    /** Mixes two audio files into one that lasts as long as the longer. */
    public static String[] mixAudio2(String first, String second, String output) {
        return new String[]{"ffmpeg", "-y", "-i", first, "-i", second, "-filter_complex",
                "[0:a][1:a]amix=inputs=2:duration=longest[out]", "-map", "[out]", output};
    }

    /** Re-encodes the audio into the format that the output file's extension names. */
    public static String[] transformAudio(String input, String output) {
        // "-vn" drops any video or cover-art stream, so only audio is written.
        return new String[]{"ffmpeg", "-y", "-i", input, "-vn", output};
    }

    /** Keeps the part of the audio from start to end (seconds). */
    public static String[] cutAudio(String input, double start, double end, String output) {
        // Placed after "-i", the seek and end are output options, so FFmpeg decodes from the start
        // and discards audio before start. "%.3f" keeps milliseconds with a dot in any locale,
        // e.g. 1.5 gives "1.500".
        return new String[]{"ffmpeg", "-y", "-i", input, "-vn", "-ss", String.format(Locale.US, "%.3f", start),
                "-to", String.format(Locale.US, "%.3f", end), output};
    }

    /** Decodes the audio to raw mono 16-bit samples at the given rate, for drawing its waveform. */
    public static String[] decodeToPcm(String input, int sampleRate, String output) {
        // Raw s16le has no header and takes two bytes per sample, so the sample count is the file
        // length divided by 2.
        return new String[]{"ffmpeg", "-y", "-i", input, "-vn", "-ac", "1", "-ar", String.valueOf(sampleRate),
                "-f", "s16le", output};
    }
}
