package app.task;

import android.content.Context;

/**
 * The listener PeriodUtils.showRatingDialog hands to the rating dialog. The dialog itself keeps
 * the "never again" choice and opens the store link, so this listener only holds its context.
 */
public class DayClickCallback {
    public final Context context;

    public DayClickCallback(Context context) {
        this.context = context;
    }
}
