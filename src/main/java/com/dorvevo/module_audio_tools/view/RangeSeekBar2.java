package com.dorvevo.module_audio_tools.view;

import android.content.Context;
import android.util.AttributeSet;

public class RangeSeekBar2 extends android.view.View {
    public RangeSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
