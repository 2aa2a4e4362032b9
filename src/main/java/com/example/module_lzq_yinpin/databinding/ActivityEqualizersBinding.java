/*
 * Binds the activity_equalizers layout to typed fields: ten CustomSeekBar controls, a row of nine
 * RadioButtons with their RadioGroup, play and seek images, a TrackContainerView and several
 * labels. The inflate overloads create the tree and delegate to bind. bind checks thirty-two
 * required IDs one after another and stops at the first one that is absent. If all are present, it
 * hands the views to the private constructor, which stores them in final fields. The root is
 * expected to be a LinearLayout and is returned by getRoot.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_yinpin.R;
import com.example.module_lzq_yinpin.view.CustomSeekBar;
import com.zenvatro.lib_audio_track.track.TrackContainerView;

/**
 * 功能描述：均衡器
 */
public final class ActivityEqualizersBinding implements ViewBinding {
    /**
     * Layout root, cast to LinearLayout in bind and returned unchanged by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * The ten seek bars are declared and passed in name order, so customSeekBar10 comes right
     * after customSeekBar1 and before customSeekBar2. Anyone pairing them with positions should go
     * by the number in the name, not by the order of the fields.
     */
    public final CustomSeekBar customSeekBar1;

    public final CustomSeekBar customSeekBar10;

    public final CustomSeekBar customSeekBar2;

    public final CustomSeekBar customSeekBar3;

    public final CustomSeekBar customSeekBar4;

    public final CustomSeekBar customSeekBar5;

    public final CustomSeekBar customSeekBar6;

    public final CustomSeekBar customSeekBar7;

    public final CustomSeekBar customSeekBar8;

    public final CustomSeekBar customSeekBar9;

    /**
     * Scroll container found by ID; the binding does not check which views are placed inside it.
     */
    public final HorizontalScrollView horizontalScrollView;

    public final ImageView ivBack;

    public final ImageView ivPlay;

    public final ImageView ivSeekAdd;

    public final ImageView ivSeekReduction;

    /**
     * ConstraintLayout nested under the LinearLayout root, looked up like the other children
     * rather than taken as the root.
     */
    public final ConstraintLayout menuContainerView;

    /**
     * First of nine RadioButton fields, rbBallads through rbRock, each bound from an rb_ ID of the
     * same spelling.
     */
    public final RadioButton rbBallads;

    public final RadioButton rbChinese;

    public final RadioButton rbClassical;

    public final RadioButton rbDance;

    public final RadioButton rbJazz;

    public final RadioButton rbNone;

    public final RadioButton rbPopularity;

    public final RadioButton rbRb;

    public final RadioButton rbRock;

    /**
     * RadioGroup bound from rg_mode. This class does not check which of the RadioButtons are its
     * children; it only requires the group itself to exist.
     */
    public final RadioGroup rgMode;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView8;

    /**
     * View type from the lib_audio_track library, held here only as a reference.
     */
    public final TrackContainerView trackContainerView;

    public final TextView tvAudioTime;

    public final TextView tvDao;

    /**
     * Private, reachable only through bind, so every field is non-null once an instance exists.
     * The 33 arguments must line up with the order used in bind; parameters of the same type could
     * be swapped without a compile error.
     */
    private ActivityEqualizersBinding(LinearLayout rootView, CustomSeekBar customSeekBar1,
            CustomSeekBar customSeekBar10, CustomSeekBar customSeekBar2,
            CustomSeekBar customSeekBar3, CustomSeekBar customSeekBar4, CustomSeekBar customSeekBar5,
            CustomSeekBar customSeekBar6, CustomSeekBar customSeekBar7, CustomSeekBar customSeekBar8,
            CustomSeekBar customSeekBar9, HorizontalScrollView horizontalScrollView, ImageView ivBack,
            ImageView ivPlay, ImageView ivSeekAdd, ImageView ivSeekReduction,
            ConstraintLayout menuContainerView, RadioButton rbBallads, RadioButton rbChinese,
            RadioButton rbClassical, RadioButton rbDance, RadioButton rbJazz, RadioButton rbNone,
            RadioButton rbPopularity, RadioButton rbRb, RadioButton rbRock, RadioGroup rgMode,
            TextView textView10, TextView textView11, TextView textView8,
            TrackContainerView trackContainerView, TextView tvAudioTime, TextView tvDao) {
        this.rootView = rootView;
        this.customSeekBar1 = customSeekBar1;
        this.customSeekBar10 = customSeekBar10;
        this.customSeekBar2 = customSeekBar2;
        this.customSeekBar3 = customSeekBar3;
        this.customSeekBar4 = customSeekBar4;
        this.customSeekBar5 = customSeekBar5;
        this.customSeekBar6 = customSeekBar6;
        this.customSeekBar7 = customSeekBar7;
        this.customSeekBar8 = customSeekBar8;
        this.customSeekBar9 = customSeekBar9;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivSeekAdd = ivSeekAdd;
        this.ivSeekReduction = ivSeekReduction;
        this.menuContainerView = menuContainerView;
        this.rbBallads = rbBallads;
        this.rbChinese = rbChinese;
        this.rbClassical = rbClassical;
        this.rbDance = rbDance;
        this.rbJazz = rbJazz;
        this.rbNone = rbNone;
        this.rbPopularity = rbPopularity;
        this.rbRb = rbRb;
        this.rbRock = rbRock;
        this.rgMode = rgMode;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView8 = textView8;
        this.trackContainerView = trackContainerView;
        this.tvAudioTime = tvAudioTime;
        this.tvDao = tvDao;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new tree is not attached anywhere and its root gets no
     * container layout params.
     */
    public static ActivityEqualizersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEqualizersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always false here so the inflater returns the layout root, which is what
        // bind needs. A non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_equalizers, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere. Every ID below is required, so a layout variant
     * missing any one of them fails here rather than later at a field access.
     */
    public static ActivityEqualizersBinding bind(View rootView) {
        int id;
        // The labeled block works as a single exit for missing views. Each step records its ID in
        // id before the lookup, and break skips the return, so id names the view that was not
        // found.
        missingId: {
            // findChildViewById looks only beneath rootView, so an ID that matches the root view
            // itself would not be found.
            id = R.id.customSeekBar1;
            CustomSeekBar customSeekBar1 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar1 == null) {
                break missingId;
            }
            id = R.id.customSeekBar10;
            CustomSeekBar customSeekBar10 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar10 == null) {
                break missingId;
            }
            id = R.id.customSeekBar2;
            CustomSeekBar customSeekBar2 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar2 == null) {
                break missingId;
            }
            id = R.id.customSeekBar3;
            CustomSeekBar customSeekBar3 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar3 == null) {
                break missingId;
            }
            id = R.id.customSeekBar4;
            CustomSeekBar customSeekBar4 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar4 == null) {
                break missingId;
            }
            id = R.id.customSeekBar5;
            CustomSeekBar customSeekBar5 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar5 == null) {
                break missingId;
            }
            id = R.id.customSeekBar6;
            CustomSeekBar customSeekBar6 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar6 == null) {
                break missingId;
            }
            id = R.id.customSeekBar7;
            CustomSeekBar customSeekBar7 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar7 == null) {
                break missingId;
            }
            id = R.id.customSeekBar8;
            CustomSeekBar customSeekBar8 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar8 == null) {
                break missingId;
            }
            id = R.id.customSeekBar9;
            CustomSeekBar customSeekBar9 = ViewBindings.findChildViewById(rootView, id);
            if (customSeekBar9 == null) {
                break missingId;
            }
            // From here the lookup order follows the names, not the screen layout, so a layout
            // missing several views reports only the first of them in this order.
            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            id = R.id.ivSeekAdd;
            ImageView ivSeekAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivSeekAdd == null) {
                break missingId;
            }
            id = R.id.ivSeekReduction;
            ImageView ivSeekReduction = ViewBindings.findChildViewById(rootView, id);
            if (ivSeekReduction == null) {
                break missingId;
            }
            id = R.id.menuContainerView;
            ConstraintLayout menuContainerView = ViewBindings.findChildViewById(rootView, id);
            if (menuContainerView == null) {
                break missingId;
            }
            // IDs spelled with underscores map to camelCase fields, so R.id.rb_ballads fills
            // rbBallads.
            id = R.id.rb_ballads;
            RadioButton rbBallads = ViewBindings.findChildViewById(rootView, id);
            if (rbBallads == null) {
                break missingId;
            }
            id = R.id.rb_chinese;
            RadioButton rbChinese = ViewBindings.findChildViewById(rootView, id);
            if (rbChinese == null) {
                break missingId;
            }
            id = R.id.rb_classical;
            RadioButton rbClassical = ViewBindings.findChildViewById(rootView, id);
            if (rbClassical == null) {
                break missingId;
            }
            id = R.id.rb_dance;
            RadioButton rbDance = ViewBindings.findChildViewById(rootView, id);
            if (rbDance == null) {
                break missingId;
            }
            id = R.id.rb_jazz;
            RadioButton rbJazz = ViewBindings.findChildViewById(rootView, id);
            if (rbJazz == null) {
                break missingId;
            }
            id = R.id.rb_none;
            RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
            if (rbNone == null) {
                break missingId;
            }
            id = R.id.rb_popularity;
            RadioButton rbPopularity = ViewBindings.findChildViewById(rootView, id);
            if (rbPopularity == null) {
                break missingId;
            }
            id = R.id.rb_rb;
            RadioButton rbRb = ViewBindings.findChildViewById(rootView, id);
            if (rbRb == null) {
                break missingId;
            }
            id = R.id.rb_rock;
            RadioButton rbRock = ViewBindings.findChildViewById(rootView, id);
            if (rbRock == null) {
                break missingId;
            }
            // Looked up after all nine RadioButtons; if both a button and the group were absent,
            // the button's ID would be the one reported.
            id = R.id.rg_mode;
            RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
            if (rgMode == null) {
                break missingId;
            }
            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }
            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }
            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }
            // Needs the lib_audio_track class to be present at runtime, as the typed lookup
            // assigns the result to a TrackContainerView.
            id = R.id.trackContainerView;
            TrackContainerView trackContainerView = ViewBindings.findChildViewById(rootView, id);
            if (trackContainerView == null) {
                break missingId;
            }
            id = R.id.tvAudioTime;
            TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTime == null) {
                break missingId;
            }
            id = R.id.tvDao;
            TextView tvDao = ViewBindings.findChildViewById(rootView, id);
            if (tvDao == null) {
                break missingId;
            }
            // Reached only after all thirty-two lookups return non-null. The cast to LinearLayout
            // can still throw ClassCastException if the root is of another type.
            return new ActivityEqualizersBinding((LinearLayout) rootView, customSeekBar1,
                    customSeekBar10, customSeekBar2, customSeekBar3, customSeekBar4, customSeekBar5,
                    customSeekBar6, customSeekBar7, customSeekBar8, customSeekBar9,
                    horizontalScrollView, ivBack, ivPlay, ivSeekAdd, ivSeekReduction,
                    menuContainerView, rbBallads, rbChinese, rbClassical, rbDance, rbJazz, rbNone,
                    rbPopularity, rbRb, rbRock, rgMode, textView10, textView11, textView8,
                    trackContainerView, tvAudioTime, tvDao);
        }
        // Example: if everything up to rb_jazz is present but rb_none is missing, id is
        // R.id.rb_none at the break. The message then ends with a resource name of the form
        // package:id/rb_none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
