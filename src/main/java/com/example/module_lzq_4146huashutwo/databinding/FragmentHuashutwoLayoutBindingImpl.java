/*
 * Concrete binding for fragment_huashutwo_layout. mapBindings finds the root and thirteen id'd
 * views in one pass over a 14-slot array, and the constructor casts each slot into the base
 * class's fields. The layout has no variables or observed fields, so the only state is the dirty
 * flag: set by invalidateAll, read by hasPendingBindings and cleared by executeBindings under the
 * object's lock.
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_4146huashutwo.R;

public class FragmentHuashutwoLayoutBindingImpl extends FragmentHuashutwoLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 13. Slot 0 is the root, which is why mapBindings below asks for
        // 14.
        sViewsWithIds.put(R.id.ll_huashutwo_luyin, 1);
        sViewsWithIds.put(R.id.ll_huashutwo_yuyinzhuanwenzi, 2);
        sViewsWithIds.put(R.id.ll_huashutwo_zimu, 3);
        sViewsWithIds.put(R.id.ll_huashutwo_pinjie, 4);
        sViewsWithIds.put(R.id.ll_huashutwo_caijian, 5);
        sViewsWithIds.put(R.id.ll_huashutwo_hunyin, 6);
        sViewsWithIds.put(R.id.ll_huashutwo_zhuanhuan, 7);
        sViewsWithIds.put(R.id.ll_huashutwo_benditiqu, 8);
        sViewsWithIds.put(R.id.ll_huashutwo_wangluotiqu, 9);
        sViewsWithIds.put(R.id.ll_huashutwo_daofang, 10);
        sViewsWithIds.put(R.id.ll_huashutwo_biansu, 11);
        sViewsWithIds.put(R.id.ll_huashutwo_biandiao, 12);
        sViewsWithIds.put(R.id.bannerContainer, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHuashutwoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHuashutwoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameters. For example,
        // bannerContainer gets slot 13, llHuashutwoBenditiqu slot 8, llHuashutwoLuyin slot 1 and
        // llHuashutwoZimu slot 3. A new view needs both a map entry and an argument in matching
        // position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag
        // records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true without a value being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
