/*
 * Assembles one ffmpeg argument list with an output per requested part and runs it through
 * RxFFmpegInvoke.
 */
package com.mediamodule.process;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Splits a video file into its picture and its sound, through the app's RxFFmpeg. It works on the
 * calling thread and returns when the files are written.
 */
public class SplitMediaFile {

    /**
     * Writes the video track (without sound) to videoOut + ".mp4" and the sound as mp3 to
     * audioOut + ".mp3"; a null name skips that part. Missing folders are made.
     */
    public void split(String input, String videoOut, String audioOut) {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-i", input));
        if (videoOut != null) {
            // 0:v:0 is the input's first video stream; -c copy keeps it without re-encoding, and
            // -an leaves sound out of this output.
            command.addAll(List.of("-map", "0:v:0", "-c", "copy", "-an", output(videoOut + ".mp4")));
        }
        if (audioOut != null) {
            // The first audio stream, without video; the .mp3 name makes ffmpeg write mp3.
            command.addAll(List.of("-map", "0:a:0", "-vn", output(audioOut + ".mp3")));
        }
        RxFFmpegInvoke.getInstance().runCommand(command.toArray(new String[0]), null);
    }

    private static String output(String path) {
        File file = new File(path);
        // getAbsoluteFile comes first, so a bare file name still has a parent folder to make.
        file.getAbsoluteFile().getParentFile().mkdirs();
        return file.getPath();
    }
}
