/*
 * Typed view holder for activity_medioplay_layout. It exposes the back image, a loading container,
 * two clickable RelativeLayouts and three text views as fields. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_medioplay_layout. The overloads without a
 * component delegate using DataBindingUtil.getDefaultComponent(), and the concrete subclass
 * supplies the views found in the inflated tree.
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_4146huashutwo.R;

public abstract class ActivityMedioplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedioplayBack;

  @NonNull
  public final LinearLayout llZhuanhuanloding;

  @NonNull
  public final RelativeLayout rlMedioplayBaocun;

  @NonNull
  public final RelativeLayout rlMedioplayBofang;

  @NonNull
  public final TextView tvMediaplayZhuanhuan;

  @NonNull
  public final TextView tvSingname;

  @NonNull
  public final TextView tvSongname;

  /**
   * Parameters are in alphabetical field order; the implementation passes the matching slot for
   * each one.
   */
  protected ActivityMedioplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMedioplayBack, LinearLayout llZhuanhuanloding, RelativeLayout rlMedioplayBaocun, RelativeLayout rlMedioplayBofang, TextView tvMediaplayZhuanhuan, TextView tvSingname, TextView tvSongname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedioplayBack = ivMedioplayBack;
    this.llZhuanhuanloding = llZhuanhuanloding;
    this.rlMedioplayBaocun = rlMedioplayBaocun;
    this.rlMedioplayBofang = rlMedioplayBofang;
    this.tvMediaplayZhuanhuan = tvMediaplayZhuanhuan;
    this.tvSingname = tvSingname;
    this.tvSongname = tvSongname;
  }

  @NonNull
  public static ActivityMedioplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The usual entry when inflating into a parent, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedioplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root.
    return ViewDataBinding.<ActivityMedioplayLayoutBinding>inflateInternal(inflater, R.layout.activity_medioplay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedioplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedioplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ActivityMedioplayLayoutBinding>inflateInternal(inflater, R.layout.activity_medioplay_layout, null, false, component);
  }

  public static ActivityMedioplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedioplayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (ActivityMedioplayLayoutBinding)bind(component, view, R.layout.activity_medioplay_layout);
  }
}
