package com.dorvevo.module_audio_tools.view;

import android.content.Context;
import android.util.AttributeSet;

public class WaveformView extends android.view.View {
    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
