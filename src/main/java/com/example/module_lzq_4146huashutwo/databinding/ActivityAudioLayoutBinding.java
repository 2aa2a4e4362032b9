/*
 * Typed view holder for the activity_audio_layout layout. It exposes the back image, the
 * background container and the list as final fields. Every static inflate and bind method ends in
 * a ViewDataBinding call keyed by R.layout.activity_audio_layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater)
 * or bind(view).
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_lzq_4146huashutwo.R;

public abstract class ActivityAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYinpBack;

  @NonNull
  public final LinearLayout llAudiobg;

  @NonNull
  public final RecyclerView rlcvYinp;

  /**
   * Only stores the views already located by the implementation subclass. _localFieldCount is the
   * number of observed fields and is passed through to ViewDataBinding.
   */
  protected ActivityAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivYinpBack, LinearLayout llAudiobg, RecyclerView rlcvYinp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYinpBack = ivYinpBack;
    this.llAudiobg = llAudiobg;
    this.rlcvYinp = rlcvYinp;
  }

  @NonNull
  public static ActivityAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAudioLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityAudioLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_layout, null, false, component);
  }

  public static ActivityAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ActivityAudioLayoutBinding)bind(component, view, R.layout.activity_audio_layout);
  }
}
