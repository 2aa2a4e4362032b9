/*
 * Concrete binding for the audio_tools_activity_hp_audio_edit_main layout. mapBindings fills a
 * 23-slot array, with the root LinearLayout in slot 0 and 22 views found by id, which the
 * constructor casts and passes to AudioToolsActivityHpAudioEditMainBinding. It takes one variable,
 * data, a BaseViewModel. The value is stored, but no expression reads it, so a binding pass only
 * clears mDirtyFlags and never touches the views.
 */
package com.dorvevo.module_audio_tools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.BR;

public class AudioToolsActivityHpAudioEditMainBindingImpl extends AudioToolsActivityHpAudioEditMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots; the numbers only fix where mapBindings puts each view, for
        // example bar2 in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.customs_tb_title, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_save, 3);
        sViewsWithIds.put(R.id.audio_name, 4);
        sViewsWithIds.put(R.id.wavesfv, 5);
        sViewsWithIds.put(R.id.waveview, 6);
        sViewsWithIds.put(R.id.bar2, 7);
        sViewsWithIds.put(R.id.sakker, 8);
        sViewsWithIds.put(R.id.LinearLayout1, 9);
        sViewsWithIds.put(R.id.textView1, 10);
        sViewsWithIds.put(R.id.toed1, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.toed2, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.itemtx, 15);
        sViewsWithIds.put(R.id.icon1_bt_iv, 16);
        sViewsWithIds.put(R.id.icon2_bt_iv, 17);
        sViewsWithIds.put(R.id.button1, 18);
        sViewsWithIds.put(R.id.button2, 19);
        sViewsWithIds.put(R.id.button3, 20);
        sViewsWithIds.put(R.id.catere, 21);
        sViewsWithIds.put(R.id.bannerContainer, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudioToolsActivityHpAudioEditMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AudioToolsActivityHpAudioEditMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order and cast to each view's class,
        // for example bindings[7] to RangeSeekBar2 and bindings[11] to the EditText toed1. A view
        // of another class in the layout fails its cast. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[22]
            , (com.dorvevo.module_audio_tools.view.RangeSeekBar2) bindings[7]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.dorvevo.module_audio_tools.view.WaveSurfaceView) bindings[5]
            , (com.dorvevo.module_audio_tools.view.WaveformView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll marks it dirty and
        // requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted and returns true; any other id returns false and changes
        // nothing.
        if (BR.data == variableId) {
            // A value that is not a BaseViewModel throws ClassCastException here.
            setData((com.dorvevo.module_audio_tools.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dorvevo.module_audio_tools.model.BaseViewModel Data) {
        // Only stores the value: no dirty flag is set and no rebind is requested, so the views
        // don't change.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
