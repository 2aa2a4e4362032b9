/*
 * Binds the views of the activity_noise layout: two AudioTrackTwoView tracks, a
 * CustomHorizontalView, a player control view, a stop button, several text views and the back
 * image. The inflate overloads inflate activity_noise and pass its root to bind. bind checks the
 * ten child views in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID. Callers reach views through the
 * public final fields and use getRoot for the LinearLayout root.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_yinpin.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.zenvatro.lib_audio_track.track.AudioTrackTwoView;
import com.zenvatro.lib_audio_track.track.CustomHorizontalView;

public final class ActivityNoiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioTrackTwoView audioTrackView1;

  @NonNull
  public final AudioTrackTwoView audioTrackView2;

  @NonNull
  public final CustomHorizontalView customHorizontalView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final PlayerControlView pcvPlayer;

  @NonNull
  public final Button stop;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout trackParentViews;

  @NonNull
  public final TextView tvDao;

  private ActivityNoiseBinding(@NonNull LinearLayout rootView,
      @NonNull AudioTrackTwoView audioTrackView1, @NonNull AudioTrackTwoView audioTrackView2,
      @NonNull CustomHorizontalView customHorizontalView, @NonNull ImageView ivBack,
      @NonNull TextView name, @NonNull PlayerControlView pcvPlayer, @NonNull Button stop,
        @NonNull TextView time, @NonNull RelativeLayout trackParentViews, @NonNull TextView tvDao) {
    this.rootView = rootView;
    this.audioTrackView1 = audioTrackView1;
    this.audioTrackView2 = audioTrackView2;
    this.customHorizontalView = customHorizontalView;
    this.ivBack = ivBack;
    this.name = name;
    this.pcvPlayer = pcvPlayer;
    this.stop = stop;
    this.time = time;
    this.trackParentViews = trackParentViews;
    this.tvDao = tvDao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the view is attached exactly once. A
    // true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_noise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoiseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order sets which ID is reported. If both name and time are missing, the block
    // breaks at name, so only R.id.name appears in the message.
    missingId: {
      id = R.id.audioTrackView1;
      AudioTrackTwoView audioTrackView1 = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackView1 == null) {
        break missingId;
      }

      id = R.id.audioTrackView2;
      AudioTrackTwoView audioTrackView2 = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackView2 == null) {
        break missingId;
      }

      id = R.id.customHorizontalView;
      CustomHorizontalView customHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (customHorizontalView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pcv_player;
      PlayerControlView pcvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pcvPlayer == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.trackParentViews;
      RelativeLayout trackParentViews = ViewBindings.findChildViewById(rootView, id);
      if (trackParentViews == null) {
        break missingId;
      }

      id = R.id.tvDao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, which is what makes the @NonNull field
      // annotations hold.
      return new ActivityNoiseBinding((LinearLayout) rootView, audioTrackView1, audioTrackView2,
          customHorizontalView, ivBack, name, pcvPlayer, stop, time, trackParentViews, tvDao);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. An id
    // unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
