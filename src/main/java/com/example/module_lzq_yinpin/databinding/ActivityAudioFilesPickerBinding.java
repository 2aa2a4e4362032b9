/*
 * Binds the views of the audio file picker layout to typed, final fields. Either inflate overload
 * inflates the layout and hands the root to bind, which looks up each required child by ID in a
 * fixed order. If all are found, bind passes them to the private constructor with the root cast to
 * RelativeLayout. At the first lookup that returns null, nothing is built and a
 * NullPointerException naming that view's resource is thrown, so a caller never receives a partly
 * filled binding.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_yinpin.R;

/**
 * Each instance holds its views for its whole life; none of its fields are reassigned after
 * construction.
 */
public final class ActivityAudioFilesPickerBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot, so callers can set it as
   * content or add it to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final LinearLayout linearLis;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relaone;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final ImageView ser;

  @NonNull
  public final LinearLayout serss;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as an ImageView, the same type bind uses when it looks this view up, so the layout
   * must hold an image view under tv_cantfind.
   */
  @NonNull
  public final ImageView tvCantfind;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSongs;

  /**
   * Private, so bind is the only path that builds an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityAudioFilesPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView delete, @NonNull EditText editSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivFind, @NonNull LinearLayout linearLis,
      @NonNull LinearLayout linearSearch, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relaone, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvMusic, @NonNull ImageView ser,
      @NonNull LinearLayout serss, @NonNull TextView tvCancel, @NonNull ImageView tvCantfind,
      @NonNull TextView tvLeft, @NonNull TextView tvNext, @NonNull TextView tvSongs) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.delete = delete;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivFind = ivFind;
    this.linearLis = linearLis;
    this.linearSearch = linearSearch;
    this.recyclerView = recyclerView;
    this.relaone = relaone;
    this.relativeLayout = relativeLayout;
    this.rlBottom = rlBottom;
    this.rvMusic = rvMusic;
    this.ser = ser;
    this.serss = serss;
    this.tvCancel = tvCancel;
    this.tvCantfind = tvCantfind;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvSongs = tvSongs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioFilesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and is inflated without
    // layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFilesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout root
    // itself; passing true would make inflate return the parent instead. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_audio_files_picker, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFilesPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below can report exactly
    // which view was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below
    // it.
    missingId: {
      id = R.id.bannerContainer;
      // findChildViewById returns null when no view with this ID is found under rootView. The
      // checks run in field order, so when several views are absent only the first one in this
      // order is reported.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_Search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFind;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.linear_lis;
      LinearLayout linearLis = ViewBindings.findChildViewById(rootView, id);
      if (linearLis == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relaone;
      RelativeLayout relaone = ViewBindings.findChildViewById(rootView, id);
      if (relaone == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_music;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.ser;
      ImageView ser = ViewBindings.findChildViewById(rootView, id);
      if (ser == null) {
        break missingId;
      }

      id = R.id.serss;
      LinearLayout serss = ViewBindings.findChildViewById(rootView, id);
      if (serss == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cantfind;
      ImageView tvCantfind = ViewBindings.findChildViewById(rootView, id);
      if (tvCantfind == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_songs;
      TextView tvSongs = ViewBindings.findChildViewById(rootView, id);
      if (tvSongs == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type would
      // make this throw a ClassCastException instead of the missing-view error.
      return new ActivityAudioFilesPickerBinding((RelativeLayout) rootView, bannerContainer,
          delete, editSearch, ivBack, ivFind, linearLis, linearSearch, recyclerView, relaone,
          relativeLayout, rlBottom, rvMusic, ser, serss, tvCancel, tvCantfind, tvLeft, tvNext,
          tvSongs);
    }
    // getResourceName turns the numeric ID into a readable name; for a missing R.id.tv_next the
    // message ends with id/tv_next. It throws Resources.NotFoundException if the ID has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
