/*
 * Runs as a JUnit program under Robolectric: main hands the class to JUnitCore and turns the
 * outcome into the exit status. The single test starts a local stub server and points every host
 * of the material and video-parse APIs at it through system properties, then launches the
 * manifest's launcher activity. The activity's content view is walked depth-first and printed,
 * then drawn into a bitmap that is saved as a PNG. StartTest calls launch without any of the
 * server setup, so launch itself touches only the app and its manifest.
 */
package com.example.audiotools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.MaterialApi;
import stubserver.StubServer;
import stubserver.VideoParseApis;

/**
 * The program's start: Robolectric is the host. Launches the launcher activity of the manifest,
 * prints each visible view (id, class, text) and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  public static void main(String[] args) {
    // Exit status 0 only when every test of the class passed and 1 otherwise, so a script can
    // check the run.
    System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    // the outside servers on this machine; the material API answers from target/materials
    File materials = new File("target/materials");
    materials.mkdirs();
    StubServer server = StubServer.start(materials);
    MaterialApi.install(server);
    VideoParseApis.install(server);
    // Each host name of both APIs becomes a system property whose value is the stub's URL; they
    // are set before the launch, so anything that reads them while the activity starts already
    // sees the stub.
    for (String[] hosts : new String[][] {MaterialApi.HOSTS, VideoParseApis.HOSTS}) {
      for (String host : hosts) System.setProperty(host, server.url());
    }
    Activity activity = launch();
    View root = activity.findViewById(android.R.id.content);
    System.out.println("== " + activity.getClass().getName());
    print(root, "");
    // The bitmap takes the content view's laid-out size, and createBitmap throws if either side is
    // zero, so this relies on launch having laid the view out; the NATIVE graphics mode makes the
    // draw produce real pixels.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      // The quality of 100 has no effect on PNG, which is lossless.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screen: target/screen.png");
  }

  /** Starts the activity that the manifest names as the launcher, as the system would. */
  public static Activity launch() throws Exception {
    // setPackage limits the query to this app's own activities, so nothing else installed can
    // match.
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
    // The first match is taken; with no launcher in the manifest, get(0) throws
    // IndexOutOfBoundsException.
    Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    // setup() runs create, start, postCreate, resume and visible with the main intent as the
    // activity's intent; the idle then runs posted main-looper work so the views reach their first
    // state.
    Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Two spaces deeper per level; a view that is not VISIBLE is skipped together with its whole
   * subtree. For example, a FrameLayout with id content that holds a TextView saying Hi prints
   * "FrameLayout #content" and then "  TextView "Hi"".
   */
  static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) return;
    String id = view.getId() == View.NO_ID ? "" : idName(view);
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }

  /**
   * getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids that have
   * no resource entry, such as those from View.generateViewId; the bare number is printed instead.
   */
  static String idName(View view) {
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return String.valueOf(view.getId());
    }
  }
}
