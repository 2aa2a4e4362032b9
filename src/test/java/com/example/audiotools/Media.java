/*
 * Helpers shared by the tests that make and measure media with the machine's ffmpeg and ffprobe,
 * plus a poll loop for work that finishes off the main thread. Every command goes through run,
 * which fails the test with the command line and its output on a nonzero exit.
 */
package com.example.audiotools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Test media made and measured with the machine's ffmpeg/ffprobe, and waiting on background work. */
public final class Media {
  private Media() {}

  /** A sine tone of the given length; the format follows the file name's extension. */
  public static File tone(File dir, String name, double seconds) {
    File out = new File(dir, name);
    // The lavfi sine source makes a 440 Hz tone. -y overwrites a file of the same name, and -ar
    // fixes the sample rate at 44100 Hz.
    run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
        "-ar", "44100", out.getPath());
    return out;
  }

  /** A small video (test pattern and a tone) of the given length, as mp4. */
  public static File video(File dir, String name, double seconds) {
    File out = new File(dir, name);
    run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
        "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-pix_fmt", "yuv420p", "-shortest",
        out.getPath());
    return out;
  }

  /** The container's duration in seconds. */
  public static double duration(File file) {
    return Double.parseDouble(probe(file, "format=duration"));
  }

  /** One ffprobe entry, such as "format=format_name" or "stream=codec_type". */
  public static String probe(File file, String entry) {
    // This print format drops the section wrappers and key names, leaving only the value, such as
    // "2.000000" for a duration.
    return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=noprint_wrappers=1:nokey=1",
        file.getPath()).trim();
  }

  /** Runs the main looper until the condition holds, for work that ends on a background thread. */
  public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
    // A wall-clock deadline, because the awaited work runs on real threads outside the looper's
    // fake clock.
    long end = System.currentTimeMillis() + timeoutMillis;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      // Idling runs whatever the background work posted back to the main thread; the short sleep
      // gives those threads time to progress.
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // One last drain, so callbacks posted together with the condition change run before the caller
    // asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String run(String... command) {
    try {
      // stderr is merged so a failure message carries ffmpeg's error, and reading all output
      // before waitFor keeps the process from blocking on a full pipe.
      Process p = new ProcessBuilder(Arrays.asList(command)).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      if (p.waitFor() != 0) throw new AssertionError(String.join(" ", command) + "\n" + out);
      return out;
    } catch (IOException | InterruptedException e) {
      throw new AssertionError(e);
    }
  }
}
