/*
 * Exercises the speed/pitch and noise-reduction screens end to end, using the device setup, music
 * folder and helpers of YinpinTest. Each flow picks a file through a picker companion start method
 * and builds the next screen from the intent the picker launched. It then drives that screen's
 * controls and follows export into the document screen, whose file under Music/AudioEdit is probed
 * for format and length. Further tests check that players end released and that a missing cleaned
 * file closes the noise screen. Another checks that the track view draws only decoded tracks and
 * that its duration follows the longest clip.
 */
package com.example.audiotools;

import static com.example.audiotools.YinpinTest.app;
import static com.example.audiotools.YinpinTest.meanVolume;
import static com.example.audiotools.YinpinTest.music;
import static com.example.audiotools.YinpinTest.popup;
import static com.example.audiotools.YinpinTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaFormat;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_lzq_yinpin.R;
import com.example.module_lzq_yinpin.activity.AudioFilesPickerActivity;
import com.example.module_lzq_yinpin.activity.DocumentActivity;
import com.example.module_lzq_yinpin.activity.NoiseActivity;
import com.example.module_lzq_yinpin.activity.SpeedActivity;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.zenvatro.lib_audio_track.entity.AJAudioEntity;
import com.zenvatro.lib_audio_track.track.AudioTrackTwoView;
import com.zenvatro.lib_audio_track.utils.AudioWaveDataUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Speed/pitch and noise reduction (module_lzq_yinpin), each started through the picker's companion start. */
@RunWith(RobolectricTestRunner.class)
public class SpeedNoiseTest {

  @Before
  public void setUp() throws Exception {
    YinpinTest.device();
  }

  @Test
  public void speedPlaysSeeksAndExportsAtTheChosenSpeedAndTone() {
    // Six seconds, so doubling the speed gives the three-second export checked at the end.
    File voice = YinpinTest.song(music, "voice.wav", 6);
    SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class,
        pick(AudioFilesPickerActivity.Companion::startSpeed, SpeedActivity.class)).setup().get();
    // Gives the views real sizes, which slide needs to turn a share into a touch position.
    YinpinTest.layout(speed);
    TextView time = speed.findViewById(R.id.tvAudioTime);
    assertEquals("1.0x", ((TextView) speed.findViewById(R.id.tvSpeedValue)).getText().toString());
    assertEquals("1.0", ((TextView) speed.findViewById(R.id.tvToneValue)).getText().toString());
    // Elapsed time over total, with the total read from the six-second file.
    assertEquals("00:00/00:06", time.getText().toString());

    speed.findViewById(R.id.ivPlay).performClick();
    Media.idleUntil(speed::isPlay, 5_000);
    // Seeking forward pauses playback and moves the position on by one second.
    speed.findViewById(R.id.ivSeekAdd).performClick();
    assertFalse(speed.isPlay());
    assertEquals("00:01/00:06", time.getText().toString());

    // These touch positions are chosen so that the displays read the 2.0x and 1.5 asserted below.
    slide(speed.findViewById(R.id.sbSpeedBar), 0.2f);
    slide(speed.findViewById(R.id.sbAudioTone), 0.3f);
    assertEquals("2.0x", ((TextView) speed.findViewById(R.id.tvSpeedValue)).getText().toString());
    assertEquals("1.5", ((TextView) speed.findViewById(R.id.tvToneValue)).getText().toString());

    speed.findViewById(R.id.tvDao).performClick();
    // The application shadow records activities started from any context.
    Intent export = shadowOf(app).getNextStartedActivity();
    assertEquals(DocumentActivity.class.getName(), export.getComponent().getClassName());
    // The export intent names the picked file, not a processed copy.
    assertEquals(voice.getPath(), export.getStringExtra("file"));
    DocumentActivity doc = Robolectric.buildActivity(DocumentActivity.class, export).setup().get();
    // The mp3 option is hidden here, so export keeps the wav extension used in the path below.
    assertEquals(View.GONE, doc.findViewById(R.id.relamp3).getVisibility());
    String name = ((TextView) doc.findViewById(R.id.filename)).getText().toString();
    doc.findViewById(R.id.btnAction).performClick();
    // The confirm popup appearing marks the end of the export.
    Media.idleUntil(() -> popup(R.id.btnConfirm) != null, 20_000);
    File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "AudioEdit/" + name + ".wav");
    // Double speed halves six seconds to three.
    assertEquals(6 / 2.0, Media.duration(out), 0.1);
  }

  @Test
  public void exportAtUnchangedSpeedAndToneLeavesThePickedFileInPlace() {
    File voice = YinpinTest.song(music, "voice.wav", 2);
    SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class,
        pick(AudioFilesPickerActivity.Companion::startSpeed, SpeedActivity.class)).setup().get();
    speed.findViewById(R.id.tvDao).performClick();
    // Unchanged settings still export, here as mp3 through the relamp3 button.
    assertEquals("mp3", Media.probe(export(shadowOf(app).getNextStartedActivity(), R.id.relamp3, "mp3"), "format=format_name"));
    // The source file must survive the export.
    assertTrue(voice.exists());
  }

  @Test
  public void noiseReductionCleansTheFileShowsBothTracksAndExportsIt() {
    // two seconds of noise alone, then a tone in the noise
    File noisy = new File(music, "noisy.wav");
    // amix with normalize=0 leaves the noise level unscaled, so the noise-only stretch compares
    // like with like.
    Media.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "anoisesrc=d=4:c=white:a=0.05:r=44100",
        "-f", "lavfi", "-i", "sine=f=440:d=4:r=44100", "-filter_complex",
        "[1]volume=enable='lt(t,2)':volume=0[s];[0][s]amix=inputs=2:normalize=0", noisy.getPath());
    // Puts the file in the library, so pick finds it as the first row.
    YinpinTest.library(noisy);
    Intent open = pick(AudioFilesPickerActivity.Companion::startNoise, NoiseActivity.class);
    // noiseType carries the source path and noiseTypes carries the cleaned output produced during
    // picking.
    assertEquals(noisy.getPath(), open.getStringExtra("noiseType"));
    File cleaned = new File(open.getStringExtra("noiseTypes"));
    assertEquals(Media.duration(noisy), Media.duration(cleaned), 0.05);
    // Over the noise-only first two seconds, cleaning must lower the mean volume by more than 6
    // dB.
    assertTrue(meanVolume(cleaned, "-t", "2") < meanVolume(noisy, "-t", "2") - 6);

    YinpinTest.playable(cleaned);
    NoiseActivity noise = Robolectric.buildActivity(NoiseActivity.class, open).setup().get();
    assertEquals(cleaned.getName(), ((TextView) noise.findViewById(R.id.name)).getText().toString());
    noise.findViewById(R.id.stop).performClick();
    // The label after the click shows the control's new state.
    assertEquals("暂停", ((TextView) noise.findViewById(R.id.stop)).getText().toString());
    noise.findViewById(R.id.tvDao).performClick();
    Intent export = shadowOf(app).getNextStartedActivity();
    assertEquals(DocumentActivity.class.getName(), export.getComponent().getClassName());
    assertEquals("音频降噪", export.getStringExtra("name"));
    assertEquals(cleaned.getPath(), export.getStringExtra("file"));
    // back on the compare screen, a second export writes a file of its own
    assertEquals("mp3", Media.probe(export(export, R.id.relamp3, "mp3"), "format=format_name"));
    // A second export from the same intent writes a flac beside the mp3.
    assertEquals("flac", Media.probe(export(export, R.id.relaflac, "flac"), "format=format_name"));
  }

  @Test
  public void speedReleasesThePlayerThatReadTheLength() {
    File voice = YinpinTest.song(music, "voice.wav", 2);
    List<ShadowMediaPlayer> players = new ArrayList<>();
    // Records every MediaPlayer created while the screen is set up.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    Robolectric.buildActivity(SpeedActivity.class, new Intent(app, SpeedActivity.class).putExtra("Speed", voice.getPath())).setup();
    // Exactly one player exists, and END is the state a shadow player reaches once it has been
    // released.
    assertEquals(1, players.size());
    assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
  }

  @Test
  public void noiseWithoutAReadableCleanedFileCloses() {
    File noisy = YinpinTest.song(music, "noisy.wav", 1);
    // Without noiseTypes there is no cleaned file, so the screen must finish during setup.
    NoiseActivity noise = Robolectric.buildActivity(NoiseActivity.class,
        new Intent(app, NoiseActivity.class).putExtra("noiseType", noisy.getPath())).setup().get();
    assertTrue(noise.isFinishing());
  }

  @Test
  public void noiseReleasesItsPlayerWhenClosed() {
    File cleaned = YinpinTest.song(music, "cleaned.wav", 1);
    ActivityController<NoiseActivity> controller = Robolectric.buildActivity(NoiseActivity.class,
        new Intent(app, NoiseActivity.class).putExtra("noiseTypes", cleaned.getPath())).setup();
    // Reads the wrapped player's release flag directly, since the test has no other way to see it.
    Object player = ReflectionHelpers.getField(controller.get().getPlayer(), "player");
    assertFalse(ReflectionHelpers.<Boolean>getField(player, "playerReleased"));
    controller.pause().stop().destroy();
    assertTrue(ReflectionHelpers.<Boolean>getField(player, "playerReleased"));
  }

  @Test
  public void trackViewDrawsEachDecodedTrackAndShrinksToTheLongestClip() {
    String wave = new File(music, "wave.raw").getPath();
    // 3200 bytes of 8 kHz mono raw audio give the second track decodable wave data; the first
    // track's file does not exist.
    ShadowMediaExtractor.addTrack(DataSource.toDataSource(wave), MediaFormat.createAudioFormat("audio/raw", 8000, 1), new byte[3200]);
    // A pass-through decoder that copies each input buffer to its output.
    ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
    AudioTrackTwoView track = new AudioTrackTwoView(app);
    track.addAudio(new AJAudioEntity("a", new File(music, "missing.wav").getPath(), 4000));
    track.addAudio(new AJAudioEntity("b", wave, 2000));
    // Waits for the background decoding of the second track's wave.
    Media.idleUntil(() -> AudioWaveDataUtils.getInstance().getWaveData(wave) != null, 10_000);
    // An array, so the anonymous Canvas below can increment the count.
    int[] rects = {0};
    track.drawWave(new Canvas() {
      @Override
      public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
        rects[0]++;
      }
    });
    // the undecoded first track is skipped; the second gets its fill and its border
    assertEquals(2, rects[0]);
    // At 4x, track a's 4000 ms becomes 1000, so track b's 2000 ms is the longest.
    track.changeAudioSpeed("a", 4f);
    assertEquals(2000, track.getAudioDuration());
  }

  /** Exports in the format that the button chooses from the export screen that the intent opens; the file written. */
  static File export(Intent intent, int formatButton, String format) {
    DocumentActivity doc = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
    // Read before export because the output file is named after it.
    String name = ((TextView) doc.findViewById(R.id.filename)).getText().toString();
    doc.findViewById(formatButton).performClick();
    doc.findViewById(R.id.btnAction).performClick();
    // Done once the confirm popup is showing and the progress popup has gone.
    Media.idleUntil(() -> popup(R.id.btnConfirm) != null && popup(R.id.mprogress) == null, 20_000);
    return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "AudioEdit/" + name + "." + format);
  }

  /** Picks the one file of the library in the picker that [start] opens; the intent of the next screen. */
  static Intent pick(Consumer<android.app.Activity> start, Class<?> next) {
    AudioFilesPickerActivity picker = YinpinTest.startPicker(start);
    RecyclerView list = picker.findViewById(R.id.rv_music);
    // Selects the first listed file; idling lets the selection register before next is clicked.
    rows(list).get(0).performClick();
    YinpinTest.idle();
    picker.findViewById(R.id.tv_next).performClick();
    // Picking may process the file first, as noise cleaning does, hence the long wait.
    Media.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 30_000);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(next.getName(), intent.getComponent().getClassName());
    // The picker must close once it hands over to the next screen.
    assertTrue(picker.isFinishing());
    return intent;
  }

  /** Drags the bar's thumb to the given share of its width. */
  static void slide(SeekBar bar, float share) {
    // Maps the share onto the track between the paddings: with 20 px padding on each side and a
    // width of 240, a share of 0.2 gives x = 20 + 0.2 × 200 = 60.
    float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
    float y = bar.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    // A press and release 50 ms apart at the same point moves the thumb there.
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    YinpinTest.idle();
  }
}
