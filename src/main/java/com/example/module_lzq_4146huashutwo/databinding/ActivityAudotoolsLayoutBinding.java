/*
 * Typed view holder for the activity_audotools_layout layout. It exposes one seek bar and six text
 * views as final fields. All inflate and bind paths go through ViewDataBinding with
 * R.layout.activity_audotools_layout. The overloads without a component delegate to the deprecated
 * ones using DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and
 * hands them to the constructor.
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_4146huashutwo.R;

public abstract class ActivityAudotoolsLayoutBinding extends ViewDataBinding {
  /**
   * The only seek bar in the layout.
   */
  @NonNull
  public final SeekBar seekBarZhendong;

  @NonNull
  public final TextView tvAudotoolsName;

  @NonNull
  public final TextView tvAudotoolsQd;

  @NonNull
  public final TextView tvAudotoolsQx;

  @NonNull
  public final TextView tvAudotoolsZhuanhuan;

  @NonNull
  public final TextView tvAudotoolstypename;

  @NonNull
  public final TextView tvZhuanhuannumber;

  /**
   * Parameters come in alphabetical field order, not layout order; the implementation passes the
   * matching array slot for each.
   */
  protected ActivityAudotoolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBarZhendong, TextView tvAudotoolsName, TextView tvAudotoolsQd, TextView tvAudotoolsQx, TextView tvAudotoolsZhuanhuan, TextView tvAudotoolstypename, TextView tvZhuanhuannumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarZhendong = seekBarZhendong;
    this.tvAudotoolsName = tvAudotoolsName;
    this.tvAudotoolsQd = tvAudotoolsQd;
    this.tvAudotoolsQx = tvAudotoolsQx;
    this.tvAudotoolsZhuanhuan = tvAudotoolsZhuanhuan;
    this.tvAudotoolstypename = tvAudotoolstypename;
    this.tvZhuanhuannumber = tvZhuanhuannumber;
  }

  @NonNull
  public static ActivityAudotoolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result is the concrete binding for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudotoolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityAudotoolsLayoutBinding>inflateInternal(inflater, R.layout.activity_audotools_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudotoolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudotoolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, but with no parent and nothing attached.
    return ViewDataBinding.<ActivityAudotoolsLayoutBinding>inflateInternal(inflater, R.layout.activity_audotools_layout, null, false, component);
  }

  public static ActivityAudotoolsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudotoolsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_audotools_layout rather than creating a new
    // tree.
    return (ActivityAudotoolsLayoutBinding)bind(component, view, R.layout.activity_audotools_layout);
  }
}
