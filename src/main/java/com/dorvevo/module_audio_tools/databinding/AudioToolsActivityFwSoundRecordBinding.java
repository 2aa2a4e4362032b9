/*
 * Keeps direct references to the nine id-carrying views of the
 * audio_tools_activity_fw_sound_record layout, so an activity reaches them without looking them
 * up. Instances are made only through the static inflate and bind methods, which pass this layout
 * id to ViewDataBinding and get back the concrete subclass. That subclass fills the final fields
 * once, through the protected constructor. No binding variable is declared here, so there is
 * nothing to set after inflating.
 */
package com.dorvevo.module_audio_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_audio_tools.R;

import jaygoo.widget.wlv.WaveLineView;

public abstract class AudioToolsActivityFwSoundRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final LinearLayout delRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout startOrResume;

  @NonNull
  public final ImageView startOrResumeIv;

  @NonNull
  public final LinearLayout stop;

  /**
   * WaveLineView comes from the jaygoo wlv library, not from the Android framework.
   */
  @NonNull
  public final WaveLineView waveLineView;

  /**
   * Each view must already have the declared type. The fields are final and assigned only here.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected AudioToolsActivityFwSoundRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, Chronometer chronometer,
      TextView customsTbTitle, LinearLayout delRecord, ImageView ivBack, LinearLayout startOrResume,
      ImageView startOrResumeIv, LinearLayout stop, WaveLineView waveLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.chronometer = chronometer;
    this.customsTbTitle = customsTbTitle;
    this.delRecord = delRecord;
    this.ivBack = ivBack;
    this.startOrResume = startOrResume;
    this.startOrResumeIv = startOrResumeIv;
    this.stop = stop;
    this.waveLineView = waveLineView;
  }

  /**
   * Same as the four-argument form, but with the default component. When attachToRoot is false,
   * root only supplies layout parameters for the new view.
   */
  @NonNull
  public static AudioToolsActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioToolsActivityFwSoundRecordBinding>inflateInternal(inflater, R.layout.audio_tools_activity_fw_sound_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static AudioToolsActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioToolsActivityFwSoundRecordBinding>inflateInternal(inflater, R.layout.audio_tools_activity_fw_sound_record, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static AudioToolsActivityFwSoundRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioToolsActivityFwSoundRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout id.
    return (AudioToolsActivityFwSoundRecordBinding)bind(component, view, R.layout.audio_tools_activity_fw_sound_record);
  }
}
