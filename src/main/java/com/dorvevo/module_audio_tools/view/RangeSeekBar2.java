/*
 * Values run from min to max. update() clamps every change into min ≤ low ≤ high ≤ max and then
 * tells the listener, both for code calls and for touches. toX maps a value to a pixel on the
 * track, and onTouchEvent maps a pixel back to a value. On touch down the nearer thumb is chosen,
 * and moves drag it until the finger lifts.
 */
package com.dorvevo.module_audio_tools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dorvevo.module_audio_tools.R;

/**
 * A bar with two thumbs that choose a range [low, high] between a minimum and a maximum.
 */
public class RangeSeekBar2 extends android.view.View {

    /**
     * Called after every update with the clamped values, even when they did not change; isFromUser
     * is false for setRange and setValue.
     */
    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar2 view, float low, float high, boolean isFromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineColorSelected;
    private final int lineColorEdge;
    private final int thumbColor;
    private final float thumbSize;
    private final float lineHeight;
    private float min;
    private float max;
    private float low;
    private float high;
    /** The thumb being dragged: 0 none, 1 low, 2 high. */
    private int dragging;
    private OnRangeChangedListener listener;

    public RangeSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        float density = getResources().getDisplayMetrics().density;
        // The attributes come from the RangeSeekBar styleable. Without them the range is 0 to 100,
        // with a 20 dp thumb and a 4 dp line.
        min = a.getFloat(R.styleable.RangeSeekBar_RangeSeekBarMin, 0);
        max = a.getFloat(R.styleable.RangeSeekBar_RangeSeekBarMax, 100);
        lineColorSelected = a.getColor(R.styleable.RangeSeekBar_lineColorSelected, 0xFF2196F3);
        lineColorEdge = a.getColor(R.styleable.RangeSeekBar_lineColorEdge, 0xFFBDBDBD);
        thumbColor = a.getColor(R.styleable.RangeSeekBar_thumbPrimaryColor, 0xFF1565C0);
        thumbSize = a.getDimension(R.styleable.RangeSeekBar_thumbSize, 20 * density);
        lineHeight = a.getDimension(R.styleable.RangeSeekBar_seekBarHeight, 4 * density);
        a.recycle();
        // The whole range starts out selected.
        low = min;
        high = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the bounds and selects all of them. */
    public void setRange(float min, float max) {
        this.min = min;
        // A max below min is raised to min, so setRange(10, 5) gives the single point 10 to 10.
        this.max = Math.max(min, max);
        // The raw max is passed on, but update clamps it to the corrected bound.
        setValue(min, max);
    }

    /** Selects [low, high], kept within the bounds. */
    public void setValue(float low, float high) {
        update(low, high, false);
    }

    private void update(float newLow, float newHigh, boolean fromUser) {
        // Example with bounds 0 to 100: update(-5, 150) gives 0 and 100, and update(60, 40) gives
        // 60 and 60, because high is never below low.
        low = Math.max(min, Math.min(newLow, max));
        high = Math.max(low, Math.min(newHigh, max));
        // The redraw is requested before the listener runs, so a listener that calls setValue
        // again just queues another draw.
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, low, high, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits a thumb plus the vertical padding; the width follows the parent's
        // measure spec.
        int height = (int) (thumbSize + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        // The track is inset by half a thumb, so a thumb sitting at either end is drawn in full.
        return getPaddingLeft() + thumbSize / 2;
    }

    private float width() {
        // Kept at least 1 so the division in onTouchEvent never divides by zero before layout or
        // on a very narrow view.
        return Math.max(1, getWidth() - getPaddingRight() - thumbSize / 2 - left());
    }

    private float toX(float value) {
        // With equal bounds both thumbs sit at the track start. Example: bounds 0 to 100, left 10,
        // width 200; the value 25 maps to 10 + 0.25 × 200 = 60.
        return max == min ? left() : left() + (value - min) / (max - min) * width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(lineHeight);
        paint.setColor(lineColorEdge);
        canvas.drawLine(left(), y, left() + width(), y, paint);
        paint.setColor(lineColorSelected);
        canvas.drawLine(toX(low), y, toX(high), y, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(toX(low), y, thumbSize / 2, paint);
        canvas.drawCircle(toX(high), y, thumbSize / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // This is the inverse of toX; touches past the ends give values outside the bounds, which
        // update clamps.
        float value = min + (event.getX() - left()) / width() * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLow = Math.abs(event.getX() - toX(low));
                float toHigh = Math.abs(event.getX() - toX(high));
                // On a tie, which happens when the thumbs overlap, a touch left of them takes the
                // low thumb and any other takes the high one, so overlapping thumbs can be pulled
                // apart either way.
                dragging = toLow < toHigh || (toLow == toHigh && event.getX() < toX(low)) ? 1 : 2;
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap moves the nearer thumb there
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    // The low thumb stops at high instead of pushing it.
                    update(Math.min(value, high), high, true);
                } else if (dragging == 2) {
                    update(low, Math.max(value, low), true);
                }
                // Moves are consumed even when no thumb is held, in which case nothing changes.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
        }
        // Other actions, such as extra pointers, fall through to the default View handling.
        return super.onTouchEvent(event);
    }
}
