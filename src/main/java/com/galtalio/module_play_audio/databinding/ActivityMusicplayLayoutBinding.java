/*
 * Declares the data-binding type for the music play layout, holding fourteen view fields supplied
 * by a subclass through the protected constructor. The static inflate and bind methods all route
 * to ViewDataBinding helpers with the layout id, which choose and construct the concrete subclass;
 * overloads without a component pass DataBindingUtil's default component. Callers get views
 * through the fields and never construct this type directly.
 */
package com.galtalio.module_play_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_audio.R;
import com.galtalio.module_play_audio.util.FlowGradientShaderView;

/**
 * Abstract so a concrete subclass supplies the binding logic; the public fields are final and set
 * once in the constructor.
 */
public abstract class ActivityMusicplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlowGradientShaderView flsv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivMusicplayback;

  @NonNull
  public final ImageView ivMusicplayplay;

  @NonNull
  public final ImageView ivMusicplayshangyishou;

  @NonNull
  public final ImageView ivMusicplayxiayishou;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicplaymemu;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The three leading arguments go straight to ViewDataBinding; the rest are stored as given, in
   * the order a subclass passes them.
   */
  protected ActivityMusicplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowGradientShaderView flsv, ImageView ivBg, ImageView ivBg2, ImageView ivGif,
      ImageView ivMusicplayback, ImageView ivMusicplayplay, ImageView ivMusicplayshangyishou,
      ImageView ivMusicplayxiayishou, RelativeLayout rl2, SeekBar seekBar, TextView tvCurTime,
      TextView tvMusicName, TextView tvMusicplaymemu, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flsv = flsv;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivGif = ivGif;
    this.ivMusicplayback = ivMusicplayback;
    this.ivMusicplayplay = ivMusicplayplay;
    this.ivMusicplayshangyishou = ivMusicplayshangyishou;
    this.ivMusicplayxiayishou = ivMusicplayxiayishou;
    this.rl2 = rl2;
    this.seekBar = seekBar;
    this.tvCurTime = tvCurTime;
    this.tvMusicName = tvMusicName;
    this.tvMusicplaymemu = tvMusicplaymemu;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityMusicplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attachment are left to ViewDataBinding, which receives attachToRoot directly
    // instead of attaching by hand.
    return ViewDataBinding.<ActivityMusicplayLayoutBinding>inflateInternal(inflater, R.layout.activity_musicplay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no parent and no attachment.
    return ViewDataBinding.<ActivityMusicplayLayoutBinding>inflateInternal(inflater, R.layout.activity_musicplay_layout, null, false, component);
  }

  @NonNull
  public static ActivityMusicplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicplayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast succeeds only if that
    // id maps to a subclass of this type.
    return (ActivityMusicplayLayoutBinding)bind(component, view, R.layout.activity_musicplay_layout);
  }
}
