/*
 * Keeps references to the 22 id-carrying views of the audio_tools_activity_hp_audio_edit_main
 * layout, plus one bindable BaseViewModel variable named data. The protected constructor fills the
 * final view fields. The static inflate and bind methods pass this layout id to ViewDataBinding
 * and return the concrete subclass. Unlike layouts without variables, this binding carries a
 * model: setData hands it over, and getData reads it back, returning null until one is set.
 */
package com.dorvevo.module_audio_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.model.BaseViewModel;
import com.dorvevo.module_audio_tools.view.RangeSeekBar2;
import com.dorvevo.module_audio_tools.view.WaveSurfaceView;
import com.dorvevo.module_audio_tools.view.WaveformView;

public abstract class AudioToolsActivityHpAudioEditMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * bar2 is the module's RangeSeekBar2 view rather than a framework widget.
   */
  @NonNull
  public final RangeSeekBar2 bar2;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * button3 is an ImageView, unlike button1, button2 and catere, which are Buttons.
   */
  @NonNull
  public final ImageView button3;

  @NonNull
  public final Button catere;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final TextView hpYpjjPingJieSave;

  @NonNull
  public final ImageView icon1BtIv;

  @NonNull
  public final ImageView icon2BtIv;

  @NonNull
  public final TextView itemtx;

  @NonNull
  public final ImageView ivBack;

  /**
   * sakker is a plain framework SeekBar, separate from bar2.
   */
  @NonNull
  public final SeekBar sakker;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  /**
   * toed1 and toed2 are the layout's two EditText inputs.
   */
  @NonNull
  public final EditText toed1;

  @NonNull
  public final EditText toed2;

  /**
   * Two different waveform views are held: wavesfv is a WaveSurfaceView and waveview is a
   * WaveformView.
   */
  @NonNull
  public final WaveSurfaceView wavesfv;

  @NonNull
  public final WaveformView waveview;

  @Bindable
  protected BaseViewModel mData;

  /**
   * Assigns all 22 view fields once. Each argument must already have the declared view type.
   */
  protected AudioToolsActivityHpAudioEditMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LinearLayout1, TextView audioName,
      FrameLayout bannerContainer, RangeSeekBar2 bar2, Button button1, Button button2,
      ImageView button3, Button catere, TextView customsTbTitle, TextView hpYpjjPingJieSave,
      ImageView icon1BtIv, ImageView icon2BtIv, TextView itemtx, ImageView ivBack, SeekBar sakker,
      TextView textView1, TextView textView4, TextView textView6, EditText toed1, EditText toed2,
      WaveSurfaceView wavesfv, WaveformView waveview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.audioName = audioName;
    this.bannerContainer = bannerContainer;
    this.bar2 = bar2;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.catere = catere;
    this.customsTbTitle = customsTbTitle;
    this.hpYpjjPingJieSave = hpYpjjPingJieSave;
    this.icon1BtIv = icon1BtIv;
    this.icon2BtIv = icon2BtIv;
    this.itemtx = itemtx;
    this.ivBack = ivBack;
    this.sakker = sakker;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.toed1 = toed1;
    this.toed2 = toed2;
    this.wavesfv = wavesfv;
    this.waveview = waveview;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is stored and rebound. Null is
   * allowed.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AudioToolsActivityHpAudioEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpAudioEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioToolsActivityHpAudioEditMainBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_audio_edit_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static AudioToolsActivityHpAudioEditMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpAudioEditMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AudioToolsActivityHpAudioEditMainBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_audio_edit_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AudioToolsActivityHpAudioEditMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioToolsActivityHpAudioEditMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view made from this layout id.
    return (AudioToolsActivityHpAudioEditMainBinding)bind(component, view, R.layout.audio_tools_activity_hp_audio_edit_main);
  }
}
