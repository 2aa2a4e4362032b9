/*
 * Binds the activity_main layout, whose root is a ConstraintLayout exposed both by getRoot and by
 * the main field. No child lookups are done, so bind succeeds for any non-null ConstraintLayout
 * root.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_lzq_yinpin.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout main;

    private ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Explicit null check, because no child lookup runs here that would otherwise fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // main and rootView are the same object, so the layout root carries the main ID; a root of
        // another type throws ClassCastException.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivityMainBinding((ConstraintLayout) rootView, main);
    }
}
