/*
 * A VideoView with only the two-argument constructor that layout inflation uses, so it can be
 * placed in XML.
 */
package com.dorvevo.module_audio_tools.view;

import android.content.Context;
import android.util.AttributeSet;

public class MyVideoView2 extends android.widget.VideoView {
    public MyVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
