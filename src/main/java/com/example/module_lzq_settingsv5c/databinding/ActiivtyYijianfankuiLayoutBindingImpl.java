/*
 * Builds the binding for actiivty_yijianfankui_layout from an inflated tree. mapBindings walks the
 * tree once and returns an array with the root LinearLayout in slot 0 and the four id-tagged views
 * in slots 1 to 4; the private constructor casts these slots and passes them up. The layout has no
 * variables or observable fields, so the dirty-flag cycle never touches a view. The constructor
 * calls invalidateAll, which sets bit 0 and requests a rebind; executeBindings later resets the
 * flags to 0, and hasPendingBindings is true only in between.
 */
package com.example.module_lzq_settingsv5c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_settingsv5c.R;

public class ActiivtyYijianfankuiLayoutBindingImpl extends ActiivtyYijianfankuiLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the
        // ids use slots 1 to 4 and the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_yijianback, 1);
        sViewsWithIds.put(R.id.tv_youxiang, 2);
        sViewsWithIds.put(R.id.ll_youxiangfz, 3);
        sViewsWithIds.put(R.id.tv_youxiangfz, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActiivtyYijianfankuiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActiivtyYijianfankuiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (ll_youxiangfz) is cast before slot 2 because the parent constructor takes the
        // views in field-name order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts at all ones, but its initializer has
                // already run when the constructor calls this, so the value after construction is
                // 1.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
