/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves: each command is handed
 * to the machine's ffmpeg (Debian's, installed by .ci/run). As with ffmpeg's own main, the first
 * element of the command is the program name. The command runs on an io thread; progress, finish
 * and error reach the subscriber on the main thread (runCommand runs it on the calling thread).
 */
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the command on the calling thread and returns ffmpeg's exit status (0 when it worked);
     * the listener, if any, hears progress, finish or error on that thread.
     */
    public int runCommand(String[] command, IFFmpegListener listener) {
        Throwable error = Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.BUFFER)
                .doOnNext(p -> {
                    if (listener != null) listener.onProgress(p.progress, p.progressTime);
                })
                .ignoreElements().blockingGet();
        if (listener != null) {
            if (error == null) listener.onFinish();
            else listener.onError(error.getMessage());
        }
        return error == null ? 0 : 1;
    }

    private static void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws IOException, InterruptedException {
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-progress", "pipe:1", "-nostats"));
        args.addAll(Arrays.asList(command).subList(1, command.length));
        long durationUs = inputDurationUs(command);
        Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
        emitter.setCancellable(process::destroy);
        StringBuilder log = new StringBuilder();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = out.readLine()) != null; ) {
                if (line.startsWith("out_time_us=") && !line.endsWith("N/A")) {
                    long timeUs = Long.parseLong(line.substring("out_time_us=".length()));
                    int progress = durationUs > 0 ? (int) Math.min(100, timeUs * 100 / durationUs) : 0;
                    emitter.onNext(new RxFFmpegProgress(progress, timeUs));
                } else if (!line.contains("=")) {
                    log.append(line).append('\n');
                }
            }
        }
        if (process.waitFor() == 0) {
            emitter.onComplete();
        } else {
            emitter.tryOnError(new IOException(log.toString().trim()));
        }
    }

    /** The length of the first input, for the progress percent; 0 when it is not known. */
    private static long inputDurationUs(String[] command) throws IOException, InterruptedException {
        int i = Arrays.asList(command).indexOf("-i");
        if (i < 0 || i + 1 >= command.length) return 0;
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", command[i + 1]).redirectErrorStream(true).start();
        String out;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(probe.getInputStream()))) {
            out = reader.readLine();
        }
        probe.waitFor();
        try {
            return (long) (Double.parseDouble(out) * 1_000_000);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
