/*
 * Holds the views of layout audio_tools_activity_hp_ypjj_ping_jie: a banner FrameLayout, the
 * TextViews hpYpjjPingJieBt and hpYpjjPingJieSave, the RecyclerView hpYpjjPingJieRv and the
 * ImageView ivBack. The fields are final and set once by the protected constructor. The inflate
 * overloads build a new tree via ViewDataBinding.inflateInternal with this layout id, using
 * DataBindingUtil.getDefaultComponent() unless a component is supplied. The bind overloads build
 * over an already inflated tree. The concrete subclass supplies the views.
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

public abstract class AudioToolsActivityHpYpjjPingJieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView hpYpjjPingJieBt;

  @NonNull
  public final RecyclerView hpYpjjPingJieRv;

  @NonNull
  public final TextView hpYpjjPingJieSave;

  @NonNull
  public final ImageView ivBack;

  /**
   * Argument order follows field names. The two TextView parameters sit next to each other, so a
   * swap there is not caught by the compiler.
   */
  protected AudioToolsActivityHpYpjjPingJieBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, TextView hpYpjjPingJieBt, RecyclerView hpYpjjPingJieRv, TextView hpYpjjPingJieSave, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjPingJieBt = hpYpjjPingJieBt;
    this.hpYpjjPingJieRv = hpYpjjPingJieRv;
    this.hpYpjjPingJieSave = hpYpjjPingJieSave;
    this.ivBack = ivBack;
  }

  @NonNull
  public static AudioToolsActivityHpYpjjPingJieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the root view is returned unattached and root only supplies layout
    // params; null is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpYpjjPingJieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the only link between this class and its XML resource.
    return ViewDataBinding.<AudioToolsActivityHpYpjjPingJieBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ypjj_ping_jie, root, attachToRoot, component);
  }

  @NonNull
  public static AudioToolsActivityHpYpjjPingJieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpYpjjPingJieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params.
    return ViewDataBinding.<AudioToolsActivityHpYpjjPingJieBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ypjj_ping_jie, null, false, component);
  }

  public static AudioToolsActivityHpYpjjPingJieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioToolsActivityHpYpjjPingJieBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; the layout id selects this binding type for the existing view.
    return (AudioToolsActivityHpYpjjPingJieBinding)bind(component, view, R.layout.audio_tools_activity_hp_ypjj_ping_jie);
  }
}
