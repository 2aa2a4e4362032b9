/*
 * Reads the corner radii and the four corner switches once from the XML attributes. On every draw
 * it builds an eight-value radii array, clips the canvas to a rounded rectangle the size of the
 * view, and only then lets the image view draw.
 */
package com.dorvevo.common.mvvm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorvevo.lib_jtkj_common.R;

/** An image clipped to a rounded rectangle of x_radius by y_radius; each corner can be switched off. */
public class RoundImageView extends AppCompatImageView {
    private final float xRadius;
    private final float yRadius;
    /**
     * Corner order is left-top, right-top, right-bottom, left-bottom, the order in which
     * Path.addRoundRect takes its radius pairs.
     */
    private final boolean[] corners = new boolean[4];
    private final Path path = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        xRadius = a.getDimension(R.styleable.RoundImageView_x_radius, 0);
        yRadius = a.getDimension(R.styleable.RoundImageView_y_radius, xRadius);
        corners[0] = a.getBoolean(R.styleable.RoundImageView_enableLeftTop, true);
        corners[1] = a.getBoolean(R.styleable.RoundImageView_enableRightTop, true);
        corners[2] = a.getBoolean(R.styleable.RoundImageView_enableRightBottom, true);
        corners[3] = a.getBoolean(R.styleable.RoundImageView_enableLeftBottom, true);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            // Each corner takes an x then a y radius. For example, radii of 10 by 10 with
            // enableRightBottom false give 10,10,10,10,0,0,10,10.
            radii[2 * i] = corners[i] ? xRadius : 0;
            radii[2 * i + 1] = corners[i] ? yRadius : 0;
        }
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
