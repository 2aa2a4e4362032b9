/* Stand-in for RxFFmpeg's progress item (see RxFFmpegInvoke). */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    /** Percent of the first input's length done. */
    public final int progress;
    /** Microseconds of output written. */
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
