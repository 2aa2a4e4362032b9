/*
 * Exposes the five RelativeLayout rows of fragment_settings_layout as public fields, together with
 * the static factories that return them. inflate creates the view tree from that layout, and bind
 * wraps a tree that already exists. Both go through ViewDataBinding with
 * R.layout.fragment_settings_layout. The result is a subclass, such as
 * FragmentSettingsLayoutBindingImpl, whose constructor passes the five views in. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.example.module_lzq_settingsv5c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_settingsv5c.R;

public abstract class FragmentSettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSettingsGy;

  @NonNull
  public final RelativeLayout rlSettingsLxkf;

  @NonNull
  public final RelativeLayout rlSettingsQl;

  @NonNull
  public final RelativeLayout rlSettingsSs;

  @NonNull
  public final RelativeLayout rlSettingsYj;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track, and the shown subclass passes 0.
   */
  protected FragmentSettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlSettingsGy, RelativeLayout rlSettingsLxkf, RelativeLayout rlSettingsQl, RelativeLayout rlSettingsSs, RelativeLayout rlSettingsYj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSettingsGy = rlSettingsGy;
    this.rlSettingsLxkf = rlSettingsLxkf;
    this.rlSettingsQl = rlSettingsQl;
    this.rlSettingsSs = rlSettingsSs;
    this.rlSettingsYj = rlSettingsYj;
  }

  @NonNull
  public static FragmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_settings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentSettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_settings_layout, null, false, component);
  }

  public static FragmentSettingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_settings_layout tree, since the lookup is
    // keyed on that layout id.
    return (FragmentSettingsLayoutBinding)bind(component, view, R.layout.fragment_settings_layout);
  }
}
