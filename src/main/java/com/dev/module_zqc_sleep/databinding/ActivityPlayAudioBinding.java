/*
 * Abstract binding for the activity_play_audio layout. It holds the layout's eleven views with ids
 * as final fields and provides the static entry points. inflate builds the view tree from the
 * layout, and bind wraps a view already inflated from it. Both return the concrete subclass, such
 * as ActivityPlayAudioBindingImpl, which finds the views and calls the protected constructor.
 */
package com.dev.module_zqc_sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dev.module_zqc_sleep.R;

public abstract class ActivityPlayAudioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final TextView hpYpjjTiQuName;

  @NonNull
  public final ImageView hpYpjjTiQuPlay;

  @NonNull
  public final ImageView hpYpjjTiQuPlayImg;

  @NonNull
  public final TextView hpYpjjTiQuSave;

  @NonNull
  public final SeekBar hpYpjjTiQuSeekBar;

  @NonNull
  public final TextView hpYpjjTiQuSize;

  @NonNull
  public final TextView hpYpjjTiQuTime1;

  @NonNull
  public final TextView hpYpjjTiQuTime2;

  @NonNull
  public final ImageView returnTb;

  /**
   * Stores the views the subclass found. _localFieldCount is the number of observed fields passed
   * on to ViewDataBinding; ActivityPlayAudioBindingImpl passes 0.
   */
  protected ActivityPlayAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle, TextView hpYpjjTiQuName, ImageView hpYpjjTiQuPlay, ImageView hpYpjjTiQuPlayImg, TextView hpYpjjTiQuSave, SeekBar hpYpjjTiQuSeekBar, TextView hpYpjjTiQuSize, TextView hpYpjjTiQuTime1, TextView hpYpjjTiQuTime2, ImageView returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.hpYpjjTiQuName = hpYpjjTiQuName;
    this.hpYpjjTiQuPlay = hpYpjjTiQuPlay;
    this.hpYpjjTiQuPlayImg = hpYpjjTiQuPlayImg;
    this.hpYpjjTiQuSave = hpYpjjTiQuSave;
    this.hpYpjjTiQuSeekBar = hpYpjjTiQuSeekBar;
    this.hpYpjjTiQuSize = hpYpjjTiQuSize;
    this.hpYpjjTiQuTime1 = hpYpjjTiQuTime1;
    this.hpYpjjTiQuTime2 = hpYpjjTiQuTime2;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. With attachToRoot true the new
    // views are added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayAudioBinding>inflateInternal(inflater, R.layout.activity_play_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation with no parent: the layout's root gets no layout parameters from a parent and
    // is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayAudioBinding>inflateInternal(inflater, R.layout.activity_play_audio, null, false, component);
  }

  public static ActivityPlayAudioBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_play_audio layout, and the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayAudioBinding)bind(component, view, R.layout.activity_play_audio);
  }
}
