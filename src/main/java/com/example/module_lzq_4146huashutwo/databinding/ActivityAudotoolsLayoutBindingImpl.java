/*
 * Concrete binding for activity_audotools_layout. A static id-to-slot table lets mapBindings fill
 * an eight-slot array in one pass over the view tree. The constructor casts the slots into the
 * seven typed fields, tags the root and requests a first rebind. Since nothing is bound by
 * expression, rebinding only clears the dirty flag.
 */
package com.example.module_lzq_4146huashutwo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_4146huashutwo.R;

public class ActivityAudotoolsLayoutBindingImpl extends ActivityAudotoolsLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, so tv_audotools_qx gets 1 and tv_audotools_qd gets 7.
        sViewsWithIds.put(R.id.tv_audotools_qx, 1);
        sViewsWithIds.put(R.id.tv_audotoolstypename, 2);
        sViewsWithIds.put(R.id.tv_audotools_name, 3);
        sViewsWithIds.put(R.id.tv_zhuanhuannumber, 4);
        sViewsWithIds.put(R.id.seekBar_zhendong, 5);
        sViewsWithIds.put(R.id.tv_audotools_zhuanhuan, 6);
        sViewsWithIds.put(R.id.tv_audotools_qd, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAudotoolsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAudotoolsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot to match the field order. For example, seekBarZhendong
        // comes first as bindings[5], and tvAudotoolsQx comes fourth as bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping; setRootTag then keeps this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty and schedules executeBindings.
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
        // No variables are held, so any id leaves the binding unchanged.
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
            // Only resets the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
