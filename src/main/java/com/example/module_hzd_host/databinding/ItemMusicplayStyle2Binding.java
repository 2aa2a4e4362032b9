/*
 * Data-binding class for item_musicplay_style2, exposing the same four views as the style1 row
 * (background, picture, number and title) as final fields. It is abstract: inflate and bind
 * delegate to ViewDataBinding and DataBindingUtil, which create the concrete instance registered
 * for this layout. The component-free overloads fill in DataBindingUtil.getDefaultComponent() and
 * call the deprecated overloads that accept it as Object, so every path ends in inflateInternal or
 * the layout-id based bind.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

public abstract class ItemMusicplayStyle2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The runtime locates the views and passes them in; this constructor stores them without null
   * checks.
   */
  protected ItemMusicplayStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivPic, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivPic = ivPic;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMusicplayStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; a null root means the inflated row is
    // attached nowhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_musicplay_style2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMusicplayStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_musicplay_style2 and returns the binding mapped to
    // that layout id.
    return ViewDataBinding.<ItemMusicplayStyle2Binding>inflateInternal(inflater, R.layout.item_musicplay_style2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicplayStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_musicplay_style2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMusicplayStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes parent to null and attach to false, so the row has no parent layout params.
    return ViewDataBinding.<ItemMusicplayStyle2Binding>inflateInternal(inflater, R.layout.item_musicplay_style2, null, false, component);
  }

  public static ItemMusicplayStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMusicplayStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_musicplay_style2, since bind selects
    // the binding class by that layout id.
    return (ItemMusicplayStyle2Binding)bind(component, view, R.layout.item_musicplay_style2);
  }
}
