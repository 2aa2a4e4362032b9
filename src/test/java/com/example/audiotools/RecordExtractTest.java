/*
 * Drives the record, shared-link extraction and Compose extraction screens under Robolectric,
 * feeds them synthetic input and checks the files they write. Microphone input comes from a shadow
 * AudioRecord source that counts down a shared sample budget, so tests wait for that counter to
 * reach zero before they act. Link tests start a stub HTTP server and point every parse-API host
 * property at it. They then follow the chain of started activities by building each next intent as
 * a real activity. Compose tests install FakeMediaStore under the MediaStore authority, tap the
 * picker and answer its result listener directly. The two @After methods undo the host properties
 * and the RxJava scheduler hook that a test may have set.
 */
package com.example.audiotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.activity.AudioExtractionActivity;
import com.dorvevo.module_audio_tools.activity.FwSoundRecordActivity;
import com.dorvevo.module_audio_tools.activity.HpAudioExtractActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stubserver.StubServer;
import stubserver.VideoParseApis;

/** Record, extract from a shared link and the Compose extraction (module_audio_tools), driven from their screens. */
@RunWith(RobolectricTestRunner.class)
public class RecordExtractTest {
  /**
   * Holds the served files, the fake MediaStore folder and the test videos; JUnit deletes it after
   * each test.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Stays null unless a test called startServer, which is how stopServer knows whether there is
   * anything to undo.
   */
  private StubServer server;
  /**
   * Set by extractFromCompose so that a test can count the rows left after an extraction.
   */
  private FakeMediaStore store;

  @After
  public void stopServer() {
    if (server == null) return;
    server.stop();
    // Clears every host override, including ones a test pointed elsewhere, so later tests don't
    // resolve to a stopped server.
    for (String host : VideoParseApis.HOSTS) System.clearProperty(host);
  }

  @After
  public void resetSchedulers() {
    // Removes the trampoline IO scheduler installed by extractFromCompose; without this, later
    // tests would run their IO work synchronously.
    RxJavaPlugins.reset();
  }

  @Test
  public void recordSavesTheFedSamplesAsWavAndCancelDeletesTheRecording() {
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    // The duration check below expects these 44100 samples to make one second.
    AtomicInteger left = feedMicrophone(44100);
    Activity record = start(FwSoundRecordActivity.class); // records at once, the permission being granted
    // Waits until every fed sample has been read, so stop sees the full second.
    Media.idleUntil(() -> left.get() == 0, 10_000);
    record.findViewById(R.id.stop).performClick();
    // The success toast carries the saved path after a fixed prefix; removing the prefix leaves
    // the file to probe.
    File saved = new File(toast().replace("录音保存地址：", ""));
    assertEquals("wav", Media.probe(saved, "format=format_name"));
    assertEquals(1.0, Media.duration(saved), 0.05);
    assertTrue(record.isFinishing());

    // A fresh budget of half the size for a second session, which is cancelled rather than
    // stopped.
    AtomicInteger more = feedMicrophone(22050);
    Activity again = start(FwSoundRecordActivity.class);
    Media.idleUntil(() -> more.get() == 0, 10_000);
    again.findViewById(R.id.delRecord).performClick();
    assertFalse(new File(toast().replace("录音取消成功", "")).exists());
  }

  @Test
  public void leavingTheRecordScreenStopsTheRecording() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    // A tenth of a second of samples, enough to show that recording started.
    AtomicInteger left = feedMicrophone(4410);
    ActivityController<FwSoundRecordActivity> record = Robolectric.buildActivity(FwSoundRecordActivity.class).setup();
    Media.idleUntil(() -> left.get() == 0, 10_000);
    // Runs the full teardown that leaving the screen triggers.
    record.pause().stop().destroy();
    // Refills the budget: if anything still read from the microphone after destroy, the counter
    // would fall below 4410 during the half-second wait.
    left.set(4410);
    Thread.sleep(500);
    assertEquals(4410, left.get());
  }

  @Test
  public void sharedLinkEndsWithItsVideoDownloadedAndItsAudioPlaying() throws Exception {
    // Every MediaPlayer source reports 2000 ms, which the play screen's time display counts
    // against.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO);
    // The returned file is the served two-second clip, compared byte for byte by length with the
    // download.
    File video = Media.video(startServer(), "clip.mp4", 2);
    Activity extract = start(HpAudioExtractActivity.class);
    // The URL is embedded in surrounding share text, so the screen must pick it out.
    setLink(extract, "看看这个 " + server.url() + "/share/clip 复制打开");
    Activity detail = follow(extract, 10_000);
    detail.findViewById(R.id.set_yp_bt).performClick();
    // The longer timeout covers downloading the video and converting its audio before the play
    // screen opens.
    Activity play = follow(detail, 30_000);

    File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
    assertEquals(video.length(), new File(downloads, "clip.mp4").length());
    File audio = new File(downloads, "clip.mp3");
    assertEquals(audio.getPath(), play.getIntent().getStringExtra("audioFileUrl"));
    assertEquals("mp3", Media.probe(audio, "format=format_name"));
    assertEquals(2.0, Media.duration(audio), 0.2);
    play.findViewById(R.id.hp_ypjj_ti_qu_play).performClick();
    // 1200 ms of looper time after play puts the whole-second display at 00:01.
    shadowOf(play.getMainLooper()).idleFor(Duration.ofMillis(1200));
    assertEquals("clip.mp3", text(play, R.id.hp_ypjj_ti_qu_name));
    assertEquals("00:01", text(play, R.id.hp_ypjj_ti_qu_time1));
  }

  @Test
  public void whenTheFirstParseApiFailsTheSecondGivesTheVideo() throws Exception {
    Media.video(startServer(), "clip.mp4", 1);
    // Overrides only the first API's base so that it fails, leaving the video details checked
    // below to come from the next one.
    System.setProperty("api.yyy001.com", server.url() + "/down");
    Activity extract = start(HpAudioExtractActivity.class);
    setLink(extract, server.url() + "/share/clip");
    // Only the intent is checked; the detail screen itself is never built.
    Intent detail = nextStarted(extract, 10_000);
    assertEquals("clip", detail.getStringExtra("videoName"));
    assertEquals(server.url() + "/files/clip.mp4", detail.getStringExtra("videoUrl"));
  }

  @Test
  public void unreachableParseApisFallBackAndThenToast() throws Exception {
    Media.video(startServer(), "clip.mp4", 1);
    // Port 1 on localhost refuses the connection, so this API fails at the network level rather
    // than with a bad reply.
    System.setProperty("api.yyy001.com", "http://localhost:1");
    Activity extract = start(HpAudioExtractActivity.class);
    setLink(extract, server.url() + "/share/clip");
    // Another host still points at the stub server, so this first attempt still reaches the detail
    // screen.
    assertEquals("clip", nextStarted(extract, 10_000).getStringExtra("videoName"));

    // With a second host made unreachable as well, the next attempt has no fallback left and must
    // end in the failure toast.
    System.setProperty("www.52api.cn", "http://localhost:1");
    Activity again = start(HpAudioExtractActivity.class);
    setLink(again, server.url() + "/share/clip");
    Media.idleUntil(() -> "解析失败，请检查链接是否正确".equals(ShadowToast.getTextOfLatestToast()), 10_000);
    // The latest dialog the app showed must be closed once the failure is reported.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void emptyLinkToasts() {
    Activity extract = start(HpAudioExtractActivity.class);
    setLink(extract, "");
    // toast() drains the main looper first, so a toast posted by the click is recorded.
    assertEquals("请先输入链接地址", toast());
  }

  @Test
  public void composeScreenExtractsTheAudioOfAPickedVideo() throws Exception {
    // The picked video becomes row 1 of the fake store; the extracted audio is expected as row 2.
    Activity screen = extractFromCompose(Media.video(tmp.getRoot(), "movie.mp4", 2));
    // Finished once any text on the screen ends in .mp3.
    Media.idleUntil(() -> texts(screen).stream().anyMatch(t -> t.endsWith(".mp3")), 30_000);
    // The fake store names files by row id, so the second insert, the extraction's output, is file
    // 2.
    File music = new File(FakeMediaStore.folder, "2");
    assertEquals("mp3", Media.probe(music, "format=format_name"));
    assertEquals(2.0, Media.duration(music), 0.2);
    // No progress text may remain once extraction has finished.
    assertTrue(texts(screen).stream().noneMatch(t -> t.startsWith("正在处理中")));
    // Temporary video copies in the cache must have been removed.
    assertEquals(0, app.getCacheDir().list((dir, name) -> name.startsWith("temp_video")).length);
  }

  @Test
  public void composeExtractionOfAnUnreadableVideoLeavesNoFilesBehind() throws Exception {
    File video = tmp.newFile("broken.mp4");
    // Three bytes are no valid container, so ffmpeg fails on this input.
    Files.write(video.toPath(), new byte[] {1, 2, 3});
    extractFromCompose(video);
    Media.idleUntil(() -> "提取失败".equals(ShadowToast.getTextOfLatestToast()), 30_000);
    assertEquals(0, app.getCacheDir().list((dir, name) -> name.startsWith("temp_video")).length);
    // Only the picked video's row survives; an output row inserted for the failed extraction must
    // have been deleted, which nulls its slot.
    assertEquals(1, store.rows.stream().filter(r -> r != null).count());
  }

  /** Opens the Compose extraction and picks the video, which the MediaStore holds as its first row. */
  private Activity extractFromCompose(File file) throws Exception {
    // Static because Robolectric constructs the provider itself; it is set before any file is
    // opened or queried.
    FakeMediaStore.folder = tmp.newFolder("media");
    // Registers under the real MediaStore authority, so the app's content resolver calls for
    // MediaStore URIs land in this provider.
    store = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    ContentValues row = new ContentValues();
    row.put(MediaStore.Video.Media.DISPLAY_NAME, "movie.mp4");
    // The first insert gets id 1, so the URI ends in 1, which matches the file copied next.
    Uri video = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    Files.copy(file.toPath(), new File(FakeMediaStore.folder, "1").toPath());
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    Activity screen = Robolectric.buildActivity(AudioExtractionActivity.class).setup().get();
    // the picker ignores a tap within 600 ms of the last one, on a clock that restarts with each test
    ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    // A second of idle settles the first frame and moves the uptime clock well past the click
    // window counted from zero.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    tap(screen, 200); // the picker column, under the 60 dp title row
    // ffmpeg runs at once, so its last progress and its finish reach the screen in one go
    RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
    LocalMedia picked = LocalMedia.create();
    picked.setPath(video.toString());
    // Calls the listener that the picker registered, delivering the MediaStore URI as the picked
    // path in place of a real selection.
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
    return screen;
  }

  /** MediaStore as far as the extraction and its player use it: rows whose files are named by their id in a folder. */
  public static class FakeMediaStore extends ContentProvider {
    static File folder;
    /**
     * A row's id is its list position plus one; deleted rows become null, so later ids still index
     * correctly.
     */
    private final List<ContentValues> rows = new ArrayList<>();

    @Override public boolean onCreate() { return true; }
    @Override public Uri insert(Uri uri, ContentValues values) {
      rows.add(values);
      // The id equals the new size, so ids run 1, 2, 3 in insert order.
      return ContentUris.withAppendedId(uri, rows.size());
    }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // Opens the file named after the URI's id, so row 2 reads or writes folder/2 in the
      // requested mode.
      return ParcelFileDescriptor.open(new File(folder, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
    }
    /**
     * Answers every query with one row for the URI's id, whatever the projection, selection or
     * order.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.SIZE});
      long id = ContentUris.parseId(uri);
      // For id 2 this reads rows.get(1), and the size is the current length of file 2.
      cursor.addRow(new Object[] {id, rows.get((int) id - 1).getAsString(MediaStore.Audio.Media.DISPLAY_NAME), new File(folder, "" + id).length()});
      return cursor;
    }
    @Override public String getType(Uri uri) { return "audio/mp3"; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    @Override public int delete(Uri uri, String selection, String[] args) {
      // Nulls the slot instead of removing it, so the ids of later rows still match their
      // positions.
      rows.set((int) ContentUris.parseId(uri) - 1, null);
      return 1;
    }
  }

  /** The texts that a Compose screen shows. */
  private static List<String> texts(Activity activity) {
    // The first child of the content view is the Compose host, and that host's first child is the
    // root that owns the semantics.
    ViewGroup compose = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    List<String> texts = new ArrayList<>();
    // Unmerged, so each text node reports its own string instead of one merged into a parent.
    collectTexts(((ViewRootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
    return texts;
  }

  private static void collectTexts(SemanticsNode node, List<String> texts) {
    // getOrNull, because most nodes have no text property; the walk continues depth-first through
    // the children.
    List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (text != null) text.forEach(t -> texts.add(t.getText()));
    node.getChildren().forEach(child -> collectTexts(child, texts));
  }

  private File startServer() throws Exception {
    // Files written into this folder are what the stub server serves.
    server = StubServer.start(tmp.newFolder("served"));
    VideoParseApis.install(server);
    // Points every parse host at the stub server; tests then override single hosts to make one API
    // fail.
    for (String host : VideoParseApis.HOSTS) System.setProperty(host, server.url());
    return server.folder();
  }

  private static Activity start(Class<? extends Activity> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  private Activity follow(Activity from, long timeoutMillis) {
    return start(nextStarted(from, timeoutMillis));
  }

  private static Intent nextStarted(Activity from, long timeoutMillis) {
    // peek leaves the intent queued, so the get below still returns it.
    Media.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, timeoutMillis);
    return shadowOf(from).getNextStartedActivity();
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) {
    try {
      // Resolves the target class by name, so the built activity receives this very intent.
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      return Robolectric.buildActivity(type, intent).setup().get();
    } catch (ClassNotFoundException e) {
      // An unknown target class becomes a test failure.
      throw new AssertionError(e);
    }
  }

  /**
   * Returns the remaining-sample counter shared with the reading thread; it reaches zero once
   * every sample has been handed out.
   */
  private static AtomicInteger feedMicrophone(int samples) {
    AtomicInteger left = new AtomicInteger(samples);
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
        // Never hands out more than is left, so reads after the budget runs out return 0.
        int count = Math.min(size, left.get());
        // A 440 Hz tone at a 44.1 kHz step with amplitude 8000; the phase restarts with each read
        // because i counts from zero.
        for (int i = 0; i < count; i++) buffer[offset + i] = (short) (8000 * Math.sin(i * 2 * Math.PI * 440 / 44100));
        // Decremented after the buffer is filled, so a waiter that sees zero knows every sample
        // has been delivered.
        left.addAndGet(-count);
        return count;
      }
    });
    return left;
  }

  private static void setLink(Activity extract, String text) {
    ((TextView) extract.findViewById(R.id.extract_et)).setText(text);
    extract.findViewById(R.id.extract_bt).performClick();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String toast() {
    // Drains posted main-thread work, so a toast shown from a callback has been recorded.
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowToast.getTextOfLatestToast();
  }

  /**
   * Taps the horizontal centre of the window at y pixels with a 50 ms press, then drains the
   * looper so the click handler runs.
   */
  private static void tap(Activity activity, float y) {
    View root = activity.getWindow().getDecorView();
    long now = SystemClock.uptimeMillis();
    float x = root.getWidth() / 2f;
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }
}
