/*
 * Gives typed access to the four id-tagged views of actiivty_yijianfankui_layout and the static
 * factories that return them. The inflate overloads build the view tree from that layout, and the
 * bind overloads wrap a tree that is already inflated. Both kinds go through ViewDataBinding with
 * the layout id. The object returned is a subclass, such as ActiivtyYijianfankuiLayoutBindingImpl,
 * whose constructor supplies the four views. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.example.module_lzq_settingsv5c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_settingsv5c.R;

public abstract class ActiivtyYijianfankuiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYijianback;

  @NonNull
  public final LinearLayout llYouxiangfz;

  @NonNull
  public final TextView tvYouxiang;

  @NonNull
  public final TextView tvYouxiangfz;

  /**
   * _localFieldCount is how many observable fields the base class tracks, and the subclass shown
   * passes 0. The views arrive in field-name order, which is not the order the subclass numbers
   * them in.
   */
  protected ActiivtyYijianfankuiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivYijianback, LinearLayout llYouxiangfz, TextView tvYouxiang, TextView tvYouxiangfz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYijianback = ivYijianback;
    this.llYouxiangfz = llYouxiangfz;
    this.tvYouxiang = tvYouxiang;
    this.tvYouxiangfz = tvYouxiangfz;
  }

  @NonNull
  public static ActiivtyYijianfankuiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivtyYijianfankuiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiivtyYijianfankuiLayoutBinding>inflateInternal(inflater, R.layout.actiivty_yijianfankui_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActiivtyYijianfankuiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivtyYijianfankuiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the tree comes back detached and the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<ActiivtyYijianfankuiLayoutBinding>inflateInternal(inflater, R.layout.actiivty_yijianfankui_layout, null, false, component);
  }

  public static ActiivtyYijianfankuiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtyYijianfankuiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on R.layout.actiivty_yijianfankui_layout, so the cast expects view to
    // be the root of that layout.
    return (ActiivtyYijianfankuiLayoutBinding)bind(component, view, R.layout.actiivty_yijianfankui_layout);
  }
}
