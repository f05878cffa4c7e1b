/*
 * Robolectric tests for PeriodUtils: inclusive day counting, cycle-day lookup in a token list, and
 * the two-button dialog. The date helper builds local-midnight times, so results depend on the
 * default time zone, which one test swaps and then restores. The dialog test reads the shown
 * dialog back through ShadowDialog and clicks its buttons to record which callback fires.
 */
package app.garlatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.parcel.SyncToken;

@RunWith(RobolectricTestRunner.class)
public class PeriodUtilsTest {

    /**
     * clear() zeroes every field first, so the result is local midnight of that day with no
     * leftover time of day. The month argument is the zero-based Calendar constant.
     */
    static long day(int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, month, dayOfMonth);
        return calendar.getTimeInMillis();
    }

    /** Period days 1-5 January and 29 January - 2 February 2024. */
    static List<SyncToken> periods() {
        List<SyncToken> tokens = new ArrayList<>();
        for (int d = 1; d <= 5; d++) {
            tokens.add(new SyncToken(day(Calendar.JANUARY, d), 1, false, true));
        }
        // The Calendar stays lenient, so days 32 and 33 of January roll over into the first two
        // days of February.
        for (int d = 29; d <= 33; d++) {
            tokens.add(new SyncToken(day(Calendar.JANUARY, d), 1, false, true));
        }
        return tokens;
    }

    @Test
    public void daysBetweenCountsBothEndsAcrossAClockChange() {
        TimeZone zone = TimeZone.getDefault();
        // daysBetween works in the default zone, so the test switches to a zone whose clock
        // changes inside the range. The finally block restores the original zone so later tests
        // are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // Both ends count, so two times on the same day, an hour apart and with the later one
            // given first, give 1 rather than 0.
            assertEquals(1, PeriodUtils.daysBetween(day(Calendar.MARCH, 9) + 3600000, day(Calendar.MARCH, 9)));
            // Clocks went forward on 10 March 2024 there.
            assertEquals(4, PeriodUtils.daysBetween(day(Calendar.MARCH, 9), day(Calendar.MARCH, 12)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void cycleDayCountsFromTheStartOfItsPeriod() {
        List<SyncToken> tokens = periods();
        // Cycle days count from the first day of the latest period at or before the date, with
        // that day as day 1. The 3rd is day 3 of the period begun on the 1st, and the 20th is
        // still day 20 of that cycle.
        assertEquals(3, PeriodUtils.getCycleDay(day(Calendar.JANUARY, 3), tokens));
        assertEquals(20, PeriodUtils.getCycleDay(day(Calendar.JANUARY, 20), tokens));
        // The 1st of the next month falls in the second period: the 29th is day 1, the 30th day 2,
        // the 31st day 3, so the 1st is day 4.
        assertEquals(4, PeriodUtils.getCycleDay(day(Calendar.FEBRUARY, 1), tokens));
        // A date before any period day gives 0.
        assertEquals(0, PeriodUtils.getCycleDay(day(Calendar.JANUARY, 1) - 86400000L, tokens));
    }

    @Test
    public void twoButtonDialogShowsItsTextsAndCallsBack() {
        // setup() drives the activity to resumed so that a dialog can be shown on it. The theme is
        // then set for the dialog's views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        final List<String> calls = new ArrayList<>();
        DialogCallbacks callbacks = new DialogCallbacks() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        PeriodUtils.showTwoButtonDialog(activity, "Clear data", "All records go.", true, true, "Yes", "No", callbacks);
        // getLatestDialog returns the most recently shown dialog, which is the one
        // showTwoButtonDialog just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Clear data", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("All records go.", ((TextView) dialog.findViewById(R.id.txtDec)).getText().toString());
        assertEquals("No", ((TextView) dialog.findViewById(R.id.btnCancel)).getText().toString());
        View ok = dialog.findViewById(R.id.btnOk);
        assertEquals("Yes", ((TextView) ok).getText().toString());

        ok.performClick();
        assertEquals("[cancel]", calls.toString());
        assertFalse(dialog.isShowing());

        PeriodUtils.showTwoButtonDialog(activity, "Exit", "Leave?", true, true, "Yes", "No", callbacks);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertEquals("[cancel, confirm]", calls.toString());
    }
}
