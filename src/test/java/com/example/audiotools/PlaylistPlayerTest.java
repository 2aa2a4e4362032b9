/*
 * Exercises the playlist page and the three player screens against a local StubServer that serves
 * a folder of generated tones. setUp writes two category folders, points MaterialApi's hosts at
 * the server through system properties, gives ShadowMediaPlayer real durations measured with
 * ffprobe and records every player created, so last() is always the newest. The ServiceHost shadow
 * actually runs started and bound services on the main looper, because the players drive
 * MusicService. The players' refresh loop reposts itself forever, so screens are opened with
 * open() instead of setup() and waited on with runUntil. tearDown destroys every opened screen and
 * stops the server.
 */
package com.example.audiotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvevo.common.route.PlayAudioModuleRoute;
import com.galtalio.module_play_audio.R;
import com.galtalio.module_play_audio.activity.Actiivty_musicplay;
import com.galtalio.module_play_audio.activity.AudioPlayActivity;
import com.galtalio.module_play_audio.activity.AudioPlayActivity2;
import com.galtalio.module_play_audio.bean.Music;
import com.galtalio.module_play_audio.service.MusicService;
import com.galtalio.module_play_audio.util.AnimationUtils;
import com.galtalio.module_play_audio.util.AssetsAudioPlayUtil;
import com.galtalio.module_play_audio.util.MusicDownloadUtil;
import com.dorvevo.common.utils.MyOkHttpUtil;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import stubserver.MaterialApi;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaylistPlayerTest.ServiceHost.class)
public class PlaylistPlayerTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private StubServer server;
  private final List<ShadowMediaPlayer> players = new ArrayList<>();
  private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    File folder = tmp.newFolder("materials");
    File nature = new File(folder, "Nature");
    File piano = new File(folder, "Piano");
    // mkdir returns false if the folder already exists, so both must be newly made.
    assertTrue(nature.mkdir() && piano.mkdir());
    // Nature holds Rain (30 s) and Wind (40 s), and Piano holds Etude (1 s); the tests expect
    // folders to appear as categories and file names as tracks.
    Media.tone(nature, "Rain.mp3", 30);
    Media.tone(nature, "Wind.mp3", 40);
    Media.tone(piano, "Etude.mp3", 1);
    server = StubServer.start(folder);
    MaterialApi.install(server);
    // Each host name the API reads is pointed at the server's URL through a system property, and
    // tearDown clears it again.
    for (String host : MaterialApi.HOSTS) System.setProperty(host, server.url());
    ShadowMediaPlayer.setMediaInfoProvider(
        source -> new ShadowMediaPlayer.MediaInfo((int) (Media.duration(new File(ReflectionHelpers.<String>getField(source, "dataSource"))) * 1000), 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    // These static collections outlive a test, so they are emptied before each one.
    ServiceHost.running.clear();
    ServiceHost.bound.clear();
  }

  @After
  public void tearDown() {
    // Every screen opened through open() and not removed by the test is destroyed here.
    for (ActivityController<? extends Activity> controller : controllers) controller.destroy();
    server.stop();
    for (String host : MaterialApi.HOSTS) System.clearProperty(host);
  }

  @Test
  public void playlistPageOfTheStartShowsTheCategoriesAndTheirItems() throws Exception {
    RecyclerView rows = playlist();
    // Two rows, one per category folder.
    assertEquals(2, rows.getChildCount());
    assertEquals("Rain", text(items(rows, "Nature").getChildAt(0), com.example.module_hzd_host.R.id.tv_title));
    assertEquals("Wind", text(items(rows, "Nature").getChildAt(1), com.example.module_hzd_host.R.id.tv_title));
    assertEquals("Etude", text(items(rows, "Piano").getChildAt(0), com.example.module_hzd_host.R.id.tv_title));
    // the other tab brings the tool grid back
    rows.getRootView().findViewById(com.example.audiotools.R.id.rb_main_tools).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(rows.isShown());
    assertTrue(rows.getRootView().findViewById(com.example.module_lzq_4146huashutwo.R.id.ll_huashutwo_daofang).isShown());
  }

  @Test
  public void tapOpensThePlayerAtThatPositionAndPlaysAfterTheDownload() throws Exception {
    // Position 1 of Nature is Wind.
    items(playlist(), "Nature").getChildAt(1).performClick();
    Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Activity player = open(AudioPlayActivity2.class, tapped);
    // playing looks for the file in getFilesDir, so this holds only once the download has finished
    // and the player has started on it.
    runUntil(() -> playing("Wind"));
    assertEquals("Wind", text(player.getWindow().getDecorView(), R.id.tv_music_name));
    player.findViewById(R.id.iv_musicplayback).performClick();
    assertEquals(ShadowMediaPlayer.State.STOPPED, last().getState());
    // remove(0) takes this screen out of the list, so tearDown does not destroy it a second time.
    controllers.remove(0).destroy();
    // the same track again plays at once from the file downloaded the first time
    ShadowMediaPlayer stopped = last();
    open(AudioPlayActivity2.class, tapped);
    // A new player must start on the file already downloaded.
    runUntil(() -> last() != stopped && playing("Wind"));
  }

  @Test
  public void nextPreviousAndPauseActOnTheService() {
    Activity player = open(AudioPlayActivity2.class, category("Nature", 0));
    runUntil(() -> playing("Rain"));
    player.findViewById(R.id.iv_musicplayxiayishou).performClick();
    runUntil(() -> playing("Wind"));
    player.findViewById(R.id.iv_musicplayxiayishou).performClick();
    // Past the last of Nature's two tracks, a toast is expected instead of a move.
    runUntil(() -> "已经是最后一首了".equals(ShadowToast.getTextOfLatestToast()));
    player.findViewById(R.id.iv_musicplayshangyishou).performClick();
    runUntil(() -> playing("Rain"));
    // The play button toggles, so this tap pauses, and the service's static flag must follow.
    player.findViewById(R.id.iv_musicplayplay).performClick();
    runUntil(() -> last().getState() == ShadowMediaPlayer.State.PAUSED);
    assertFalse(MusicService.isPlaying);
  }

  @Test
  public void routedPlayerPostsTheNotificationWhoseButtonsActOnTheService() throws Exception {
    // ARouter keeps the Application it was first initialised with; each test has its own
    ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
        RuntimeEnvironment.getApplication());
    // Navigates by route path with the same extras that category() builds, except that music_type
    // carries a dash; the started intent is then opened by hand.
    ARouter.getInstance().build(PlayAudioModuleRoute.AUDIO_PLAY_ACTIVITY)
        .withString("music_type", "Nature-Wind").withString("id", "Nature").withInt("position", 1).navigation();
    Activity player = open(AudioPlayActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    runUntil(() -> playing("Wind"));
    // Pausing first makes the notification show the current track while paused; its previous
    // button must then reach the service.
    player.findViewById(R.id.iv_play).performClick();
    runUntil(() -> last().getState() == ShadowMediaPlayer.State.PAUSED);
    // Applying the RemoteViews yields real views whose click handlers send the notification's
    // PendingIntents.
    View notification = notification();
    assertEquals("Wind", text(notification, R.id.tv_music_name));
    notification.findViewById(R.id.iv_pre_music).performClick();
    runUntil(() -> playing("Rain"));
    // The notification is fetched again because the service posts a new one for the new track.
    assertEquals("Rain", text(notification(), R.id.tv_music_name));
  }

  @Test
  public void playlistDialogOfTheThirdPlayerPlaysTheChosenTrack() {
    Activity player = open(Actiivty_musicplay.class, category("Nature", 1));
    runUntil(() -> playing("Wind"));
    player.findViewById(R.id.tv_musicplaymemu).performClick();
    // The menu opens an AlertDialog listing the category's tracks; item 0 is Rain.
    ListView tracks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    tracks.performItemClick(null, 0, 0);
    runUntil(() -> playing("Rain"));
    assertEquals("Rain", text(player.getWindow().getDecorView(), R.id.tv_music_name));
  }

  @Test
  public void failedRequestShowsItsToast() throws Exception {
    // Stopped before the page asks, so the request cannot connect.
    server.stop();
    playlistPage();
    // ToastUtils shows its own view, hence utilsToast rather than the shadow's text.
    Media.idleUntil(() -> "请求错误".equals(utilsToast()), 10000);
  }

  @Test
  public void playerShowsAnErrorCodeAndGoesBackWithoutAService() {
    // There is no Jazz folder, so the server answers 404 and the screen shows that code.
    Activity player = open(AudioPlayActivity2.class, category("Jazz", 0));
    Media.idleUntil(() -> "错误码:404".equals(utilsToast()), 10000);
    // Back must finish the screen even though no service ran. The destroy that follows must not
    // unbind, since ServiceHost throws for a connection that was never bound.
    player.onBackPressed();
    controllers.remove(0).destroy();
    assertTrue(player.isFinishing());
  }

  @Test
  public void releasingADraggedSeekBarSeeksToWhereItWasLeft() {
    // The three screens share one seek bar id and the same drag behaviour.
    for (Class<? extends Activity> screen : List.of(Actiivty_musicplay.class, AudioPlayActivity.class, AudioPlayActivity2.class)) {
      Activity player = open(screen, category("Nature", 0));
      SeekBar bar = player.findViewById(R.id.seekBar);
      // Waits until the track plays, the bar knows the duration and the listener is attached.
      runUntil(() -> playing("Rain") && bar.getMax() > 0 && shadowOf(bar).getOnSeekBarChangeListener() != null);
      shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
      // 20000 ms into the 30 s Rain.
      bar.setProgress(20000);
      long start = System.currentTimeMillis();
      // The refresh ticks during these 700 ms would move the bar if the screen ignored the drag;
      // the seek must still use the dragged value.
      runUntil(() -> System.currentTimeMillis() > start + 700); // the refresh passes meanwhile
      shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
      // getPendingSeek reports the target last passed to seekTo.
      assertEquals(screen.getSimpleName(), 20000, last().getPendingSeek());
      controllers.remove(0).destroy();
    }
  }

  @Test
  public void listWithoutTheTrackAtThePositionStartsNothing() throws Exception {
    // An empty category folder, so its list has no track at position 0.
    assertTrue(new File(server.folder(), "Empty").mkdir());
    // The static OkHttp client is read so the test can wait until every call has finished.
    OkHttpClient client = ReflectionHelpers.getStaticField(MyOkHttpUtil.class, "client");
    open(AudioPlayActivity.class, category("Empty", 0));
    // Piano has one track, so position 1 is past the end.
    open(AudioPlayActivity2.class, category("Piano", 1));
    Media.idleUntil(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0, 10000);
    // Once every request has finished, neither screen may have started a service.
    assertTrue(ServiceHost.running.isEmpty());
    // the third player still lists the tracks, and plays the one chosen
    Activity third = open(Actiivty_musicplay.class, category("Piano", 1));
    // The menu opens only after the list has arrived, so the tap is repeated until a dialog
    // exists.
    Media.idleUntil(() -> {
      third.findViewById(R.id.tv_musicplaymemu).performClick();
      return ShadowDialog.getLatestDialog() != null;
    }, 10000);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    runUntil(() -> playing("Etude"));
  }

  @Test
  public void trackThatFailsToLoadShowsItAndLeavesTheCachingState() throws Exception {
    // A 100-byte file under Rain's download name, so Rain already counts as downloaded.
    File cached = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Rain.mp3");
    Files.write(cached.toPath(), new byte[100]);
    // Makes the player fail on that cached file.
    ShadowMediaPlayer.addException(DataSource.toDataSource(cached.getPath()), new IOException("unreadable"));
    Activity player = open(AudioPlayActivity2.class, category("Nature", 0));
    // Waits until a player exists; the failure toast must follow, and the total time must stay at
    // "00:00".
    runUntil(() -> !players.isEmpty());
    assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
    assertEquals("00:00", text(player.getWindow().getDecorView(), R.id.tv_total_time));
  }

  @Test
  public void serviceIsNotRestartedWithoutItsIntent() {
    MusicService service = Robolectric.buildService(MusicService.class).create().get();
    // A start intent carrying an empty track list.
    Intent start = category("Nature", 0).putParcelableArrayListExtra("music_data", new ArrayList<Music>());
    // after killing the process, the system starts a sticky service again with a null intent
    if (service.onStartCommand(start, 0, 1) == Service.START_STICKY) service.onStartCommand(null, 0, 2);
  }

  @Test
  public void anotherRotationOfAViewEndsTheFirst() {
    View view = new View(RuntimeEnvironment.getApplication());
    // Two rotations on one view; a single stop must end both, so the angle may not change over the
    // next 300 ms.
    AnimationUtils.infiniteRotate(view, 1000);
    AnimationUtils.infiniteRotate(view, 1000);
    AnimationUtils.stopAnimation(view);
    float angle = view.getRotation();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(angle, view.getRotation(), 0);
  }

  @Test
  public void assetsPlayerTogglesOnlyAPreparedTrackAndResumesWhereItWasSought() {
    Music music = new Music();
    music.url = new File(server.folder(), "Nature/Rain.mp3").getPath();
    AssetsAudioPlayUtil.setPlayList(List.of(music), 0);
    AssetsAudioPlayUtil.play(0);
    // From here on, an illegal call on this player fails the test, so the second play must not act
    // before preparation ends.
    last().setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
    AssetsAudioPlayUtil.play(0); // tapped again while it prepares
    // Idling completes the preparation.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AssetsAudioPlayUtil.isPlaying());
    AssetsAudioPlayUtil.pausePlay();
    // A seek while paused; the next play is expected to resume from there.
    AssetsAudioPlayUtil.seekTo(20000);
    AssetsAudioPlayUtil.play(0);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AssetsAudioPlayUtil.getCurrentPosition() >= 20000);
    AssetsAudioPlayUtil.release();
  }

  @Test
  public void downloadCutOffLeavesNoFileThatPassesForDownloaded() throws Exception {
    // Length 0 makes HttpServer send a chunked body. The handler writes 8 KB and then throws, so
    // the connection drops mid-body.
    server.handle("/cut", exchange -> {
      exchange.sendResponseHeaders(200, 0);
      exchange.getResponseBody().write(new byte[8192]);
      exchange.getResponseBody().flush();
      throw new IOException("connection lost");
    });
    CompletableFuture<String> failed = new CompletableFuture<>();
    MusicDownloadUtil.downloadMusic(RuntimeEnvironment.getApplication(), server.url() + "/cut", "Cut", new MusicDownloadUtil.DownloadListener() {
      @Override public void onStart(String name) {}
      @Override public void onProgress(String name, int progress) {}
      @Override public void onSuccess(String name, String path) { failed.completeExceptionally(new AssertionError(path)); }
      @Override public void onFail(String name, String error) { failed.complete(error); }
    });
    // Waits for onFail; an onSuccess call or 10 s without an answer fails the test.
    failed.get(10, TimeUnit.SECONDS);
    // No file named "Cut" may count as downloaded after the failure.
    assertFalse(MusicDownloadUtil.isMusicDownloaded(RuntimeEnvironment.getApplication(), "Cut"));
  }

  /** The start, switched to its playlist page. */
  private static Activity playlistPage() throws Exception {
    Activity start = Start.launch();
    start.findViewById(com.example.audiotools.R.id.rb_main_playlist).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return start;
  }

  private static RecyclerView playlist() throws Exception {
    RecyclerView rows = playlistPage().findViewById(com.example.module_hzd_host.R.id.rv_data);
    // Two rows, once the answers for both categories have arrived.
    Media.idleUntil(() -> rows.getChildCount() == 2, 10000);
    return rows;
  }

  /** The items of the row with that category's title (rows come in the order the answers came). */
  private static RecyclerView items(RecyclerView rows, String category) {
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (text(rows.getChildAt(i), com.example.module_hzd_host.R.id.tv_title).equals(category)) {
        return rows.getChildAt(i).findViewById(com.example.module_hzd_host.R.id.rv_child);
      }
    }
    throw new AssertionError("no row " + category);
  }

  /** Starts the screen without setup()'s idling, which the players' refresh loop would never let end. */
  private Activity open(Class<? extends Activity> screen, Intent intent) {
    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(screen, intent).create().start().postCreate(null).resume();
    // Kept so that tearDown, or the test itself after remove(0), can destroy the screen.
    controllers.add(controller);
    return controller.get();
  }

  private static Intent category(String id, int position) {
    // music_type is the id with the position appended, such as "Nature0".
    return new Intent().putExtra("music_type", id + position).putExtra("id", id).putExtra("position", position);
  }

  /** The last player plays the track, from the file that the download left in the app's folder. */
  private boolean playing(String track) {
    File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), track + ".mp3");
    // Compared as a DataSource, so only the downloaded file's path matches.
    return !players.isEmpty() && last().getState() == ShadowMediaPlayer.State.STARTED
        && last().getDataSource().equals(DataSource.toDataSource(file.getPath()));
  }

  /** The text of the latest toast of ToastUtils, which shows it in a view of its own. */
  private static String utilsToast() {
    Toast toast = ShadowToast.getLatestToast();
    // android.R.id.message is looked up inside the toast's own view.
    return toast == null ? null : text(toast.getView(), android.R.id.message);
  }

  /** The service's notification as the system would show it. */
  private static View notification() {
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    Notification notification = shadowOf(manager).getAllNotifications().get(0);
    // apply inflates the RemoteViews into real views with no parent.
    return notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
  }

  private ShadowMediaPlayer last() {
    // Throws if no player has been created yet; playing guards against this with isEmpty.
    return players.get(players.size() - 1);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Runs the main looper's tasks one at a time with its clock following the real one, until the
   * condition holds: the players' refresh loop reposts itself at once and never lets the looper idle.
   */
  private static void runUntil(BooleanSupplier condition) {
    long start = System.currentTimeMillis();
    long advanced = 0;
    while (!condition.getAsBoolean()) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 20000) throw new AssertionError("timed out");
      // The fake clock catches up with real elapsed time, so delayed posts such as the refresh
      // come due at a real pace; after 350 ms of real time the clock has moved 350 ms in total.
      ShadowSystemClock.advanceBy(Duration.ofMillis(elapsed - advanced));
      advanced = elapsed;
      // runOneTask rather than idle, because idle would keep running the self-reposting refresh
      // and never return.
      if (!shadowOf(Looper.getMainLooper()).isIdle()) {
        shadowOf(Looper.getMainLooper()).runOneTask();
      } else {
        try {
          // Nothing is due, so the sleep lets background threads post their results.
          Thread.sleep(5);
        } catch (InterruptedException e) {
          throw new AssertionError(e);
        }
      }
    }
  }

  /**
   * Robolectric only records the services that are started or bound: this runs them as the system
   * would, one instance per class, with onStartCommand for each start and onServiceConnected for each
   * bind, in turn on the main thread.
   */
  @Implements(className = ShadowContextImpl.CLASS_NAME)
  public static class ServiceHost extends ShadowContextImpl {
    /**
     * One instance per service class name, created on its first start or bind.
     */
    static final Map<String, Service> running = new HashMap<>();
    static final Set<ServiceConnection> bound = new HashSet<>();
    /**
     * Counts every start across tests and never resets, so start ids keep rising.
     */
    private static int startId;

    @Implementation
    @Override
    protected ComponentName startService(Intent intent) {
      // Posted rather than called, so the caller returns before onStartCommand runs.
      new Handler(Looper.getMainLooper()).post(() -> service(intent).onStartCommand(intent, 0, ++startId));
      // Returns the component as if it had started, without checking that the service exists.
      return intent.getComponent();
    }

    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent intent) {
      // Handled as an ordinary start.
      return startService(intent);
    }

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
      // Recorded so that unbindService can reject connections that were never bound.
      bound.add(connection);
      new Handler(Looper.getMainLooper()).post(
          () -> connection.onServiceConnected(intent.getComponent(), service(intent).onBind(intent)));
      return true;
    }

    /** As on a device: no onServiceDisconnected, and an error for a connection that is not bound. */
    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
      // A second unbind of the same connection also throws, because the first one removed it.
      if (!bound.remove(connection)) throw new IllegalArgumentException("Service not registered: " + connection);
    }

    @SuppressWarnings("unchecked")
    private static Service service(Intent intent) {
      // computeIfAbsent builds each service only once per class name.
      return running.computeIfAbsent(intent.getComponent().getClassName(), name -> {
        try {
          Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
          // buildService without create() only constructs the service with the intent.
          Service service = Robolectric.buildService(type, intent).get();
          service.onCreate(); // not the controller's create(), which would idle the looper in this task
          return service;
        } catch (ClassNotFoundException e) {
          throw new AssertionError(e);
        }
      });
    }
  }
}
