/*
 * Binds the views of the dialog_audio_player layout: a container LinearLayout, a name label, a
 * time label, a stop button and a PlayerControlView. inflate inflates the layout and passes its
 * root to bind. bind checks the five child views in declaration order. It returns a binding with
 * every field set, or throws NullPointerException with the resource name of the first missing
 * view.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_yinpin.R;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class DialogAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final PlayerControlView pcvPlayer;

  @NonNull
  public final Button stop;

  @NonNull
  public final TextView time;

  private DialogAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView name,
      @NonNull PlayerControlView pcvPlayer, @NonNull Button stop, @NonNull TextView time) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.name = name;
    this.pcvPlayer = pcvPlayer;
    this.stop = stop;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no container layout parameters. This suits
    // code that places the view in a dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the following addView is the only attach. Passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of the labelled block skips the constructor call, so a partially found set of
    // views is never returned. The id at the break is the one reported.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pcv_player;
      PlayerControlView pcvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pcvPlayer == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException after all five lookups have passed.
      return new DialogAudioPlayerBinding((LinearLayout) rootView, llContainer, name, pcvPlayer,
          stop, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
