/*
 * Binds the notification layout by finding four required views, namely next, play-pause and
 * previous buttons and a name text, under a LinearLayout root. Inflate feeds bind, which checks
 * each id in order and throws naming the first one that is missing.
 */
package com.galtalio.module_play_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtalio.module_play_audio.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNextMusic;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPreMusic;

  @NonNull
  public final TextView tvMusicName;

  private NotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNextMusic,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPreMusic,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivNextMusic = ivNextMusic;
    this.ivPlayPause = ivPlayPause;
    this.ivPreMusic = ivPreMusic;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand if asked; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view; if only
    // tv_music_name is absent, the message names that id.
    missingId: {
      id = R.id.iv_next_music;
      ImageView ivNextMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMusic == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_pre_music;
      ImageView ivPreMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root is cast to LinearLayout, which throws
      // ClassCastException otherwise.
      return new NotificationBinding((LinearLayout) rootView, ivNextMusic, ivPlayPause, ivPreMusic,
          tvMusicName);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
