/*
 * Holds the six views of layout audio_tools_activity_hp_ypjj_zhuan_huan: a banner FrameLayout, the
 * two RecyclerViews hpYpjjGeShiRv and hpYpjjPingJieRv, the TextViews hpYpjjPingJieBt and
 * hpYpjjPingJieSave, and the ImageView ivBack. The protected constructor stores them in final
 * fields and never changes them. The static inflate methods create the tree through
 * ViewDataBinding.inflateInternal with this layout id. The bind methods wrap a tree inflated
 * earlier. Without an explicit component, DataBindingUtil.getDefaultComponent() is passed. A
 * concrete subclass finds the views and supplies them in constructor order.
 */
package com.dorvevo.module_audio_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvevo.module_audio_tools.R;

public abstract class AudioToolsActivityHpYpjjZhuanHuanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView hpYpjjGeShiRv;

  @NonNull
  public final TextView hpYpjjPingJieBt;

  @NonNull
  public final RecyclerView hpYpjjPingJieRv;

  @NonNull
  public final TextView hpYpjjPingJieSave;

  @NonNull
  public final ImageView ivBack;

  /**
   * Parameters come in field-name order. There are two RecyclerViews and two TextViews, so
   * swapping either pair would still compile and attach each field to the other view.
   */
  protected AudioToolsActivityHpYpjjZhuanHuanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, RecyclerView hpYpjjGeShiRv, TextView hpYpjjPingJieBt, RecyclerView hpYpjjPingJieRv, TextView hpYpjjPingJieSave, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjGeShiRv = hpYpjjGeShiRv;
    this.hpYpjjPingJieBt = hpYpjjPingJieBt;
    this.hpYpjjPingJieRv = hpYpjjPingJieRv;
    this.hpYpjjPingJieSave = hpYpjjPingJieSave;
    this.ivBack = ivBack;
  }

  @NonNull
  public static AudioToolsActivityHpYpjjZhuanHuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. With attachToRoot false the returned view is not added, and root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpYpjjZhuanHuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id is the one place tying every inflate path to the zhuan_huan XML.
    return ViewDataBinding.<AudioToolsActivityHpYpjjZhuanHuanBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ypjj_zhuan_huan, root, attachToRoot, component);
  }

  @NonNull
  public static AudioToolsActivityHpYpjjZhuanHuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpYpjjZhuanHuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root is inflated without parent layout params.
    return ViewDataBinding.<AudioToolsActivityHpYpjjZhuanHuanBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ypjj_zhuan_huan, null, false, component);
  }

  public static AudioToolsActivityHpYpjjZhuanHuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioToolsActivityHpYpjjZhuanHuanBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds over an existing view tree instead of inflating; the layout id selects this binding
    // type, which the cast relies on.
    return (AudioToolsActivityHpYpjjZhuanHuanBinding)bind(component, view, R.layout.audio_tools_activity_hp_ypjj_zhuan_huan);
  }
}
