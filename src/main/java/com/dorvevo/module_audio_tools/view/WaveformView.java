/*
 * Holds the decoded samples, the file length and the selection and playback times in milliseconds,
 * and redraws whenever any of them is set. onDraw splits the samples evenly over the pixel columns
 * and draws each column's peak as a vertical bar centred on the middle. Times become pixels
 * through the file length, so the selection and playback must use the same millisecond scale as
 * durationMs.
 */
package com.dorvevo.module_audio_tools.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dorvevo.module_audio_tools.R;

/**
 * Draws an audio file's waveform, one peak per pixel column, with the chosen part in its own
 * colour and the playback position as a line.
 */
public class WaveformView extends android.view.View {
    private final Paint selectedPaint = new Paint();
    private final Paint unselectedPaint = new Paint();
    private final Paint overlayPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    /**
     * Starts empty, so onDraw draws nothing until setWaveform is called.
     */
    private short[] samples = new short[0];
    private int duration;
    private int selectionStart;
    private int selectionEnd;
    /**
     * -1 hides the playback line; any value of 0 or more draws it.
     */
    private int playback = -1;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.waveform_selected));
        unselectedPaint.setColor(ContextCompat.getColor(context, R.color.waveform_unselected));
        overlayPaint.setColor(ContextCompat.getColor(context, R.color.waveform_unselected_bkgnd_overlay));
        borderPaint.setColor(ContextCompat.getColor(context, R.color.selection_border));
        playbackPaint.setColor(ContextCompat.getColor(context, R.color.playback_indicator));
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        playbackPaint.setStrokeWidth(borderPaint.getStrokeWidth());
    }

    /** The decoded mono samples of the whole file and its length in milliseconds. */
    public void setWaveform(short[] samples, int durationMs) {
        // The array reference is kept as is, so a caller's later writes to it show at the next
        // draw.
        this.samples = samples;
        this.duration = durationMs;
        invalidate();
    }

    /** The chosen part, in milliseconds. */
    public void setSelection(int startMs, int endMs) {
        selectionStart = startMs;
        selectionEnd = endMs;
        invalidate();
    }

    /** The playback position in milliseconds, or -1 for none. */
    public void setPlayback(int positionMs) {
        playback = positionMs;
        invalidate();
    }

    private float toX(int ms) {
        // A length of 0 or less puts every time at x = 0.
        return duration <= 0 ? 0 : (float) ms / duration * getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float middle = getHeight() / 2f;
        if (samples.length == 0 || width == 0) {
            return;
        }
        float start = toX(selectionStart);
        float end = toX(selectionEnd);
        for (int x = 0; x < width; x++) {
            // Long arithmetic keeps samples × x from overflowing. Example: 44100 samples over 441
            // px gives 100 samples per column.
            int from = (int) ((long) samples.length * x / width);
            // With more columns than samples a bucket would be empty; it is widened to one sample,
            // so samples repeat across columns.
            int to = Math.max(from + 1, (int) ((long) samples.length * (x + 1) / width));
            int peak = 0;
            for (int i = from; i < to && i < samples.length; i++) {
                // Shorts widen to int before abs, so -32768 gives 32768 instead of overflowing.
                peak = Math.max(peak, Math.abs(samples[i]));
            }
            // Full scale, 32768, reaches the top and bottom edges; silence draws a zero-length
            // bar.
            float half = peak / 32768f * middle;
            // The selection includes both border columns; columns outside it get a full-height
            // overlay drawn underneath their bar.
            boolean selected = x >= start && x <= end;
            if (!selected) {
                canvas.drawLine(x, 0, x, getHeight(), overlayPaint);
            }
            canvas.drawLine(x, middle - half, x, middle + half, selected ? selectedPaint : unselectedPaint);
        }
        // The borders are drawn after all the bars, so they stay visible on top.
        canvas.drawLine(start, 0, start, getHeight(), borderPaint);
        canvas.drawLine(end, 0, end, getHeight(), borderPaint);
        if (playback >= 0) {
            canvas.drawLine(toX(playback), 0, toX(playback), getHeight(), playbackPaint);
        }
    }
}
