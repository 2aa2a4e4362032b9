/*
 * Typed view holder for activity_songplay_layout. It exposes a banner FrameLayout, two images and
 * four text views as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_songplay_layout. Each bind overload wraps an already inflated view of
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_4146huashutwo.R;

public abstract class ActivitySongplayLayoutBinding extends ViewDataBinding {
  /**
   * A container view for banner content.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivSongplayBack;

  @NonNull
  public final ImageView ivSongplayicon2;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSongplayName;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvWancheng;

  /**
   * Parameters follow alphabetical field order. The subclass that finds the views must pass them
   * in exactly this order, or the casts in the fields will not match.
   */
  protected ActivitySongplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, ImageView ivSongplayBack, ImageView ivSongplayicon2, TextView tvPlay, TextView tvSongplayName, TextView tvStop, TextView tvWancheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivSongplayBack = ivSongplayBack;
    this.ivSongplayicon2 = ivSongplayicon2;
    this.tvPlay = tvPlay;
    this.tvSongplayName = tvSongplayName;
    this.tvStop = tvStop;
    this.tvWancheng = tvWancheng;
  }

  @NonNull
  public static ActivitySongplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot keeps its usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivitySongplayLayoutBinding>inflateInternal(inflater, R.layout.activity_songplay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<ActivitySongplayLayoutBinding>inflateInternal(inflater, R.layout.activity_songplay_layout, null, false, component);
  }

  public static ActivitySongplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySongplayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating another.
    return (ActivitySongplayLayoutBinding)bind(component, view, R.layout.activity_songplay_layout);
  }
}
