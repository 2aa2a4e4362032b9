/*
 * Stand-in part of the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk), which no registry
 * serves: the runner that hands one audio job to the machine's ffmpeg (Debian's) on a worker thread,
 * reading its progress, and that can cancel it.
 */
package com.huawei.hms.audioeditor.sdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class FfmpegJob {
    interface Listener {
        void onProgress(int percent);

        void onSuccess(String outPath);

        void onFail(int errorCode, String message);

        void onCancel();
    }

    /** Exit code reported when ffmpeg cannot be started at all. */
    static final int ERROR_NO_FFMPEG = 1001;

    private volatile Process process;
    private volatile boolean cancelled;

    /**
     * Starts a worker thread that runs ffmpeg on [in] with [filter] (an -af filter graph, or null),
     * writing [out]; [lengthFactor] is the output's length over the input's, for the percentages.
     */
    void start(String in, File out, String filter, double lengthFactor, Listener listener) {
        cancelled = false;
        new Thread(() -> run(in, out, filter, lengthFactor, listener), "ffmpeg-audio-job").start();
    }

    void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) p.destroy();
    }

    private void run(String in, File out, String filter, double lengthFactor, Listener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-v", "error",
                "-progress", "pipe:1", "-nostats", "-i", in));
        if (filter != null) args.addAll(Arrays.asList("-af", filter));
        args.add(out.getPath());
        StringBuilder log = new StringBuilder();
        int exit;
        try {
            File dir = out.getParentFile();
            if (dir != null) dir.mkdirs();
            double totalUs = probe(in, "format=duration") * 1_000_000 * lengthFactor;
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
            if (cancelled) process.destroy();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.startsWith("out_time_us=") && !line.endsWith("N/A") && totalUs > 0) {
                        long us = Long.parseLong(line.substring("out_time_us=".length()));
                        listener.onProgress((int) Math.min(100, Math.max(0, us * 100 / totalUs)));
                    } else if (!line.contains("=")) {
                        log.append(line).append('\n');
                    }
                }
            }
            exit = process.waitFor();
        } catch (IOException | InterruptedException e) {
            listener.onFail(ERROR_NO_FFMPEG, String.valueOf(e.getMessage()));
            return;
        }
        if (cancelled) {
            out.delete();
            listener.onCancel();
        } else if (exit == 0) {
            listener.onProgress(100);
            listener.onSuccess(out.getPath());
        } else {
            out.delete();
            listener.onFail(exit, log.toString().trim());
        }
    }

    /** A file job writing "<outAudioDir>/<outAudioName>.wav", reported to a ChangeSoundCallback on the worker thread. */
    static void applyFile(FfmpegJob job, String inAudioPath, String outAudioDir, String outAudioName, String filter,
            double lengthFactor, ChangeSoundCallback callback) {
        job.start(inAudioPath, new File(outAudioDir, outAudioName + ".wav"), filter, lengthFactor, new FfmpegJob.Listener() {
            @Override
            public void onProgress(int percent) {
                callback.onProgress(percent);
            }

            @Override
            public void onSuccess(String outPath) {
                callback.onSuccess(outPath);
            }

            @Override
            public void onFail(int errorCode, String message) {
                callback.onFail(errorCode);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    /** One ffprobe value of [file] as a number (such as "format=duration"); 0 when unknown. */
    static double probe(String file, String entry) {
        return number(output("ffprobe", "-v", "error", "-show_entries", entry,
                "-of", "default=noprint_wrappers=1:nokey=1", file));
    }

    /** The text that a command writes, or "" when it cannot run. */
    static String output(String... command) {
        try {
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            String text = new String(p.getInputStream().readAllBytes());
            p.waitFor();
            return text;
        } catch (IOException | InterruptedException e) {
            return "";
        }
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
