package h6;

import java.util.concurrent.TimeUnit;

public final class DateUtil {
    /**
     * Whole days from a to b (both in ms), rounded so a daylight-saving hour does not lose a day.
     */
    public static long diff(long a, long b) {
        return Math.round((b - a) / (double) TimeUnit.DAYS.toMillis(1));
    }
}
