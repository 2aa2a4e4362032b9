/*
 * Data-binding class for the fragment_music_type layout, holding its banner container, banner
 * image, ImgTabLayout and ViewPager as final fields. It is abstract: the static inflate and bind
 * factories go through ViewDataBinding and DataBindingUtil, which supply the concrete instance for
 * this layout. Overloads that take no component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones that take it as Object.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.module_hzd_host.R;
import com.example.module_ui_compose.widget.ImgTabLayout;

public abstract class FragmentMusicTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImgTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The data-binding runtime finds the views and passes them in; this constructor only stores them
   * and performs no null checks.
   */
  protected FragmentMusicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView ivBanner, ImgTabLayout tablayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivBanner = ivBanner;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMusicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with a null root the LayoutInflater attaches
    // nothing regardless of the flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_music_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMusicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_music_type and returns the binding instance
    // mapped to that layout id.
    return ViewDataBinding.<FragmentMusicTypeBinding>inflateInternal(inflater, R.layout.fragment_music_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToRoot false, so the root
    // gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_music_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMusicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicTypeBinding>inflateInternal(inflater, R.layout.fragment_music_type, null, false, component);
  }

  public static FragmentMusicTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMusicTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_music_type layout; bind picks the binding
    // class by that layout id.
    return (FragmentMusicTypeBinding)bind(component, view, R.layout.fragment_music_type);
  }
}
