/*
 * Gives typed, final references to the five views of layout
 * audio_tools_activity_hp_audio_extract_dis: a FrameLayout, a TextView, an EditText, a WebView and
 * an ImageView. Callers use these instead of looking views up by id. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads wrap a
 * view tree that was already inflated. Variants without a component pass
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass, which finds
 * the views and fills these fields through the protected constructor.
 */
package com.dorvevo.module_audio_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorvevo.module_audio_tools.R;

public abstract class AudioToolsActivityHpAudioExtractDisBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView extractBt;

  @NonNull
  public final EditText extractEt;

  @NonNull
  public final WebView extractWv;

  @NonNull
  public final ImageView returnTb;

  /**
   * Arguments come in field-name order, not in the layout's view order, so a subclass must put
   * each view in the matching slot. _localFieldCount tells the base class how many observable
   * fields it will track.
   */
  protected AudioToolsActivityHpAudioExtractDisBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, TextView extractBt, EditText extractEt, WebView extractWv, ImageView returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.extractBt = extractBt;
    this.extractEt = extractEt;
    this.extractWv = extractWv;
    this.returnTb = returnTb;
  }

  @NonNull
  public static AudioToolsActivityHpAudioExtractDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself. A null root means no parent params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpAudioExtractDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding for any adapters that need it, and null is
    // accepted.
    return ViewDataBinding.<AudioToolsActivityHpAudioExtractDisBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_audio_extract_dis, root, attachToRoot, component);
  }

  @NonNull
  public static AudioToolsActivityHpAudioExtractDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpAudioExtractDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<AudioToolsActivityHpAudioExtractDisBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_audio_extract_dis, null, false, component);
  }

  public static AudioToolsActivityHpAudioExtractDisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioToolsActivityHpAudioExtractDisBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views: it builds a binding over a tree already inflated from this layout, and the
    // layout id selects which binding class is used.
    return (AudioToolsActivityHpAudioExtractDisBinding)bind(component, view, R.layout.audio_tools_activity_hp_audio_extract_dis);
  }
}
