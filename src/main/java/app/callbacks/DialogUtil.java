/*
 * show calls the listener's onAction at once, on the caller's thread, with nothing shown first.
 */
package app.callbacks;

import android.app.Activity;

/**
 * Runs an action that a tap on the main screen or a list leads to.
 */
public class DialogUtil {

    public interface OnActionListener {
        void onAction();
    }

    public static void show(Activity activity, OnActionListener listener) {
        listener.onAction();
    }
}
