/*
 * Drives the start screen's tool grid. Each test launches the start activity through Start.launch,
 * taps a tile, drains the main looper and reads the intent Robolectric recorded as started next,
 * then checks its target class or its "type" extra. Some tiles start activities directly; others
 * go through ARouter, which first needs its cached context pointed at the current test's
 * Application. The banner test rewrites the shared static channel field, and restoreChannel puts
 * the captured value back after every test.
 */
package com.example.audiotools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.dorvevo.module_audio_tools.activity.FwSoundRecordActivity;
import com.dorvevo.module_audio_tools.activity.HpAudioEditMainActivity;
import com.dorvevo.module_audio_tools.activity.HpAudioExtractActivity;
import com.dorvevo.module_audio_tools.activity.HpYpjjHunYinActivity;
import com.dorvevo.module_audio_tools.activity.HpYpjjPingJieActivity;
import com.dorvevo.module_audio_tools.activity.HpYpjjTiQuActivity;
import com.dorvevo.module_audio_tools.activity.HpYpjjZhuanHuanActivity;
import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.activity.Activity_Audio;
import com.example.module_lzq_4146huashutwo.activity.HpGongJuFullTextActivity;
import com.example.module_lzq_yinpin.activity.AudioFilesPickerActivity;
import com.fwlst.lib_base.constant.AppConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {
  /**
   * Captured when JUnit creates the test instance, before any test body changes the static field.
   */
  private final String channel = AppConfig.APP_UMENG_CHANNEL;

  @After
  public void restoreChannel() {
    AppConfig.APP_UMENG_CHANNEL = channel;
  }

  /**
   * Shared by every tile check. getNextStartedActivity consumes the intent it returns, so each tap
   * reads only what that tap started. It returns null if the click started nothing, which makes
   * the caller's getComponent or getStringExtra throw.
   */
  private static Intent tap(Activity home, int tile) {
    home.findViewById(tile).performClick();
    // The click handler may post its navigation, so the queue is drained before the started intent
    // is read.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void eachTileOpensItsTool() throws Exception {
    Activity home = Start.launch();
    // The three type-based tiles open the same list screen and differ only in the "type" extra;
    // for the speed tile the target class is checked as well.
    assertEquals("音频倒放", tap(home, R.id.ll_huashutwo_daofang).getStringExtra("type"));
    Intent speed = tap(home, R.id.ll_huashutwo_biansu);
    assertEquals(Activity_Audio.class.getName(), speed.getComponent().getClassName());
    assertEquals("音频变速", speed.getStringExtra("type"));
    assertEquals("音频变调", tap(home, R.id.ll_huashutwo_biandiao).getStringExtra("type"));
    assertEquals(HpGongJuFullTextActivity.class.getName(), tap(home, R.id.ll_huashutwo_zimu).getComponent().getClassName());
    // audio to text waits for the audio permission
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    // Granted before the tap so the permission helper calls through at once instead of requesting
    // the permission.
    app.grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    assertEquals(AudioFilesPickerActivity.class.getName(), tap(home, R.id.ll_huashutwo_yuyinzhuanwenzi).getComponent().getClassName());
  }

  @Test
  public void routedTilesOpenTheirToolsThroughARouter() throws Exception {
    // ARouter keeps the Application it was first initialised with; each test has its own
    ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
        RuntimeEnvironment.getApplication());
    // Granted before launching, so a tile that checks audio access navigates on its first tap.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    Activity home = Start.launch();
    assertEquals(HpYpjjPingJieActivity.class.getName(), tap(home, R.id.ll_huashutwo_pinjie).getComponent().getClassName());
    assertEquals(HpAudioEditMainActivity.class.getName(), tap(home, R.id.ll_huashutwo_caijian).getComponent().getClassName());
    assertEquals(HpYpjjHunYinActivity.class.getName(), tap(home, R.id.ll_huashutwo_hunyin).getComponent().getClassName());
    assertEquals(HpYpjjZhuanHuanActivity.class.getName(), tap(home, R.id.ll_huashutwo_zhuanhuan).getComponent().getClassName());
    assertEquals(HpYpjjTiQuActivity.class.getName(), tap(home, R.id.ll_huashutwo_benditiqu).getComponent().getClassName());
    assertEquals(FwSoundRecordActivity.class.getName(), tap(home, R.id.ll_huashutwo_luyin).getComponent().getClassName());
    assertEquals(HpAudioExtractActivity.class.getName(), tap(home, R.id.ll_huashutwo_wangluotiqu).getComponent().getClassName());
  }

  @Test
  public void adContainerIsHiddenOnlyForTheWdjAndBdChannels() throws Exception {
    // With the channel the build set, the banner container is expected to be visible.
    assertEquals(View.VISIBLE, Start.launch().findViewById(R.id.bannerContainer).getVisibility());
    AppConfig.APP_UMENG_CHANNEL = "WDJ";
    assertEquals(View.GONE, Start.launch().findViewById(R.id.bannerContainer).getVisibility());
    AppConfig.APP_UMENG_CHANNEL = "BD";
    assertEquals(View.GONE, Start.launch().findViewById(R.id.bannerContainer).getVisibility());
    // Lower-case "wdj" still shows the banner, so the test pins the channel match as
    // case-sensitive.
    AppConfig.APP_UMENG_CHANNEL = "wdj";
    assertEquals(View.VISIBLE, Start.launch().findViewById(R.id.bannerContainer).getVisibility());
  }
}
