/*
 * Binds one Song to a row of the audio list. setSong stores the song and marks it dirty, and
 * requestRebind schedules executeBindings. executeBindings reads the title, duration and
 * isSelected, then pushes them into the two text views and the two ConstantsKt adapters. Dirty
 * bits record what changed: 0x1 for the song and 0x2 for a full refresh set by invalidateAll. All
 * flag access happens under the instance lock, so a setter on one thread and a pending bind agree
 * on one value.
 */
package com.example.module_lzq_yinpin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_lzq_yinpin.R;
import com.example.module_lzq_yinpin.BR;

public class ItemAudioFileBindingImpl extends ItemAudioFileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView has no binding expression, so it is found by its id and stored in slot 5 of
        // the six-slot array. The other slots come from the tags the layout gives bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAudioFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAudioFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that located the bound views, so they are not read as binding tags
        // later.
        this.img.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Forces a first bind even before any song is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the refresh bit, which the 0x3
                // mask in executeBindings matches.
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
        // song is the only variable. Any other id returns false, so the caller knows the value was
        // not applied.
        if (BR.song == variableId) {
            setSong((com.example.module_lzq_yinpin.other.Song) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSong(@Nullable com.example.module_lzq_yinpin.other.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags on the binding
            // thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one step means a setter that runs during this bind
            // marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songDuration = null;
        com.example.module_lzq_yinpin.other.Song song = mSong;
        boolean songIsSelected = false;
        java.lang.String songTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null song, both texts become null, isSelected stays false, and playSong
                // receives null.
                if (song != null) {
                    // read song.duration
                    songDuration = song.getDuration();
                    // read song.isSelected
                    songIsSelected = song.isSelected();
                    // read song.title
                    songTitle = song.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.example.module_lzq_yinpin.other.ConstantsKt.loadSelectFile(this.img, songIsSelected);
            com.example.module_lzq_yinpin.other.ConstantsKt.playSong(this.ivPlay, song);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, songTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, songDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
