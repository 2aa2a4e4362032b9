/*
 * Two-button message dialog whose setters only store their text and listener in fields and return
 * this, so calls can chain. onCreate runs when the dialog is first created or shown, and copies
 * the stored text into the layout's views. Texts must therefore be set before the first show;
 * later setter calls don't reach the views. Button clicks only call the listener, if one is set,
 * and this code never dismisses the dialog on a click.
 */
package com.dorvevo.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvevo.lib_jtkj_common.R;

/** A dialog with a title, a message and two buttons, set in a chain. */
public class BaseCommonDialog extends Dialog {
    private String title;
    private String message;
    private String negtive;
    private String positive;
    private OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public BaseCommonDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the title, message, negtive and positive TextViews, or the casts
        // and setText calls below fail.
        setContentView(R.layout.base_custom_dialog);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.message)).setText(message);
        TextView negtiveView = findViewById(R.id.negtive);
        TextView positiveView = findViewById(R.id.positive);
        negtiveView.setText(negtive);
        positiveView.setText(positive);
        // The listener field is read at click time, so a listener set after showing still receives
        // clicks.
        negtiveView.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onNegtiveClick();
        });
        positiveView.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onPositiveClick();
        });
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) rather than overriding it. A String argument selects
     * this method, which does not set the window title.
     */
    public BaseCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseCommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseCommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public BaseCommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
