/*
 * Binds the views of the activity_speed layout. The layout holds the playback, seek and back image
 * buttons, two SeekBars (one set by tone, one by speed) and their value texts, a
 * TrackContainerView, a time label and a menu ConstraintLayout. inflate inflates the layout and
 * delegates to bind. bind checks each of the twelve child views in order and either constructs the
 * binding or throws naming the first absent ID. Callers reach views through the public final
 * fields; getRoot returns the LinearLayout root.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_yinpin.R;
import com.zenvatro.lib_audio_track.track.TrackContainerView;

public final class ActivitySpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSeekAdd;

  @NonNull
  public final ImageView ivSeekReduction;

  @NonNull
  public final ConstraintLayout menuContainerView;

  /**
   * sbAudioTone and sbSpeedBar are both SeekBars and differ only by ID. Code that reads or sets
   * progress must use the field matching its control, since the type system cannot tell them
   * apart.
   */
  @NonNull
  public final SeekBar sbAudioTone;

  @NonNull
  public final SeekBar sbSpeedBar;

  @NonNull
  public final TrackContainerView trackContainerView;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvToneValue;

  private ActivitySpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSeekAdd, @NonNull ImageView ivSeekReduction,
      @NonNull ConstraintLayout menuContainerView, @NonNull SeekBar sbAudioTone,
      @NonNull SeekBar sbSpeedBar, @NonNull TrackContainerView trackContainerView,
      @NonNull TextView tvAudioTime, @NonNull TextView tvDao, @NonNull TextView tvSpeedValue,
      @NonNull TextView tvToneValue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivSeekAdd = ivSeekAdd;
    this.ivSeekReduction = ivSeekReduction;
    this.menuContainerView = menuContainerView;
    this.sbAudioTone = sbAudioTone;
    this.sbSpeedBar = sbSpeedBar;
    this.trackContainerView = trackContainerView;
    this.tvAudioTime = tvAudioTime;
    this.tvDao = tvDao;
    this.tvSpeedValue = tvSpeedValue;
    this.tvToneValue = tvToneValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is attached elsewhere, for example as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this point. The optional addView below is the only attach
    // path, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id before searching, so id always names the view that was not found when
    // a break exits. If both sbAudioTone and tvSpeedValue are missing, sbAudioTone is checked
    // first and is the one reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSeekAdd;
      ImageView ivSeekAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekAdd == null) {
        break missingId;
      }

      id = R.id.ivSeekReduction;
      ImageView ivSeekReduction = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekReduction == null) {
        break missingId;
      }

      id = R.id.menuContainerView;
      ConstraintLayout menuContainerView = ViewBindings.findChildViewById(rootView, id);
      if (menuContainerView == null) {
        break missingId;
      }

      id = R.id.sbAudioTone;
      SeekBar sbAudioTone = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioTone == null) {
        break missingId;
      }

      id = R.id.sbSpeedBar;
      SeekBar sbSpeedBar = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeedBar == null) {
        break missingId;
      }

      id = R.id.trackContainerView;
      TrackContainerView trackContainerView = ViewBindings.findChildViewById(rootView, id);
      if (trackContainerView == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tvDao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvToneValue;
      TextView tvToneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToneValue == null) {
        break missingId;
      }

      // Only reached when all twelve views were found. This guarantees every @NonNull field is set
      // before the instance escapes.
      return new ActivitySpeedBinding((LinearLayout) rootView, ivBack, ivPlay, ivSeekAdd,
          ivSeekReduction, menuContainerView, sbAudioTone, sbSpeedBar, trackContainerView,
          tvAudioTime, tvDao, tvSpeedValue, tvToneValue);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the exception
    // message. It throws a resources exception of its own if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
