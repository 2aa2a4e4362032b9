/*
 * A material TabLayout with no behaviour of its own; its only constructor is the one used when
 * inflating from XML.
 */
package com.example.module_ui_compose.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The tab strip of the music type page. */
public class ImgTabLayout extends TabLayout {
    public ImgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
