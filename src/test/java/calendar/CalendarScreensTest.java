/*
 * Robolectric tests of the calendar, period-edit and today screens of MainActivity against two
 * stored five-day periods. Before each test, the database singleton is reset, preferences are
 * written, the first-launch side tables are created and the period rows are inserted. Only then is
 * the app started from its launch intent through the splash screen. Helpers find a day's month
 * page, read the mark it draws, tap a day's cell with synthetic touches and list stored period
 * days as offsets from today. Every assertion is therefore expressed in days relative to the run
 * date.
 */
package calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SplashActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import app.period.db.PeriodDate;
import app.settings.helper.SplashCallback;
import jutt.com.zcalenderview.MonthAdapter;
import jutt.com.zcalenderview.MonthView;
import jutt.com.zcalenderview.ZCalenderView;

/**
 * Stored periods: days -33..-29 and -5..-1 from today; cycle 28, period 5, ovulation 14 days
 * before a period. So ovulation at -19 and +9, fertile days 5 before and 4 after each, and the
 * next period predicted at +23..+27.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarScreensTest {
    MainActivity main;

    /**
     * Offsets are in days from today, so the data moves with the run date. The millis come from
     * CalendarDate so they compare equal with the dates the screens report.
     */
    static long day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new CalendarDate(c).getMillis();
    }

    static String dayMonth(int offset) {
        return new SimpleDateFormat("dd MMMM").format(day(offset));
    }

    @Before
    public void launchWithTwoCycles() throws Exception {
        // Cleared so that getDatabase opens a new instance for this test's application.
        AppDataBase.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are in place before any screen reads them.
        // Cycle 28, period 5 and ovulation 14 drive every prediction asserted below.
        app.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit().putBoolean("IS_TERMS_ACCEPT", true)
                .putBoolean("isFirstLaunch", false).putInt("CYCLE_LENGTH", 28).putInt("PERIOD_LENGTH", 5)
                .putInt("OVUL_LENGTH", 14).commit();
        SplashActivity firstLaunch = new SplashActivity();
        // The activity is never started; setting its context to the application is enough for
        // SplashCallback.work to run.
        firstLaunch.context = app;
        new SplashCallback(firstLaunch).work(); // the side tables a first launch makes
        // The step jumps from -29 straight to -5, so the loop inserts -33..-29 and -5..-1, ten
        // days in all.
        for (int d = -33; d < 0; d = d == -29 ? -5 : d + 1) {
            AppDataBase.getDatabase(app).auxiliaryDao().insertPeriodDate(new PeriodDate(day(d), true));
        }
        Intent splash = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Launches the splash intent, waits for the activity it starts next, and launches that one
        // as MainActivity.
        main = (MainActivity) StartApp.launch(StartApp.awaitNext(StartApp.launch(splash)));
        StartApp.idle(1000);
    }

    /** The month page that shows the day, as the calendar scrolled to its month. */
    static MonthView page(ZCalenderView calendar, CalendarDate date) throws InterruptedException {
        // indexOf relies on MonthItem comparing equal by month and year. After the scroll, child 0
        // is taken as the page for that month.
        calendar.scrollToPosition(calendar.adapter.months.indexOf(new MonthAdapter.MonthItem(date.month, date.year)));
        StartApp.idle(100);
        return (MonthView) calendar.getChildAt(0);
    }

    /** Per day from..to, the mark its month page draws: P period, 1 predicted, 2 fertile, 3 ovulation, - none. */
    static String marks(ZCalenderView calendar, int from, int to) throws InterruptedException {
        StringBuilder marks = new StringBuilder();
        MonthView month = null;
        for (int d = from; d <= to; d++) {
            CalendarDate date = new CalendarDate(day(d));
            // The current page is reused while days stay in the same month, so the calendar
            // scrolls only when the month changes.
            month = month != null && month.month == date.month ? month : page(calendar, date);
            SyncToken mark = month.getDayInfo(date);
            // A recorded type 1 is a stored period day and prints P, while an unrecorded type 1 is
            // a predicted day and prints 1. Negative types print a dash.
            marks.append(mark.dayType == 1 && mark.recorded ? "P" : mark.dayType < 0 ? "-" : mark.dayType);
        }
        return marks.toString();
    }

    static void tap(ZCalenderView calendar, int offset) throws InterruptedException {
        CalendarDate date = new CalendarDate(day(offset));
        MonthView month = page(calendar, date);
        // Cells count from the first grid cell. For example, with a first-day offset of 3, day 10
        // is cell 12, which is column 5 of row 1.
        int cell = date.day - 1 + month.getFirstDayOffset();
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7;
        // x is the centre of the column, and y is the centre of the row below the month header.
        float y = MonthView.headerMonthHeight + (cell / 7 + 0.5f) * month.rowHeight;
        // A down and an up at the same point form a tap on that cell.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        StartApp.idle(100);
    }

    CalendarFragment showCalendarTab() throws InterruptedException {
        main.findViewById(R.id.linCalendar).performClick();
        StartApp.idle(300);
        return (CalendarFragment) main.calendarFragment;
    }

    String storedPeriodDays() {
        StringBuilder days = new StringBuilder();
        for (PeriodDate stored : main.database.auxiliaryDao().findPeriodDates(new SimpleSQLiteQuery(
                "select * from periodDateList where isPeriod = 1 order by dateInMillis"))) {
            // Rounding keeps each offset whole even when a clock change makes a day 23 or 25 hours
            // long.
            days.append(Math.round((stored.dateInMillis - day(0)) / 86400000.0)).append(' ');
        }
        return days.toString().trim();
    }

    @Test
    public void calendarMarksThePredictionsAndATapShowsTheCycleDay() throws Exception {
        CalendarFragment calendar = showCalendarTab();
        // Trace from -33: five P, four blank, fertile -24..-20, ovulation at -19, fertile
        // -18..-15, nine blank. Then five P from -5 and the same pattern with ovulation at +9,
        // ending with predicted days +23..+27.
        assertEquals("PPPPP----2222232222---------PPPPP----2222232222---------11111",
                marks(calendar.binding.calendarView, -33, 27));

        // -3 is the third day of the period begun at -5, which gives 3 days of cycle.
        tap(calendar.binding.calendarView, -3);
        assertTrue(calendar.binding.texDateDetail.isShown());
        assertEquals(dayMonth(-3) + ", 3 Days of cycle\nLow chance of getting pregnant", calendar.binding.texDateDetail.getText().toString());
    }

    @Test
    public void editedPeriodDaysAreSavedAndMoveThePredictionsCancelChangesNothing() throws Exception {
        CalendarFragment calendar = showCalendarTab();
        ZCalenderView edit = calendar.binding.calendarViewEdit;
        String saved = "-33 -32 -31 -30 -29 -5 -4 -3 -2 -1";
        // Cancel runs first, so the save pass starts from the same ten stored days.
        for (boolean save : new boolean[]{false, true}) {
            calendar.binding.linEditPeriod.performClick();
            StartApp.idle(300);
            // Edit mode opens with the ten stored period days already selected.
            assertEquals(10, edit.getSelectedDaysList().size());
            tap(edit, -61); // a period-length block, far from the others
            tap(edit, -29); // a selected day: deselected
            tap(edit, -9); // close to the next period: one day
            (save ? calendar.binding.linUpdate : calendar.binding.linCancel).performClick();
            StartApp.idle(1000);
            assertFalse(calendar.isEditMode);
            // Saving adds -61..-57 and -9 and removes -29; cancelling leaves the stored days
            // unchanged.
            assertEquals(save ? "-61 -60 -59 -58 -57 -33 -32 -31 -30 -9 -5 -4 -3 -2 -1" : saved, storedPeriodDays());
            // After saving, the predicted block moves from 23..27 to 19..23, and 19 is 28 days
            // after the added day -9.
            assertEquals(save ? "11111----" : "----11111", marks(calendar.binding.calendarView, 19, 27));
        }
    }

    @Test
    public void todayCardFollowsTheArrowsAndLogSymptomsOpensTheDaysNote() throws Exception {
        main.findViewById(R.id.linToday).performClick();
        StartApp.idle(500);
        TodayFragment today = (TodayFragment) main.todayFragment;
        // Today is day 6 of the cycle begun at -5, with ovulation 9 days ahead. Yesterday is day 5
        // of that period.
        String[][] cards = {{"Ovulation in", "9 Days", "Day 6 of cycle", "Log period"},
                {"Period", "Day 5", "Day 5 of cycle", "Edit period"}};
        for (int back = 0; back < 2; back++) {
            if (back > 0) {
                // leftSwipe moves the selected day back by one.
                today.binding.leftSwipe.performClick();
                StartApp.idle(1000);
            }
            // The pattern ends with a space to match the text the card shows.
            assertEquals(new SimpleDateFormat("MMMM dd, yyyy ").format(day(-back)), today.binding.dateSelected.getText().toString());
            assertEquals(String.join("|", cards[back]), String.join("|", today.binding.topText.getText(),
                    today.binding.cycleDay.getText(), today.binding.bottomText.getText(), today.binding.editLogText.getText()));
            assertEquals("Low chance of getting pregnant", today.binding.txtchnaceofgettingpreg.getText().toString());
            // On both days, the last period is shown by its first day, -5.
            assertEquals(dayMonth(-5), today.binding.txtlastperiod.getText().toString());
            // The strip must highlight exactly the day the card shows.
            assertEquals(day(-back), highlightedDay(today));
        }
        today.binding.btnlogyoursymptoms.performClick();
        Intent note = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEditNoteActivity.class.getName(), note.getComponent().getClassName());
        // Log symptoms opens the note screen for the selected day, which is yesterday after the
        // swipe.
        assertEquals(day(-1), note.getLongExtra("EXTRA_DATE", 0));

        today.binding.linrecod.performClick();
        StartApp.idle(300);
        // The active tab label takes the actionbar colour. After the tap that colour is on Record
        // and no longer on Today.
        int lit = main.getResources().getColor(R.color.actionbar);
        assertEquals(lit, tabLabel(R.id.linRecord).getCurrentTextColor());
        assertFalse(lit == tabLabel(R.id.linToday).getCurrentTextColor());
    }

    android.widget.TextView tabLabel(int tab) {
        // The tab's label is the first child of its container view.
        return (android.widget.TextView) ((android.view.ViewGroup) main.findViewById(tab)).getChildAt(0);
    }

    /** The one day of the strip drawn in the selected colour, or 0. */
    static long highlightedDay(TodayFragment today) {
        devs.mulham.horizontalcalendar.HorizontalCalendarView strip = today.horizontalCalendar.calendarView;
        long highlighted = 0;
        for (int i = 0; i < strip.getChildCount(); i++) {
            calendar.ui.DayViewHolder holder = (calendar.ui.DayViewHolder) strip.getChildViewHolder(strip.getChildAt(i));
            int selected = today.getResources().getColor(R.color.textColorselected);
            if (holder.middleText.getCurrentTextColor() == selected || holder.topText.getCurrentTextColor() == selected) {
                // Fails if a second day in the strip is drawn in the selected colour.
                assertEquals(0, highlighted);
                // The day is taken from the adapter position, not from the text the view shows.
                highlighted = new CalendarDate((Calendar) today.horizontalCalendar.adapter.dateAt(holder.getAdapterPosition())).getMillis();
            }
        }
        return highlighted;
    }
}
