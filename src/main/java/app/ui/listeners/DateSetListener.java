/*
 * Handles a date picked in a DatePickerDialog. It writes the year, month and day into the
 * activity's calendar, then shows that calendar's time in the last period text, formatted with the
 * user's date format preference.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

import app.garlatia.PeriodUtils;
import app.pref.UserPrefs;

import java.util.Calendar;

/**
 * Stores the picked date in the activity's calendar and shows it formatted.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final AddEditUserActivity activity;

    public DateSetListener(AddEditUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker gives a zero-based month, as Calendar.MONTH expects, so the value is stored
        // unchanged, and the calendar's time-of-day fields keep their old values.
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Runs after all three fields are set, so the text shows the complete new date.
        activity.binding.lastPeriodText.setText(PeriodUtils
            .formatDate(activity.calendar.getTimeInMillis(), UserPrefs.getDateFormat(activity.context)));
    }
}
