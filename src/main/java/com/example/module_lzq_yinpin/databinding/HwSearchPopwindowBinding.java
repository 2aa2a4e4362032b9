/*
 * Binds the views of the hw_search_popwindow layout. The layout holds a ProgressBar, an
 * empty-state RelativeLayout, a search-results RecyclerView, two text views and the image view
 * hehe. inflate inflates the layout and hands its root to bind. bind looks up the six views in a
 * fixed order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_yinpin.R;

public final class HwSearchPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hehe;

  @NonNull
  public final ProgressBar pbSearch;

  /**
   * pbSearch, relaEmpty and rvSearch are separate views under one root. The binding does not
   * change their visibility; any switching among them is done by the caller.
   */
  @NonNull
  public final RelativeLayout relaEmpty;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  private HwSearchPopwindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView hehe,
      @NonNull ProgressBar pbSearch, @NonNull RelativeLayout relaEmpty,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvCancel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.hehe = hehe;
    this.pbSearch = pbSearch;
    this.relaEmpty = relaEmpty;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwSearchPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created without container layout
    // parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwSearchPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below. A true attachToParent
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.hw_search_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwSearchPopwindowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Because id is assigned before each find, a break leaves it holding the missing view's ID. If
    // tv_next alone is absent, the message carries the resource name of R.id.tv_next.
    missingId: {
      id = R.id.hehe;
      ImageView hehe = ViewBindings.findChildViewById(rootView, id);
      if (hehe == null) {
        break missingId;
      }

      id = R.id.pb_search;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.rela_empty;
      RelativeLayout relaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (relaEmpty == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Runs only after all six lookups are non-null, so every field of the returned binding is
      // set.
      return new HwSearchPopwindowBinding((LinearLayout) rootView, hehe, pbSearch, relaEmpty,
          rvSearch, tvCancel, tvNext);
    }
    // getResourceName yields the package:type/entry form of id for the error text. An id unknown
    // to these resources would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
