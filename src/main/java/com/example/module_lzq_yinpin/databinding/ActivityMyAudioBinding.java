/*
 * Binds the views of the activity_my_audio layout. Both inflate overloads inflate that layout and
 * pass its root to bind. bind finds the back image, the relative layout and the file-list
 * RecyclerView and stores them in public final fields. bind either returns an instance with every
 * field non-null or throws, so callers never need null checks; getRoot returns the LinearLayout
 * root.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_yinpin.R;

public final class ActivityMyAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvFilelist;

  private ActivityMyAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvFilelist) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.relativeLayout = relativeLayout;
    this.rvFilelist = rvFilelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters. Attaching is done separately below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAudioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is written before each lookup, so a break leaves it naming the absent view. If only
    // rvFilelist is missing, id holds R.id.rv_filelist when control leaves this block.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_filelist;
      RecyclerView rvFilelist = ViewBindings.findChildViewById(rootView, id);
      if (rvFilelist == null) {
        break missingId;
      }

      return new ActivityMyAudioBinding((LinearLayout) rootView, ivBack, relativeLayout,
          rvFilelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
