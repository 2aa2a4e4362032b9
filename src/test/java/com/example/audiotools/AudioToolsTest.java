/*
 * Robolectric tests that drive each audio screen as a user would: press its button, pick files in
 * the PictureSelector activity, save, then measure the file the screen reports. FakeMediaStore
 * answers the picker's MediaStore queries from an in-memory SQLite table; pick() inserts the files
 * there and taps them in the grid, and output() waits for the success toast and cuts the saved
 * path from its text. setUp registers that provider, grants media permissions, makes
 * ShadowMediaPlayer report each file's length and resets the picker's tap guard; tearDown closes
 * the database.
 */
package com.example.audiotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.activity.HpAudioEditMainActivity;
import com.dorvevo.module_audio_tools.activity.HpYpjjHunYinActivity;
import com.dorvevo.module_audio_tools.activity.HpYpjjPingJieActivity;
import com.dorvevo.module_audio_tools.activity.HpYpjjPlayActivity;
import com.dorvevo.module_audio_tools.activity.HpYpjjTiQuActivity;
import com.dorvevo.module_audio_tools.activity.HpYpjjZhuanHuanActivity;
import com.dorvevo.module_audio_tools.activity.JustAudioFunKt;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BiConsumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Splice, mix, convert, extract, cut and play (module_audio_tools), driven from their screens. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
  /**
   * Each test's files go to a new folder that JUnit deletes afterwards.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private final Application app = RuntimeEnvironment.getApplication();

  /** The MediaStore that PictureSelector reads: the files the tests insert, in SQLite. */
  public static class FakeMediaStore extends ContentProvider {
    /**
     * Static so the tests reach the table directly; onCreate replaces it each time setUp registers
     * the provider.
     */
    private static SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      // A null path makes an in-memory database, so each test starts empty.
      db = SQLiteDatabase.create(null);
      // Columns that pick() leaves unset, such as width, height and orientation, read as null.
      db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
          + " _size INTEGER, duration INTEGER, width INTEGER, height INTEGER, bucket_id INTEGER,"
          + " bucket_display_name TEXT, _display_name TEXT, date_added INTEGER, date_modified INTEGER, orientation INTEGER)");
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
      // ContentResolver puts SQL-style arguments into the Bundle under the keys in
      // ContentResolverArgs; they go to SQLite unchanged, and any that are absent are null.
      return db.query("files", projection, args.getString(ContentResolverArgs.SELECTION),
          args.getStringArray(ContentResolverArgs.SELECTION_ARGS), null, null,
          args.getString(ContentResolverArgs.SORT), args.getString(ContentResolverArgs.LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      return db.query("files", projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // Returns the request Uri with the new row id appended.
      return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      // Nothing is deleted through the resolver; pickOn clears rows on the database itself.
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  private interface ContentResolverArgs {
    String SELECTION = "android:query-arg-sql-selection";
    String SELECTION_ARGS = "android:query-arg-sql-selection-args";
    String SORT = "android:query-arg-sql-sort-order";
    String LIMIT = "android:query-arg-sql-limit";
  }

  @Before
  public void setUp() {
    // READ_MEDIA_* are checked from Android 13 on and READ_EXTERNAL_STORAGE before that, so access
    // holds on either kind of SDK.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    // the host's MediaPlayer knows each file's real length
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
        (int) (Media.duration(new File((String) ReflectionHelpers.getField(source, "dataSource"))) * 1000), 0));
    // the picker ignores a tap within 600 ms of the last one, on a clock that restarts with each test
    ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    // With lastClickTime at 0, a second of looper time puts the first tap past the 600 ms window.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @After
  public void tearDown() {
    // The next setUp builds a new provider and database.
    FakeMediaStore.db.close();
  }

  /** Puts the files into the MediaStore, then picks them in that order in the picker that opened. */
  private void pick(Activity screen, File... files) {
    for (int i = 0; i < files.length; i++) {
      // Only .mp4 files are video, media type 3; .mp3, .wav and .m4a all go in as audio/mpeg, type
      // 2.
      boolean video = files[i].getName().endsWith(".mp4");
      ContentValues row = new ContentValues();
      row.put("_data", files[i].getPath());
      row.put("_display_name", files[i].getName());
      row.put("mime_type", video ? "video/mp4" : "audio/mpeg");
      row.put("media_type", video ? 3 : 2);
      row.put("_size", files[i].length());
      row.put("duration", (long) (Media.duration(files[i]) * 1000));
      row.put("bucket_id", 1);
      row.put("bucket_display_name", "Download");
      row.put("date_modified", files.length - i); // newest first: the grid shows them in this order
      app.getContentResolver().insert(Uri.parse("content://media/external/file"), row);
    }
    // Runs the screen's posted work, so it has started the picker before its Intent is read.
    shadowOf(Looper.getMainLooper()).idle();
    // The Intent is taken off the queue and the picker is built from it by hand, because
    // Robolectric does not launch started activities itself.
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(PictureSelectorSupporterActivity.class.getName(), intent.getComponent().getClassName());
    Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, intent).setup().get();
    RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
    // The grid fills after its query ends; one cell per file also shows that the query returned
    // every row.
    Media.idleUntil(() -> grid.getChildCount() == files.length, 10_000);
    for (int i = 0; i < files.length; i++) {
      // Checks cell i, so the selection order is the grid order, which date_modified made the
      // argument order.
      grid.getChildAt(i).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Confirming finishes the picker and hands the selection back to the screen.
    picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
    Media.idleUntil(picker::isFinishing, 10_000);
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Waits for the toast that starts with the prefix and returns the path that follows it. */
  private static File output(String prefix) {
    // The latest toast is null until one is shown; String.valueOf turns that into "null" so
    // startsWith can run.
    Media.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix), 30_000);
    // For toast text prefix + /x/out.mp3, this returns /x/out.mp3.
    return new File(ShadowToast.getTextOfLatestToast().toString().substring(prefix.length()));
  }

  private static int rows(Activity activity) {
    // Counts adapter items, not child views, so rows scrolled off screen are counted too.
    RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.hp_ypjj_ping_jie_rv)).getAdapter();
    return adapter.getItemCount();
  }

  @Test
  public void spliceJoinsThePickedFilesLessTheRemovedOne() {
    // Tones of 1 s, 5 s and 1.5 s in three formats; removing b leaves 1 + 1.5 = 2.5 s.
    File a = Media.tone(tmp.getRoot(), "a.mp3", 1);
    File b = Media.tone(tmp.getRoot(), "b.wav", 5);
    File c = Media.tone(tmp.getRoot(), "c.m4a", 1.5);
    Activity activity = Robolectric.buildActivity(HpYpjjPingJieActivity.class).setup().get();
    // This button must start the picker, which pick() checks.
    click(activity, R.id.hp_ypjj_ping_jie_bt);
    pick(activity, a, b, c);
    assertEquals(3, rows(activity));
    RecyclerView list = activity.findViewById(R.id.hp_ypjj_ping_jie_rv);
    // Row 1 holds the second pick: the list keeps pick order.
    assertEquals("b.wav", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
    list.getChildAt(1).findViewById(R.id.item_chunk_rm).performClick();
    assertEquals(2, rows(activity));
    click(activity, R.id.hp_ypjj_ping_jie_save);
    // output() waits up to 30 s for the success toast and reads the merged file from it.
    assertEquals(2.5, Media.duration(output("合并成功，文件地址：")), 0.15);
  }

  @Test
  public void leavingTheSpliceScreenStopsItsMerge() {
    // Two 30 s tones give a long merge for the screen's destruction to interrupt.
    File a = Media.tone(tmp.getRoot(), "a.mp3", 30);
    File b = Media.tone(tmp.getRoot(), "b.mp3", 30);
    ActivityController<HpYpjjPingJieActivity> screen = Robolectric.buildActivity(HpYpjjPingJieActivity.class).setup();
    click(screen.get(), R.id.hp_ypjj_ping_jie_bt);
    pick(screen.get(), a, b);
    click(screen.get(), R.id.hp_ypjj_ping_jie_save);
    // Destroyed right after save; the test passes only if no toast appears in the next 5 s.
    screen.pause().stop().destroy();
    // The looper keeps running until the wall clock passes end, so a toast posted in that time
    // would be shown.
    long end = System.currentTimeMillis() + 5000;
    Media.idleUntil(() -> System.currentTimeMillis() > end, 10_000);
    assertNull(ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void splicingMixingAndConvertingLeaveOutAFileThePlayerCannotOpen() {
    File a = Media.tone(tmp.getRoot(), "a.mp3", 1);
    File bad = Media.tone(tmp.getRoot(), "bad.mp3", 1);
    // ShadowMediaPlayer throws this IOException when bad.mp3 is set as a data source.
    ShadowMediaPlayer.addException(DataSource.toDataSource(bad.getPath()), new IOException("unreadable"));
    // The same check for each screen: an empty table, no earlier toast, a reset tap guard, a new
    // screen, then the pick.
    BiConsumer<Class<? extends Activity>, File[]> pickOn = (type, files) -> {
      // Without this, rows from the previous screen's pick would add grid cells that pick() does
      // not expect.
      FakeMediaStore.db.delete("files", null, null);
      ShadowToast.reset();
      ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
      Activity activity = Robolectric.buildActivity(type).setup().get();
      click(activity, R.id.hp_ypjj_ping_jie_bt);
      pick(activity, files);
      // The screen must show exactly this toast and keep every picked file except bad.mp3.
      assertEquals(type.getName(), "无法打开该音频", ShadowToast.getTextOfLatestToast());
      RecyclerView list = activity.findViewById(R.id.hp_ypjj_ping_jie_rv);
      assertEquals(type.getName(), files.length - 1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    };
    pickOn.accept(HpYpjjPingJieActivity.class, new File[] {a, bad});
    pickOn.accept(HpYpjjHunYinActivity.class, new File[] {a, bad});
    // The convert screen gets bad.mp3 alone, so its list must end empty.
    pickOn.accept(HpYpjjZhuanHuanActivity.class, new File[] {bad});
  }

  @Test
  public void mixLastsAsLongAsTheLongerFile() {
    // 1 s and 3 s: the mix must take the longer length, 3 s, and probe as audio.
    File a = Media.tone(tmp.getRoot(), "short.mp3", 1);
    File b = Media.tone(tmp.getRoot(), "long.mp3", 3);
    Activity activity = Robolectric.buildActivity(HpYpjjHunYinActivity.class).setup().get();
    click(activity, R.id.hp_ypjj_ping_jie_bt);
    pick(activity, a, b);
    click(activity, R.id.hp_ypjj_ping_jie_save);
    File mixed = output("合并成功，文件地址：");
    assertEquals(3, Media.duration(mixed), 0.15);
    assertEquals("audio", Media.probe(mixed, "stream=codec_type"));
  }

  @Test
  public void convertWritesTheChosenFormat() {
    File a = Media.tone(tmp.getRoot(), "a.mp3", 1);
    Activity activity = Robolectric.buildActivity(HpYpjjZhuanHuanActivity.class).setup().get();
    click(activity, R.id.hp_ypjj_ping_jie_bt);
    pick(activity, a);
    RecyclerView formats = activity.findViewById(R.id.hp_ypjj_ge_shi_rv);
    // Cell 4 must be flac, so a reordered format list fails here instead of converting to another
    // format.
    View flac = formats.getChildAt(4);
    assertEquals("flac", ((TextView) flac.findViewById(R.id.name)).getText().toString());
    flac.performClick();
    click(activity, R.id.hp_ypjj_ping_jie_save);
    File converted = output("转换成功，文件地址：");
    // The format is probed from the file's content, not read from its name.
    assertEquals("flac", Media.probe(converted, "format=format_name"));
    assertEquals(1, Media.duration(converted), 0.1);
  }

  @Test
  public void extractKeepsTheVideosSoundAndSavesItToDownloads() {
    File video = Media.video(tmp.getRoot(), "clip.mp4", 2);
    Activity activity = Robolectric.buildActivity(HpYpjjTiQuActivity.class).setup().get();
    // This screen opens the picker itself, without a button tap.
    pick(activity, video);
    // Waits up to 30 s for the name field, whose text is the file name that save writes to
    // Downloads.
    Media.idleUntil(() -> ((TextView) activity.findViewById(R.id.hp_ypjj_ti_qu_name)).length() > 0, 30_000);
    String name = ((TextView) activity.findViewById(R.id.hp_ypjj_ti_qu_name)).getText().toString();
    assertEquals("00:02", ((TextView) activity.findViewById(R.id.hp_ypjj_ti_qu_time2)).getText().toString());
    click(activity, R.id.hp_ypjj_ti_qu_save);
    File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    assertEquals("audio", Media.probe(saved, "stream=codec_type"));
    // The extracted sound must last as long as the video, within 0.1 s.
    assertEquals(Media.duration(video), Media.duration(saved), 0.1);
  }

  @Test
  public void cutKeepsTheTypedPart() {
    File a = Media.tone(tmp.getRoot(), "song.mp3", 5);
    HpAudioEditMainActivity activity = Robolectric.buildActivity(HpAudioEditMainActivity.class).setup().get();
    click(activity, R.id.icon1_bt_iv);
    pick(activity, a);
    assertEquals("5.0", ((TextView) activity.findViewById(R.id.toed2)).getText().toString());
    ((TextView) activity.findViewById(R.id.toed1)).setText("1");
    ((TextView) activity.findViewById(R.id.toed2)).setText("3.5");
    // catere takes the typed bounds: 3.5 - 1 = 2.5 s, shown in textView6.
    click(activity, R.id.catere);
    assertEquals("时长 2.5 秒", ((TextView) activity.findViewById(R.id.textView6)).getText().toString());
    click(activity, R.id.hp_ypjj_ping_jie_save);
    assertEquals(2.5, Media.duration(output("裁剪成功，文件地址：")), 0.1);
  }

  @Test
  public void playerPlaysPausesAndSeeks() {
    File a = Media.tone(tmp.getRoot(), "song.mp3", 30);
    Intent intent = new Intent(app, HpYpjjPlayActivity.class).putExtra("audioFileUrl", a.getPath());
    Activity activity = Robolectric.buildActivity(HpYpjjPlayActivity.class, intent).setup().get();
    TextView time = activity.findViewById(R.id.hp_ypjj_ti_qu_time1);
    assertEquals("00:30", ((TextView) activity.findViewById(R.id.hp_ypjj_ti_qu_time2)).getText().toString());
    click(activity, R.id.hp_ypjj_ti_qu_play);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    String playing = time.getText().toString();
    assertNotEquals("00:00", playing);
    // The same button pauses: after 2 s more, the shown time must not have moved.
    click(activity, R.id.hp_ypjj_ti_qu_play);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(playing, time.getText().toString());
    SeekBar bar = activity.findViewById(R.id.hp_ypjj_ti_qu_seekBar);
    // Called as a user drag, with fromUser true; 25,000 must show as 00:25, so progress counts ms.
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 25_000, true);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertEquals("00:25", time.getText().toString());
  }

  @Test
  public void homeLabelsOpenTheirScreensByRoute() throws Exception {
    // ARouter starts once per JVM and keeps the Application of the first test: give it this test's
    ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    Map<String, Class<?>> screens = Map.of("音频拼接", HpYpjjPingJieActivity.class, "音频混音", HpYpjjHunYinActivity.class,
        "音频转换", HpYpjjZhuanHuanActivity.class, "音频提取", HpYpjjTiQuActivity.class,
        "音频剪辑", HpAudioEditMainActivity.class);
    screens.forEach((label, screen) -> {
      // Calls the label's route with the Application as context.
      JustAudioFunKt.JustAudioFun(app, label);
      // Waits up to 5 s, since the start may come after posted work.
      Media.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5000);
      // Taking the Intent empties the queue for the next label.
      Intent started = shadowOf(app).getNextStartedActivity();
      assertNotNull(label, started);
      assertEquals(label, screen.getName(), started.getComponent().getClassName());
    });
  }
}
