/*
 * Each call rebuilds the whole card from the activity's dateRecords and timestamps and the
 * fragment's eventsMap, so it can run for any centred day whatever was shown before. Only the icon
 * carries over from the last call, and only when no new icon applies. The call ends by handing the
 * day and its token to the activity.
 */
package calendar;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import java.util.Calendar;

import app.garlatia.AppConstants;
import app.garlatia.PeriodUtils;
import app.model.CycleDayInfo;
import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import app.pref.UserPrefs;
import app.util.MiscUtils;
import calendar.callback.OnDateSelectedListener;

/**
 * The Today card: fills the day circle and the cycle cards for the date the day strip centres, and
 * makes it the selected day of the activity (its log list and the note editor use it).
 */
public class TodayCardListener implements OnDateSelectedListener {
    public final TodayFragment fragment;

    public TodayCardListener(TodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Calendar date, int position) {
        // Skips the update when the fragment is detached or hosted by another activity.
        if (!(fragment.getActivity() instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) fragment.getActivity();
        CalendarDate day = new CalendarDate(date);
        // CalendarDate equality compares only year, month and day, so the strip's time of day does
        // not break the lookup.
        SyncToken token = fragment.eventsMap.get(day);
        if (token == null) {
            // A day with no entry gets a fresh token, so the code below and selectDate never see
            // null.
            token = new SyncToken(day.getMillis(), 0, false, false);
        }
        fragment.binding.dateSelected.setText(PeriodUtils.formatDateWith(day.getMillis(), AppConstants.monthDayYearFormat));
        if (!activity.dateRecords.isEmpty()) {
            CycleDayInfo info = MiscUtils.getCycleDayInfo(day.getMillis(), activity.dateRecords, token, activity.timestamps);
            fragment.binding.topText.setText(info.note);
            fragment.binding.cycleDay.setText(info.dayText);
            fragment.binding.txtchnaceofgettingpreg.setText(info.title);
            // An icon resource of 0 leaves the previous icon showing.
            if (info.iconRes != 0) {
                fragment.binding.icon.setImageResource(info.iconRes);
            }
        } else {
            fragment.binding.topText.setText("No Periods");
            fragment.binding.cycleDay.setText("");
            fragment.binding.txtchnaceofgettingpreg.setText("Predictions will be more accurate if you log your past periods.");
        }
        long cycleDay = PeriodUtils.getCycleDay(day.getMillis(), activity.dateRecords);
        // A cycle day of 0 or less leaves the line blank.
        fragment.binding.bottomText.setText(cycleDay > 0 ? "Day " + cycleDay + " of cycle" : "");
        // A recorded period day is edited; any other day offers to log a period from it.
        boolean periodDay = token.dayType == 1 && token.recorded;
        fragment.binding.editLogText.setText(periodDay ? R.string.edit_period : R.string.logPeriod);

        fragment.binding.txtperiodcycle.setText(UserPrefs.getCycleLength(activity) + " Days");
        fragment.binding.txtbleedingtime.setText(UserPrefs.getPeriodLength(activity) + " Days");
        long lastStart = 0;
        // Keeps the last start in list order that is not after the day. This is the latest such
        // start only if timestamps are in ascending order, and a result of 0 shows as a dash.
        for (long start : activity.timestamps) {
            if (start <= day.getMillis()) {
                lastStart = start;
            }
        }
        fragment.binding.txtlastperiod.setText(lastStart > 0 ? PeriodUtils.formatDateWith(lastStart, AppConstants.dayMonthFormat) : "-");

        activity.selectDate(day, token);
    }
}
