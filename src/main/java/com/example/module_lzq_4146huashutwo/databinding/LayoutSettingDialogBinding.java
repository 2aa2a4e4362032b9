/*
 * Wraps the inflated setting-dialog layout and holds typed references to its root LinearLayout and
 * eleven child views. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each child by
 * id and calls the private constructor only when every lookup succeeds. Once built, the object
 * only exposes the views as final fields and keeps no state beyond the view tree it was given.
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_4146huashutwo.R;

public final class LayoutSettingDialogBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, and callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBackColor;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btTextColor;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNormal;

  @NonNull
  public final RadioButton radioRainbow;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A LinearLayout found by id inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout textColorSet;

  @NonNull
  public final TextView tvFontSize;

  private LayoutSettingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btBackColor,
      @NonNull Button btSubmit, @NonNull Button btTextColor, @NonNull EditText editText,
      @NonNull ImageView imgCloseDialog, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNormal, @NonNull RadioButton radioRainbow,
      @NonNull SeekBar seekBar, @NonNull LinearLayout textColorSet, @NonNull TextView tvFontSize) {
    this.rootView = rootView;
    this.btBackColor = btBackColor;
    this.btSubmit = btSubmit;
    this.btTextColor = btTextColor;
    this.editText = editText;
    this.imgCloseDialog = imgCloseDialog;
    this.radioGroup = radioGroup;
    this.radioNormal = radioNormal;
    this.radioRainbow = radioRainbow;
    this.seekBar = seekBar;
    this.textColorSet = textColorSet;
    this.tvFontSize = tvFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent is used only to
    // generate layout params. Attaching is done separately below, which keeps root pointing at the
    // layout's own top view rather than at parent.
    View root = inflater.inflate(R.layout.layout_setting_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it. Because id is set
    // before each search, it then holds the id of the first missing view. Lookups run in a fixed
    // order, so if bt_back_color and seek_bar are both absent, the message names bt_back_color.
    missingId: {
      id = R.id.bt_back_color;
      Button btBackColor = ViewBindings.findChildViewById(rootView, id);
      if (btBackColor == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.bt_text_color;
      Button btTextColor = ViewBindings.findChildViewById(rootView, id);
      if (btTextColor == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_normal;
      RadioButton radioNormal = ViewBindings.findChildViewById(rootView, id);
      if (radioNormal == null) {
        break missingId;
      }

      id = R.id.radio_rainbow;
      RadioButton radioRainbow = ViewBindings.findChildViewById(rootView, id);
      if (radioRainbow == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_color_set;
      LinearLayout textColorSet = ViewBindings.findChildViewById(rootView, id);
      if (textColorSet == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the layout's top
      // element to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new LayoutSettingDialogBinding((LinearLayout) rootView, btBackColor, btSubmit,
          btTextColor, editText, imgCloseDialog, radioGroup, radioNormal, radioRainbow, seekBar,
          textColorSet, tvFontSize);
    }
    // Turns the numeric id into its resource name so the exception names the missing view instead
    // of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
