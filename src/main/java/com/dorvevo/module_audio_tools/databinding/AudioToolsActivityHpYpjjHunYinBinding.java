/*
 * Exposes the five views of layout audio_tools_activity_hp_ypjj_hun_yin: a banner FrameLayout, two
 * TextViews, a RecyclerView and an ImageView, as final fields set once by the protected
 * constructor. The static inflate methods create the tree through ViewDataBinding.inflateInternal
 * with this layout id, using the default component unless one is given. The bind methods attach to
 * a tree that was already inflated. A concrete subclass finds the views and passes them up, so the
 * fields are never reassigned after construction.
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

public abstract class AudioToolsActivityHpYpjjHunYinBinding extends ViewDataBinding {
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
   * Parameters follow field-name order. Because hpYpjjPingJieBt and hpYpjjPingJieSave are both
   * TextViews, passing them swapped would compile but wire each field to the other view.
   */
  protected AudioToolsActivityHpYpjjHunYinBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, TextView hpYpjjPingJieBt, RecyclerView hpYpjjPingJieRv, TextView hpYpjjPingJieSave, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjPingJieBt = hpYpjjPingJieBt;
    this.hpYpjjPingJieRv = hpYpjjPingJieRv;
    this.hpYpjjPingJieSave = hpYpjjPingJieSave;
    this.ivBack = ivBack;
  }

  @NonNull
  public static AudioToolsActivityHpYpjjHunYinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed; with attachToRoot false the caller is responsible for adding the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpYpjjHunYinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both the parent-aware and parent-less overloads end here or in the sibling call, so this
    // layout id is the single point that ties the class to its XML.
    return ViewDataBinding.<AudioToolsActivityHpYpjjHunYinBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ypjj_hun_yin, root, attachToRoot, component);
  }

  @NonNull
  public static AudioToolsActivityHpYpjjHunYinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioToolsActivityHpYpjjHunYinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root is created without parent layout params.
    return ViewDataBinding.<AudioToolsActivityHpYpjjHunYinBinding>inflateInternal(inflater, R.layout.audio_tools_activity_hp_ypjj_hun_yin, null, false, component);
  }

  public static AudioToolsActivityHpYpjjHunYinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioToolsActivityHpYpjjHunYinBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views instead of inflating; the cast relies on the layout id choosing this
    // binding type.
    return (AudioToolsActivityHpYpjjHunYinBinding)bind(component, view, R.layout.audio_tools_activity_hp_ypjj_hun_yin);
  }
}
