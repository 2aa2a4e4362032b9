/*
 * Declares the views of fragment_huashutwo_layout that callers reach through this binding: one
 * banner FrameLayout and twelve LinearLayouts. Each is final and filled exactly once by the
 * subclass constructor, which casts slots of the mapped view array. The static inflate and bind
 * methods all reach ViewDataBinding with R.layout.fragment_huashutwo_layout, either inflating a
 * new tree or wrapping one that already exists.
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_4146huashutwo.R;

public abstract class FragmentHuashutwoLayoutBinding extends ViewDataBinding {
  /**
   * Comes from slot 13 of the subclass's id map. It is the only FrameLayout among the fields.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Comes from slot 8 in the subclass map. Each LinearLayout field maps to its own id there, and
   * luyin is at slot 1.
   */
  @NonNull
  public final LinearLayout llHuashutwoBenditiqu;

  @NonNull
  public final LinearLayout llHuashutwoBiandiao;

  @NonNull
  public final LinearLayout llHuashutwoBiansu;

  @NonNull
  public final LinearLayout llHuashutwoCaijian;

  @NonNull
  public final LinearLayout llHuashutwoDaofang;

  @NonNull
  public final LinearLayout llHuashutwoHunyin;

  /**
   * Comes from slot 1, the first id in the subclass map.
   */
  @NonNull
  public final LinearLayout llHuashutwoLuyin;

  @NonNull
  public final LinearLayout llHuashutwoPinjie;

  @NonNull
  public final LinearLayout llHuashutwoWangluotiqu;

  @NonNull
  public final LinearLayout llHuashutwoYuyinzhuanwenzi;

  @NonNull
  public final LinearLayout llHuashutwoZhuanhuan;

  /**
   * Comes from slot 3. It is the last constructor parameter even though its slot is low.
   */
  @NonNull
  public final LinearLayout llHuashutwoZimu;

  /**
   * Parameters run in alphabetical order of field name, not slot order. The subclass therefore
   * passes slots 13, 8, 12, 11, 5, 10, 6, 1, 4, 9, 2, 7, 3 in that sequence. All twelve
   * LinearLayout parameters share one type, so a swapped argument still compiles and simply
   * assigns the wrong view.
   */
  protected FragmentHuashutwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, LinearLayout llHuashutwoBenditiqu, LinearLayout llHuashutwoBiandiao, LinearLayout llHuashutwoBiansu, LinearLayout llHuashutwoCaijian, LinearLayout llHuashutwoDaofang, LinearLayout llHuashutwoHunyin, LinearLayout llHuashutwoLuyin, LinearLayout llHuashutwoPinjie, LinearLayout llHuashutwoWangluotiqu, LinearLayout llHuashutwoYuyinzhuanwenzi, LinearLayout llHuashutwoZhuanhuan, LinearLayout llHuashutwoZimu) {
    // _localFieldCount is the number of observed fields, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.llHuashutwoBenditiqu = llHuashutwoBenditiqu;
    this.llHuashutwoBiandiao = llHuashutwoBiandiao;
    this.llHuashutwoBiansu = llHuashutwoBiansu;
    this.llHuashutwoCaijian = llHuashutwoCaijian;
    this.llHuashutwoDaofang = llHuashutwoDaofang;
    this.llHuashutwoHunyin = llHuashutwoHunyin;
    this.llHuashutwoLuyin = llHuashutwoLuyin;
    this.llHuashutwoPinjie = llHuashutwoPinjie;
    this.llHuashutwoWangluotiqu = llHuashutwoWangluotiqu;
    this.llHuashutwoYuyinzhuanwenzi = llHuashutwoYuyinzhuanwenzi;
    this.llHuashutwoZhuanhuan = llHuashutwoZhuanhuan;
    this.llHuashutwoZimu = llHuashutwoZimu;
  }

  @NonNull
  public static FragmentHuashutwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHuashutwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentHuashutwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_huashutwo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuashutwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHuashutwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentHuashutwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_huashutwo_layout, null, false, component);
  }

  public static FragmentHuashutwoLayoutBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuashutwoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_huashutwo_layout for the cast to hold.
    return (FragmentHuashutwoLayoutBinding)bind(component, view, R.layout.fragment_huashutwo_layout);
  }
}
