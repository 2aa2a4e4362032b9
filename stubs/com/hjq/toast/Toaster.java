/*
 * Stand-in for Toaster (com.hjq.toast), which no registry serves: shows the text as a plain
 * android.widget.Toast of the app, on the main thread whichever thread calls.
 */
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fwlst.lib_base.BaseApp;

public final class Toaster {
    private Toaster() {
    }

    public static void show(CharSequence text) {
        delayedShow(text, 0);
    }

    public static void delayedShow(CharSequence text, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> Toast.makeText(BaseApp.getApplication(), text, Toast.LENGTH_SHORT).show(), delayMillis);
    }
}
