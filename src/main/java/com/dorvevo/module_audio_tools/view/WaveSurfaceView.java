/*
 * Keeps the file length set by setDuration and paints the background, grid lines and mm:ss labels
 * straight onto the surface. Drawing happens when the length is set and when the surface changes
 * size or format. Before a surface exists, draw returns early and the next surfaceChanged paints
 * the ruler.
 */
package com.dorvevo.module_audio_tools.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.utils.HpFileUtil;

/**
 * The time ruler above the waveform: grid lines with their time codes over the file's length,
 * drawn on its surface.
 */
public class WaveSurfaceView extends android.view.SurfaceView implements SurfaceHolder.Callback {
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int background;
    /**
     * The length in milliseconds; under one second only the background is painted.
     */
    private int duration;

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = ContextCompat.getColor(context, R.color.type_bkgnd_music);
        gridPaint.setColor(ContextCompat.getColor(context, R.color.grid_line));
        textPaint.setColor(ContextCompat.getColor(context, R.color.timecode));
        // scaledDensity follows the user's font-size setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setShadowLayer(2, 1, 1, ContextCompat.getColor(context, R.color.timecode_shadow));
        // Without this callback surfaceChanged would never run, and a ruler set before the surface
        // existed would stay blank.
        getHolder().addCallback(this);
    }

    /** The length of the file in milliseconds; the ruler is drawn again. */
    public void setDuration(int durationMs) {
        duration = durationMs;
        draw();
    }

    private void draw() {
        SurfaceHolder holder = getHolder();
        // The surface is missing or invalid before it is created and after it is destroyed.
        if (holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        // lockCanvas can still return null, for example while the surface is being torn down.
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(background);
        int seconds = duration / 1000;
        if (seconds > 0) {
            // about six marks whatever the length
            int step = Math.max(1, (int) Math.ceil(seconds / 6.0));
            for (int s = 0; s <= seconds; s += step) {
                // The float cast avoids integer division. Example: a length of 125000 ms and a
                // width of 600 px put the 21 s mark at 100.8 px.
                float x = (float) s * 1000 / duration * getWidth();
                canvas.drawLine(x, 0, x, getHeight(), gridPaint);
                // Each label sits 4 px right of its line and 6 px above the bottom edge.
                canvas.drawText(HpFileUtil.formatTime(s), x + 4, getHeight() - 6, textPaint);
            }
        }
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        draw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
