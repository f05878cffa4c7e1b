/*
 * When run, calls hideEmptyHint on the activity it was built with, which it keeps referenced for
 * as long as the task itself is held.
 */
package handlers;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

/**
 * Hides the main screen's hint card when its time is up.
 */
public class HideHintTask implements Runnable {
    public final MainActivity activity;

    public HideHintTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideEmptyHint();
    }
}
