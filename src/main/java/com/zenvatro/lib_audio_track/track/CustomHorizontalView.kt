/*
 * A scroller whose horizontal offset, in px, goes to a callback property set by its parent.
 */
package com.zenvatro.lib_audio_track.track

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** A horizontal scroll view that reports each change of its scroll position. */
class CustomHorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    var onScrollChanged: ((scrollX: Int) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Called after the base class has handled the change; a null callback is skipped.
        onScrollChanged?.invoke(l)
    }
}
