/*
 * Loads every dated record from the database, groups period days into cycles, projects future
 * periods, and marks ovulation and fertile days, filling the activity's shared collections
 * (recordList, timestamps, dateRecords, markedDates, calendarDates). start() shows the loading
 * overlay and empties those collections, work() appends the computed results to them, and finish()
 * hands them to the fragments. The calls must run in that order, since work() only appends and
 * relies on start() having cleared the old contents. The syncing flag picks the loading text and
 * chooses in finish() between building new fragments and refreshing the existing ones.
 */
package app.calendar;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.TipsFragment;
import app.model.TimestampFlag;
import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import app.period.db.PeriodDate;
import app.garlatia.AppConstants;
import app.garlatia.PeriodUtils;
import app.garlatia.RecordTimeComparator;
import app.garlatia.TaskCallbacks;
import app.garlatia.TimestampComparator;
import app.garlatia.TimestampReverseComparator;
import app.pref.UserPrefs;

import backup.HideLoadingTask;

import calendar.CalendarFragment;
import calendar.TodayFragment;
import calendar.ui.DayCalendarAdapter;

import chart.ChartPagerFragment;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.record.RecordFragment;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CalendarLoadCallback implements TaskCallbacks {
    /**
     * True makes start() show the syncing text and makes finish() build and add all five
     * fragments; false shows the other text and only refreshes fragments that already exist.
     */
    public final boolean syncing;
    public final MainActivity activity;

    public CalendarLoadCallback(MainActivity activity, boolean doSync) {
        this.activity = activity;
        this.syncing = doSync;
    }

    @Override
    public void start() {
        // Shows the loading overlay and fades its indicator in before any work begins.
        activity.binding.linLoading.setVisibility(View.VISIBLE);
        AVLoadingIndicatorView indicatorView = activity.binding.loadingIndicator;
        indicatorView.startAnimation(AnimationUtils.loadAnimation(indicatorView.getContext(), android.R.anim.fade_in));
        indicatorView.setVisibility(View.VISIBLE);
        if (syncing) {
            activity.binding.syncingText.setText(activity.getString(R.string.syncing));
        } else {
            activity.binding.syncingText.setText(activity.getString(R.string.improveCycle));
        }

        // The four shared collections are emptied here because work() appends with addAll, add and
        // put; without this a second load would duplicate every entry.
        activity.recordList.clear();
        activity.dateRecords.clear();
        activity.markedDates.clear();
        activity.calendarDates.clear();
    }

    @Override
    public void work() {
        // The query returns each date with its isPeriod flag and an isNote flag. isNote is 1 when
        // the row has a non-empty note, any non-zero tracked value, or a row on the same date in
        // any of the five side tables; ifnull turns a null result into 0.
        activity.recordList.addAll(activity.database.auxiliaryDao().findPeriodDates(new SimpleSQLiteQuery("select dateInMillis,isPeriod, \n" +
                "ifnull(case when (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from contraceptivePill)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from intercourse)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from moods)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from symptoms)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" +
                "THEN 1 ELSE 0 END,0) isNote\n" +
                "from periodDateList\n")));

        Context context = activity.context;

        // first day of each recorded period, found by walking back until a long gap
        List<Long> recordedPeriodDays = new ArrayList<>();
        // cycleStarts gets one entry per group of period days, where a group ends wherever
        // isLongCycle reports the gap to the next earlier day as long.
        ArrayList<Long> cycleStarts = new ArrayList<>();
        for (int i = 0; i < activity.recordList.size(); i++) {
            if (activity.recordList.get(i).isPeriod) {
                recordedPeriodDays.add(activity.recordList.get(i).dateInMillis);
            }
        }
        // The scan below assumes ascending order, because it steps to lower indices to reach
        // earlier days.
        Collections.sort(recordedPeriodDays, Long::compare);
        // From the latest day, each step moves current back one day while the gap stays short. On
        // a long gap the group starts at current, and dayIndex is raised again so the outer
        // decrement lands on the first day of the earlier group. Example: days 1,2,3,40,41, with a
        // 37-day gap counted as long, give starts 40 and then 1.
        int dayIndex = recordedPeriodDays.size();
        while (--dayIndex >= 0) {
            long current = recordedPeriodDays.get(dayIndex);
            long start = current;
            // A lone remaining day at index 0 skips the inner loop and is its own start.
            boolean searching = dayIndex != 0;
            while (searching) {
                dayIndex--;
                if (PeriodUtils.isLongCycle(PeriodUtils.daysBetween(recordedPeriodDays.get(dayIndex), current))) {
                    start = current;
                    searching = false;
                    dayIndex++;
                } else if (dayIndex == 0) {
                    start = recordedPeriodDays.get(dayIndex);
                    searching = false;
                } else {
                    current = recordedPeriodDays.get(dayIndex);
                }
            }
            cycleStarts.add(start);
        }
        Collections.sort(cycleStarts, Long::compare);
        // activity.timestamps gets the recorded cycle starts sorted ascending; predicted periods
        // are not included.
        activity.timestamps = cycleStarts;

        List<SyncToken> calendarEntries = new ArrayList<>();
        // With no period days this stays at today's midnight, so predictions begin today instead
        // of one cycle after a last period.
        Calendar predictedPeriodStart = Calendar.getInstance();
        predictedPeriodStart.set(Calendar.MILLISECOND, 0);
        predictedPeriodStart.set(Calendar.SECOND, 0);
        predictedPeriodStart.set(Calendar.MINUTE, 0);
        predictedPeriodStart.set(Calendar.HOUR_OF_DAY, 0);

        // The guard keeps dates.get(i) below from running on an empty list.
        boolean hasPeriods = false;
        for (PeriodDate event : activity.recordList) {
            if (event.isPeriod) {
                hasPeriods = true;
                break;
            }
        }

        if (hasPeriods) {
            List<Long> dates = new ArrayList<>();
            for (int i = 0; i < activity.recordList.size(); i++) {
                if (activity.recordList.get(i).isPeriod) {
                    dates.add(activity.recordList.get(i).dateInMillis);
                }
            }

            // start of the last recorded period; the query gives the days in no set order
            Collections.sort(dates, Long::compare);
            // Walks back from the latest day until a long gap or the first day. Example with days
            // 1,2,3,40,41: the gap 41→40 is short, then 40→3 is long, so lastPeriodStart is 40.
            int i = dates.size() - 1;
            long lastPeriodStart = dates.get(i);
            boolean searching = i != 0;
            while (searching) {
                long current = dates.get(i);
                i--;
                if (PeriodUtils.isLongCycle(PeriodUtils.daysBetween(dates.get(i), current))) {
                    lastPeriodStart = current;
                    searching = false;
                } else if (i == 0) {
                    lastPeriodStart = dates.get(i);
                    searching = false;
                }
            }
            Log.i("firstDay", "getLastPeriodDate: " + PeriodUtils.formatDateWith(lastPeriodStart, AppConstants.ymdFormat));
            predictedPeriodStart.setTimeInMillis(lastPeriodStart);
            // The first prediction is one cycle length after the last start; for example, a start
            // on the 1st with a 28-day cycle gives the 29th.
            predictedPeriodStart.add(Calendar.DAY_OF_MONTH, UserPrefs.getCycleLength(context));
        }

        // Every database row becomes an entry with recorded set to true and its isNote flag kept.
        for (int i = 0; i < activity.recordList.size(); i++) {
            if (activity.recordList.get(i).isPeriod) {
                // dayType 1 marks a period day and 0 any other recorded day; these entries are
                // marked recorded, while predicted ones added below are not.
                calendarEntries.add(
                        new SyncToken(activity.recordList.get(i).dateInMillis, 1, activity.recordList.get(i).isNote, true));
            } else {
                calendarEntries.add(
                        new SyncToken(activity.recordList.get(i).dateInMillis, 0, activity.recordList.get(i).isNote, true));
            }
        }

        // Reused as a scratch calendar in the matching loop so no Calendar is created per
        // comparison.
        Calendar entryDay = Calendar.getInstance();

        // predictions run until the last day of the third month after the current one
        Calendar predictionLimitDate = Calendar.getInstance();
        // Example: on 15 May this becomes 1 May, then 1 September, then 31 August at midnight.
        predictionLimitDate.set(Calendar.DAY_OF_MONTH, 1);
        predictionLimitDate.set(Calendar.MILLISECOND, 0);
        predictionLimitDate.set(Calendar.SECOND, 0);
        predictionLimitDate.set(Calendar.MINUTE, 0);
        predictionLimitDate.set(Calendar.HOUR_OF_DAY, 0);
        predictionLimitDate.add(Calendar.MONTH, 4);
        predictionLimitDate.add(Calendar.DAY_OF_MONTH, -1);

        Calendar predictedDay = Calendar.getInstance();
        predictedDay.set(Calendar.MILLISECOND, 0);
        predictedDay.set(Calendar.SECOND, 0);
        predictedDay.set(Calendar.MINUTE, 0);
        predictedDay.set(Calendar.HOUR_OF_DAY, 0);

        // Each pass predicts one period of getPeriodLength days and then moves one cycle on. Only
        // the first day is checked against the limit, so a period that starts before it can run
        // past it.
        while (predictedPeriodStart.getTimeInMillis() <= predictionLimitDate.getTimeInMillis()) {
            for (int i = 0; i < UserPrefs.getPeriodLength(context); i++) {

                predictedDay.setTimeInMillis(predictedPeriodStart.getTimeInMillis());
                predictedDay.add(Calendar.DAY_OF_MONTH, i);

                int index = -1;
                // Days are matched by comparing both calendars after truncating them to midnight,
                // so a stored time of day does not prevent a match.
                for (int j = 0; j < calendarEntries.size(); j++) {

                    entryDay.setTimeInMillis(calendarEntries.get(j).dateInMillis);
                    entryDay.set(Calendar.MILLISECOND, 0);
                    entryDay.set(Calendar.SECOND, 0);
                    entryDay.set(Calendar.MINUTE, 0);
                    entryDay.set(Calendar.HOUR_OF_DAY, 0);

                    predictedDay.set(Calendar.MILLISECOND, 0);
                    predictedDay.set(Calendar.SECOND, 0);
                    predictedDay.set(Calendar.MINUTE, 0);
                    predictedDay.set(Calendar.HOUR_OF_DAY, 0);

                    if (predictedDay.getTimeInMillis() == entryDay.getTimeInMillis()) {
                        index = j;
                        break;
                    }

                }

                if (index == -1) {
                    // No entry exists for that day, so a predicted period day, not recorded, is added.
                    calendarEntries.add(new SyncToken(predictedDay.getTimeInMillis(), 1, false, false));

                } else {
                    // A recorded non-period day becomes a predicted period day, no longer marked
                    // recorded; recorded period days keep dayType 1 and stay recorded.
                    if (calendarEntries.get(index).dayType == 0) {
                        calendarEntries.get(index).dayType = 1;
                        calendarEntries.get(index).recorded = false;
                    }
                }
            }
            // Advances to the next predicted cycle, which also ends the loop once the start passes
            // the limit.
            predictedPeriodStart.add(Calendar.DAY_OF_MONTH, UserPrefs.getCycleLength(context));
        }

        List<TimestampFlag> periodStarts = new ArrayList<>();
        List<Long> periodDays = new ArrayList<>();

        // Collects recorded and predicted period days together, so the groups below can cover
        // both.
        for (int i = 0; i < calendarEntries.size(); i++) {

            if (calendarEntries.get(i).dayType == 1) {
                periodDays.add(calendarEntries.get(i).dateInMillis);

            }
        }

        Collections.sort(periodDays, Long::compare);

        // first day of each period, recorded or predicted
        int periodDayIndex = periodDays.size();

        // Same grouping as the recorded-day scan above, now over recorded and predicted period
        // days, with the index raised again on a long gap.
        while (--periodDayIndex >= 0) {
            long current = periodDays.get(periodDayIndex);
            long start = current;
            boolean searching = periodDayIndex != 0;

            while (searching) {
                periodDayIndex--;
                if (PeriodUtils.isLongCycle(PeriodUtils.daysBetween(periodDays.get(periodDayIndex), current))) {
                    start = current;
                    searching = false;
                    periodDayIndex++;
                } else if (periodDayIndex == 0) {
                    start = periodDays.get(periodDayIndex);
                    searching = false;
                } else {
                    current = periodDays.get(periodDayIndex);
                }
            }
            // The start takes the recorded flag of the group's first day, so a period that begins
            // on a recorded day counts as recorded. The lookup builds a token from the timestamp
            // alone.
            periodStarts.add(new TimestampFlag(start, calendarEntries.get(calendarEntries.indexOf(new SyncToken(start))).recorded));
        }

        // Orders the period starts by RecordTimeComparator before each one is paired with its
        // previous period below.
        Collections.sort(periodStarts, RecordTimeComparator.instance);
        Calendar ovulationCalendar = Calendar.getInstance();
        // The ovulation step looks for an earlier period day by moving to lower indices, so it
        // depends on this ordering of calendarEntries.
        Collections.sort(calendarEntries, TimestampComparator.instance);
        // Kept across iterations, so a start with no earlier period day reuses the value from the
        // previous start.
        long previousPeriodDay = 0L;

        for (int j = 0; j < periodStarts.size(); j++) {

            // Starts are found by a timestamp-only token, as in the lookup above.
            if (calendarEntries.contains(new SyncToken(periodStarts.get(j).timestamp))) {
                int index = calendarEntries.indexOf(new SyncToken(periodStarts.get(j).timestamp));
                index--;
                // A start at index 0 has no earlier entry, so it gets no ovulation and no
                // fertile-day marking.
                if (index >= 0) {
                    // nearest earlier period day
                    while (index >= 0 && calendarEntries.get(index).dayType != 1) {
                        index--;
                    }

                    ovulationCalendar.setTimeInMillis(periodStarts.get(j).timestamp);
                    boolean recorded = periodStarts.get(j).recorded;

                    // With no earlier period day, previousPeriodDay keeps the value from the
                    // previous period, or 0 for the first one.
                    if (index >= 0) {
                        previousPeriodDay = calendarEntries.get(index).dateInMillis;
                    }

                    // Ovulation is placed getOvulationLength days before the start; for example, a
                    // start on 29 March with a length of 14 gives 15 March.
                    ovulationCalendar.add(Calendar.DAY_OF_MONTH, -UserPrefs.getOvulationLength(context));
                    boolean ovulation;

                    // Ovulation is marked only when that day falls after the previous period day;
                    // otherwise the flag is false, but fertile days are still passed on below.
                    if (previousPeriodDay < ovulationCalendar.getTimeInMillis()) {

                        if (calendarEntries.contains(new SyncToken(ovulationCalendar.getTimeInMillis()))) {
                            int ovulationIndex = calendarEntries.indexOf(new SyncToken(ovulationCalendar.getTimeInMillis()));
                            // A day already marked as a period or ovulation keeps its mark; only a
                            // plain recorded day (dayType 0) becomes ovulation.
                            if (calendarEntries.get(ovulationIndex).dayType != 0) {
                                ovulation = false;
                            } else {
                                calendarEntries.get(ovulationIndex).dayType = 3;
                                calendarEntries.get(ovulationIndex).recorded = recorded;
                                ovulation = true;
                            }

                        } else {
                            // A day with no entry gets a new ovulation entry (dayType 3) that
                            // carries the start's recorded flag.
                            calendarEntries.add(new SyncToken(ovulationCalendar.getTimeInMillis(), 3, false, recorded));
                            ovulation = true;
                        }
                    } else {
                        ovulation = false;
                    }
                    // The ovulation flag and previousPeriodDay go to markFertileDays, which
                    // receives the full entry list together with the ovulation date.
                    PeriodUtils.markFertileDays(calendarEntries, previousPeriodDay, ovulationCalendar, recorded, ovulation);
                }
            }
        }

        // The entries are sorted with the reverse comparator before they are copied into
        // dateRecords.
        Collections.sort(calendarEntries, TimestampReverseComparator.instance);
        activity.dateRecords.addAll(calendarEntries);

        for (int i = 0; i < activity.dateRecords.size(); i++) {
            CalendarDate day = new CalendarDate(activity.dateRecords.get(i).dateInMillis);
            // Only recorded period days go into calendarDates; predicted days appear in markedDates
            // alone.
            if (activity.dateRecords.get(i).dayType == 1 && activity.dateRecords.get(i).recorded) {
                activity.calendarDates.add(day);
            }

            // Every entry, whether period, ovulation, plain or predicted, is keyed by its
            // CalendarDate in markedDates.
            activity.markedDates.put(day, activity.dateRecords.get(i));
        }

    }


    @Override
    public void finish() {
        // A sync creates all five fragments anew and replaces any earlier ones held by the
        // activity.
        if (syncing) {
            activity.calendarFragment = new CalendarFragment();
            activity.todayFragment = new TodayFragment();
            activity.chartFragment = new ChartPagerFragment();
            activity.recordsFragment = new RecordFragment();
            activity.tipsFragment = new TipsFragment();
            // The chained assignment stores the manager on the activity, which the later
            // transactions read.
            FragmentManager fragmentManager = activity.fragmentManager = activity.getSupportFragmentManager();
            // todayFragment, the tab that viewMode 1 names, is the one shown once all five are added.
            activity.currentFragment = activity.todayFragment;

            // every fragment is added once and kept hidden
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Each fragment gets its own transaction that adds it to frameContainer and hides it
            // in one commit, so it is never shown before showFragment picks one.
            transaction.add(R.id.frameContainer, activity.calendarFragment, "1");
            transaction.hide(activity.calendarFragment);
            transaction.commit();

            transaction = activity.fragmentManager.beginTransaction();
            transaction.add(R.id.frameContainer, activity.todayFragment, "2");
            transaction.hide(activity.todayFragment);
            transaction.commit();

            transaction = activity.fragmentManager.beginTransaction();
            transaction.add(R.id.frameContainer, activity.chartFragment, "4");
            transaction.hide(activity.chartFragment);
            transaction.commit();

            transaction = activity.fragmentManager.beginTransaction();
            transaction.add(R.id.frameContainer, activity.recordsFragment, "5");
            transaction.hide(activity.recordsFragment);
            transaction.commit();

            transaction = activity.fragmentManager.beginTransaction();
            transaction.add(R.id.frameContainer, activity.tipsFragment, "6");
            transaction.hide(activity.tipsFragment);
            transaction.commit();

            // Runs after all five adds are committed, so todayFragment is the only fragment made
            // visible.
            activity.showFragment(activity.todayFragment);

        } else {
            ((CalendarFragment) activity.calendarFragment).setEventsMap(activity.markedDates);
            ((ChartPagerFragment) activity.chartFragment).computeStatistics(true);
            // Without a sync the existing fragments are reused and receive the same markedDates
            // map instance instead of a copy, then each refreshes from it.
            TodayFragment todayFragment = (TodayFragment) activity.todayFragment;
            todayFragment.eventsMap = activity.markedDates;
            RecyclerView.Adapter adapter = todayFragment.horizontalCalendar.adapter;
            ((DayCalendarAdapter) adapter).dayStyles = activity.markedDates;
            // Needed because replacing dayStyles alone does not redraw the rows already bound.
            adapter.notifyDataSetChanged();
            ((TodayFragment) activity.todayFragment).scrollToToday();
        }

        // HideLoadingTask, given this callback, is posted to activity.handler to run 500 ms after
        // finish() returns.
        activity.handler.postDelayed(new HideLoadingTask(this), 500L);

    }

}
