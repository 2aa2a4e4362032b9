/*
 * Declares the binding type for the coursepage fragment layout. It exposes the layout's one
 * RecyclerView and offers static inflate and bind entry points. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_audio_coursepage, and the
 * concrete subclass supplies rvList.
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_lzq_4146huashutwo.R;

public abstract class FragmentAudioCoursepageBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from slot 1 of the mapped views, and never reassigned.
   */
  @NonNull
  public final RecyclerView rvList;

  protected FragmentAudioCoursepageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentAudioCoursepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioCoursepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Root also supplies the layout
    // params when it is not null.
    return ViewDataBinding.<FragmentAudioCoursepageBinding>inflateInternal(inflater, R.layout.fragment_audio_coursepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioCoursepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioCoursepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAudioCoursepageBinding>inflateInternal(inflater, R.layout.fragment_audio_coursepage, null, false, component);
  }

  public static FragmentAudioCoursepageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioCoursepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_audio_coursepage. The generic bind result is then cast
    // to this type.
    return (FragmentAudioCoursepageBinding)bind(component, view, R.layout.fragment_audio_coursepage);
  }
}
