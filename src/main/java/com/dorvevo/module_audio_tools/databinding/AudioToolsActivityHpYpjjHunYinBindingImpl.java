/*
 * Concrete binding for the hun_yin layout. The static id table assigns each view with an id a slot
 * from 1 to 5. mapBindings fills a six-slot array, with the root LinearLayout at 0, and the
 * private constructor casts the slots into the parent's fields. No variables or observable fields
 * exist, so the single dirty bit only shows whether the initial pass has run. invalidateAll sets
 * the bit, hasPendingBindings reads it and executeBindings clears it, each inside a lock on the
 * instance.
 */
package com.dorvevo.module_audio_tools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvevo.module_audio_tools.R;

public class AudioToolsActivityHpYpjjHunYinBindingImpl extends AudioToolsActivityHpYpjjHunYinBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so sIncludes stays null.
        sIncludes = null;
        // For example, R.id.hp_ypjj_ping_jie_rv is put in slot 2, which the constructor casts to
        // RecyclerView for hpYpjjPingJieRv. Adding a view means a new slot and raising the count 6
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_rv, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_bt, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_save, 4);
        sViewsWithIds.put(R.id.bannerContainer, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudioToolsActivityHpYpjjHunYinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be complete before super is called, which is why mapping happens in the
        // argument of this() rather than in a constructor body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioToolsActivityHpYpjjHunYinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: bannerContainer comes first but is read from
        // slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag after mapping; setRootTag then stores this binding on the root
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit used, which replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any non-zero flag, so it stays true from construction until the
            // first pass.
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
        // No fields are observed (local count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
