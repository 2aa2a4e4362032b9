package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

/**
 * Binding for fragment_music_sub. Both view references are final and set once in the constructor.
 */
public abstract class FragmentMusicSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView tvTitleTag;

  protected FragmentMusicSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, ImageView tvTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitleTag = tvTitleTag;
  }

  @NonNull
  public static FragmentMusicSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload below accepts it as a plain
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_music_sub, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMusicSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicSubBinding>inflateInternal(inflater, R.layout.fragment_music_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_music_sub, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMusicSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicSubBinding>inflateInternal(inflater, R.layout.fragment_music_sub, null, false, component);
  }

  /**
   * The view must be the root of a fragment_music_sub layout. The result is cast to this type.
   */
  public static FragmentMusicSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMusicSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding is built, so the cast matches only fragment_music_sub
    // roots.
    return (FragmentMusicSubBinding)bind(component, view, R.layout.fragment_music_sub);
  }
}
