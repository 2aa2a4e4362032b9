/*
 * Drives the audio screens of module_lzq_yinpin under Robolectric with real audio files. Before
 * every test, device() builds a device with storage permissions, an sdcard folder and MediaLibrary
 * registered under the MediaStore authority. Media then writes tones, which song registers both
 * with the media rows and with MediaPlayer. Screens are opened the way their callers open them and
 * clicked through their views. Results are read from started intents, toasts, popups and the files
 * on disk, which are probed with ffmpeg.
 */
package com.example.audiotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_lzq_yinpin.AudioConvertlUtils;
import com.example.module_lzq_yinpin.ExtraDatabase;
import com.example.module_lzq_yinpin.HwFileViewModel;
import com.example.module_lzq_yinpin.R;
import com.example.module_lzq_yinpin.activity.AudioFilesPickerActivity;
import com.example.module_lzq_yinpin.activity.DocumentActivity;
import com.example.module_lzq_yinpin.activity.EqualizersActivity;
import com.example.module_lzq_yinpin.activity.MyAudioActivity;
import com.example.module_lzq_yinpin.other.AudioConvertDbEntity;
import com.example.module_lzq_yinpin.other.AudioPlayerDialog;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Audio picker, equalizer, export and "my works" (module_lzq_yinpin), driven from their screens. */
@RunWith(RobolectricTestRunner.class)
public class YinpinTest {
  /**
   * Set anew by device() before each test; the helpers use it for toasts, popups, started intents
   * and the content resolver.
   */
  static Application app;
  /**
   * The sdcard Music folder; tests put their songs here and check the picker, the works screen and
   * renames against it.
   */
  static File music;

  @Before
  public void setUp() throws Exception {
    device();
  }

  @Test
  public void pickerSelectsOneFileAndOpensTheEqualizer() {
    File first = song(music, "first.wav", 1);
    File second = song(music, "second.wav", 1);
    // With startEqualizer, clicking a second row still leaves the count at 1, so the test accepts
    // either file as the one passed on.
    AudioFilesPickerActivity picker = startPicker(AudioFilesPickerActivity.Companion::startEqualizer);
    RecyclerView list = picker.findViewById(R.id.rv_music);
    assertEquals(2, rows(list).size());

    // Next with nothing picked only shows the toast and starts nothing.
    picker.findViewById(R.id.tv_next).performClick();
    assertEquals("还未选择音频", toast());

    rows(list).get(0).performClick();
    rows(list).get(1).performClick();
    // The clicks post their updates to the main looper; idle lets the count view catch up.
    idle();
    assertEquals("1", ((TextView) picker.findViewById(R.id.tv_songs)).getText().toString());
    picker.findViewById(R.id.tv_next).performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(EqualizersActivity.class.getName(), next.getComponent().getClassName());
    String picked = next.getStringExtra("EqualizerType");
    assertTrue(picked.equals(first.getPath()) || picked.equals(second.getPath()));
    assertTrue(picker.isFinishing());
  }

  @Test
  public void multipleModeStopsAtFiveWithItsToast() {
    // Six tones against a limit of five: the sixth click must be refused with the limit toast, and
    // the count must stay at 5.
    for (int i = 0; i < 6; i++) song(music, "take" + i + ".wav", 0.5);
    AudioFilesPickerActivity picker = startPicker(AudioFilesPickerActivity.Companion::startSplice);
    RecyclerView list = picker.findViewById(R.id.rv_music);
    for (View row : rows(list)) row.performClick();
    idle();
    assertEquals("最多选择5个", toast());
    assertEquals("5", ((TextView) picker.findViewById(R.id.tv_songs)).getText().toString());
  }

  @Test
  public void searchFindsTheWrittenFileAndAddsItToTheLibrary() {
    File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
    downloads.mkdirs();
    Media.tone(downloads, "FindMe.mp3", 1);
    Media.tone(downloads, "other.mp3", 1);
    AudioFilesPickerActivity picker = startPicker(AudioFilesPickerActivity.Companion::startEqualizer);
    RecyclerView list = picker.findViewById(R.id.rv_music);
    // The Download files were never added to the media rows, so the list starts empty; only the
    // search popup finds them, and "findme" matching FindMe.mp3 shows the match ignores case.
    assertEquals(0, rows(list).size());

    ((EditText) picker.findViewById(R.id.edit_Search)).setText("findme");
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    RecyclerView found = popup.getContentView().findViewById(R.id.rv_search);
    // The hits arrive later than setText; idleUntil waits up to 10 s for exactly one hit, which
    // also shows that other.mp3 did not match.
    Media.idleUntil(() -> found.getAdapter().getItemCount() == 1, 10_000);
    rows(found).get(0).performClick();
    idle();
    popup.getContentView().findViewById(R.id.tv_next).performClick();
    idle();

    assertEquals("添加成功", toast());
    assertFalse(popup.isShowing());
    assertEquals(1, rows(list).size());
    assertEquals("FindMe.mp3", ((TextView) rows(list).get(0).findViewById(R.id.textView6)).getText().toString());
    // Adding puts a non-empty FindMe.mp3 into the Music folder, not only a row in the list.
    assertTrue(new File(music, "FindMe.mp3").length() > 0);
  }

  @Test
  public void cantFindTakesTheFileFromTheDocumentPicker() {
    File tone = song(music, "picked.wav", 1);
    AudioFilesPickerActivity picker = startPicker(AudioFilesPickerActivity.Companion::startEqualizer);
    picker.findViewById(R.id.tv_cantfind).performClick();
    Intent open = shadowOf(picker).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
    assertEquals("audio/*", open.getType());

    // Id 1 is the first row of MediaLibrary's fresh database, which is the picked.wav that song
    // added above, because AUTOINCREMENT starts at 1.
    Uri document = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1);
    // The document comes back as if the user chose it; the picker turns it into the file path, so
    // the equalizer receives the path of picked.wav.
    shadowOf(picker).receiveResult(open, Activity.RESULT_OK, new Intent().setData(document));
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(EqualizersActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(tone.getPath(), next.getStringExtra("EqualizerType"));
  }

  @Test
  public void equalizerPlaysSeeksAndExportsTheEqualizedFile() {
    // Ten seconds long, so the label reads 00:00/00:10 and a drag has room to move the position.
    File tone = song(music, "eq.wav", 10);
    EqualizersActivity eq = Robolectric.buildActivity(EqualizersActivity.class,
        new Intent(app, EqualizersActivity.class).putExtra("EqualizerType", tone.getPath())).setup().get();
    // Measures and lays out the decor at screen size, so the track view has a width for the drag
    // and a center for its touch events.
    layout(eq);
    TextView time = eq.findViewById(R.id.tvAudioTime);
    assertEquals("00:00/00:10", time.getText().toString());

    eq.findViewById(R.id.ivPlay).performClick();
    // Waits up to 5 s for the shared player to exist before asking whether it plays.
    Media.idleUntil(() -> RxAudioPlayer.getInstance().getMediaPlayer() != null, 5_000);
    assertTrue(RxAudioPlayer.getInstance().getMediaPlayer().isPlaying());
    // A second click pauses, and isPlay reports it.
    eq.findViewById(R.id.ivPlay).performClick();
    assertFalse(eq.isPlay());

    // Dragging the track 300 px to the left moves the position forward, so the label no longer
    // starts at 00:00.
    drag(eq.findViewById(R.id.trackContainerView), 300);
    assertFalse(time.getText().toString().startsWith("00:00"));

    // Picks the rock preset and then exports; the export ends by starting the next screen, so
    // waiting up to 20 s for a started activity waits for the export.
    eq.findViewById(R.id.rb_rock).performClick();
    eq.findViewById(R.id.tvDao).performClick();
    Media.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20_000);
    Intent export = shadowOf(app).getNextStartedActivity();
    assertEquals(DocumentActivity.class.getName(), export.getComponent().getClassName());
    assertEquals("均衡器", export.getStringExtra("name"));
    // The equalized file keeps the WAV format and the 10 s length, within 0.1 s.
    File out = new File(export.getStringExtra("file"));
    assertEquals("wav", Media.probe(out, "format=format_name"));
    assertEquals(10, Media.duration(out), 0.1);
    // the rock preset cuts the bands around the 440 Hz tone
    assertTrue(meanVolume(out) < meanVolume(tone) - 1);
    assertTrue(eq.isFinishing());
  }

  @Test
  public void exportRenamesWritesTheChosenFormatAndOffersMyWorks() {
    // The source sits in FileUtil's extract folder; DocumentActivity gets its path through the
    // file extra and its title prefix through the name extra.
    File source = Media.tone(new File(FileUtil.getAudioExtractStorageDirectory(app)), "1700000000000.wav", 2);
    DocumentActivity doc = Robolectric.buildActivity(DocumentActivity.class,
        new Intent(app, DocumentActivity.class).putExtra("name", "均衡器").putExtra("file", source.getPath()))
        .setup().get();
    TextView filename = doc.findViewById(R.id.filename);
    // The suggested name is the name extra, then a dash, then more text.
    assertTrue(filename.getText().toString().startsWith("均衡器-"));

    doc.findViewById(R.id.bianji).performClick();
    View rename = shadowOf(app).getLatestPopupWindow().getContentView();
    // Confirming an unchanged name gives one toast; after cancle, the same confirm reports an
    // empty name, so cancle empties the field while the popup stays open.
    rename.findViewById(R.id.btnConfirm).performClick();
    assertEquals("您还未修改", toast());
    rename.findViewById(R.id.cancle).performClick();
    rename.findViewById(R.id.btnConfirm).performClick();
    assertEquals("名称不可为空！", toast());
    ((EditText) rename.findViewById(R.id.text)).setText("my song");
    rename.findViewById(R.id.btnConfirm).performClick();
    assertEquals("my song", filename.getText().toString());

    // relamp3 chooses MP3, so the output is my song.mp3 under Music/AudioEdit.
    doc.findViewById(R.id.relamp3).performClick();
    doc.findViewById(R.id.btnAction).performClick();
    File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "AudioEdit/my song.mp3");
    // Done when the latest popup shows a confirm button and no progress bar, which means the
    // result popup has taken the place of the progress one; the wait is at most 20 s.
    Media.idleUntil(() -> popup(R.id.btnConfirm) != null && popup(R.id.mprogress) == null, 20_000);
    assertEquals("mp3", Media.probe(out, "format=format_name"));
    // The conversion keeps the 2 s length, within 0.1 s.
    assertEquals(2, Media.duration(out), 0.1);

    // Confirming the result opens the works screen and finishes the export screen.
    popup(R.id.btnConfirm).performClick();
    assertEquals(MyAudioActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    assertTrue(doc.isFinishing());
  }

  @Test
  public void exportOfAFileFfmpegCannotReadToastsTheFailure() throws Exception {
    File broken = new File(FileUtil.getAudioExtractStorageDirectory(app), "broken.wav");
    // Plain text under a .wav name, so ffmpeg cannot decode it.
    java.nio.file.Files.writeString(broken.toPath(), "not audio");
    DocumentActivity doc = Robolectric.buildActivity(DocumentActivity.class,
        new Intent(app, DocumentActivity.class).putExtra("name", "均衡器").putExtra("file", broken.getPath()))
        .setup().get();
    doc.findViewById(R.id.btnAction).performClick();
    // Waits for a toast that starts with the failure text; the progress popup is still showing
    // then, as the next assert checks.
    Media.idleUntil(() -> toast() != null && toast().startsWith("导出失败"), 20_000);
    assertNotNull(popup(R.id.mprogress));
  }

  @Test
  public void myWorksPlaysSharesShowsPathRenamesAndDeletes() {
    File keep = song(music, "keep.wav", 1);
    File gone = song(music, "gone.wav", 1);
    // Built without an intent; idle lets the list fill from the two songs in Music.
    MyAudioActivity works = Robolectric.buildActivity(MyAudioActivity.class).setup().get();
    idle();
    RecyclerView list = works.findViewById(R.id.rv_filelist);
    List<View> rows = rows(list);
    assertEquals(2, rows.size());

    // Rows are found by title, so the test does not rely on the list order.
    View keepRow = row(rows, "keep.wav");
    // imageView5 plays the file in an AudioPlayerDialog; imageView opens the row's menu popup,
    // which is opened again before each menu action below.
    keepRow.findViewById(R.id.imageView5).performClick();
    assertTrue(ShadowDialog.getLatestDialog() instanceof AudioPlayerDialog);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().dismiss();

    keepRow.findViewById(R.id.imageView).performClick();
    popup(R.id.llshare).performClick();
    Intent chooser = shadowOf(app).getNextStartedActivity();
    // The started intent is a chooser that wraps the send intent, and the send intent must carry a
    // content Uri rather than a file path.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("audio/*", share.getType());
    assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

    keepRow.findViewById(R.id.imageView).performClick();
    popup(R.id.llpath).performClick();
    // The path dialog names the file's full path.
    assertEquals("请前往 " + keep.getPath(), ((TextView) popup(R.id.text)).getText().toString());
    popup(R.id.btnConfirm).performClick();

    keepRow.findViewById(R.id.imageView).performClick();
    popup(R.id.llrename).performClick();
    ((EditText) popup(R.id.text)).setText("kept");
    popup(R.id.btnConfirm).performClick();
    assertFalse(keep.exists());
    assertTrue(new File(music, "kept.wav").exists());

    // rows is read again because the rename has changed the list.
    row(rows(list), "gone.wav").findViewById(R.id.imageView).performClick();
    popup(R.id.lldelete).performClick();
    // Confirming deletes the file on disk and drops its row, which leaves only kept.wav.
    popup(R.id.btnConfirm).performClick();
    assertEquals("删除成功", toast());
    assertFalse(gone.exists());
    assertEquals(1, rows(list).size());
  }

  @Test
  public void recordsAreStoredAndNumberedPerDay() throws Exception {
    // Formatted the way the date part of the titles is expected to be.
    String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
    // Runs off the main thread, and get() waits for it, rethrowing any failure wrapped in an
    // ExecutionException.
    List<AudioConvertDbEntity> records = CompletableFuture.supplyAsync(() -> {
      AudioConvertlUtils.createRecord(app, "memo", "/a.wav");
      AudioConvertlUtils.createRecord(app, "memo", "/b.wav");
      return AudioConvertlUtils.queryRecordAll(app);
    }).get();
    assertEquals(2, records.size());
    // Numbers count per name and day, in two digits starting at 00: the first memo gets (00) and
    // the second gets (01).
    assertEquals("memo-" + today + "(00)", records.get(0).getTitle());
    assertEquals("memo-" + today + "(01)", records.get(1).getTitle());
    assertEquals("/b.wav", records.get(1).getPath());
  }

  @Test
  public void resultModeHandsThePickedFilesBack() {
    File first = song(music, "first.wav", 1);
    File second = song(music, "second.wav", 1);
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    // startResult with request code 0 opens the picker for a result; its intent is taken from the
    // caller and given to the picker.
    AudioFilesPickerActivity.Companion.startResult(caller, 0);
    ActivityController<AudioFilesPickerActivity> controller = Robolectric.buildActivity(AudioFilesPickerActivity.class,
        shadowOf(caller).getNextStartedActivityForResult().intent).setup();
    AudioFilesPickerActivity picker = controller.get();
    // the mode and the count of picked files outlive the screen until it is destroyed
    try {
      RecyclerView list = picker.findViewById(R.id.rv_music);
      rows(list).get(0).performClick();
      rows(list).get(1).performClick();
      idle();
      picker.findViewById(R.id.tv_next).performClick();

      assertTrue(picker.isFinishing());
      // The result code is 200, not RESULT_OK, and both picked paths come back in the
      // audio_path_list extra.
      assertEquals(200, shadowOf(picker).getResultCode());
      List<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra("audio_path_list");
      assertEquals(2, paths.size());
      assertTrue(paths.contains(first.getPath()) && paths.contains(second.getPath()));
    } finally {
      // Runs even when an assert fails, so the next test never meets this picker's leftover state.
      controller.destroy();
    }
  }

  @Test
  public void renameKeepsTheDotsOfTheNameAndTheExtension() {
    // The dot in the name comes before the extension; only the last dot splits off .wav.
    File take = song(music, "take.v2.wav", 1);
    MyAudioActivity works = Robolectric.buildActivity(MyAudioActivity.class).setup().get();
    idle();
    rows(works.findViewById(R.id.rv_filelist)).get(0).findViewById(R.id.imageView).performClick();
    popup(R.id.llrename).performClick();
    EditText name = (EditText) popup(R.id.text);
    // The rename field shows the name without its last extension.
    assertEquals("take.v2", name.getText().toString());
    name.setText("take.v3");
    popup(R.id.btnConfirm).performClick();
    assertFalse(take.exists());
    assertTrue(new File(music, "take.v3.wav").exists());
  }

  @Test
  public void aSecondProductionScanReplacesTheRowsOfTheFirst() throws Exception {
    // Music/AudioEdit is the folder scanProduction reads; the export test also writes its output
    // there.
    File exports = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "AudioEdit");
    exports.mkdirs();
    File work = song(exports, "work.wav", 1);
    HwFileViewModel model = new HwFileViewModel();
    // Two scans, each finished before the next starts; the row count for the path must stay at 1,
    // so the second scan replaces the rows of the first instead of adding to them.
    CompletableFuture.runAsync(model::scanProduction).get();
    CompletableFuture.runAsync(model::scanProduction).get();
    // Reads the database directly through its open helper, with the path bound as an argument.
    try (Cursor rows = ExtraDatabase.Companion.getInstance().getOpenHelper().getReadableDatabase()
        .query("SELECT COUNT(*) FROM ProductionDbEntity WHERE url = ?", new Object[] {work.getPath()})) {
      assertTrue(rows.moveToFirst());
      assertEquals(1, rows.getInt(0));
    }
  }

  // ---- helpers

  /** The device of these jobs: storage, the media library, the permissions granted. */
  static void device() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Granted up front, so no screen stops at a permission request.
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_AUDIO,
        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    // Maps the app's uid to its own package, so looking up the packages for that uid finds the
    // app.
    shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
    // FileProvider keeps the roots it read first; each test has storage folders of its own
    Field roots = FileProvider.class.getDeclaredField("sCache");
    // sCache is a private static map, so it survives from test to test; once cleared, FileProvider
    // reads its roots again against this test's folders.
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
    // Resolver calls on MediaStore URIs, such as MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, now
    // reach MediaLibrary.
    Robolectric.setupContentProvider(MediaLibrary.class, MediaStore.AUTHORITY);
    // The sdcard folder and its mounted state are set before music is derived from
    // getExternalStorageDirectory.
    ShadowEnvironment.addExternalDir("sdcard");
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    music = new File(Environment.getExternalStorageDirectory(), "Music");
    music.mkdirs();
  }

  /** A tone in the media library, which MediaPlayer can also open. */
  static File song(File dir, String name, double seconds) {
    // Writes the tone, then registers it with both MediaPlayer and the media rows.
    return library(Media.tone(dir, name, seconds));
  }

  /** Adds the file to the media library. */
  static File library(File file) {
    // Registered with MediaPlayer first, so any listed file can also be played.
    playable(file);
    ContentValues row = new ContentValues();
    row.put(MediaStore.MediaColumns.DATA, file.getPath());
    row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
    // The row has a DATA path and no IS_PENDING, so MediaLibrary.insert reads its duration, size
    // and date at once.
    app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
    return file;
  }

  /** Lets Robolectric's MediaPlayer open the file, with its real length. */
  static void playable(File file) {
    // The duration is in whole milliseconds, so a 1.0 s tone gives 1000; the 0 is the preparation
    // delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
        new ShadowMediaPlayer.MediaInfo((int) (Media.duration(file) * 1000), 0));
  }

  /** Opens the picker through its companion start, as the caller does. */
  static AudioFilesPickerActivity startPicker(Consumer<Activity> start) {
    // A bare Activity acts as the caller; the intent the companion start sends from it is handed
    // to the picker, so the picker sees the extras that the start sets.
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    start.accept(caller);
    Intent intent = shadowOf(caller).getNextStartedActivity();
    AudioFilesPickerActivity picker = Robolectric.buildActivity(AudioFilesPickerActivity.class, intent).setup().get();
    idle();
    return picker;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The text of the toast shown last (ToastUtils shows it in a view of its own). */
  static String toast() {
    // Idles first, so toasts posted by earlier clicks have been shown.
    idle();
    Toast toast = ShadowToast.getLatestToast();
    // A toast with its own view keeps its text in android.R.id.message; otherwise the plain text
    // of the latest toast is used.
    TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
    return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
  }

  /** A view of the popup shown last, or null when it is closed or lacks the view. */
  static View popup(int id) {
    idle();
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    // Gives null once the last popup has been dismissed, so a closed popup's views are never
    // clicked.
    return popup != null && popup.isShowing() ? popup.getContentView().findViewById(id) : null;
  }

  static void layout(Activity activity) {
    View root = activity.getWindow().getDecorView();
    DisplayMetrics screen = app.getResources().getDisplayMetrics();
    root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
    // Exact screen-sized specs, so the whole view tree gets real sizes, as it would on a device.
    root.layout(0, 0, screen.widthPixels, screen.heightPixels);
  }

  /** The list's rows after a layout pass. */
  static List<View> rows(RecyclerView list) {
    idle();
    // RecyclerView creates its rows only in a layout pass, and the 4000 px height leaves room for
    // all the rows these tests add, so every row becomes a child.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    List<View> rows = new java.util.ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
    return rows;
  }

  static View row(List<View> rows, String title) {
    for (View row : rows) {
      if (((TextView) row.findViewById(R.id.textView6)).getText().toString().equals(title)) return row;
    }
    // A missing title fails the test and names the title in the message.
    throw new AssertionError("no row " + title);
  }

  /** Drags the view to the left by dx pixels with a finger. */
  static void drag(View view, int dx) {
    // The view's center is the start point, then ten moves of dx/10 each, 10 ms apart, and the up
    // at the full distance; for example, dx 300 moves to x-30, x-60, and so on up to x-300.
    long t = SystemClock.uptimeMillis();
    float x = view.getWidth() / 2f;
    float y = view.getHeight() / 2f;
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - dx * i / 10f, y, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - dx, y, 0));
    idle();
  }

  /** Mean volume of the file in dB, of the stretch that input options such as "-ss", "2" choose. */
  static double meanVolume(File file, String... stretch) {
    // Builds ffmpeg -v info, then the stretch, then -i file -af volumedetect -f null -; because
    // the stretch comes before -i, it acts as input options, and the volumedetect report is read
    // from the output of Media.run.
    List<String> command = new java.util.ArrayList<>(List.of("ffmpeg", "-v", "info"));
    command.addAll(List.of(stretch));
    command.addAll(List.of("-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-"));
    Matcher m = Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(Media.run(command.toArray(new String[0])));
    // Fails the test when ffmpeg printed no mean volume.
    assertTrue(m.find());
    return Double.parseDouble(m.group(1));
  }

  /**
   * The device's media library: audio rows in SQLite, whose files live on external storage. As on
   * a device, a row added without a path gets one under its relative path, its length is read
   * when it stops pending, and deleting a row deletes its file.
   */
  public static class MediaLibrary extends ContentProvider {
    /**
     * SQLiteDatabase.create(null) makes an in-memory database, so the rows last only as long as
     * this provider.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      db = SQLiteDatabase.create(null);
      // The columns use the MediaStore names, so the constants that callers use address them; _id
      // is AUTOINCREMENT, so ids start at 1.
      db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, title TEXT,"
          + " _data TEXT, duration INTEGER, artist TEXT, _size INTEGER, date_modified INTEGER, mime_type TEXT,"
          + " relative_path TEXT, is_pending INTEGER DEFAULT 0)");
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      // where folds an id taken from the Uri into the selection.
      return db.query("audio", projection, where(uri, selection), args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // Without a path, one is built from RELATIVE_PATH and DISPLAY_NAME under external storage;
      // for example, Music/AudioEdit and a.mp3 give sdcard/Music/AudioEdit/a.mp3.
      if (!values.containsKey(MediaStore.MediaColumns.DATA)) {
        values.put(MediaStore.MediaColumns.DATA, new File(Environment.getExternalStorageDirectory(),
            values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/"
                + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
      }
      // A row inserted with IS_PENDING is not read yet; update reads it once pending is set to 0.
      if (!values.containsKey(MediaStore.MediaColumns.IS_PENDING)) scan(values);
      return ContentUris.withAppendedId(uri, db.insert("audio", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      // A missing IS_PENDING key gives null, which does not equal 0, so only an explicit pending
      // of 0 triggers the read.
      if (Integer.valueOf(0).equals(values.getAsInteger(MediaStore.MediaColumns.IS_PENDING))) {
        // The path is looked up through the Uri's id, so this branch needs an id Uri; the path is
        // then written back with the other values.
        values.put(MediaStore.MediaColumns.DATA, path(uri));
        scan(values);
      }
      return db.update("audio", values, where(uri, selection), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      // Files are deleted first, while the rows still name them; only then are the rows removed.
      try (Cursor c = db.query("audio", new String[] {"_data"}, where(uri, selection), args, null, null, null)) {
        while (c.moveToNext()) new File(c.getString(0)).delete();
      }
      return db.delete("audio", where(uri, selection), args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      File file = new File(path(uri));
      // The row's folder is made first, because a relative path given at insert time may not exist
      // on disk yet.
      file.getParentFile().mkdirs();
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
      return "audio/*";
    }

    private static void scan(ContentValues values) {
      File file = new File(values.getAsString(MediaStore.MediaColumns.DATA));
      // Duration is converted from the seconds of Media.duration to milliseconds, size is in
      // bytes, and date_modified is in seconds; artist is set to empty.
      values.put(MediaStore.Audio.AudioColumns.DURATION, (long) (Media.duration(file) * 1000));
      values.put(MediaStore.MediaColumns.SIZE, file.length());
      values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
      values.put(MediaStore.Audio.AudioColumns.ARTIST, "");
    }

    private String path(Uri uri) {
      try (Cursor c = db.query("audio", new String[] {"_data"}, where(uri, null), null, null, null, null)) {
        // Takes the first matching row; with no row, the path is null.
        return c.moveToFirst() ? c.getString(0) : null;
      }
    }

    private static String where(Uri uri, String selection) {
      String last = uri.getLastPathSegment();
      // Only an all-digit last segment counts as an id: for example, .../media/7 with title=?
      // gives _id = 7 AND (title=?), while the table Uri keeps the selection unchanged.
      if (last == null || !last.matches("[0-9]+")) return selection;
      return "_id = " + last + (selection == null ? "" : " AND (" + selection + ")");
    }
  }
}
