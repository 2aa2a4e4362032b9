/*
 * Checks that launch picks the manifest's launcher, MainActivity of module_lzq_4146huashutwo, and
 * that its main view takes the system-bar insets as padding: top and bottom insets of 24 and 48
 * sent by hand must come back as paddingTop 24 and paddingBottom 48.
 */
package com.example.audiotools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherOfTheManifestPadsMainByTheSystemBars() throws Exception {
    Activity activity = Start.launch();
    assertEquals("com.example.module_lzq_4146huashutwo.MainActivity", activity.getClass().getName());
    View main = activity.findViewById(com.example.module_lzq_4146huashutwo.R.id.main);
    WindowInsetsCompat bars = new WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
    // The insets go straight to main rather than through the decor view, so only main's own insets
    // handling sets the padding.
    ViewCompat.dispatchApplyWindowInsets(main, bars);
    assertEquals(24, main.getPaddingTop());
    assertEquals(48, main.getPaddingBottom());
  }
}
