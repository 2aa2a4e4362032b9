/*
 * Runs the audio tools end to end on real files. setUp makes a two-second 440 Hz tone with ffmpeg
 * and inserts it as the single row of a media provider registered under the MediaStore authority,
 * so the list screen finds exactly that file. pick opens the list for a tool type and taps that
 * file; convert runs the conversion on the tool screen and follows it to the player. The results
 * are measured back with ffprobe and with ffmpeg decoding to raw samples. Conversions finish on
 * background threads, so the waits go through Media.idleUntil with generous timeouts.
 */
package com.example.audiotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.activity.Actiivty_Audotools;
import com.example.module_lzq_4146huashutwo.activity.Activity_Audio;
import com.example.module_lzq_4146huashutwo.activity.Activity_SongPlay;
import com.example.module_lzq_4146huashutwo.activity.Activity_jiaochengmore;
import com.example.module_lzq_4146huashutwo.activity.Activity_medioplay;
import com.example.module_lzq_4146huashutwo.activity.HpGongJuFullTextActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HuashuToolsTest {
  /**
   * A fresh folder per test, so the tone and every output are discarded afterwards.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Registers YinpinTest.MediaLibrary for the MediaStore authority, so the insert below and the
    // list screen's query both reach it.
    Robolectric.setupContentProvider(YinpinTest.MediaLibrary.class, MediaStore.AUTHORITY);
    // Two seconds at 440 Hz; the speed and pitch checks below measure against these numbers.
    File tone = Media.tone(tmp.getRoot(), "tone.wav", 2);
    ContentValues row = new ContentValues();
    row.put(MediaStore.Audio.Media.DATA, tone.getPath());
    row.put(MediaStore.Audio.Media.TITLE, "tone");
    row.put(MediaStore.Audio.Media.ARTIST, "sine");
    app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
  }

  @Test
  public void speedChangeWritesAFasterFileThatThePlayerShares() {
    // Progress 10 is expected to double the speed: the two-second tone comes out at about one
    // second, within 0.05 s.
    Intent play = convert(pick("音频变速"), 10);
    File out = new File(play.getStringExtra("url"));
    assertEquals(1.0, Media.duration(out), 0.05);

    // The player is built from the intent that convert returned, so it receives the output path in
    // its "url" extra.
    Activity_SongPlay player = Robolectric.buildActivity(Activity_SongPlay.class, play).setup().get();
    player.findViewById(R.id.tv_wancheng).performClick();
    // The share button starts a chooser, and the actual send intent is carried inside it as
    // EXTRA_INTENT.
    Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("com.example.audiotools.fileProvider", uri.getAuthority());
    // The query goes through the FileProvider, whose OpenableColumns must report the name and size
    // of the file the conversion wrote.
    try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
      assertTrue(c.moveToFirst());
      assertEquals(out.getName(), c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
      assertEquals(out.length(), c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
    }
  }

  @Test
  public void pitchChangeKeepsTheLengthAndRaisesTheTone() {
    // Same progress 10, this time for pitch: the length must stay at two seconds, within 0.1 s.
    File out = new File(convert(pick("音频变调"), 10).getStringExtra("url"));
    assertEquals(2.0, Media.duration(out), 0.1);
    // 440 Hz has 880 zero crossings a second; an octave up has twice as many
    double ratio = crossingsPerSecond(pcm(out)) / crossingsPerSecond(pcm(new File(tmp.getRoot(), "tone.wav")));
    assertEquals(2.0, ratio, 0.1);
  }

  @Test
  public void reverseWritesTheSamplesBackwardsAndSavesARecord() {
    Activity_medioplay screen = Robolectric.buildActivity(Activity_medioplay.class, pick("音频倒放")).setup().get();
    View loading = screen.findViewById(R.id.ll_zhuanhuanloding);
    screen.findViewById(R.id.tv_mediaplay_zhuanhuan).performClick();
    // The reversal runs in the background; the loading overlay turning GONE is the signal that it
    // finished.
    Media.idleUntil(() -> loading.getVisibility() == View.GONE, 30000);
    screen.findViewById(R.id.rl_medioplay_baocun).performClick();
    // Saving writes to a Room database on another thread, so this polls the database file until a
    // row appears.
    Media.idleUntil(() -> savedRecord() != null, 10000);

    String[] record = savedRecord();
    assertEquals("tone", record[1]);
    short[] in = pcm(new File(tmp.getRoot(), "tone.wav"));
    short[] out = pcm(new File(record[0]));
    // The lengths must match, and output sample i must equal input sample n-1-i. With 88200
    // samples, out[0] must equal in[88199].
    assertEquals(in.length, out.length);
    for (int i = 0; i < in.length; i++) {
      assertEquals(in[in.length - 1 - i], out[i]);
    }
  }

  @Test
  public void aFailedSpeedOrPitchChangeSaysSoAndOffersTheButtonAgain() throws IOException {
    // An empty file named .mp3, which the conversion cannot decode.
    File bad = tmp.newFile("bad.mp3");
    // Both types share one screen, and the failure path must restore the button and show the toast
    // for each of them.
    for (String type : new String[] {"变速", "变调"}) {
      Actiivty_Audotools screen = Robolectric.buildActivity(Actiivty_Audotools.class, new Intent(app, Actiivty_Audotools.class)
          .putExtra("path", bad.getPath()).putExtra("name", "bad").putExtra("type", type)).setup().get();
      TextView button = screen.findViewById(R.id.tv_audotools_zhuanhuan);
      button.performClick();
      // Waits until the button leaves its busy text, whatever it changes to; the next line then
      // checks that it went back to the start text and not to the done text.
      Media.idleUntil(() -> !"正在转换中...".contentEquals(button.getText()), 30000);
      assertEquals("开始转换", button.getText().toString());
      assertEquals("转换失败", YinpinTest.toast());
    }
  }

  @Test
  public void songPlayerResumesWherePlaybackWasPaused() {
    File song = Media.tone(tmp.getRoot(), "song.wav", 30);
    YinpinTest.playable(song);
    MediaPlayer[] player = new MediaPlayer[1];
    // Captures the MediaPlayer that the screen creates, so its position can be read directly.
    ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
    Activity_SongPlay screen = Robolectric.buildActivity(Activity_SongPlay.class,
        new Intent(app, Activity_SongPlay.class).putExtra("url", song.getPath()).putExtra("name", "song")).setup().get();
    screen.findViewById(R.id.tv_play).performClick();
    // One second of looper time lets the shadow player's position advance past zero.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    screen.findViewById(R.id.tv_stop).performClick();
    int paused = player[0].getCurrentPosition();
    assertTrue(paused > 0);
    screen.findViewById(R.id.tv_play).performClick();
    assertTrue(player[0].isPlaying());
    // Resuming must continue from the paused position rather than from zero, as read right after
    // the play tap.
    assertEquals(paused, player[0].getCurrentPosition());
  }

  @Test
  public void playingAMissingFileOnTheReverseScreenSaysSo() {
    String missing = new File(tmp.getRoot(), "gone.wav").getPath();
    // Makes setDataSource on that path throw FileNotFoundException, as a deleted file would on a
    // device.
    ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new FileNotFoundException(missing));
    Activity_medioplay screen = Robolectric.buildActivity(Activity_medioplay.class,
        new Intent(app, Activity_medioplay.class).putExtra("path", missing).putExtra("name", "gone")).setup().get();
    screen.findViewById(R.id.rl_medioplay_bofang).performClick();
    assertEquals("该音频无法播放", YinpinTest.toast());
  }

  @Test
  public void textScreenShowsTheTextWithTheChosenSizeAndColours() {
    HpGongJuFullTextActivity screen = Robolectric.buildActivity(HpGongJuFullTextActivity.class).setup().get();
    View root = screen.findViewById(R.id.layout_root);
    // Tapping the root opens the settings dialog.
    root.performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.edit_text)).setText("你好");
    ((SeekBar) dialog.findViewById(R.id.seek_bar)).setProgress(80);
    ViewGroup swatches = dialog.findViewById(R.id.text_color_set);
    dialog.findViewById(R.id.bt_text_color).performClick();
    // One swatch group serves both the text and the background colour; the button tapped just
    // before decides which one a swatch sets. Index 2 is expected to give #F44336 and index 5 to
    // give #4CAF50.
    swatches.getChildAt(2).performClick();
    dialog.findViewById(R.id.bt_back_color).performClick();
    swatches.getChildAt(5).performClick();
    dialog.findViewById(R.id.bt_submit).performClick();

    TextView text = screen.findViewById(R.id.text_normal);
    assertEquals("你好", text.getText().toString());
    // Progress 80 is taken as 80 sp and converted with the test display's metrics.
    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 80, screen.getResources().getDisplayMetrics());
    assertEquals(px, text.getTextSize(), 0.5f);
    assertEquals(Color.parseColor("#F44336"), text.getCurrentTextColor());
    assertEquals(Color.parseColor("#4CAF50"), ((ColorDrawable) root.getBackground()).getColor());
    assertFalse(dialog.isShowing());

    root.performClick();
    Dialog again = ShadowDialog.getLatestDialog();
    // In the second round, choosing rainbow hides the plain text view and shows the same text on a
    // separate view drawn with a shader.
    again.findViewById(R.id.radio_rainbow).performClick();
    again.findViewById(R.id.bt_submit).performClick();
    TextView rainbow = screen.findViewById(R.id.text_rainbow);
    assertEquals(View.GONE, text.getVisibility());
    assertEquals("你好", rainbow.getText().toString());
    assertNotNull(rainbow.getPaint().getShader());
  }

  @Test
  public void tutorialPageListsTheTools() {
    Activity_jiaochengmore screen = Robolectric.buildActivity(Activity_jiaochengmore.class).setup().get();
    RecyclerView list = screen.findViewById(R.id.rvList);
    // Four tutorial entries, the first starting with the speed tool's name.
    assertEquals(4, list.getAdapter().getItemCount());
    TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_itemjiaocheng_name);
    assertTrue(first.getText().toString().startsWith("音频变速"));
  }

  /** Opens the list for the tile's type, taps the file, and gives the intent of the next screen. */
  private Intent pick(String type) {
    Activity_Audio list = Robolectric.buildActivity(Activity_Audio.class,
        new Intent(app, Activity_Audio.class).putExtra("type", type)).setup().get();
    RecyclerView files = list.findViewById(R.id.rlcv_yinp);
    // The view holder exists because setup() laid the list out; row 0 is the one tone inserted in
    // setUp.
    files.findViewHolderForAdapterPosition(0).itemView.performClick();
    return shadowOf(list).getNextStartedActivity();
  }

  /** Converts at the given value on the tool screen, taps 确定 and gives the player's intent. */
  private Intent convert(Intent tools, int value) {
    Actiivty_Audotools screen = Robolectric.buildActivity(Actiivty_Audotools.class, tools).setup().get();
    ((SeekBar) screen.findViewById(R.id.seekBar_zhendong)).setProgress(value);
    TextView button = screen.findViewById(R.id.tv_audotools_zhuanhuan);
    button.performClick();
    // Waits for the done text; a failed conversion would hold this until the 30 s timeout.
    Media.idleUntil(() -> "转换完成".contentEquals(button.getText()), 30000);
    // The confirm button then starts the player; a null intent means the conversion handed nothing
    // on.
    screen.findViewById(R.id.tv_audotools_qd).performClick();
    Intent play = shadowOf(screen).getNextStartedActivity();
    assertNotNull(play);
    return play;
  }

  /** Path and name of the record saved in the tools' Room table, or null. */
  private String[] savedRecord() {
    // The database file exists only after the first save, so before that there is nothing to open.
    File file = app.getDatabasePath("huashutwo_records.db");
    if (!file.exists()) return null;
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("SELECT path, name FROM Item", null)) {
      return c.moveToFirst() ? new String[] {c.getString(0), c.getString(1)} : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** The file decoded to 16-bit mono samples at 44.1 kHz. */
  private static short[] pcm(File file) {
    try {
      // ffmpeg decodes to raw 16-bit mono at 44100 Hz on stdout, so the input and output compare
      // sample for sample whatever their containers.
      Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-f", "s16le", "-ac", "1",
          "-ar", "44100", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
      byte[] bytes = p.getInputStream().readAllBytes();
      assertEquals(0, p.waitFor());
      // Two bytes per sample; an odd trailing byte is dropped.
      short[] samples = new short[bytes.length / 2];
      // s16le is little-endian, so the buffer is ordered to match before the shorts are read.
      ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
      return samples;
    } catch (IOException | InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  private static double crossingsPerSecond(short[] samples) {
    int crossings = 0;
    for (int i = 1; i < samples.length; i++) {
      // A crossing is a sign change between neighbouring samples; zero counts as non-negative.
      if ((samples[i - 1] < 0) != (samples[i] < 0)) crossings++;
    }
    // Scaled to one second by the 44100 Hz rate used in pcm: 1760 crossings over 88200 samples
    // gives 880.
    return crossings * 44100.0 / samples.length;
  }
}
