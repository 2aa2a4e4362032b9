package com.dorvevo.module_audio_tools.view;

import android.content.Context;
import android.util.AttributeSet;

public class WaveSurfaceView extends android.view.SurfaceView {
    public WaveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
