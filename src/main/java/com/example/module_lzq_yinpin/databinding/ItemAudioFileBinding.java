/*
 * Data-binding class for the item_audio_file layout. It exposes two image views and three text
 * views as fields and holds a bindable Song. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that accept one. Those route to ViewDataBinding's inflateInternal or bind with the
 * item_audio_file layout id. setSong is abstract, so a concrete subclass decides how the song
 * reaches the views; getSong simply returns the stored value.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yinpin.R;
import com.example.module_lzq_yinpin.other.Song;

public abstract class ItemAudioFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView ivPlay;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected Song mSong;

  protected ItemAudioFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView img, TextView ivPlay, TextView textView6,
      TextView textView7) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed local
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.img = img;
    this.ivPlay = ivPlay;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setSong(@Nullable Song song);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  @NonNull
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is passed straight through, so the layout
    // inflater itself attaches the view when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioFileBinding>inflateInternal(inflater, R.layout.item_audio_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioFileBinding>inflateInternal(inflater, R.layout.item_audio_file, null, false, component);
  }

  public static ItemAudioFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. The layout id passed here must be
    // item_audio_file for the cast to match.
    return (ItemAudioFileBinding)bind(component, view, R.layout.item_audio_file);
  }
}
