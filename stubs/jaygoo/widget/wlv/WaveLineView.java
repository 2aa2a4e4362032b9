/*
 * Stand-in for WaveLineView (jaygoo.widget.wlv), which no registry serves: a plain View that draws a
 * line, moving as a wave while animated and the screen is resumed.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a three-cycle sine line across the width, flat unless animating; while animating and
 * resumed, each draw shifts the phase and redraws 16 ms later.
 */
public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean animating, resumed = true;
    private float phase;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2F80ED);
    }

    public void startAnim() {
        animating = true;
        invalidate();
    }

    public void stopAnim() {
        animating = false;
        invalidate();
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public void release() {
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float amplitude = animating ? getHeight() / 3f : 0;
        path.reset();
        for (int x = 0; x <= getWidth(); x += 4) {
            float y = middle + amplitude * (float) Math.sin(x * 2 * Math.PI / Math.max(1, getWidth()) * 3 + phase);
            if (x == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
        if (animating && resumed) {
            phase += 0.2f;
            postInvalidateDelayed(16);
        }
    }
}
