/*
 * Stand-in for WaveLineView (jaygoo.widget.wlv), which no registry serves: a plain View.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {
    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
