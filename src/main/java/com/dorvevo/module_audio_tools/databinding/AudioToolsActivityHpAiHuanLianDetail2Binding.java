/*
 * Keeps direct references to the five id-carrying views of the
 * audio_tools_activity_hp_ai_huan_lian_detail2 layout, one of which is the module's MyVideoView2.
 * The static inflate and bind methods pass this layout id to ViewDataBinding and return the
 * concrete subclass. That subclass assigns the final fields through the protected constructor. No
 * binding variable is declared, so the views are used directly.
 */
package com.dorvevo.module_audio_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.view.MyVideoView2;

public abstract class AudioToolsActivityHpAiHuanLianDetail2Binding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final MyVideoView2 huanLianVideo;

  @NonNull
  public final ImageView returnTb;

  @NonNull
  public final TextView setXzBt;

  @NonNull
  public final TextView setYpBt;

  /**
   * Fields are final and set once here. The caller has to pass views whose types already match.
   */
  protected AudioToolsActivityHpAiHuanLianDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customsTbTitle, MyVideoView2 huanLianVideo,
      ImageView returnTb, TextView setXzBt, TextView setYpBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.huanLianVideo = huanLianVideo;
    this.returnTb = returnTb;
    this.setXzBt = setXzBt;
    this.setYpBt = setYpBt;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static AudioToolsActivityHpAiHuanLianDetail2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchecked as an Object.
   */
  @Deprecated
  @NonNull
  public static AudioToolsActivityHpAiHuanLianDetail2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AudioToolsActivityHpAiHuanLianDetail2Binding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ai_huan_lian_detail2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached until the caller attaches it.
   */
  @NonNull
  public static AudioToolsActivityHpAiHuanLianDetail2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpAiHuanLianDetail2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AudioToolsActivityHpAiHuanLianDetail2Binding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ai_huan_lian_detail2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AudioToolsActivityHpAiHuanLianDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioToolsActivityHpAiHuanLianDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view made from this layout id.
    return (AudioToolsActivityHpAiHuanLianDetail2Binding)bind(component, view, R.layout.audio_tools_activity_hp_ai_huan_lian_detail2);
  }
}
