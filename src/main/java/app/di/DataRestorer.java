/*
 * Builds the dialog in code, a horizontal row of spinner and text, with no layout file. show and
 * dismiss check the dialog's state first, so repeated calls do nothing.
 */
package app.di;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The progress dialog shown while a backup is made, fetched, deleted or restored: a spinner and a
 * message. It can't be cancelled, so a task always ends by dismissing it.
 */
public class DataRestorer {
    public final Activity activity;
    public final Dialog dialog;
    public final TextView messageView;

    public DataRestorer(Activity activity) {
        this.activity = activity;
        // 24 dp in pixels: density 2.0 gives 48 px.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        messageView = new TextView(activity);
        // Left padding only, to space the text from the spinner.
        messageView.setPadding(padding, 0, 0, 0);
        messageView.setText("Please wait...");
        layout.addView(messageView);
        dialog = new Dialog(activity);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void show() {
        // No dialog is shown for an activity that is finishing.
        if (!activity.isFinishing() && !dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
