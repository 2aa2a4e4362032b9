/*
 * Typed view holder for activity_jiaochengmore_layout, which exposes a single FrameLayout as a
 * field. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.activity_jiaochengmore_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_4146huashutwo.R;

public abstract class ActivityJiaochengmoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flJiaochengmore;

  /**
   * Stores the frame found by the implementation; the field count is passed through unchanged.
   */
  protected ActivityJiaochengmoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flJiaochengmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flJiaochengmore = flJiaochengmore;
  }

  @NonNull
  public static ActivityJiaochengmoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; see the overload below for what attachToRoot does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJiaochengmoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityJiaochengmoreLayoutBinding>inflateInternal(inflater, R.layout.activity_jiaochengmore_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiaochengmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJiaochengmoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityJiaochengmoreLayoutBinding>inflateInternal(inflater, R.layout.activity_jiaochengmore_layout, null, false, component);
  }

  public static ActivityJiaochengmoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiaochengmoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ActivityJiaochengmoreLayoutBinding)bind(component, view, R.layout.activity_jiaochengmore_layout);
  }
}
