/*
 * Checks MiscUtils.getCycleDayInfo against one cycle of tokens: type 1 for period days, 2 for
 * fertile days and 3 for the ovulation day. Each call passes the date, all tokens, the token for
 * that date and the list of cycle starts. The test reads back the title, note and day text for a
 * period day, a fertile day, the ovulation day and a later note.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.model.CycleDayInfo;
import app.parcel.SyncToken;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {

    static long day(int dayOfJanuary) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.JANUARY, dayOfJanuary);
        return calendar.getTimeInMillis();
    }

    @Test
    public void chanceOfPregnancyFollowsTheDayOfTheCycle() {
        // Period 1-5 January, fertile 10-14, ovulation on the 15th (both predicted).
        List<SyncToken> tokens = new ArrayList<>();
        for (int d = 1; d <= 5; d++) {
            tokens.add(new SyncToken(day(d), 1, false, true));
        }
        for (int d = 10; d <= 15; d++) {
            // Only day 15 gets type 3; days 10 to 14 get type 2.
            tokens.add(new SyncToken(day(d), d == 15 ? 3 : 2, false, false));
        }
        ArrayList<Long> cycleStarts = new ArrayList<>();
        cycleStarts.add(day(1));

        // tokens.get(2) is the token for the 3rd, the third period day.
        CycleDayInfo period = MiscUtils.getCycleDayInfo(day(3), tokens, tokens.get(2), cycleStarts);
        assertEquals("Low chance of getting pregnant", period.title);
        assertEquals("Day 3", period.dayText);

        CycleDayInfo fertile = MiscUtils.getCycleDayInfo(day(12), tokens, tokens.get(7), cycleStarts);
        assertEquals("Medium chance of getting pregnant", fertile.title);
        assertEquals("Ovulation in", fertile.note);
        // tokens.get(7) is the 12th, since fertile tokens begin at index 5. From the 12th,
        // ovulation on the 15th is 15 - 12 = 3 days ahead.
        assertEquals("3 Days", fertile.dayText);

        CycleDayInfo ovulation = MiscUtils.getCycleDayInfo(day(15), tokens, tokens.get(10), cycleStarts);
        assertEquals("High chance of getting pregnant", ovulation.title);
        assertEquals("Ovulation", ovulation.dayText);

        // A note logged after the last period and ovulation day has nothing ahead to count to.
        tokens.add(new SyncToken(day(20), 0, true, true));
        // tokens.get(11) is the note token just added for the 20th.
        assertEquals("", MiscUtils.getCycleDayInfo(day(20), tokens, tokens.get(11), cycleStarts).note);
    }
}
