/*
 * Concrete binding for the play layout. The static table gives its nine views with ids slots 1 to
 * 9. mapBindings fills a ten-slot array with the root LinearLayout at slot 0, and the private
 * constructor casts each slot into the matching parent field. No variables or observed fields
 * exist, so a single dirty bit tracks only the pending initial pass. invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings clears it, each under the
 * instance lock.
 */
package com.dorvevo.module_audio_tools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvevo.module_audio_tools.R;

public class AudioToolsActivityHpYpjjPlayBindingImpl extends AudioToolsActivityHpYpjjPlayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout.
        sIncludes = null;
        // The play image is slot 4 and the play button is slot 5, so hpYpjjTiQuPlayImg reads
        // bindings[4] and hpYpjjTiQuPlay reads bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_name, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_size, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play_img, 4);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play, 5);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_seekBar, 6);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time1, 7);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time2, 8);
        sViewsWithIds.put(R.id.bannerContainer, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudioToolsActivityHpYpjjPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot, 9, to leave room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AudioToolsActivityHpYpjjPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows field names while indexes follow the table. For example, argument
        // two is hpYpjjTiQuName from slot 2, but argument three is hpYpjjTiQuPlay from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; it replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (count 0), so no change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
