/*
 * Checks two shared building blocks under Robolectric. The first is that a layout inflated through
 * DataBindingUtil yields the module's generated binding class, wired to its views and registered
 * on its root. The second is that the permission helper runs its callback only when the permission
 * is already held. Each test gets its own Application, so no granted permission carries from one
 * test to the next.
 */
package com.example.audiotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjPingJieBinding;
import com.fwlst.lib_base.utils.JtXXPermissions;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseLayersTest {

  @Test
  public void moduleMapperGivesItsBindingThroughDataBindingUtil() {
    Application app = RuntimeEnvironment.getApplication();
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app),
        R.layout.audio_tools_activity_hp_ypjj_ping_jie, null, false);
    // The cast is part of the check: a ClassCastException here means DataBindingUtil mapped the
    // layout to some other binding class.
    AudioToolsActivityHpYpjjPingJieBinding pingJie = (AudioToolsActivityHpYpjjPingJieBinding) binding;
    assertSame(pingJie.getRoot().findViewById(R.id.hp_ypjj_ping_jie_rv), pingJie.hpYpjjPingJieRv);
    // getBinding on the root returns this same object only if inflation tagged the root with it.
    assertSame(pingJie, DataBindingUtil.getBinding(pingJie.getRoot()));
  }

  @Test
  public void permissionCallbackRunsOnlyOnceGranted() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    AtomicInteger granted = new AtomicInteger();
    List<String> microphone = List.of(Manifest.permission.RECORD_AUDIO);
    JtXXPermissions.INSTANCE.requestPermission(activity, "", microphone, () -> { granted.incrementAndGet(); return null; });
    // Idling lets anything the helper posted run, so a callback queued rather than called at once
    // would still be counted before the zero check.
    shadowOf(activity.getMainLooper()).idle();
    assertEquals(0, granted.get());
    // A recorded request shows that the helper asked the system instead of calling back.
    assertFalse(shadowOf(activity).getLastRequestedPermission() == null);
    // The second request now finds the permission held and is expected to call back synchronously,
    // with no idling in between.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    JtXXPermissions.INSTANCE.requestPermission(activity, "", microphone, () -> { granted.incrementAndGet(); return null; });
    assertEquals(1, granted.get());
  }
}
