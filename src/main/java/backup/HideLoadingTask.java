/*
 * Keeps the load's callback only to reach its activity's binding. run hides both the indicator and
 * its container, and because it touches views it must run on the main thread.
 */
package backup;

import android.view.View;

import app.calendar.CalendarLoadCallback;

/**
 * Runs after a period data load has finished: hides the loading overlay that the load showed.
 */
public class HideLoadingTask implements Runnable {
    public final CalendarLoadCallback callback;

    public HideLoadingTask(CalendarLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.binding.loadingIndicator.setVisibility(View.GONE);
        callback.activity.binding.linLoading.setVisibility(View.GONE);
    }
}
