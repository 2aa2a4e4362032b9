/*
 * Exposes the ten views of layout audio_tools_activity_hp_ypjj_ti_qu: a banner FrameLayout, the
 * TextViews hpYpjjTiQuName, hpYpjjTiQuSave, hpYpjjTiQuSize, hpYpjjTiQuTime1 and hpYpjjTiQuTime2,
 * the ImageViews hpYpjjTiQuPlay, hpYpjjTiQuPlayImg and ivBack, and a SeekBar. The fields are final
 * and assigned once through the protected constructor. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to views
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass looks up the views and passes them to the constructor.
 */
package com.dorvevo.module_audio_tools.databinding;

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
import com.dorvevo.module_audio_tools.R;

public abstract class AudioToolsActivityHpYpjjTiQuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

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
  public final ImageView ivBack;

  /**
   * Parameters follow field-name order. Five of them are TextViews, so putting hpYpjjTiQuSave in
   * the hpYpjjTiQuSize position, for example, would compile and wire the wrong view.
   */
  protected AudioToolsActivityHpYpjjTiQuBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, TextView hpYpjjTiQuName, ImageView hpYpjjTiQuPlay, ImageView hpYpjjTiQuPlayImg, TextView hpYpjjTiQuSave, SeekBar hpYpjjTiQuSeekBar, TextView hpYpjjTiQuSize, TextView hpYpjjTiQuTime1, TextView hpYpjjTiQuTime2, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjTiQuName = hpYpjjTiQuName;
    this.hpYpjjTiQuPlay = hpYpjjTiQuPlay;
    this.hpYpjjTiQuPlayImg = hpYpjjTiQuPlayImg;
    this.hpYpjjTiQuSave = hpYpjjTiQuSave;
    this.hpYpjjTiQuSeekBar = hpYpjjTiQuSeekBar;
    this.hpYpjjTiQuSize = hpYpjjTiQuSize;
    this.hpYpjjTiQuTime1 = hpYpjjTiQuTime1;
    this.hpYpjjTiQuTime2 = hpYpjjTiQuTime2;
    this.ivBack = ivBack;
  }

  @NonNull
  public static AudioToolsActivityHpYpjjTiQuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is accepted. With attachToRoot false the caller must add the returned root view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpYpjjTiQuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths share this layout id, which binds the class to its XML resource.
    return ViewDataBinding.<AudioToolsActivityHpYpjjTiQuBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ypjj_ti_qu, root, attachToRoot, component);
  }

  @NonNull
  public static AudioToolsActivityHpYpjjTiQuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpYpjjTiQuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<AudioToolsActivityHpYpjjTiQuBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ypjj_ti_qu, null, false, component);
  }

  public static AudioToolsActivityHpYpjjTiQuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioToolsActivityHpYpjjTiQuBinding bind(@NonNull View view, @Nullable Object component) {
    // The existing view is wrapped, not inflated; the layout id determines that this binding type
    // is built.
    return (AudioToolsActivityHpYpjjTiQuBinding)bind(component, view, R.layout.audio_tools_activity_hp_ypjj_ti_qu);
  }
}
