// Stand-in for ToastUtils (com.hjq.toast, not served by Maven Central), written from the phone app's callers.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a short toast from anywhere (any thread, no Context at hand): init(application) once, then show(text); the
 * toast is shown on the main thread.
 */
public final class ToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        if (sApplication != null) {
            Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        }
    }
}
