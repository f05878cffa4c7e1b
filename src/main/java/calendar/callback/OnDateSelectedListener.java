/*
 * Implemented by TodayCardListener, which fills the Today card for the given day.
 */
package calendar.callback;

import java.util.Calendar;

/**
 * Told the date that the day strip centres, with its adapter position.
 */
public interface OnDateSelectedListener {
    void onDateSelected(Calendar date, int position);
}
